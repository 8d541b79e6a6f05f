/*
 * Keeps a list of up to 300 tick-by-tick trades for one stock and publishes it through a single
 * LiveData as an EntityWrapper. Three paths feed the shared tickList: a realtime push handler
 * registered at construction, a first-page fetch sent by sendRequest, and older pages fetched by
 * requestMoreTickByTick. Each path converts samples with TickByTickEntity.fromSnapshot, notifies
 * the optional listener with just the new entries, then posts the trimmed full list. Pushes only
 * start once sendRequest (through observeTickByTick or refreshTickByTick) submits the subscription
 * request.
 */
package com.global.oem.curve.f10compoent.tickbytick

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import unnamed.AccountDataMapper
import unnamed.ApiRegistry
import unnamed.DelegatingRequestAdapter
import unnamed.GmsBaseBodyModel4
import unnamed.PushDataList
import unnamed.SingleTickRequest
import unnamed.Security2
import unnamed.StockModel
import unnamed.TickByTickEntity
import unnamed.WvbQuoteLogger

/**
 * isDetail decides whether the realtime subscription uses the caller's trade class or always
 * TradeClass.ALL; page fetches always use the caller's trade class.
 */
class TickByTickViewModel(val stock: StockModel, private val isDetail: Boolean) : ViewModel() {

    /**
     * Each method receives only the newly converted entries, and is called before the matching
     * LiveData post.
     */
    interface DataCallback2 {
        fun onDataMoreBack(data: List<TickByTickEntity>)

        /**
         *  拿第一屏 和 初始下，build()
         */
        fun onDataQueryBack(data: List<TickByTickEntity>)
        fun onDataRealTimeBack(data: List<TickByTickEntity>)
    }

    /**
     * updateDateList is null for NORMAL_DATA; dataList is the full list after trimming to maxSize.
     */
    data class EntityWrapper(
        /** 更新类型 */val updateType: UpdateType,
        /** 更新的数据 */val updateDateList: List<TickByTickEntity>?,
        /** 全部数据集 */val dataList: List<TickByTickEntity>,
    )

    enum class UpdateType {/** 实时行情更新 */ REAL_DATA,/**分页更新 */ MORE_DATA, /*** 首次请求*/
        NORMAL_DATA;
    }

    private var listener: DataCallback2? = null

    /** 订阅用于接收 */
    private var realTimeRequest: SingleTickRequest? = null//订阅
    private var moreRequest: SingleTickRequest? = null
    /**
     * Realtime updates keep the newest maxSize entries, while paging keeps the oldest maxSize
     * entries.
     */
    private var maxSize = 300

    /**唯一数据源*/
    private val tickLiveData = MutableLiveData<EntityWrapper>()
    /**
     * Starts true; each successful fetch sets it to whether at least 50 entries came back, so a
     * page shorter than 50 ends paging.
     */
    private val canLoadMoreLiveData = MutableLiveData<Boolean>(true)

    /**
     * Replaced rather than mutated on every update, so a list already posted to observers is never
     * changed afterwards.
     */
    private var tickList = listOf<TickByTickEntity>()

    private val dataProvider: DelegatingRequestAdapter<GmsBaseBodyModel4, PushDataList> =
        ApiRegistry.tickByTickProvider()

    init {
        realTimeSubscribe()
    }

    fun getLiveCanLoadMore(): LiveData<Boolean> = canLoadMoreLiveData


    private fun realTimeSubscribe() {
        dataProvider.subscribe { original ->
            if (original.isSuccess) {
                val mutableList = tickList.toMutableList()
                // Samples are grouped by market code, and only this stock's group is used; a push
                // without it is dropped at the return below.
                var realList =
                    with(AccountDataMapper) { original.buildGroupedMap() }[stock.getMarketCode()]?.samples
                        ?.map { TickByTickEntity.fromSnapshot(it, stock.market) }
                        ?.toList()
                realList ?: return@subscribe

                listener?.onDataRealTimeBack(realList)
                mutableList.addAll(realList)
                // Example: 290 stored plus 20 pushed gives 310, so subList(10, 310) keeps the
                // newest 300.
                if( mutableList.size > maxSize ){
                    mutableList.subList(mutableList.size - maxSize, mutableList.size)
                }else{
                    mutableList
                }.let { updateList ->
                    val updateWrapper = EntityWrapper(UpdateType.REAL_DATA, realList,  updateList)
                    tickLiveData.postValue(updateWrapper)
                    // Set right away, because postValue delivers later and the next push must
                    // build on this list.
                    tickList = updateList
                }
            }
        }
    }


    fun onRemove(){
        dataProvider.release()
    }

    /**
     * 取消实时请求
     * 重新拉取
     */
    fun refreshTickByTick(tradeClass: TradeClass) {
        // Unsubscribing first stops the previous subscription before a new one with the new trade
        // class is submitted.
        cancelRealTimeRequest()
        sendRequest(tradeClass)
    }

    fun observeTickByTick(tradeClass: TradeClass): LiveData<EntityWrapper> {
        sendRequest(tradeClass)
        return tickLiveData
    }

