/*
 * Exposes one parameter's stock events as LiveData and ties the network subscription to
 * observation. Becoming active creates a fresh StockEventClient and sends its request, and
 * becoming inactive clears that client's buffer and subscription.
 */
package com.alrivia.business.quote.monitor.stock.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.quote.monitor.stock.Event

class StockEventRepository private constructor(val mParam: EventParam){

    private var stockEventClient: StockEventClient? = null
    /**
     * Guards onActive so that a request is sent only once per active period; onInactive resets it.
     */
    private var hasRequest = false
    private val liveStockEventList = object : MutableLiveData<List<Event>>(emptyList()) {
        override fun onActive() {
            super.onActive()
            if (hasRequest){
                return
            }
            hasRequest = true
            // Each new client starts with an empty event list, while observers keep seeing the
            // last posted list until the new client posts.
            stockEventClient = StockEventClient(mParam, this)
            stockEventClient?.request()
        }

        override fun onInactive() {
            super.onInactive()
            hasRequest = false
            stockEventClient?.clearClient()
        }
    }

    companion object {
        const val ELK_CODE =44101
        const val TAG = "StockEventRepository"
        @JvmStatic
        fun of(param: EventParam):StockEventRepository{
           return StockEventRepository( param)
        }

    }

    val liveEventData:LiveData<List<Event>>
     get() =   liveStockEventList
}
