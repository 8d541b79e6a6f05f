/*
 * Buffers log entities in an in-memory queue and uploads them as newline-separated JSON in one
 * POST. A batch goes out when the queue reaches MAX_NUM, on every tick of a fixed-rate task, or
 * when the app exits or goes to the background. Batches that fail, or that find the network
 * reported as unavailable, are written to a local file through ELKUtil, and init re-sends that
 * file. init must run first because elkSend and send return early while context is null. The queue
 * is shared across threads and guarded by synchronizing on itself.
 */
package com.landevex.elk

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.landevex.elk.newelk.entity.ELKBaseEntity
import com.landevex.elk.newelk.entity.ELKBusinessEntity
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import unnamed.BackgroundExecutor
import unnamed.BuildChannel
import unnamed.HttpClientProvider
import unnamed.Logger18
import unnamed.StringIds
import okhttp3.MediaType.Companion.toMediaTypeOrNull

@SuppressLint("StaticFieldLeak")
object ELKLogManager {
    private val JSON_MEDIA: MediaType? = "application/json;charset=utf-8".toMediaTypeOrNull()
    private val elkQueue = ConcurrentLinkedQueue<ELKBaseEntity>()
    fun getAppInfo(): AppInfoInterface? = appInfoInterface
    private var context: Context? = null
    private var normalDataScheduledFuture: ScheduledFuture<*>? = null
    private var appInfoInterface: AppInfoInterface? = null
    internal var logger: Logger18 = Logger18.ofAndroid()

    @JvmStatic
    fun addELKLog(elkEntity: ELKBaseEntity) {
        // Entities of type D are dropped unless isDebugPack returns true; addELKLogIgnoreLevel
        // skips this check.
        if (!elkEntity.isDebugPack() && ELKEnum.ELKLogType.D.type == elkEntity.logType) {
            return
        }
        val list: MutableList<ELKBaseEntity> = ArrayList()
        // Offer, count and drain happen under one lock, so two callers cannot drain the same
        // entities. For example, the 20th offer sends all 20 entities and leaves the queue empty.
        synchronized(elkQueue) {
            elkQueue.offer(elkEntity)
            val size = getQueueSize(elkQueue)
            logger.d("TestSendElk", " add ELKLog, elkQueue.size=" + size + " bt=" + elkEntity.businessType)
            if (size >= MAX_NUM) {
                list.addAll(pollAllEntity(elkQueue))
                elkSend(list)
            }
        }
    }
    @JvmStatic
    fun addELKLogIgnoreLevel(elkEntity: ELKBaseEntity) {
        val list: MutableList<ELKBaseEntity> = ArrayList()
        synchronized(elkQueue) {
            elkQueue.offer(elkEntity)
            val size = getQueueSize(elkQueue)
            logger.d(TAG, "addELKLogIgnoreLevel, elkQueue.size=$size ")
            if (size >= MAX_NUM) {
                list.addAll(pollAllEntity(elkQueue))
                elkSend(list)
            }
        }
    }
    private fun elkSend(list: List<ELKBaseEntity>) {
        // Requires init to have set context; until then the list passed in is neither sent nor
        // saved.
        if (context == null) {
            logger.w(TAG, "ELKLogManager not init yet.")
            return
        }
        if (list.isEmpty()) {
            return
        }
        BackgroundExecutor.runInBackground {
            val sb = StringBuilder()
            // One default-param object is built per batch and set on every entity before
            // serialization, so all lines in the body share those values.
            val defaultParam = ELKBaseEntity.createDefaultParam()
            for (elkBaseEntity in list) {
                elkBaseEntity.setDefaultParam(defaultParam)
                sb.append(Gson().toJson(elkBaseEntity))
                sb.append("\n")
            }
            // Only an explicit false saves to file; a null appInfoInterface or a true result goes
            // on to send.
            if (getAppInfo()?.isNetWorkAvaliable() == false) {
                ELKUtil.saveELKToFile(list)
                return@runInBackground
            }
            val length = sb.length
            // Builds a debug excerpt of up to 100 characters on each side of the marker. If the
            // marker is absent, index is -1, so start is max(0, -101) = 0 and end is min(length,
            // 99).
            val index = sb.indexOf("FirstFloorContentFragment")
            val start = 0.coerceAtLeast(index - 100)
            val end = length.coerceAtMost(index + 100)
            logger.d("TestSendElk", "elkJsonStr1 -> start = $start end=$end; ${sb.substring(start, end)}")
            send(sb.toString(), object : SendELKCallBack() {
                public override fun onSuccess() {
                    logger.d(TAG, " ELK send success!")
                }

                public override fun onFailed(msg: String?) {
                    logger.e(TAG, " ELK send error :$msg")
                    // Saving the failed batch lets startCheckELKFile upload it after the next
                    // init.
                    BackgroundExecutor.runInBackground {
                        ELKUtil.saveELKToFile(list)
                    }
                }
            })
        }
    }