    fun sendRequest(tradeClass: TradeClass) {
        // Clearing here means ticks pushed before the first page returns are added to an empty
        // list and later merged after it.
        tickList = ArrayList()
        // 实时主动推送
        var subReq = SingleTickRequest.Builder()
            .setMarketCode(Security2(stock.market, stock.code))
            .setTradeDate(0)
            .setBeginTime(0)
            .setEndTime(0)
            .setTradeClass(if(isDetail) tradeClass else TradeClass.ALL)
            .build().also {
                // pushLevel is set on the built request, after the builder.
                it.pushLevel = 0
            }

        realTimeRequest = subReq
        dataProvider.submit(subReq)


        //初始化时 拉取一次
        moreRequest = SingleTickRequest.Builder()
            .setMarketCode(Security2(stock.market, stock.code))
            .setTradeDate(0)
            .setBeginTime(-50)
            .setEndTime(0)
            .setTradeClass(tradeClass)
            .build()

        dataProvider.fetch(moreRequest!!) { original ->
            if (original.isSuccess) {
                val dataList = with(AccountDataMapper) { original.buildFromItem() }.samples
                    .map { TickByTickEntity.fromSnapshot(it, stock.market) }.toList()
                // 回调第一次数据
                listener?.onDataQueryBack(dataList)
                // Example: 50 entries gives true, 37 gives false.
                canLoadMoreLiveData.postValue(dataList.size >= 50)
                //第一次，超过maxSize取最后n个
                val mergedList = dataList + tickList
                val updateList =
                    if (mergedList.size > maxSize) {
                        mergedList.subList(mergedList.size - maxSize, mergedList.size)
                    } else {
                        mergedList
                    }
                tickLiveData.postValue(EntityWrapper(UpdateType.NORMAL_DATA, null, updateList))


                // Realtime ticks appended to tickList before this snapshot returns are kept after
                // the snapshot.
                tickList = mergedList.toList()
            } else {
                // On failure the list is reset to empty and canLoadMore is left as it was.
                listener?.onDataQueryBack(emptyList())
                tickLiveData.postValue(EntityWrapper(UpdateType.NORMAL_DATA, null, emptyList()))
                tickList = emptyList()
            }
        }
    }

    /**
     * realTimeRequest is not cleared, so repeated calls unsubscribe the same request again.
     */
    fun cancelRealTimeRequest() {
        realTimeRequest?.let {
            dataProvider.unsubscribe(it)
        }
    }

    /**
     * 请求分页数据
     */
    fun requestMoreTickByTick(lastTickEntity: TickByTickEntity, tradeClass: TradeClass,callback:((List<TickByTickEntity>)->Unit)?) {
        WvbQuoteLogger.debug("${TAG}", "TickByTick分页请求 time:${lastTickEntity.time}; price:${lastTickEntity.priceNow}")
        // The last entity's order, read as a Long, becomes the end bound of the older page; if it
        // cannot be parsed, the error is logged and no request is sent.
        val next = runCatching {
            lastTickEntity.order.toLong()
        }.onFailure {
            WvbQuoteLogger.error(
                "${TAG}", "requestMoreTickByTick error. lastCjmxEntity=$lastTickEntity",
                it
            )
        }.getOrNull() ?: return

        moreRequest = SingleTickRequest.Builder()
            .setMarketCode(Security2(stock.market, stock.code))
            .setTradeDate(0)
            .setBeginTime(-50)
            .setEndTime(next)
            .setTradeClass(tradeClass)
            .build()
        dataProvider.fetch(moreRequest!!) { original ->
            if (!original.isSuccess) return@fetch
            val dataWrapper =
                with(AccountDataMapper) { original.buildFromItem() }
            val dataList =
                dataWrapper.samples.map {
                    TickByTickEntity.fromSnapshot(it, stock.market)
                }.toList()
            listener?.onDataMoreBack(dataList)


            val newArray = tickList.toMutableList().also {
                // The older page goes in at index 0 to keep the list in time order.
                it.addAll(0, dataList)
            }
            canLoadMoreLiveData.postValue((dataList.size >=50))


            //最多保留 maxSize 条
            ( if (newArray.size > maxSize) {
                // Example: 280 stored plus 50 fetched gives 330, and subList(0, 300) drops the 30
                // newest.
                newArray.subList(0, maxSize)
            }else{
                newArray
            }).let {
                val updateWrapper = EntityWrapper(UpdateType.MORE_DATA, dataList, it)
                tickLiveData.postValue(updateWrapper)
                tickList = it
            }
            // Called only on success and after the post, with just this page.
            callback?.invoke(dataList)

            WvbQuoteLogger.debug(
                "${TAG}",
                "TickByTick分页请求 size:${dataList.size}"
            )
        }
    }

    companion object {
        private const val TAG = "TickByTickViewModel"
        fun create(
            host: Fragment,
            stock: StockModel,
            isDetail:Boolean
        ): TickByTickViewModel {
            // ViewModelProvider returns any instance already stored for the host, so stock and
            // isDetail take effect only when it first creates one; the factory ignores modelClass.
            return ViewModelProvider(host, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TickByTickViewModel(stock,isDetail) as T
                }
            }).get(TickByTickViewModel::class.java)
        }
    }


}
