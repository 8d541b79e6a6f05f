/*
 * Batches log strings in memory and posts them gzipped from a java.util.Timer thread, retrying
 * failures with doubling delays and falling back to the local file. addUploadInfo fills mDataList.
 * SendIntervalTask drains it through generateUploadInfos, posts it, and after a failed response
 * queues a RetryTask in mCacheData. Each RetryTask reposts the same gzipped bytes and reschedules
 * itself up to MAX_RETRY_COUNT, then stops the timer and notifies mListener. mLock guards the
 * timer fields, mTimerCanceled keeps running tasks from scheduling on a cancelled timer, and
 * saveDataToFile flushes both the list and pending retries.
 */
package com.zenvivo.android.b2c.libmonitor.upload

import android.text.TextUtils
import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.log.LogUtils
import com.zenvivo.android.b2c.libmonitor.utils.GzipUtils
import com.zenvivo.android.b2c.libmonitor.utils.NetworkUtils
import unnamed.HttpClientProvider
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 *描述  上传定时任务类
 *
 * 定时上传数据，上传失败则安排重试，无法上传或重试失败时将数据保存到文件
 */
open class LogUploadTask : ILogUploadTask {

    companion object {

        const val TAG = "CMSLogUploadTask"

        const val UPLOAD_URL = "https://apm.example/trace?appId=%s&isZip=%s"

        const val APP_ID = "YOUR_APP_ID"

        // 20s
        const val SCHEDULE_DELAY = 20 * 1000L

        // 60s
        const val FIXRATE_SCHEDULE_DELAY = 60 * 1000L

        const val MILLS_UNIT = 1000L

        /**
         * Only HTTP 200 is success; any other code or a null response takes the retry path.
         */
        const val OK = 200

        /**
         * Retry counts start at 1, so a batch is posted once by SendIntervalTask and then at most
         * three more times by RetryTask.
         */
        const val MAX_RETRY_COUNT = 3

    }

    interface OnUploadResult {

        /**
         * 3 次重试都失败
         */
        fun notifyEventuallyFailed()

        /**
         * 上报成功
         */
        fun notifyUploadSuccess()
    }

    // 重试任务列表
    private val mCacheData = ConcurrentHashMap<Int, RetryTask>()

    // 定时器
    private var mTimer: Timer? = null

    // 上传任务
    private var mSendIntervalRunnable: TimerTask? = null

    // 任务和定时器初始化锁
    private val mLock = Any()

    // 重试任务 ID
    private val mIncreseId = AtomicInteger(0)

    // 当前重试达到最大重试次数的标识
    @Volatile
    private var mReachMaxRetry = false

    /**
     * Set by cancel and cleared when taskAndTimerInit builds a new Timer; both task types check it
     * under mLock before scheduling, since a cancelled Timer rejects new tasks.
     */
    @Volatile
    private var mTimerCanceled = false

    // 上报结果回调
    var mListener: OnUploadResult? = null

    // 日志数据组
    private val mDataList = ArrayList<String>()

    /**
     * Empty strings are dropped; entries are later joined with no separator, so any delimiter must
     * be inside info.
     */
    override fun addUploadInfo(info: String) {

        if (TextUtils.isEmpty(info)) {
            LogUtils.log().d("CMSLogUploadTask", "CMSLogUploadTask_addUploadInfo: info is null")
            return
        }
        // 所有类型的数据均存储到集合中
        synchronized(mDataList) {
            // Same monitor generateUploadInfos holds while draining on the timer thread.
            mDataList.add(info)
        }
    }

