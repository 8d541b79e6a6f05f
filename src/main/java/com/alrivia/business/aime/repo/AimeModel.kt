/*
 * Gson response envelope holding a status code and message mapped from snake_case keys, a typed
 * result and a localized message.
 */
package com.alrivia.business.aime.repo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class AimeModel<T> : Serializable {

    @SerializedName("status_msg")
    var statusMsg: String? = null

    @SerializedName("status_code")
    var statusCode: Int? = 0

    var result: T? = null

    var i18nMsg: String? = null
}
