/*
 * Shows a scrollable watch list of stocks for the currently selected group, with the group name as
 * a clickable title, and fills in price and change figures only for the rows on screen. After
 * inflation the list is built once from the watch-list manager (or a fixed three-row list on the
 * intranet channel). Quote requests start on attach, after the first layout that shows rows, and
 * whenever scrolling stops. Each request cancels the previous one and writes results back into the
 * same entity list before handing it to the adapter, and detaching cancels the outstanding
 * request.
 */
package com.alrivia.business.quotechart.gglite.watchlist

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.adapters.WatchListAdapter
import com.alrivia.business.quotechart.gglite.aimpage.ChartSettingResolver
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.bussiness.quote.reponsitory.quote.CurrQuoteLiveData
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.sdk.commondatas.entities.WatchListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import java.text.DecimalFormat
import unnamed.BuildChannel
import unnamed.CbasReporter4
import unnamed.ConfigManager
import unnamed.GotoFrameAction
import unnamed.NumberFormatHelper
import com.alrivia.business.R as BusinessR

class WatchListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinLinearLayout(context, attrs) {

    /** 自选股列表 */
    private var watchListRv: RecyclerView? = null

    /** 自选股列表数据 */
    private var watchStockList: MutableList<WatchListEntity> = mutableListOf()

    /** 自选股行情数据 */
    private var stockQuoteLiveData: CurrQuoteLiveData? = null

    /**
     * Built over watchStockList in onFinishInflate; quote results reach it through setList in
     * refreshListHQData.
     */
    private var mAdapter: WatchListAdapter? = null

    /**
     * Holds the group title; its text is also sent as the "stock" value in the tracking events.
     */
    private var contentTv: SkinTextView? = null

    companion object {
        const val TAG = "WatchListView"
    }

    /**
     * Order matters here: the layout manager is set before the scroll and layout listeners that
     * cast and query it, and watchStockList is filled before the adapter is built over it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        watchListRv = findViewById(R.id.watchListRv)
        contentTv = findViewById(BusinessR.id.content_tv)
        val titleView = findViewById<LinearLayout>(R.id.group_ll)
        val title =  getGroupName()
        contentTv?.text = title
        val layoutManager = LinearLayoutManager(context)
        watchListRv?.layoutManager = layoutManager
        watchStockList = getWatchStockList().toMutableList()
        mAdapter = WatchListAdapter(watchStockList)
        watchListRv?.adapter = mAdapter
        // The click listener captures the title as it is now, so its later click reports keep this
        // group name.
        mAdapter?.setOnItemClickListener(OnItemClickListenerImpl(title))
        watchListRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only the idle state triggers a refresh, so quotes are requested once per scroll for
            // the rows that end up visible rather than on every intermediate state.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        refreshListHQData()
                    }

                    else -> {}
                }
            }
        })

        // Requests quotes once the first laid-out rows are visible, then unregisters itself
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
                refreshListHQData()
                // The field is read here because it holds this same listener; clearing it
                // afterwards drops the reference so the request runs only once.
                watchListRv?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
                onGlobalLayoutListener = null
            }
        }
        watchListRv?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        // Reports the switch, closes the chart setting view, then hands navigation to the
        // middleware with a GotoFrameAction.
        titleView.setOnClickListener {
            CbasReporter4.getInstance().trackWithParams(
                "mob_liQuotes_wlDrawer_switchList",
                mapOf("stock" to contentTv?.text.toString())
            )
            ChartSettingResolver.onDismissView()
            MiddlewareProxy.executorAction(GotoFrameAction(1,12038))
        }
        val event = CbasReporter4.getInstance()
        event.trackWithParams(
            "mob_liQuotes_wlDrawer_wlDrawer",
            mapOf("stock" to contentTv?.text.toString())
        )
    }

    /**
     * Falls back to the string resource when no group is selected, or when the selected group is
     * the default group or has id "0"; any other group shows the manager's group name.
     */
    private fun getGroupName(): String {
        var groupName = context.resources.getString(R.string.selfcodebar_title)
        val currentSelectWatchlistGroup = WatchlistManager.getInstance().currentSelectWatchlistGroup
        val userStock = currentSelectWatchlistGroup ?: return groupName
        if (userStock.groupId != WatchListManager.groupQueryService.defaultStockGroup?.groupId && userStock.groupId != "0")
            groupName = WatchlistManager.getInstance().groupName
        return groupName
    }

    /**
     * Walks visible positions from first to last inclusive, stopping at the end of the data. For
     * example, first 2, last 5 and a list of 4 entries yields positions 2 and 3 only. Entries with
     * an empty market or code are skipped. With no laid-out rows it returns an empty list.
     */
    private fun getRequestStockList(): MutableList<Stock> {
        val layoutManager = (watchListRv?.layoutManager as LinearLayoutManager)
        var startPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val endPosition: Int = layoutManager.findLastVisibleItemPosition()
        if (startPosition == RecyclerView.NO_POSITION || endPosition == RecyclerView.NO_POSITION) {
            return mutableListOf()
        }
        val requestStockList = mutableListOf<Stock>()
        loop@ while (startPosition <= endPosition) {
            if (startPosition < watchStockList.size) {
                if (!TextUtils.isEmpty(watchStockList[startPosition].stockMarket) && !TextUtils.isEmpty(
                        watchStockList[startPosition].stockCode
                    )
                ) {
                    val stockEntity = watchStockList[startPosition]
                    // The !! cannot fail here because the check above rejected null or empty
                    // market and code.
                    val stockMarket = stockEntity.stockMarket!!
                    val stockCode = stockEntity.stockCode!!
                    val stockName: String = stockEntity.stockName ?: ""
                    val stock = Stock.ofWithText(
                        stockMarket, stockCode, Text.of(stockName)
                    )
                    requestStockList.add(stock)
                }
                if (startPosition == endPosition) {
                    break@loop
                }
                startPosition++
            } else {
                break@loop
            }
        }
        return requestStockList
    }

