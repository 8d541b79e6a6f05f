/*
 * Keeps a bounded, time-ordered list of tick-by-tick trades for one stock and publishes it through
 * LiveData. Three paths feed the list: a one-shot query for the latest page, a push subscription
 * that appends live ticks, and paging fetches that prepend older ticks. All three paths copy the
 * shared entityList, trim it to the last showSize rows, post it and then store it back.
 * sendRequest starts the query and the push. refreshTickByTick drops the previous push before
 * starting again, and onRemove releases the provider.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.firstpage.component.cjmx.CjmxEntity
import com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick.SingleTickExt.subTransferTransactionDetailsList
import com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick.SingleTickExt.transferTransactionDetails
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteListGmsRepository
import com.alrivia.idea.Stock
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

import unnamed.ApiRegistry
import unnamed.Logger18
import unnamed.Security2
import unnamed.SingleTickRequest
import unnamed.TradeMarketUtils

class TickByTickViewModel(val stock: Stock, val isDetail: Boolean) : ViewModel()
{

	private val liveEntityList = MutableLiveData<List<CjmxEntity>>()
	private val liveCanLoadMoreMutable = MutableLiveData<Boolean>(true)
	val liveCanLoadMore: LiveData<Boolean> get() = liveCanLoadMoreMutable

	/**
	 * Backing copy of the most recently built list. Each path mutates a copy and then reassigns
	 * it, while postValue delivers to observers later.
	 */
	private var entityList: List<CjmxEntity> = emptyList()
	/**
	 * Int.MAX_VALUE means no trimming until updateSelectSize sets a real size.
	 */
	var showSize: Int = Int.MAX_VALUE//显示数量大小

	val isOption = TradeMarketUtils.isInSecondaryMarkets(stock.marketId)

	/**
	 * 数据透明传输 Adapter
	 */
	private val dataProvider = ApiRegistry.singleTickDataProvider().apply {
		// Push handler. Only the entry keyed by stock.key is used, and if that entry is missing,
		// nothing is posted or reported.
		subscribe { data ->
			if (data.isSuccess)
			{
				var list = entityList.toMutableList()
				data.subTransferTransactionDetailsList()[stock.key]?.samples?.map { CjmxEntity.of(it, isOption) }?.toList()?.let { result ->
					logger.d(TAG, "TickByTick 推送 size:" + result.size)
					dataCallBack?.run {//实时数据返回
						onDataRealTimeBack(result)
					}
					list.addAll(result)
					if (list.size > showSize)
					{
						// Keeps the newest rows at the tail. For example, with showSize 100 and
						// 130 rows, subList(30, 130) drops the 30 oldest.
						list = list.subList(list.size - showSize, list.size)
					}
					liveEntityList.postValue(list)
					entityList = list
				}
			}
		}
	}

	/**
	 * 单次查询数据透明传输Request
	 */
	private var normalRequest: SingleTickRequest? = null

	/**
	 * 订阅数据透明传传输Request
	 */
	private var subscribeRequest: SingleTickRequest? = null


	val liveQuote = StockQuoteListGmsRepository(
			listOf(stock),
			listOf("10", "199112")
	).map {
		// Yields null when the repository has no entry for stock.underscoreCode.
		val quote = it[stock.underscoreCode]?.toStockQuote() ?: return@map null
		return@map quote.quote
	}

	companion object
	{
		private val logger: Logger18 = Logger18.ofDefault()
		private const val TAG = "TickByTickViewModel"
		const val PAGING_COUNT = 50L  // 分页请求条数

		// ViewModelProvider uses this factory only when the host holds no instance yet, so stock
		// and isDetail from the first call stay in effect for later calls.
		fun create(host: Fragment, stock: Stock, isDetail: Boolean = false): TickByTickViewModel =
				ViewModelProvider(host, object : ViewModelProvider.Factory {
					@Suppress("UNCHECKED_CAST")
					override fun <T : ViewModel> create(modelClass: Class<T>) = TickByTickViewModel(stock = stock, isDetail = isDetail) as T
				})[TickByTickViewModel::class.java]


		// Climbs the parent chain until a TickByTickLiteFragment is found, and returns null once a
		// fragment has no parent.
		private fun ofLiteComponent(fragment: Fragment): TickByTickViewModel?
		{
			if (fragment !is TickByTickLiteFragment)
			{
				val parentFragment = fragment.parentFragment ?: return null
				return ofLiteComponent(parentFragment)
			}
			return ViewModelProvider(fragment)[TickByTickViewModel::class.java]
		}

		private fun ofLiteDetail(fragment: Fragment): TickByTickViewModel?
		{
			if (fragment !is TickByTickDetailLiteFragment)
			{
				val parentFragment = fragment.parentFragment ?: return null
				return ofDetail(parentFragment)
			}
			return ViewModelProvider(fragment)[TickByTickViewModel::class.java]
		}

		private fun ofProComponent(fragment: Fragment): TickByTickViewModel?
		{
			if (fragment !is TickByTickProFragment)
			{
				val parentFragment = fragment.parentFragment ?: return null
				return ofProComponent(parentFragment)
			}
			return ViewModelProvider(fragment)[TickByTickViewModel::class.java]
		}

		private fun ofProDetail(fragment: Fragment): TickByTickViewModel?
		{
			if (fragment !is TickByTickDetailProFragment)
			{
				val parentFragment = fragment.parentFragment ?: return null
				return ofProDetail(parentFragment)
			}
			return ViewModelProvider(fragment)[TickByTickViewModel::class.java]
		}

		fun ofComponent(fragment: Fragment): TickByTickViewModel? {
			// The Pro lookup is tried first, and the Lite lookup only when it finds nothing.
			return ofProComponent(fragment) ?: ofLiteComponent(fragment)
		}

		fun ofDetail(fragment: Fragment): TickByTickViewModel? {
			// Here the order is reversed, with the Lite detail lookup tried before the Pro one.
			return ofLiteDetail(fragment) ?: ofProDetail(fragment)
		}
	}

	fun subscribeTickByTick():LiveData<List<CjmxEntity>>
	{
		return liveEntityList
	}

	/**
	 * 清除所有定阅
	 */

	fun onRemove() {
		dataProvider.release()
		logger.i(TAG, "TickByTick 取消所有定阅 stock= $stock")
	}

	/**
	 * 更新tradeClass
	 */
	fun refreshTickByTick(tradeClass: TradeClass) {

		// Unsubscribes the old push before resubscribing, so two subscriptions don't both append
		// ticks to entityList.
		subscribeRequest?.let {
			logger.i(TAG, "TickByTick 取消实时定阅 重新发送请求 stock= $stock")
			dataProvider.unsubscribe(it)
		}
		sendRequest(tradeClass)
	}

	fun requestMoreTickByTick(lastCjmxEntity: CjmxEntity, tradeClass: TradeClass, callBack: (List<CjmxEntity>) -> Unit) {

		logger.d(TAG, "TickByTick分页请求 time:" + lastCjmxEntity.time)

		// The entity's order must parse as a Long. Otherwise the error is logged, no request is
		// sent and callBack is never called.
		runCatching {
			lastCjmxEntity.order.toLong()
		}.onFailure { e ->
			logger.e(TAG, "requestMoreTickByTick error. lastCjmxEntity=$lastCjmxEntity", e)
		}.getOrNull()?.let { order ->

			val single = SingleTickRequest.Builder()
					.setMarketCode(Security2(stock.marketId, stock.code))
					.setTradeDate(0)
					.setBeginTime(-PAGING_COUNT)
					.setEndTime(order)
					.setTradeClass(tradeClass)
					.build()
			// Unlike the latest-page query in sendRequest, this request sets the end time to the
			// parsed order instead of 0.
			normalRequest = single

			dataProvider.fetch(single) { response ->
				if (!response.isSuccess) return@fetch

				val data = response.transferTransactionDetails()
				val result = data.samples.map { CjmxEntity.of(it, isOption) }.toList()
				dataCallBack?.run {//分页数据返回
					onDataMoreBack(result)
				}

				var list = entityList.toMutableList()
				// Older ticks go in front. If the window is already full, trimming then removes
				// them: with showSize 100, 100 existing rows plus 50 fetched give 150, and
				// subList(50, 150) keeps only the existing rows.
				list.addAll(0, result)
				// A full page means more may exist. For example, 50 rows gives true and 49 gives
				// false.
				liveCanLoadMoreMutable.postValue(result.size.toLong() >= PAGING_COUNT)
				if (list.size > showSize)
				{
					list = list.subList(list.size - showSize, list.size)
				}
				liveEntityList.postValue(list)
				entityList = list

				callBack(result)
			}
		}
	}

	/**
	 * 向服务器发送请求
	 */
	fun sendRequest(tradeClass: TradeClass) {
		// Cleared first, so push ticks that arrive before the query answers are appended to an
		// empty list. The query result at the end of this method then replaces that list.
		entityList = arrayListOf()

		val isInSecondary = TradeMarketUtils.isInSecondaryMarkets(stock.marketId)

		// Secondary-market stocks subscribe as INTRADAY, detail views use the caller's class, and
		// every other case subscribes to ALL.
		val tradeClass1 = if (isInSecondary) {
			TradeClass.INTRADAY //期权全部是INTRADAY
		} else if (isDetail) {
			tradeClass
		}else{
			TradeClass.ALL
		}

		val single = SingleTickRequest.Builder()
				.setMarketCode(Security2(stock.marketId, stock.code))
				.setTradeDate(0)
				.setBeginTime(0)
				.setEndTime(0)
				.setTradeClass(tradeClass1)
				.build()
		single.pushLevel = 2
		this.subscribeRequest = single
		dataProvider.submit(single)

		logger.i(TAG, "TickByTick 定阅请求发送 stock= $stock  subscribeRequest tradeClass1= $tradeClass1")
		// The query follows the caller's class, unlike the subscription, and is overridden only
		// for secondary markets.
		var tradeClass2 = tradeClass
		if (isInSecondary)
			tradeClass2 = TradeClass.INTRADAY
		normalRequest = SingleTickRequest.Builder()
				.setMarketCode(Security2(stock.marketId, stock.code))
				.setTradeDate(0)
				.setBeginTime(-PAGING_COUNT)  // 申请最新数据
				.setEndTime(0)
				.setTradeClass(tradeClass2)
				.build()
		logger.i(TAG, "TickByTick 查询请求发送 stock= $stock  normalRequest tradeClass= $tradeClass2")
		dataProvider.fetch(normalRequest!!) {
			if (it.isSuccess)
			{
				val data = it.transferTransactionDetails()
				var result = data.samples.map { sample -> CjmxEntity.of(sample, isInSecondary) }.toList()
				logger.i(TAG, "TickByTick 查询请求 返回 data size=" + result.size)
				dataCallBack?.run {
					onDataQueryBack(result)
				}
				// Uses the untrimmed size, so the flag reflects the server page rather than what
				// is displayed.
				liveCanLoadMoreMutable.postValue(result.size.toLong() >= PAGING_COUNT)
				if (result.size > showSize)
				{
					result = result.subList(result.size - showSize, result.size)
				}
				liveEntityList.postValue(result)
				entityList = result.toList()
			}else{
				dataCallBack?.run {
					onDataQueryBack(emptyList())
				}
				liveEntityList.postValue(emptyList())
				entityList = emptyList()
			}
		}
	}

	/**
	 * 逐笔选择大小
	 */
	fun updateSelectSize(selectedSize: TickByTickSizeEnum, tradeClass: TradeClass) {
		// Re-requests only when the size really changes, and the change triggers a full refresh
		// rather than a local trim.
		if (showSize != selectedSize.value)
		{
			showSize = selectedSize.value
			refreshTickByTick(tradeClass)
		}
	}

	/**
	 * 更新TradeClass类型
	 */
	fun updateTradeClass(tradeClass: TradeClass) {
		refreshTickByTick(tradeClass)
	}


	/**
	 * Holds a single callback, and each call replaces the previous one.
	 */
	fun setDataCallBack(dataCallBack: DataCallBack) {
		this.dataCallBack = dataCallBack
	}

	private var dataCallBack: DataCallBack? = null

	/**
	 * Receives the raw, untrimmed batch from each path: the push, the initial query and the paging
	 * fetch.
	 */
	interface DataCallBack {
		fun onDataRealTimeBack(list: List<CjmxEntity>) //实时订阅数据回到
		fun onDataQueryBack(list: List<CjmxEntity>)  //普通查询数据返回
		fun onDataMoreBack(list: List<CjmxEntity>)//更多数据返回
	}
}