    /**
     * 清空队列中的所有元素，并返回一个新的集合
     */
    private fun pollAllEntity(queue: ConcurrentLinkedQueue<ELKBaseEntity>): List<ELKBaseEntity> {
        // Copies, then clears. Every caller holds the queue lock here, so no offer can slip in
        // between the copy and the clear and be lost.
        val list = ArrayList(queue)
        queue.clear()
        return list
    }

    private fun getQueueSize(queue: ConcurrentLinkedQueue<ELKBaseEntity>): Int {
        // Counts by walking the iterator, so the cost grows with queue length; the threshold keeps
        // the queue near 20 entries.
        val it = queue.iterator()
        var count = 0
        while (it.hasNext()) {
            count++
            it.next()
        }
        return count
    }

    private fun send(jsonStr: String, back: SendELKCallBack) {
        if (TextUtils.isEmpty(jsonStr)) return
        if (context == null) return
        val body = RequestBody.create(JSON_MEDIA, jsonStr)
        // Fills the URL template with "0" on a debug build channel and "1" otherwise.
        val url = String.format(context!!.resources.getString(StringIds.url_elk), if (BuildChannel.isDebug()) "0" else "1")
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        // The call is asynchronous, so the callback runs on an OkHttp thread and not on the
        // caller's thread.
        HttpClientProvider.getInstance().getOkHttpClient().newCall(request).enqueue(back)
    }

    /**
     * 启动时检查是否存在本地应该发送没发送出去的ELK数据
     */
    private fun startCheckELKFile() {
        if (context == null) {
            logger.w(TAG, "ELKLogManager not init yet.")
            return
        }
        // Posts the whole cached file as one body. If the file is empty, send returns before
        // enqueuing, so no callback runs and the file is left as it is.
        BackgroundExecutor.getScheduledExecutor().execute {
            val sbContent = StringBuilder()
            sbContent.append(ELKUtil.readELKFormFile())
            logger.d(TAG, "startCheckSDFile ELKCacheData.size = " + sbContent.length)
            send(sbContent.toString(), object : SendELKCallBack() {
                public override fun onSuccess() {
                    logger.d(TAG, " ELK send success!")
                    // clearFileContent returns two flags; if either is false, an error entity
                    // reporting both is queued.
                    val resultArr = ELKUtil.clearFileContent()
                    if (!resultArr[0] || !resultArr[1]) {
                        val msg = "ELK 本地文件删除失败: elk_cache: " + resultArr[0] + "; elk_cache_tmp:" + resultArr[1]
                        val entity = ELKBusinessEntity(31100, ELKEnum.ELKBusinessType.ELK)
                            .logType(ELKEnum.ELKLogType.E)
                            .message(msg)
                        addELKLog(entity)
                    }
                }

                public override fun onFailed(msg: String?) {
                    val errMsg = "ELK 本地文件上传失败: msg: $msg"
                    logger.e(TAG, " ELK send error :$errMsg")
                    // Upload failure queues an error entity carrying the callback message, and the
                    // file is kept for the next start.
                    val entity = ELKBusinessEntity(31101, ELKEnum.ELKBusinessType.ELK)
                        .logType(ELKEnum.ELKLogType.E)
                        .message(msg)
                    addELKLog(entity)
                }
            })
        }
    }