    /**
     * 将集合中和重试任务中未上传的日志数据保存到本地文件
     */
    override fun saveDataToFile() {

        // 取出集合中存储的数据，并保存到本地文件中
        val allData: StringBuilder = generateUploadInfos()
        // Each pending retry is marked cancelled and has its mData cleared before its payload is
        // unzipped and appended, so a RetryTask firing afterwards finds nothing to save and the
        // bytes are written only once.
        synchronized(mCacheData) {
            val allValues: MutableIterator<MutableMap.MutableEntry<Int, RetryTask>> =
                mCacheData.entries.iterator()
            while (allValues.hasNext()) {
                val task: RetryTask = allValues.next().value
                val data: ByteArray? = task.mData
                if (!task.mTaskCanceled && data != null) {
                    task.mTaskCanceled = true
                    task.mData = null
                    task.cancel()
                    val uncompress: ByteArray? = GzipUtils.ungzip(data)
                    if (uncompress != null && uncompress.isNotEmpty()) {
                        allData.append(String(uncompress, Charsets.UTF_8))
                    }
                }
            }
            mCacheData.clear()
        }
        // Goes through saveData(String), so a subclass override decides whether anything is
        // written.
        if (allData.isNotEmpty()) saveData(allData.toString())
    }

    /**
     * 任务开始，延时[SCHEDULE_DELAY]ms运行数据的上传和重试任务
     */
    override fun schedule() {
        LogUtils.log().d(TAG, "CMSLogUploadTask_schedule...")
        synchronized(mLock) {
            taskAndTimerInit()
            // One-shot: the batch is sent once, 20,000 ms from now; another send needs another
            // schedule call.
            mTimer!!.schedule(mSendIntervalRunnable, SCHEDULE_DELAY)
        }
    }

    /**
     * 任务开始，延时[FIXRATE_SCHEDULE_DELAY]ms固定频率运行数据的上传和重试任务
     */
    override fun scheduleAtFixedRate(uploadInterval: Int) {
        LogUtils.log().d(TAG, "CMSLogUploadTask_scheduleAtFixedRate...")
        synchronized(mLock) {
            taskAndTimerInit()
            // First run after 60,000 ms, then every uploadInterval milliseconds (30 means 30 ms);
            // a zero or negative interval makes Timer throw IllegalArgumentException.
            mTimer!!.scheduleAtFixedRate(
                mSendIntervalRunnable, FIXRATE_SCHEDULE_DELAY,
                uploadInterval.toLong()
            )
        }
    }

    /**
     * 取消上传任务，并释放资源
     */
    override fun cancel() {
        LogUtils.log().d(TAG, "CMSLogUploadTask_cancel...")
        synchronized(mLock) {
            // Raising mTimerCanceled under mLock makes retry paths already running save to file
            // instead of scheduling, and dropping the listener silences later results.
            mSendIntervalRunnable?.cancel()
            mSendIntervalRunnable = null
            mTimer?.cancel()
            mTimerCanceled = true
            mTimer = null
        }
        if (mListener != null) mListener = null
    }

    /**
     * 各子类中获取上传数据的实现
     */
    open fun generateUploadInfos(): StringBuilder {

        // Concatenates and empties the list in one locked step, so an entry added meanwhile lands
        // in this batch or in the next drain.
        val allData = StringBuilder()
        synchronized(mDataList) {
            for (info in mDataList) {
                allData.append(info)
            }
            mDataList.clear()
        }
        return allData
    }

    /**
     * Retry payloads are gzip bytes, so they are unzipped back to UTF-8 text before being appended
     * to the write file.
     */
    open fun saveData(data: ByteArray?) {
        if (data != null && data.isNotEmpty()) {
            val uncompress: ByteArray? = GzipUtils.ungzip(data)
            uncompress?.let {
                FileOperate.saveData(CommunicationMonitorManager.INSTANCE.service.getContext(), String(it, Charsets.UTF_8))
            }
        }
    }

    override fun reachMaxRetry(): Boolean {
        return mReachMaxRetry
    }

    /**
     * 初始化上传任务和定时器
     */
    fun taskAndTimerInit() {
        // A TimerTask can be scheduled only once, so each call builds a fresh SendIntervalTask; a
        // Timer that was cancelled, or nulled after max retries, is replaced too.
        if (mSendIntervalRunnable != null) {
            mSendIntervalRunnable!!.cancel()
            mSendIntervalRunnable = null
        }
        mSendIntervalRunnable = SendIntervalTask()
        if (mTimer == null || mTimerCanceled) {
            mTimer = Timer(getTag())
            mTimerCanceled = false
        }
    }

