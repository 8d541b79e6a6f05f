/*
 * Forwards each send call to one ApmBlockConfig instance, created on the first send.
 */
package com.evtanix.android.monitor.exceptionfile

import unnamed.ApmBlockConfig

/**
 * 异常文件发送器
 */
object ExceptionFileSender {

    private val mBlockFileSender by lazy {
        ApmBlockConfig()
    }


    fun send() {
        mBlockFileSender.send()
    }
}
