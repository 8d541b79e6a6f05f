/*
 * Message-upload request bean whose setContent stores the log content in its private msgs field.
 */
package com.evtanix.android.monitor.uploads.client.bean

import androidx.annotation.Keep

/**
 *    Desc: message上报 request bean 管理类
 *
 */
@Keep
internal class MessageRequestBean : RequestBean() {
    private var msgs: String? = null

    override fun setContent(content: String?) {
        msgs = content
    }
}