    /**
     * isZip is fixed at "1" because every body posted here is gzip output.
     */
    open val monitorUrl: String
        get() = String.format(UPLOAD_URL, APP_ID, "1")

    /**
     * 保存上传失败的数据到本地文件，子类可重写。
     * @param data 上传失败的数据
     */
    open fun saveData(data: String?) {
        if (!data.isNullOrEmpty()) FileOperate.saveData(CommunicationMonitorManager.INSTANCE.service.getContext(), data)
    }

    /**
     * 日志定时上报任务
     */
    inner class SendIntervalTask : TimerTask() {
        override fun run() {
            // The buffer is drained before anything else, so the batch survives only through the
            // retry or save paths below.
            val allData: String = generateUploadInfos().toString()
            LogUtils.log().d(TAG, "CMSLogUploadTask_SendIntervalRunnable: enter")
            if (TextUtils.isEmpty(allData)) {
                LogUtils.log().d(TAG, "CMSLogUploadTask_SendIntervalRunnable: there is no data to upload")
                return
            }
            // 网络可用，则执行上传
            if (NetworkUtils.isAvailable()) {
                val gzipAllData: ByteArray? = GzipUtils.gzip(allData.toByteArray(Charsets.UTF_8))
                if (gzipAllData != null && gzipAllData.isNotEmpty()) {
                    // 执行 post 数据
                    val response = HttpClientProvider.newRequest()
                        .body(gzipAllData)
                        .url(monitorUrl)
                        .dnsService(CommunicationMonitorManager.INSTANCE.service.getTcpDnsService())
                        .execute()
                    // A failed post queues retry 1 after 2 × 1000 = 2,000 ms under a fresh id; if
                    // the timer was cancelled meanwhile, the plain text goes to saveData instead.
                    if (response == null || response.code() != OK) {
                        // 上报失败，安排重试，每次重试会加倍延時
                        var taskSchedule = false
                        synchronized(mLock) {
                            if (!mTimerCanceled) {
                                val id = mIncreseId.incrementAndGet()
                                val task = RetryTask(
                                    id,
                                    gzipAllData, 1
                                )
                                mTimer?.schedule(task, 2 * MILLS_UNIT)
                                LogUtils.log().d(
                                    TAG,
                                    "CMSLogUploadTask_run: schedule retry task"
                                )
                                mCacheData[id] = task
                                taskSchedule = true
                            }
                        }
                        // 安排本地重试任务完毕后，如果定时器已被取消，将本次数据保存到文件
                        if (!taskSchedule) {
                            saveData(allData)
                            LogUtils.log().d(
                                TAG,
                                "CMSLogUploadTask_run: schedule retry task failed, save to file"
                            )
                        }
                    } else {
                        // Called once per successful batch; LocalFileUploadTask's listener deletes
                        // its file and cancels here.
                        mListener?.notifyUploadSuccess()
                        LogUtils.log().d(
                            TAG,
                            "CMSLogUploadTask_run: " +
                                    "success to post data to server, len=${gzipAllData.size}"
                        )
                    }
                }
            } else {
                // Without network the text is saved with no post attempt and no retry.
                saveData(allData)
                LogUtils.log().d(
                    TAG,
                    "CMSLogUploadTask_run: network is not avaliable, so save to file"
                )
            }
        }
    }

