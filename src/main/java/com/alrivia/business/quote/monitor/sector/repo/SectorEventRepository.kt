/*
 * Exposes a LiveData of sector events that subscribes lazily and resubscribes when the trading
 * time bucket changes. liveEventList creates and requests a SectorEventClient on its first active
 * observer and clears it when the last one leaves. The mediator liveEventListWrapper forwards
 * those values, and on each bucket change it posts an empty list and replaces the client with a
 * new one. Observing liveEventData activates both mediator sources. of() builds a new repository
 * on each call, so separate instances share no client.
 */
package com.alrivia.business.quote.monitor.sector.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.quote.monitor.sector.Event
import com.alrivia.business.quote.monitor.sector.GeneralEventType
import com.alrivia.business.quote.monitor.stock.condition.Range

import unnamed.LiveDataUtils

/**
 * 板块的事件订阅
 */
class SectorEventRepository private constructor() {
    companion object {
        const val TAG = "SectorEventRepository"
        const val ELK_CODE = 44100

        @JvmStatic
        fun of(): SectorEventRepository {
            return SectorEventRepository()
        }
    }

    /**
     * Guards onActive so that only one client is created per active period; onInactive resets it.
     */
    private var hasRequest = false;
    private var sectorEventClient: SectorEventClient? = null
    private val liveTradingTimeBucket: LiveData<Int> =
        LiveDataUtils.onlyOnChanged(TradingTimeBucketLiveData())

    /**
     * 事件列表的LiveData
     */
    private val liveEventList = object : MutableLiveData<List<Event>>(emptyList()) {

        override fun onActive() {
            super.onActive()
            // Skips creation if a client was already started and not yet released by onInactive.
            if (hasRequest) return
            hasRequest = true
            sectorEventClient =
                SectorEventClient(
                    createEventParam(),
                    this
                )
            sectorEventClient?.request()
        }

        override fun onInactive() {
            super.onInactive()
            hasRequest = false
            // The field keeps the cleared client; the bucket handler clears it again before
            // replacing it.
            sectorEventClient?.clearClient()
        }
    }

    private fun createEventParam(): EventParam {
        val eventTypes = mutableListOf(
            GeneralEventType.OPEN_CHANGE,// 竞价异动
            GeneralEventType.OPEN_STRONG,// 竞价转强
            GeneralEventType.OPEN_DROP,// 竞价转弱
            GeneralEventType.PLATE_RISING,// 板块飙涨
            GeneralEventType.PLATE_DROP,// 板块大跌
            GeneralEventType.PLATE_STRONG,// 板块走强
            GeneralEventType.PLATE_PUNY,// 板块偏弱
            GeneralEventType.PLATE_STRONG_CONTINUOUS,// 板块连续走强
            GeneralEventType.PLATE_PUNY_CONTINUOUS,// 板块连续走弱
            GeneralEventType.PLATE_WARMER,// 板块回暖
            GeneralEventType.PLATE_BOTTOMING_OUT //板块触底企稳
        )
        // Each client gets a freshly built param for Range.ALL and the eleven event types above.
        return EventParam(Range.ALL, eventTypes, 500);
    }

    private val liveEventListWrapper: MediatorLiveData<List<Event>> =
        MediatorLiveData<List<Event>>().apply {
            addSource(liveTradingTimeBucket) {
                // Empties the published list before resubscribing, so events from the earlier
                // bucket are not shown; the new client feeds liveEventList, which reaches this
                // mediator through the second source.
                postValue(emptyList())
                sectorEventClient?.clearClient()
                sectorEventClient =
                    SectorEventClient(
                        createEventParam(),
                        liveEventList
                    )
                sectorEventClient?.request()
            }
            addSource(liveEventList) {
                // Source callbacks of a MediatorLiveData run on the main thread, so setting value
                // directly is allowed here.
                value = it
            }
        }

    val liveEventData: LiveData<List<Event>> get() = liveEventListWrapper
}
