/*
 * Tracks indicator calls by request key in two maps: mRunningCalls for calls in flight and
 * mPollCalls for calls waiting for their next poll. addCall registers a call as running.
 * transitionCallState moves it to the poll map and posts a delayed message on the main looper. The
 * handler then moves it back to running and executes it again, so a polling request cycles between
 * the maps until removeCall clears it. Every map change happens under LOCK.
 */
package com.zenvivo.b2c.android.datacenter.internal

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenvivo.b2c.android.datacenter.IndicatorRequest

/**
 * IndicatorCall请求中心管理类，用以同一管控现在存在的请求，同时用以处理地址复用的请求轮询
 *
 * 该类主要是对轮询相关请求进行管理，其他部分暂时是为了将请求进行统一处理。
 */
internal object ReqCallManager {
    private const val TAG = "ReqCallManager"

    private val mRunningCalls = mutableMapOf<String, IndicatorCall>()
    private val mPollCalls = mutableMapOf<String, IndicatorCall>()

    /**
     * Every call that enters polling gets offset -20, whatever offset it had before.
     */
    private const val POLL_REQUEST_OFFSET = 20 // 轮询请求的offset都设置为-POLL_REQUEST_OFFSET

    // 相关锁
    val LOCK = Any()

    private val mPollRequestHandler = Handler(
        Looper.getMainLooper(),
        object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                val call = msg.obj as IndicatorCall

                // Messages carry the callId in what, and one whose call now reports a different
                // callId is dropped.
                if (call.callId != msg.what) {
                    DLog.w(
                        TAG, "handleMessage():callId=${call.callId} not match msgWhat=${msg.what}"
                    )
                    return true
                }
                val key = call.request().requestKey

                // Only the call currently stored for this key may poll; a message for a call that
                // was removed or replaced is ignored.
                if (call == mPollCalls[key]) {
                    DLog.i(TAG, "handleMessage():poll req, request=$key")
                    transitionToRunningState(call.request())

                    call.request().isInPollStatus = true // 改变标识
                    call.execute()
                } else {
                    DLog.w(
                        TAG, "handleMessage():not find the dest poll " + "request, req=$key"
                    )
                }

                return true
            }
        }
    )

    private fun transitionToRunningState(request: IndicatorRequest) {
        synchronized(LOCK) {
            // The move happens only if the call is still in the poll map; otherwise nothing
            // changes.
            mPollCalls.remove(request.requestKey)?.let {
                mRunningCalls[request.requestKey] = it
            }
        }
    }

    fun addCall(call: IndicatorCall): Boolean {
        val key = call.request().requestKey
        synchronized(LOCK) {
            val running = mRunningCalls[key]
            // A duplicate key is refused while a call for it runs: the existing call keeps its
            // place and the new one is not stored.
            if (running != null) {

                DLog.w(TAG, "addCall():request=$key already running")
                return false
            }

            mRunningCalls[key] = call

            // 成功添加之后
            if (!call.request().isHistoryRequest) {
                // 得判断请求是否存在轮询的队列中
                mPollCalls.remove(key)?.let {
                    // 如果已经存在再次添加相同的请求 这里就直接取消上一个

                    mPollRequestHandler.removeMessages(it.callId)
                    DLog.i(
                        TAG,
                        "addCall():request=$key added, cancel old poll request, id=${it.callId}"
                    )
                }
            }
        }

        return true
    }

    /**
     * 获取某个基础数据已有的轮询请求列表，时间序列变化后 需要根据该基础id，重新拉取数据然后回调
     */
    fun getExistingRequests(basicKey: String): List<IndicatorRequest> {
        // The matches are copied under LOCK so callers can iterate the result without holding the
        // lock.
        val requests = mutableListOf<IndicatorRequest>()
        synchronized(LOCK) {
            for (call in mPollCalls.values) {
                if (call.request().basicKey == basicKey) {
                    requests.add(call.request())
                }
            }
        }

        return requests
    }

    fun isCallRunning(request: IndicatorRequest): Boolean {
        return mRunningCalls[request.requestKey] != null
    }


    fun removeCall(call: IndicatorCall) {
        DLog.i(TAG, "removeCall():remove msg callId=${call.callId}")

        // removeMessages clears every queued message whose what equals this callId, before the
        // maps are touched.
        mPollRequestHandler.removeMessages(call.callId)

        synchronized(LOCK) {
            mRunningCalls.remove(call.request().requestKey)
            mPollCalls.remove(call.request().requestKey)
        }
    }

    fun transitionCallState(request: IndicatorRequest) {
        synchronized(LOCK) {
            // Only a running call can move to polling; a request not in mRunningCalls is ignored,
            // and a history request or one with a non-positive interval just leaves the running
            // map.
            val old = mRunningCalls.remove(request.requestKey)
            if (old != null) {

                // 正常请求，回调到达时，如果需要轮询，则轮询
                if (request.pollIntervalSeconds <= 0L || request.isHistoryRequest) {
                    DLog.w(
                        TAG, "transitionToPollingState():request=${request.requestKey} " +
                            "not need poll, because request is " +
                            "history=${request.isHistoryRequest}, " +
                            "pollIntervalSeconds=${request.pollIntervalSeconds}"
                    )
                } else {
                    // 轮询时，原本的时间往后推移
                    val newEnd = request.reqParam.timeRange.end
                    // The end comes from the passed request but is written to the stored call's
                    // request. Example: end 1000 with pollIntervalSeconds 5 gives end 1005, offset
                    // -20 and a message delayed 5000 ms.
                    old.request().reqParam.timeRange.end =
                        newEnd + request.pollIntervalSeconds

                    old.request().reqParam.timeRange.offset = -POLL_REQUEST_OFFSET

                    mPollCalls[request.requestKey] = old
                    DLog.i(
                        TAG,
                        "transitionToPollingState():request=${old.request().requestKey}, " +
                            "callId=${old.callId}}"
                    )

                    val msg = Message.obtain()
                    msg.obj = old
                    msg.what = old.callId
                    mPollRequestHandler.sendMessageDelayed(
                        msg,
                        old.request().pollIntervalSeconds * 1000
                    )
                }
            }
        }
    }

    /**
     * 执行dispose 回调的时候根据id从池子中移除
     */
    fun removeCall(requestKey: String) {
        DLog.i(TAG, "removeCall():remove requestKey=$requestKey")

        synchronized(LOCK) {
            mRunningCalls.remove(requestKey)
            mPollCalls.remove(requestKey)
        }
    }
}
