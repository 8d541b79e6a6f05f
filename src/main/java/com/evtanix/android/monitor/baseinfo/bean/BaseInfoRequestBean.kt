/*
 * Carries the encrypted base info as the serialized base_info field, filled through RequestBean's
 * setContent hook. @Keep preserves the class for Gson reflection.
 */
package com.evtanix.android.monitor.baseinfo.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evtanix.android.monitor.uploads.client.bean.RequestBean

@Keep
internal class BaseInfoRequestBean : RequestBean() {

    @SerializedName("base_info")
    private var baseInfo: String? = null

    override fun setContent(content: String?) {
        this.baseInfo = content
    }
}
