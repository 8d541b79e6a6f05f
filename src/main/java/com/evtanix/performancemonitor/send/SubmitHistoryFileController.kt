/*
 * Forwards crash-upload accounting to CrashHistoryUploadController. A null, empty or native_ type
 * uses the daily crash limit, and any other type gets a fixed allowance of 5 per submission.
 */
package com.evtanix.performancemonitor.send

/**
 * 崩溃历史文件上传控制
 */
object SubmitHistoryFileController {

    /**
     * 释放一个线程计数
     */
    fun finishedThreadCountIncrement() {
        CrashHistoryUploadController.finishedThreadCountIncrement()
    }

    /**
     * 获取可发送的崩溃文件数量
     */
    fun getCanSendCount(type: String?): Int {
        return if (isSendException(type)) {
            CrashHistoryUploadController.getCanSendCount()
        } else {
            //定义常量为5，用于其他非常规上传
            5
        }
    }

    /**
     * 发送成功消息统计
     */
    fun sendCountIncrement() {
        CrashHistoryUploadController.sendCountIncrement()
    }

    /**
     * 设置当前启动的线程
     * @param startThreadCount
     */
    fun setStartThreadCount(startThreadCount: Int){
        // Forwarded for every type, so a batch of any type resets the crash counters.
        CrashHistoryUploadController.setStartThreadCount(startThreadCount)
    }

    private fun isSendException(type: String?): Boolean = type.isNullOrEmpty() || "native_" == type

}