    /**
     * 内存中的ELK数据处理【每隔20s钟批量上传日志到ELK】
     */
    private fun startELKDataSendTask() {
        val logger = Logger18.ofDefault()
        logger.d(TAG, "AM_ELK startNormalDataSendTask")
        // Cancels any earlier task, so that calling init again does not leave two timers running.
        if (normalDataScheduledFuture != null) {
            normalDataScheduledFuture?.let { BackgroundExecutor.cancel(it, true) } // cancel当前已有任务
        }
        val executor = BackgroundExecutor.getScheduledExecutor()
        // First runs with no delay, then every SEND_ELK_PERIOD milliseconds. The isEmpty check
        // sits outside the lock and only skips empty ticks, while the drain itself is locked.
        // handleUnSendRequest runs on every tick.
        normalDataScheduledFuture = executor.scheduleAtFixedRate({
            val list: MutableList<ELKBaseEntity> = java.util.ArrayList()
            if (!elkQueue.isEmpty()) {
                list.addAll(synchronized(elkQueue) { pollAllEntity(elkQueue) })
                elkSend(list)
            }
            ELKRequestTimeUtil.handleUnSendRequest()
        }, 0, SEND_ELK_PERIOD.toLong(),TimeUnit.MILLISECONDS)
    }

    /**
     * context is set before both start calls, because startCheckELKFile and each later elkSend
     * check it.
     */
    fun init(appInfo: AppInfoInterface, context: Context) {
        this.context = context
        appInfoInterface = appInfo
        startCheckELKFile()
        startELKDataSendTask()
    }
    fun onAppBackground() {
        onExitApp()
    }
    /**
     * Drains and sends the queue, then stops the timer. The same drained list is also handed to
     * saveELKToFile, whatever the result of the send.
     */
    fun onExitApp() {
        logger.d("AM_ELK"," onExitApp")
        val list: MutableList<ELKBaseEntity> = java.util.ArrayList()
        list.addAll(synchronized(elkQueue) { pollAllEntity(elkQueue) })
        elkSend(list)
        if (null != normalDataScheduledFuture) {
            BackgroundExecutor.cancel(normalDataScheduledFuture!!, true) // cancel当前已有任务
        }
        BackgroundExecutor.runInBackground {
            ELKUtil.saveELKToFile(list)
        }
    }

    /**
     * Transport errors, a non-zero status_code and a body that is not JSON all go to onFailed. A
     * missing body becomes "", which fails to parse and so also reaches onFailed. A JSON body
     * without status_code reads as 0 and counts as success.
     */
    abstract class SendELKCallBack : Callback {
        /**
         * 要主子线程切换需要自己实现
         */
        abstract fun onSuccess()
        abstract fun onFailed(msg: String?)
        override fun onFailure(call: Call, e: IOException) {
            onFailed(e.message)
        }

        override fun onResponse(call: Call, response: Response) {
            val responseBody = response.body
            val content = responseBody?.string() ?:""
            try {
                if (JSONObject(content).optInt("status_code") != 0) {
                    onFailed(content)
                } else {
                    onSuccess()
                }
            } catch (e: JSONException) {
                onFailed(content)
            }
        }
    }

    /**
     * Queue size at which addELKLog and addELKLogIgnoreLevel flush immediately instead of waiting
     * for the timer.
     */
    private const val MAX_NUM = 20
    /**
     * Timer period in milliseconds, which is 20,000 ms or 20 s.
     */
    const val SEND_ELK_PERIOD = 20*1000
    const val TAG = "AM_ELK"
}