    /**
     * 日志数据上报重试任务
     */
    inner class RetryTask : TimerTask {

        // 任务 id，在 mCacheData 集合中作为 key 使用
        private var mId = 0

        // 数据
        @Volatile
        var mData: ByteArray? = null

        /**
         * Once true, saveDataToFile skips this task's payload and run sends nothing.
         */
        @Volatile
        var mTaskCanceled = false

        // 此次任务的重试次数
        private var mRetryCount = 0

        /**
         * Delegates to the id-only constructor, then fills in the id, payload and count.
         */
        constructor(
            id: Int, data: ByteArray?,
            retryCount: Int
        ) : this(id) {
            mId = id
            mData = data
            mRetryCount = retryCount
        }

        constructor(id: Int)

        override fun run() {
            LogUtils.log().d(TAG, "CMSLogUploadTask_RetryRunnable: enter")
            // Removed on entry; a reschedule below stores the next task under the same id, so one
            // failing batch holds at most one map entry.
            mCacheData.remove(mId)
            // 网络可用，并且任务未取消，定时器未取消
            if (NetworkUtils.isAvailable() && !mTaskCanceled && !mTimerCanceled) {
                // Marked before posting so a concurrent saveDataToFile won't also copy this
                // payload to file.
                mTaskCanceled = true
                val data = mData
                if (data == null || data.isEmpty()) {
                    LogUtils.log().d(
                        TAG,
                        "CMSLogUploadTask_RetryRunnable: " +
                                "retry but there is no cache, retrycount=$mRetryCount"
                    )
                    return
                }
                LogUtils.log().d(
                    TAG,
                    "CMSLogUploadTask_RetryRunnable: " +
                            "retry to post, retrycount=$mRetryCount"
                )

                // 执行 post 重试
                val response = HttpClientProvider.newRequest()
                    .body(data)
                    .url(monitorUrl)
                    .dnsService(CommunicationMonitorManager.INSTANCE.service.getTcpDnsService())
                    .execute()
                if (response == null || response.code() != OK) {
                    // 上报失败，并且已达到最大重试次数
                    if (mRetryCount >= MAX_RETRY_COUNT) {
                        LogUtils.log().d(
                            TAG,
                            "CMSLogUploadTask_RetryRunnable: reach the max retry, stop"
                        )
                        // Stops the periodic task and drops the timer so no further batches go
                        // out; mReachMaxRetry then reads true, the listener is told, and the bytes
                        // are unzipped to file.
                        synchronized(mLock) {
                            mSendIntervalRunnable?.cancel()
                            mTimer?.cancel()
                            mTimer = null
                        }
                        mReachMaxRetry = true
                        mData = null
                        mListener?.notifyEventuallyFailed()
                        saveData(data)
                    } else {
                        // 上报失败，还未达到最大重试次数，安排下次重试
                        var taskSchedule = false
                        synchronized(mLock) {
                            if (!mTimerCanceled) {
                                // The count is bumped before the delay is computed as (1 shl
                                // count) × 1000: a failure at count 1 waits 4,000 ms for count 2,
                                // and a failure at count 2 waits 8,000 ms for count 3.
                                val task: RetryTask =
                                    RetryTask(mId, data, ++mRetryCount)
                                mTimer?.schedule(
                                    task, (1 shl mRetryCount) * MILLS_UNIT
                                )
                                mCacheData[mId] = task
                                taskSchedule = true
                                LogUtils.log().d(
                                    TAG,
                                    "CMSLogUploadTask_RetryRunnable: retry but " +
                                            "failed, to do the $mRetryCount retry"
                                )
                            }
                        }
                        // 安排本地重试任务失败，保存数据到文件
                        if (!taskSchedule) {
                            saveData(data)
                            LogUtils.log().d(
                                TAG, "" +
                                        "CMSLogUploadTask_RetryRunnable: oh, timer has been canceled"
                            )
                        }
                    }
                } else {
                    mData = null
                    // Clearing the payload on success keeps any later path from saving it to file.
                    mListener?.notifyUploadSuccess()
                }
            } else {
                // 网络不可用或者定时器被取消，则将重试数据保存到文件
                mTaskCanceled = true
                // Network down, task taken or timer cancelled: any payload left is unzipped to
                // file; mData is null if saveDataToFile already took it.
                mData?.let {
                    saveData(it)
                }
                LogUtils.log().d(TAG, "CMSLogUploadTask_RetryRunnable: network is not avaliable, so save to file")
            }
        }

    }

    /**
     * Names the Timer thread; subclasses return their own tag.
     */
    open fun getTag(): String = TAG

}
