/*
 * Wraps a generic payload in a status envelope: status_code is compared with the companion codes,
 * and the payload sits in response.data.
 */
package com.alrivia.business.aime.repo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JsonResult<T>(

    @SerializedName("status_code")
    var status_code: Int?,

    @SerializedName("status_msg")
    var status_msg: String?,

    var response: JsonResponse<T>?,

    var cost_time: Int?
) {

    /**
     * Status codes this class defines for status_code.
     */
    companion object {
        const val CODE_SUCCESS = 0
        const val CODE_NO_DATA = -2
    }

    @Keep
    data class JsonResponse<T>(
        var trace_id: String?,
        var imps_id: String?,
        var data: T?
    )
}
