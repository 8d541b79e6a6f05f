/*
 * Uploads the contents of the local log file instead of in-memory entries, then stops itself.
 * generateUploadInfos feeds the inherited SendIntervalTask from FileOperate's read file. The
 * listener set in init deletes that file after a successful post and cancels the timer on success
 * or final failure. The save hooks do nothing, so a failed upload is not written back to the file
 * it came from.
 */
package com.zenvivo.android.b2c.libmonitor.upload

import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.log.LogUtils

/**
 * 将本地文件数据上传至服务器的定时任务类
 */
class LocalFileUploadTask : LogUploadTask() {
    val TAG = "CMSLocalFileUploadTask"

    override fun getTag(): String = TAG

    init {
        mListener = object : OnUploadResult {

            // 达到最大重试次数后回调此方法
            override fun notifyEventuallyFailed() {
                LogUtils.log().d(
                    TAG, "_notifyEventuallyFailed:" +
                            "3 times retry, but failed, the server may error"
                )
                cancel()
                mListener = null
            }

            // 上传成功后回调此方法
            override fun notifyUploadSuccess() {
                val isDeleted: Boolean? = FileOperate.deleteFile()
                LogUtils.log().d(
                    TAG, "_notifyUploadSuccess():" +
                            "task and timer are clear, and local file delete is $isDeleted"
                )
                cancel()
                mListener = null
            }
        }
    }

    override fun generateUploadInfos(): StringBuilder {

        val builder = StringBuilder()
        // A read file of 5,242,880 bytes or more is deleted unread; the empty builder then makes
        // SendIntervalTask log that there is no data and return.
        if (FileOperate.isFileTooLarge(CommunicationMonitorManager.INSTANCE.service.getContext())) {
            // 如果文件超过5MB，删除本地文件
            FileOperate.deleteFile()
            return builder
        }
        val fileData: String? = FileOperate.readData(CommunicationMonitorManager.INSTANCE.service.getContext())
        if (!fileData.isNullOrEmpty()) {
            builder.append(fileData)
        }
        return builder
    }

    override fun saveData(data: ByteArray?) {
        // do nothing
    }

    override fun saveData(data: String?) {
        // do nothing
    }

    override fun saveDataToFile() {
        // do nothing
    }
}
