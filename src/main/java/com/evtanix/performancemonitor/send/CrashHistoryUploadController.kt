/*
 * Caps how many crash files are uploaded per calendar day and keeps the day's count in the
 * exception_upload SharedPreferences. A batch starts with setStartThreadCount, which zeroes both
 * counters. Each successful upload then increments sendCount, and each finished upload increments
 * finishedThreadCount. When the finished count equals the started count, the stored total is
 * overwritten with the count read by getCanSendCount plus this batch's successes, so
 * getCanSendCount must run before the batch starts.
 */
package com.evtanix.performancemonitor.send

import android.annotation.SuppressLint
import android.content.Context
import com.evtanix.performancemonitor.PMLog
import com.evtanix.performancemonitor.PerformanceMonitor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * 崩溃历史文件上传控制
 */
@SuppressLint("SimpleDateFormat")
object CrashHistoryUploadController {
    private const val TAG = "CrashHistoryUploadController"
    /**
     * Threads started for the current batch. The count is saved only when finishedThreadCount
     * equals this exactly.
     */
    private var startThreadCount = 0
    /**
     * Today's count from the last getCanSendCount call, used as the base for this batch's
     * successes.
     */
    private var historySentException = 0

    private val sendCount = AtomicInteger()
    private val finishedThreadCount = AtomicInteger()

    /**
     * Computed once per process, so a process running past midnight keeps the earlier day as its
     * key.
     */
    private val todayDate by lazy {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        dateFormat.format(Date())
    }

    /**
     * 释放一个线程计数
     */
    fun finishedThreadCountIncrement() {
        if (finishedThreadCount.incrementAndGet() == startThreadCount) {
            setSPSentCount(historySentException + sendCount.get())
        }
    }

    /**
     * 获取可发送的崩溃文件数量
     */
    fun getCanSendCount(): Int {
        historySentException = getSendCountFormSharedPreferences()
        //未配置上传上限时默认可发送10个，否则为上限减去今日已上传个数
        val provideExceptionSendLimit = PerformanceMonitor.getPMContext().provideExceptionSendLimit()
        // Example: a limit of 3 with 1 already sent today gives 2. A result of zero or less makes
        // SubmitHistoryFileManager delete the pending files.
        return if (provideExceptionSendLimit == 0) 10 else provideExceptionSendLimit - historySentException

    }

    private fun getSendCountFormSharedPreferences(): Int {
        val context = PerformanceMonitor.getMContext() ?: return 0
        val sharedPreferences = context.getSharedPreferences("exception_upload", Context.MODE_PRIVATE)
        val key = sharedPreferences.getString("upload_count_key_date", "")
        PMLog.i(TAG, "key " + key + " now: " + todayDate)
        if (todayDate == key) {
            return sharedPreferences.getInt("upload_count_key_count", 0)
        }
        //如果时间不一致，要重新记录时间和个数
        val editor = sharedPreferences.edit()
        editor.putString("upload_count_key_date", todayDate)
        editor.putInt("upload_count_key_count", 0)
        editor.apply()
        return 0
    }

    /**
     * 发送成功消息统计
     */
    fun sendCountIncrement() {
        sendCount.incrementAndGet()
    }

    /**
     * 将崩溃文件上传数量写入SP中
     */
    private fun setSPSentCount(sentCount: Int) {
        val context = PerformanceMonitor.getMContext() ?: return
        val sharedPreferences = context.getSharedPreferences("exception_upload", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val date = sharedPreferences.getString("upload_count_key_date", "")
        //如果时间不一致，要重新记录时间和个数
        if (todayDate != date) {
            editor.putString("upload_count_key_date", todayDate)
        }
        // Overwrites rather than adds, so the argument must already include today's earlier
        // uploads.
        editor.putInt("upload_count_key_count", sentCount)
        editor.apply()
    }

    /**
     * 设置启动的线程数量
     */
    fun setStartThreadCount(startThreadCount: Int) {
        CrashHistoryUploadController.startThreadCount = startThreadCount
        finishedThreadCount.set(0)
        sendCount.set(0)
    }

}
