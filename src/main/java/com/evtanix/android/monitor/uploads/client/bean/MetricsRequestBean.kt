package com.evtanix.android.monitor.uploads.client.bean

import androidx.annotation.Keep

/**
 *    Desc: metrics 上报 request bean 管理类
 *
 */
@Keep
internal class MetricsRequestBean : RequestBean() {
    private var metrics: String? = null
    override fun setContent(content: String?) {
        metrics = content
    }

}
