/*
 * Measures incoming IM message delay and reports it as business logs. Each new message is paired
 * with the server time, and the stream is cut into 60-second windows. Each window is reduced to a
 * count, total, maximum, minimum and average delay, which is pushed as an IM delay log. start()
 * subscribes the stream after the base setup, and quit() closes the service and disposes the
 * stream, which also removes the message listener.
 */
package com.welvevik.train.im.report

import android.content.Context

import com.evtanix.imsdk.msg.model.Message
import com.zenvivo.android.b2c.tools.loggerupload.logmessage.BusinessLogMessage
import com.welvevik.services.AppUtilProvider
import com.welvevik.train.utils.net.report.AbstractELKManager
import com.welvevik.util.Log

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject

object ChatElkManager : AbstractELKManager() {
    private const val APP_ID = "sns-im-delay"
    private const val LOG_FILE_PATH = "/logs/chat/delay"
    private const val LOG_TYPE = "IM"
    private const val BUSINESS_TYPE_DELAY = "delay"
    private const val BUSINESS_TYPE_CONNECT = "connect"

    private const val TAG = "ChatElkManager"

    /**
     * Assigned only by schedule, so quit checks that it is initialized before disposing it.
     */
    private lateinit var disposable: Disposable

    /**
     * Delay is the receive server time minus base.clientSendTime from the body JSON; for example,
     * 1500 - 1000 gives 500 ms. A message counts as invalid and is left out of every figure if its
     * body isn't JSON, its send time is missing or not positive, or its delay is zero or less.
     */
    private fun generatePushLog(messages: Map<Message, Long>): JSONObject {
        var maxDelay = Long.MIN_VALUE
        var minDelay = Long.MAX_VALUE
        var tDelay = 0L
        var invalidCount = 0
        var maxDelayMsgId: String? = null
        messages.forEach { entry ->
            val bodyContent = entry.key.body.content
            val bodyString = runCatching { JSONObject(bodyContent) }.getOrNull()
            val clientSendTime = bodyString?.optJSONObject("base")?.optLong("clientSendTime") ?: -1L
            if (clientSendTime > 0L) {
                (entry.value - clientSendTime).apply {
                    if (this > 0L) {
                        minDelay = min(this, minDelay)
                        maxDelay = max(this, maxDelay)
                        // maxDelay has just absorbed this value, so equality means a new or tied
                        // maximum; a tie moves the id to the later entry.
                        if (this == maxDelay) {
                            maxDelayMsgId = entry.key.mid
                        }
                        tDelay += this
                    } else {
                        invalidCount++
                    }
                }
            } else {
                invalidCount++
            }
        }
        // An empty or all-invalid window gives an empty object, which the stream filters out; this
        // also avoids dividing by zero. With delays of 200 and 400 plus one invalid message,
        // msg_count is 2, t_delay is 600 and a_delay is 300, using integer division.
        return if (messages.size > invalidCount) {
            jsonObjectOf(
                "msg_count" to messages.size - invalidCount,
                "t_delay" to tDelay,
                "max_delay" to maxDelay,
                "max_delay_msg_id" to maxDelayMsgId,
                "min_delay" to minDelay,
                "a_delay" to tDelay / (messages.size - invalidCount),
                "channel" to AppUtilProvider.getClientType()
            )
        } else {
            JSONObject()
        }
    }

    /**
     * Any exception while building the object yields an empty JSONObject instead.
     */
    private fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JSONObject {
        return runCatching {
            JSONObject(pairs.toMap())
        }.getOrDefault(JSONObject())
    }

    @Synchronized
    override fun start(context: Context) {
        super.start(context)
        schedule(context)
    }

    private fun schedule(context: Context) {
        Log.d(TAG, "start schedule")
        // Each subscription constructs a listener that registers with the IM store, and disposing
        // the subscription unregisters it.
        disposable = Observable.create<Pair<Message, Long>> { emitter ->
            MessageTimestampListener(context, emitter)
        }.doOnNext {
            Log.d(TAG, "onNewMessage:${it.first.body.content}")
        }
            .window(60000, TimeUnit.MILLISECONDS)
            .flatMap { observable ->
                Log.d(TAG, "===Time window started===")
                // toMap emits only when the window completes, so one summary comes out every 60
                // seconds. A message seen twice keeps its last timestamp.
                observable.toMap({ it.first }, { it.second }).toObservable()
            }
            .map {
                Log.d(TAG, "===Time window ended===")
                generatePushLog(it)
            }
            .filter { it.length() > 0 }
            .subscribe({
                it?.run {
                    pushContent(this)
                }
            }, {
                // An error ends the stream and is only logged; nothing resubscribes.
                Log.e(TAG, it.message)
            })
    }

    override val appId = APP_ID

    override val logFilePath = LOG_FILE_PATH

    override fun pushContent(content: JSONObject) {
        Log.d(TAG, "Push chat elk log:$content")
        // When there is no service, as before start or after quit, the log is skipped.
        service?.push(BusinessLogMessage.build(LOG_TYPE, BUSINESS_TYPE_DELAY, "", content))
    }

    fun pushConnectionErr(cause: String) {
        service?.push(
            BusinessLogMessage.build(
                LOG_TYPE, BUSINESS_TYPE_CONNECT, "",
                jsonObjectOf(
                    "cause" to cause,
                    "channel" to AppUtilProvider.getClientType()
                )
            )
        )
    }

    /**
     * Strings that aren't valid JSON are dropped silently.
     */
    override fun pushContent(content: String) {
        runCatching {
            JSONObject(content)
        }.getOrNull()?.run {
            pushContent(this)
        }
    }

    override fun quit() {
        service?.quitSafely()
        service = null
        if (::disposable.isInitialized) {
            disposable.run {
                if (!isDisposed) {
                    dispose()
                }
            }
        }
    }

}