    /**
     * On the intranet channel a fixed three-entry list is returned without consulting the manager.
     * Otherwise a current group that is not a crypto group and is found by id gives one entity per
     * security, in its order. Any other case gives an empty list.
     */
    private fun getWatchStockList(): MutableList<WatchListEntity> {
        if (BuildChannel.isIntranet()) {
            return mutableListOf<WatchListEntity>().apply {
                add(
                    WatchListEntity(
                        EQBasicStockInfo(
                            "亏死你", "BABA", "169"
                        )
                    )
                )
                add(
                    WatchListEntity(
                        EQBasicStockInfo(
                            "拆股大王", "TSLA", "185"
                        )
                    )
                )
                add(
                    WatchListEntity(
                        EQBasicStockInfo(
                            "回购大王", "AAPL", "185"
                        )
                    )
                )
            }
        }
        val currentWatchlistGroup = WatchlistManager.getInstance().currentWatchlistGroup
        if (currentWatchlistGroup != null && !WatchListManager.groupQueryService
                .isCryptoGroup(currentWatchlistGroup.groupId)
        ) {
            val findGroupById = WatchListManager.groupQueryService
                .findGroupById(currentWatchlistGroup.groupId) ?: return mutableListOf()
            val list = mutableListOf<WatchListEntity>()
            findGroupById.securities.value.forEach {
                val watchListEntity = WatchListEntity(
                    EQBasicStockInfo(
                        it.name, it.code, it.market
                    )
                )
                list.add(watchListEntity)
            }
            return list
        } else return mutableListOf()
    }

    /**
     * Kept as a field so the listener can remove itself after its first successful run.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Does nothing when no visible stock qualifies, so the previous request stays active in that
     * case. Otherwise it cancels the previous request, so only the newest one feeds the list. The
     * observer is attached before sendGmsRequest.
     */
    private fun refreshListHQData() {
        val requestStockList = getRequestStockList()
        if (requestStockList.isEmpty()) {
            return
        }
        stockQuoteLiveData?.cancelRequest()
        stockQuoteLiveData = CurrQuoteLiveData(
            requestStockList, listOf("10", "199112", "55")
        ).apply {
            observeForever { quoteMap ->
                loop@ for (stock in watchStockList) {
                    // Stocks with no quote, or with a quote that cannot be turned into a stock
                    // quote, keep their earlier values.
                    val quoteByStock = quoteMap[stock.toMapKey()] ?: continue
                    val stockQuoteIfPresent = quoteByStock.toStockQuote() ?: continue
                    val stockName =
                        stockQuoteIfPresent.getStock().getDisplayName(context).takeIf {
                                TextUtils.isEmpty(it).not()
                            }
                    // The name is only replaced by a non-empty display name, so an empty one never
                    // clears an existing name.
                    stockName?.let { stock.stockName = it }
                    val price = stockQuoteIfPresent.getQuoteIfPresent()?.getPrice()?.let {
                        NumberFormatHelper.formatText(
                            it.toPlainString(), -1, false
                        )
                    } ?: "--"
                    stock.price = price
                    // The positive and negative patterns force a sign and scale by 100, so a rate
                    // of 0.0123 becomes "+1.23%" and -0.05 becomes "-5.00%".
                    val decimalFormat = DecimalFormat("+#0.00%;-#0.00%")
                    val rate = stockQuoteIfPresent.getQuoteIfPresent()?.findRate()
                        ?.let { decimalFormat.format(it) } ?: "--"
                    stock.chg = rate
                    val previousPrice =
                        stockQuoteIfPresent.getQuoteIfPresent()?.getPreviousPrice()?.let {
                            // Uses the price already formatted above, so this step must stay after
                            // the price assignment.
                            NumberFormatHelper.formatNumeric(
                                it.toPlainString(), stock.price, -1, false
                            )
                        } ?: "--"
                    stock.chgValue = previousPrice
                }
                try {
                    // The whole list goes back to the adapter, including rows that received no
                    // quote.
                    mAdapter?.setList(watchStockList)
                } catch (e: Exception) {
                }
            }
        }
        stockQuoteLiveData?.sendGmsRequest()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts a new request on each attach. Before the first layout there are no visible rows,
        // so this returns early, and the global layout listener makes the first request instead.
        refreshListHQData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stockQuoteLiveData?.cancelRequest()
    }

    /**
     * Makes the tapped stock current and passes the full list along with it, then reports the
     * group name and position.
     */
    class OnItemClickListenerImpl(val groupName: String) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Rebuilds the stock info list in adapter order, so position indexes the tapped row
            // directly.
            val stockInfoList = adapter.data.map {
                val stockEntity = (it as WatchListEntity)
                EQBasicStockInfo(

                    stockEntity.stockName, stockEntity.stockCode,stockEntity.stockMarket
                )
            }
            val stockInfo = stockInfoList[position]
            val muContextStock: EQBasicStockInfo? =
                ConfigManager.getInstance().getCurrentStockInfo()
            // Only the stock code is compared, so tapping the stock already shown does nothing,
            // even though the tap event is not reported.
            if (muContextStock?.mStockCode == stockInfo.mStockCode) return
            WatchlistManager.getInstance().onStockInfoChange(stockInfo, stockInfoList)
            CbasReporter4.getInstance().trackWithParams(
                "mob_liQuotes_watList_stockList",
                mapOf("stock" to groupName, "num" to position.toString())
            )
        }
    }
}
