/*
 * JSON body posted for each crash file. Gson uses the SerializedName keys, and os defaults to
 * android.
 */
package com.evtanix.performancemonitor.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ExceptionSendBean{
    @SerializedName("content")
    var content: String? = null
    @SerializedName("app_id")
    var appId: String? = null
    @SerializedName("user_id")
    var userId: String? = null
    @SerializedName("os")
    var os: String? = "android"

}
