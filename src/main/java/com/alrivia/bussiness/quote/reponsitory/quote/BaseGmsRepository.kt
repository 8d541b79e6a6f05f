/*
 * A LiveData base that keeps a stock list and drives the subclass's send and cancel requests from
 * it. When it gains its first active observer it sends requests for every stock, if
 * autoCallbackByActiveOrIn allows, and starts watching session auth changes; when it loses its
 * last observer it cancels them and stops watching. Adding, removing or replacing stocks sends or
 * cancels only the stocks that changed. A successful auth on the session named by currSessionId
 * resends requests for the whole list.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alrivia.idea.Stock
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import unnamed.SessionAuthStatusChange

abstract class BaseGmsRepository<T>(stocks: List<Stock>) : MutableLiveData<T>() {

    var currSessionId = "us_hq"
    /**
     * When false, onActive and onInactive skip sending and cancelling, so an owning object must
     * drive requests itself; the auth observer is still registered either way.
     */
    var autoCallbackByActiveOrIn = true
    /**
     * A copy of the constructor list; send and cancel default to it.
     */
    var allStocks = mutableListOf<Stock>().apply { addAll(stocks) }

    abstract fun sendGmsRequest(stocks: List<Stock> = allStocks)

    abstract fun cancelRequest(stocks: List<Stock> = allStocks)

    open fun addStock(stock: Stock) {
        if (!allStocks.contains(stock)) {
            allStocks.add(stock)
            sendGmsRequest(listOf(stock))
        }
    }

    open fun removeStock(stock: Stock) {
        if (allStocks.contains(stock)) {
            // onStockRemove runs while the stock is still listed and before the cancel, so
            // subclasses can drop state keyed on it first.
            onStockRemove(stock)
            cancelRequest(listOf(stock))
            allStocks.remove(stock)
        }
    }

    open fun onStockRemove(stock: Stock) {

    }

    /**
     * 更新股票列表 ,统一处理增量添加/删除
     */
    open fun updateStockList(stocks: List<Stock>) {
        // Diffs are gathered into separate lists because changing allStocks while iterating it
        // would throw. Example: allStocks [A, B], stocks [B, C] gives newStocks [C] and
        // removeStocks [A]; A's onStockRemove runs, the list becomes [B, C], C is requested and A
        // cancelled.
        val newStocks = mutableListOf<Stock>()
        val removeStocks = mutableListOf<Stock>()
        stocks.forEach {
            if (!allStocks.contains(it)) {
                newStocks.add(it)
            }
        }
        allStocks.forEach {
            if (!stocks.contains(it)) {
                removeStocks.add(it)
                onStockRemove(it)
            }
        }
        allStocks.addAll(newStocks)
        allStocks.removeAll(removeStocks)
        sendGmsRequest(newStocks)
        cancelRequest(removeStocks)
    }

    override fun onActive() {
        super.onActive()
        if (autoCallbackByActiveOrIn) {
            sendGmsRequest()
        }
        // Registered on every activation and removed on every deactivation, so auth events are
        // only handled while observed.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().observeForever(gmsSessionStatusChange)
    }

    override fun onInactive() {
        super.onInactive()
        if (autoCallbackByActiveOrIn) {
            cancelRequest()
        }
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().removeObserver(gmsSessionStatusChange)
    }

    fun onSessionAuthSucc(sessionId: String) {
        if (currSessionId == sessionId) {
            sendGmsRequest()
        }
    }

    /**
     * Failed auth events are ignored; only a success whose identifier matches currSessionId
     * triggers a resend.
     */
    private val gmsSessionStatusChange = Observer<SessionAuthStatusChange> {
        if (it.isAuthSuccess()) {
            onSessionAuthSucc(it.identifier)
        }
    }
}
