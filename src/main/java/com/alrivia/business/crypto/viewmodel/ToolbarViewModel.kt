/*
 * Holds the selected stock, the stock list and several UI-facing LiveData values for a toolbar
 * shared between fragments. External LiveData sources are attached with the add methods and flow
 * through setStock and setStockList, which drop values equal to the current ones, so observers
 * only see real changes. Quote snapshots for the list are built lazily by initQuoteLiveData, which
 * switches to a new repository query each time the list changes. Instances come from Builder, and
 * fragments find a shared instance through sharedOf, which walks up the parent fragment chain.
 */
package com.alrivia.business.crypto.viewmodel

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.alrivia.bussiness.quote.reponsitory.quote.GmsStockQuoteRepository
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.crypto.bean.StockPrice
import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.evtanix.app.event.struct.StockParcelable
import com.landevex.entities.EQBasicStockInfo
import java.util.Objects
import unnamed.LiveQuoteSnapshot
import unnamed.ViewModelLazyProvider

class ToolbarViewModel(builder: Builder) : ViewModel() {

    private val mLiveStockList = MediatorLiveData<List<StockParcelable>>()
    private val mLiveStock = MediatorLiveData<StockParcelable?>()
    private val scroll = MediatorLiveData<Int?>()
    private val stockPrice = MediatorLiveData<StockPrice?>()
    private val watchStock = MediatorLiveData<Any?>()
    private val currentPeriod = MediatorLiveData<KlinePeriod>()
    /**
     * Stays null until initQuoteLiveData runs, so callers must invoke that before observing it.
     */
    var stockListLiveData:LiveData<Map<String, LiveQuoteSnapshot>>?=null

    /**
     * Seeds both LiveData values synchronously, so stock is already set when construction returns.
     */
    init {
        val mStock = builder.mStock
        // The builder must have had setStock called; a null mStock makes construction throw here
        // before any value is published.
        setStock(mStock!!)
        setStockList(builder.mStockList)
    }

    fun addStockListSource(liveStocks: LiveData<List<StockParcelable>>) {
        // Each emission goes through setStockList, so a source repeating the current list causes
        // no update.
        mLiveStockList.addSource(liveStocks) { value -> setStockList(value) }
    }

    fun addStockSource(liveStock: LiveData<StockParcelable>) {
        // Each emission goes through setStock, so an equal stock from this source is ignored.
        mLiveStock.addSource(liveStock) { stock -> setStock(stock) }
    }

    val liveCurrentPeriod: MediatorLiveData<KlinePeriod>
        get() = currentPeriod

    fun getLiveScroll(): MediatorLiveData<Int?> {
        return scroll
    }

    val liveStock: LiveData<StockParcelable?>
        get() = mLiveStock
    val liveStockList: LiveData<List<StockParcelable>>
        get() = mLiveStockList

    fun getLiveStockPrice(): MediatorLiveData<StockPrice?> {
        return stockPrice
    }

    fun getLiveWatchStock(): MediatorLiveData<Any?> {
        return watchStock
    }

    val stock: StockParcelable?
        get() = mLiveStock.value
    val stockInfo: EQBasicStockInfo?
        get() = if (mLiveStock.value == null) {
            null
        } else CryptoUtils.stockParcelable2StockInfo(mLiveStock.value!!)

    fun getStockList(): List<StockParcelable>? {
        return mLiveStockList.value
    }

    fun initQuoteLiveData(){
        // The guard builds the quote chain once per view model; later calls keep the first chain.
        if (stockListLiveData==null){
           // switchMap drops the previous repository LiveData whenever a new list passes
           // onlyChanged, so quotes follow the latest list; each stock is keyed by market id and
           // code with an empty text.
           stockListLiveData =  mLiveStockList.onlyChanged().switchMap {
                val stocks = it.map { Stock.ofWithText(it.marketId, it.code, Text.of(""))}
                // quote field ids requested for every stock in the list
                val dataFields = listOf("10", "199112", "264648", "55")
                // Every entry of the repository result is rewrapped as a LiveQuoteSnapshot under
                // the same key.
                GmsStockQuoteRepository(stocks,dataFields).map { quotes ->
                    quotes.mapValues { LiveQuoteSnapshot(it.value.snapshotDataList) }
                }
            }
        }
    }

    fun removeStockListSource(data: LiveData<List<StockParcelable>>?) {
        if (data != null) {
            mLiveStockList.removeSource(data)
        }
    }

    fun removeStockSource(data: LiveData<StockParcelable?>?) {
        if (data != null) {
            mLiveStock.removeSource(data)
        }
    }

    @MainThread
    fun setStock(stock: StockParcelable) {
        // Compares with equals, so an equal but distinct StockParcelable does not re-emit to
        // observers.
        if (this.stock == stock) {
            return
        }
        mLiveStock.value = stock
    }

    @MainThread
    fun setStockList(stocks: List<StockParcelable>) {
        if (CryptoUtils.stockListEquals(getStockList(), stocks)) {
            return
        }
        // Stores a copy so later changes to the caller's list do not alter the published value.
        val list = ArrayList<StockParcelable>()
        list.addAll(stocks)
        mLiveStockList.setValue(list)
    }

    class Builder {
        var mStock: StockParcelable? = null
        var mStockList: List<StockParcelable> = ArrayList()
        fun setStock(selectedStock: StockParcelable): Builder {
            mStock = selectedStock
            return this
        }

        fun setStockList(stocks: List<StockParcelable>): Builder {
            // Rejects null passed from Java callers at the point of setting, not later in the
            // constructor.
            mStockList = Objects.requireNonNull(stocks)
            return this
        }

        fun build(): ToolbarViewModel {
            return ToolbarViewModel(this)
        }

        fun shareFrom(fragment: Fragment): ToolbarViewModel {
            return ViewModelLazyProvider.forFragment(fragment).get2 { build() }
        }
    }

    companion object {
        fun builder(): Builder {
            return Builder()
        }

        fun shareFrom(fragment: Fragment): ToolbarViewModel {
            return ViewModelProviders.of(fragment).get(ToolbarViewModel::class.java)
        }

        // Resolves the view model from the nearest parent fragment chain; fails when there is no parent.
        fun sharedOf(fragment: Fragment): ToolbarViewModel {
            return ViewModelProvider(
                fragment.viewModelStore,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // On a miss in this fragment's store the factory recurses into the parent,
                        // so the nearest ancestor holding an instance supplies it and this store
                        // caches that same instance. Example: with child, parent and top fragments
                        // where only the top holds one, both lower stores end up with the top
                        // instance; if the top also lacks it, the exception below is thrown.
                        if (fragment.parentFragment != null) {
                            return Objects.requireNonNull(
                                modelClass.cast(sharedOf(fragment.parentFragment!!))
                            )
                        }
                        throw UnsupportedOperationException("Cannot find the value of type:$modelClass from fragment:$fragment")
                    }
                }
            ).get(ToolbarViewModel::class.java)
        }
    }
}
