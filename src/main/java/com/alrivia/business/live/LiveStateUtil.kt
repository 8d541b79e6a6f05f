/*
 * Keeps one app-wide LiveData of the live-stream state, fed by a server query and by push
 * messages. Neither source starts until init runs; each posts its own LiveState, so whichever
 * arrives last wins.
 */
package com.alrivia.business.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import unnamed.GsonUtil2
import unnamed.Logger18
import unnamed.PushMessageProcessor

object LiveStateUtil {
    private val logger = Logger18.ofDefault()
    private val liveState = MutableLiveData<LiveState>()

    fun getLiveState(): LiveData<LiveState> = liveState

    fun init() {
        getState()
        PushMessageProcessor.getMessageLiveData().observeForever { event->
            if(event.type == "NEWSCAST_LIVE_NOTIFICATION") {
                // Push payloads keep the stream id and state under businessContent; the state
                // string is kept as sent, so isOpen is true only for LIVING.
                val businessContent = event.message.optJSONObject("businessContent")
                val streamId = businessContent.optString("streamId")
                val state = businessContent.optString("state")
                val liveBean = LiveState(state, streamId)
                logger.i(TAG, GsonUtil2.toJson(liveBean).toString())
                liveState.postValue(liveBean)
                logger.i(TAG, event.message.toString() + "   \r\n  " + event.originalMessage)
            }
        }
    }

    fun getState() {
        Api.getApiService(LiveService::class.java)
            .getLiveState()
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<List<LiveState>>(false) {
                override fun next(t: List<LiveState>) {
                    // Any LIVING entry makes the result open: PENDING and LIVING together yield
                    // LIVING. return@forEach only skips to the next element, so the loop still
                    // visits every item.
                    var isOpen = false
                    t.forEach {
                        if (it.isOpen()) {
                            isOpen = true
                            return@forEach
                        }
                    }
                    // The posted state has an empty streamId; only push messages supply one.
                    val state = if (isOpen) LiveState(LiveState.STATE_LIVING) else LiveState(LiveState.STATE_PENDING)
                    liveState.postValue(state)
                }

                // Failures are only logged, and the LiveData keeps its earlier value.
                override fun error(e: ExceptionWrapper) {
                    logger.w(TAG, "getLiveState failed", e)
                }
            })
    }

    private const val TAG = "LiveStateUtil"
}
