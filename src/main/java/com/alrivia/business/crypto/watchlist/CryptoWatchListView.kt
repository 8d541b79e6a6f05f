/*
 * Shows a scrolling list of crypto or option securities inside a bubble-shaped panel and keeps
 * their quotes current. When inflation finishes, the view picks a watchlist group, copies each
 * security into a WatchListEntity and hands that list to CryptoWatchListAdapter. refreshListHQData
 * asks GmsStockQuoteRepository for quotes on the rows currently in view and writes price, change
 * and name back into those same entities. Quotes refresh once after the first layout that shows
 * rows, and again each time scrolling stops. The init block must set isOption before
 * onFinishInflate reads it.
 */
package com.alrivia.business.crypto.watchlist

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.R
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.op.OptionInfoManager
import com.alrivia.bussiness.quote.reponsitory.quote.GmsStockQuoteRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.sdk.commondatas.entities.WatchListEntity
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.ArrowBubbleDrawable
import unnamed.BuildChannel
import unnamed.DecimalFormatUtils
import unnamed.Logger18
import unnamed.NumberFormatter
import unnamed.StyleableAttrIds
import unnamed.ToastUtils2

class CryptoWatchListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinLinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "CryptoWatchListView"
    }

    private var mAdapter: CryptoWatchListAdapter? = null
    /**
     * The adapter, the click handler and the quote callback all share this one list instance, so
     * adapter positions index straight into it.
     */
    private var watchListEntities = mutableListOf<WatchListEntity>()
    private var watchListIndexMap = mutableMapOf<String, Int>()
    /**
     * Holds the inclusive range of visible rows from the latest refresh.
     */
    private var mFirstPosition: Int = 0
    private var mLastPosition: Int = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The bubble drawable is given a day color and a night color so that it can follow the
        // skin.
        contentLy.background =
            ArrowBubbleDrawable(
                40f,
                resources.getColor(R.color.lh_color_bg_white),
                resources.getColor(R.color.lh_color_bg_white_night),
                false,
            )
        val linearLayoutManager = LinearLayoutManager(context)
        watchListRv?.layoutManager = linearLayoutManager
        // Quotes are requested only after scrolling stops, and only for the rows then in view.
        watchListRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshListHQData()
                }
            }
        })
        // Load quotes once the first layout shows visible items, then stop listening
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Both positions stay -1 until a layout places rows, so the listener keeps running
            // until then, refreshes once and then removes itself.
            if (linearLayoutManager.findFirstVisibleItemPosition() != -1 &&
                linearLayoutManager.findLastVisibleItemPosition() != -1
            ) {
                refreshListHQData()
                watchListRv?.viewTreeObserver?.removeOnGlobalLayoutListener(
                    onGlobalLayoutListener,
                )
                onGlobalLayoutListener = null
            }
        }
        watchListRv?.viewTreeObserver?.addOnGlobalLayoutListener(
            onGlobalLayoutListener,
        )
        val optionGroup = if (isOption) {
            WatchListManager.getOptionGroup()
        } else {
            WatchListManager.groupQueryService.defaultCryptoGroup
        }
        // On the intranet build channel the list is always these three UDC securities, whatever
        // the group holds.
        var securities = if (BuildChannel.isIntranet()) {
            listOf(
                Security.create("BTCUSD", "UDC", ""),
                Security.create("LTCUSD", "UDC", ""),
                Security.create("SHIBUSD", "UDC", "")
            )
        } else {
            // A missing group or a null securities value gives an empty list and so an empty
            // adapter.
            optionGroup?.securities?.value ?: emptyList()
        }
        for (index in securities.indices) {
            val security = securities[index]
            Logger18.ofDefault().d(TAG, security.toString())
            watchListEntities.add(
                WatchListEntity(
                    EQBasicStockInfo(
                        security.name,
                        security.code,
                        security.market
                    )
                )
            )
            watchListIndexMap["${security.code}_${security.market}"] = index
        }
        // The adapter receives the list itself rather than a copy, so entities changed later in
        // place appear after notifyDataSetChanged.
        mAdapter = CryptoWatchListAdapter(watchListEntities, isOption)
        watchListRv?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val stockInfo = watchListEntities[position].stockInfo
            // An expired option shows a toast and does not change the selected stock.
            if (OptionInfoManager.isOptionExpired(stockInfo.mStockCode)) {
                ToastUtils2.show(R.string.alrivia_option_expire_notice)
                return@setOnItemClickListener
            }
            // Passes the tapped stock together with a fresh EQBasicStockInfo for every entry, kept
            // in list order.
            WatchlistManager.getInstance().onStockInfoChange(
                stockInfo,
                watchListEntities.map { EQBasicStockInfo(it.stockInfo) })
        }
    }

    private var isOption: Boolean = false

    init {
        // Reads the first attribute of WatchListType; only the exact string "option" sets
        // isOption, and a missing attribute leaves it false.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.WatchListType)
        try {
            typedArray.getString(0)?.let { string ->
                isOption = string == "option"
                Logger18.ofDefault().d(TAG, "type:$string")
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * The lookup is lazy, so it runs on first access in onFinishInflate, after the child views
     * exist.
     */
    private val contentLy: SkinLinearLayout by lazy {
        findViewById(com.ellevik.stockscreener.R.id.content_ly)
    }

    private val watchListRv: RecyclerView? by lazy {
        findViewById(com.ellevik.stockscreener.R.id.watchListRv)
    }

    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun refreshListHQData() {
        val layoutManager = watchListRv?.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // A -1 position means no rows are laid out, so nothing is requested.
        if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
            return
        }
        mFirstPosition = firstVisibleItemPosition
        mLastPosition = lastVisibleItemPosition
        // The slice includes both ends; if the first visible row is 2 and the last is 5, four
        // stocks are requested.
        var stocks = watchListEntities.slice(mFirstPosition..mLastPosition).map {
            Stock.ofWithText(it.stockInfo.mMarket ?: "", it.stockInfo.mStockCode ?: "", Text.of(""))
        }
        // The callback reads field "10" as the price, "199112" as the change, "264648" as the
        // change value and "55" as the name.
        var data = GmsStockQuoteRepository(
            stocks,
            listOf("10", "199112", "264648", "55")
        ).observe(MiddlewareProxy.getCurrentPage().fragment) { datas ->
            Logger18.ofDefault().i("CryptoList", "size:" + datas.size)
            for (data in datas) {
                // Each returned key is matched to an entity by toMapKey with a linear search; a
                // key that matches no entity is logged and skipped.
                val watchEntity = watchListEntities.firstOrNull { it.toMapKey() == data.key }
                if (watchEntity == null) {
                    Logger18.ofDefault().i("CryptoList", "watchEntity == null ${data.key}")
                    continue
                }
                // A missing price becomes "--", and that string is still passed to parsePrice.
                val price = data.value?.getStringOrNull("10") ?: "--"
                val chg = data.value?.getStringOrNull("199112")?.let {
                    NumberFormatter.formatSignedPercent(
                        it, true
                    )
                } ?: "--"
                val chgValue = data.value?.getStringOrNull("264648")
                val stockName = data.value?.getStringOrNull("55") ?: ""
                // An empty or missing name keeps the entity's existing name.
                if (stockName.isNotEmpty()) {
                    watchEntity.stockName = stockName
                }
                Logger18.ofDefault().i("CryptoList", "$chgValue $chg $price")
                watchEntity.chgValue = chgValue
                watchEntity.chg = chg
                watchEntity.price = DecimalFormatUtils.parsePrice(price)
            }
            // The whole list is redrawn, not just the rows that were updated.
            mAdapter?.notifyDataSetChanged()
        }
    }
}
