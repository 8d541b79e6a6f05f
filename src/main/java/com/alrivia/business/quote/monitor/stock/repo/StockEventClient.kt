/*
 * Sends one subscribed request for the parameter and collects the events pushed back. request
 * resets the collected list, takes a new instance id and sends. Each receive call parses the
 * struct through EventResolver, appends the events and posts a copy of the whole list to the
 * LiveData. clearClient drops the buffer and subscription for the current instance id, so it
 * releases something only after request has run.
 */
package com.alrivia.business.quote.monitor.stock.repo

import androidx.lifecycle.MutableLiveData
import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.stock.Event
import unnamed.BaseStruct
import unnamed.MessageReceiver3
import unnamed.RequestBuilder4
import unnamed.SeqGenerator
import unnamed.ServiceLocator5
import unnamed.WebHostBridge

internal class StockEventClient(
    val param: EventParam,
    val liveStockEventList: MutableLiveData<List<Event>>
) : MessageReceiver3 {
    /**
     * Gates a single info log per request; request resets it.
     */
    private var sendElk = false
    private var mInstanceId = -1

    private val mEventList = ArrayList<Event>()
    fun clearClient() {
        Monitors.logger().i(StockEventRepository.TAG, "  clearClient param = $param ")
        RequestBuilder4.getInstance().removeBuff(
            FRAME_ID, PAGE_ID, mInstanceId
        )
        ServiceLocator5.getService(WebHostBridge::class.java).unSubscribe(
            mInstanceId
        )
    }

    @Synchronized
    override fun receive(struct: BaseStruct?) {
        try {
            // Events from successive pushes accumulate until the next request; a null struct or a
            // failed parse is logged and leaves both the list and the posted value unchanged.
            mEventList.addAll(EventResolver.of(struct!!, param).transToEvents())
            if (!sendElk ) {
                sendElk = true
                Monitors.logger().i(StockEventRepository.TAG, "receive data mEventList.size=${mEventList.size}")
            }
            // A copy is posted so that later additions to mEventList don't change a list observers
            // already hold; postValue may be called from a background thread.
            liveStockEventList.postValue(ArrayList<Event>().apply {
                addAll(mEventList)
            })
        } catch (e: java.lang.Exception) {
            Monitors.logger().e(StockEventRepository.TAG, "receive 解析异常 param=$param", e)
        }
    }

    @Synchronized
    override fun request() {
        sendElk =false
        mEventList.clear()
        val requestStr = param.toRequestStr()
        mInstanceId = SeqGenerator.getInstanceId(this)
        Monitors.logger()
            .i(
                StockEventRepository.TAG,"request instanceId:$mInstanceId; frameId:${FRAME_ID}; pageList:${RequestBuilder4.getInstance().getPageList()}; \nrequestText:$requestStr"
            )
        RequestBuilder4.newRequest().pageId(PAGE_ID).frameId(FRAME_ID)
            .instanceId(mInstanceId).subscribe(true).cacheBuffer(true).requestText(requestStr).bufferSize(262144).send()
    }

    companion object {
        const val FRAME_ID = 6002
        const val PAGE_ID = 1004
    }
}
