/*
 * Subscribes to a pushed sector-event feed and republishes the accumulated events through the
 * given LiveData. request() resets the accumulated state, takes a new instance id and sends a
 * subscribing, buffer-cached request built from the param. receive() parses each pushed struct,
 * appends the events and posts a copy of the whole list. clearClient() drops the buffer and
 * unsubscribes using the id from the latest request. request and receive are synchronized on the
 * instance, so a push cannot run during a reset.
 */
package com.alrivia.business.quote.monitor.sector.repo

import androidx.lifecycle.MutableLiveData

import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.sector.Event

import unnamed.BaseStruct
import unnamed.MessageReceiver3
import unnamed.RequestBuilder4
import unnamed.SeqGenerator
import unnamed.ServiceLocator
import unnamed.WebHostBridge

/**
 * 板块事件服务
 */
internal class SectorEventClient(
    val param: EventParam,
    val liveStockEventList: MutableLiveData<List<Event>>
) : MessageReceiver3 {
    companion object {
        const val FRAME_ID = 6002
        const val PAGE_ID = 1004;
    }

    /**
     * Set by the first successful receive after each request, so only that batch logs its list
     * size.
     */
    private var sendElk = false
    /**
     * Stays -1 until request runs; clearClient uses whatever id the latest request stored.
     */
    private var mInstanceId: Int = -1
    private val mEventList: MutableList<Event> = ArrayList();

    @Synchronized
    override fun request() {
        sendElk = false
        mEventList.clear()
        // Every request gets a new id, so a later clearClient only targets the newest
        // subscription.
        mInstanceId = SeqGenerator.nextId(this)
        val requestText = param.toRequestStr()
        Monitors.logger().i(
            SectorEventRepository.TAG,
            "request instanceId:$mInstanceId; " +
                "frameId:$FRAME_ID; pageList:${RequestBuilder4.getInstance().getPageList()}; \n" +
                "requestText:$requestText"
        )
        RequestBuilder4.newBuilder()
            .setPageId(PAGE_ID)
            .setFrameId(FRAME_ID)
            .setInstanceId(mInstanceId)
            .subscribe(true)
            .cacheBuffer(true)
            .setRequestText(requestText)
            .setRequestFlag(262144)
            .send()
    }

    @Synchronized
    override fun receive(data: BaseStruct?) {
        try {
            // Events accumulate across pushes. A null push throws at data!!, and so does a failed
            // parse, before addAll runs; the catch logs it and leaves the list and LiveData
            // unchanged.
            mEventList.addAll(EventResolver.of(data!!, param).transToEvents())
            if (!sendElk) {
                sendElk = true
                Monitors.logger()
                    .i(SectorEventRepository.TAG, "receive data mEventList.size=${mEventList.size}")
            }
            // Posts a fresh copy so observers never hold the list that later pushes append to;
            // pushes of 3 and then 2 events post lists of 3 and then 5.
            liveStockEventList.postValue(mutableListOf<Event>().also { it.addAll(mEventList) })
        } catch (e: Exception) {
            Monitors.logger().w(SectorEventRepository.TAG, "receive 解析异常 param=$param", e)
        }
    }

    fun clearClient() {
        Monitors.logger()
            .i(SectorEventRepository.TAG, "  clearClient param = $param ")
        RequestBuilder4.getInstance()
            .removeBuff(FRAME_ID, PAGE_ID, mInstanceId)
        ServiceLocator.getService(WebHostBridge::class.java)
            .unSubscribe(mInstanceId)
    }
}
