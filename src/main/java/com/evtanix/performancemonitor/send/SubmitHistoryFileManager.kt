/*
 * Entry point for uploading a directory of stored reports, and it runs only in the main
 * application process. It lists the directory and asks SubmitHistoryFileController how many files
 * may be sent. When that number is zero or less, it wipes the directory. Otherwise it sets the
 * batch size and hands up to that many file names to a new SendThreadManager.
 */
package com.evtanix.performancemonitor.send

import com.evtanix.performancemonitor.PMLog
import com.evtanix.performancemonitor.PerformanceUtil
import com.evtanix.performancemonitor.utils.FileUtil

private const val TAG = "SubmitCrashHistoryManager"

/**
 * 提交异常信息
 */
object SubmitHistoryFileManager : ISubmitHistoryManager {
    /**
     * 提交崩溃堆栈信息
     *
     * @param dirFullPath 文件夹路径
     */
    override fun submitStackTraces(dirFullPath: String, type: String?) {
        PMLog.i(TAG, "submitStackTraces：$dirFullPath")
        val checkoutIfMainApplication = PerformanceUtil.checkoutIfMainApplication()
        if (!checkoutIfMainApplication) {
            PMLog.w(TAG, "submitStackTraces->!PerformanceUtil.checkoutIfMainApplication()")
            return
        }
        val children = FileUtil.getChildrenFile(dirFullPath)
        //没有崩溃历史文件，直接返回
        if (children.isNullOrEmpty()) {
            PMLog.d(TAG, "submitStackTraces->children.isEmpty()")
            return
        }
        val canSendCount = SubmitHistoryFileController.getCanSendCount(type)
        if (canSendCount <= 0) {
            FileUtil.deleteAllFiles(dirFullPath)
            PMLog.e(TAG, "submitStackTraces->canSendCount <= 0")
            return
        }
        //如果上传限制文件个数小于当前崩溃文件个数，则修改文件列表大小，释放指定数量的空位
        if (canSendCount < children.size) {
            val childrenTemp = arrayOfNulls<String>(canSendCount)
            System.arraycopy(children, 0, childrenTemp, 0, childrenTemp.size)
            //重新设置当前启动的线程数量
            SubmitHistoryFileController.setStartThreadCount(childrenTemp.size)
            sendHistoryList(dirFullPath, type, childrenTemp)
        } else {
            //重新设置当前启动的线程数量
            SubmitHistoryFileController.setStartThreadCount(children.size)
            sendHistoryList(dirFullPath, type, children)
        }
    }

    private fun sendHistoryList(dirPath: String, type: String?, fileList: Array<String?>) {
        val sendThreadManager = SendThreadManager()
        fileList.forEach {
            if (it == null) {
                return@forEach
            }
            // The path is plain concatenation, with no separator added between dirPath and the
            // name.
            sendThreadManager.addSendFile("$dirPath$it")
        }
        sendThreadManager.post(type)
    }

}
