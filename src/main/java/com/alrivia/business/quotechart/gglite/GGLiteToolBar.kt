/*
 * Runs the header toolbar of a GGLitePage, showing the stock's name and code, an exchange tag, a
 * trading-state label, the live price with its change, and a row of menu icons. updateStockInfo
 * sets the current stock and replays an optional snapshot. onSnapshotReceive and
 * onPrePostSnapshotReceive then push live values, with price text and colour applied on the UI
 * thread. onForeground rebuilds the menu row from GGLiteMenuManager and onBackground notifies the
 * favourite view. onFinishInflate registers a chart-config listener that onRemove must unregister.
 */
package com.alrivia.business.quotechart.gglite

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.alrivia.business.common.callback.ChartViewRefreshListener
import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.alrivia.business.quotechart.gglite.menu.GGLiteFavoriteView
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuImageView
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuManager
import com.alrivia.business.quotechart.gglite.menu.IGGLiteMenuView
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.alrivia.business.quotechart.gglite.priceview.GGLitePriceChangeContainer
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager
import com.global.oem.curve.currency.CurrencyRepository
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import java.lang.ref.WeakReference
import unnamed.BackAction
import unnamed.Logger18
import unnamed.NumberFormatter2
import unnamed.StockColorHelper
import unnamed.StringUtils4
import unnamed.ThreadUtils
import unnamed.TradeMarketUtils
import unnamed.formatUsdString

class GGLiteToolBar @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null
) : SkinLinearLayout(context, attribute), GGLitePage.StockSnapShootDataListener {
    companion object {
        private const val TAG = "GGLiteToolBar"
    }

    private val logger = Logger18.ofDefault()
    private var backBtn: ImageView? = null
    private var stockState: SkinTextView? = null
    private var statusTag: SkinTextView? = null
    private var menuContainer: SkinLinearLayout? = null
    private var stockInfo: EQBasicStockInfo? = null
    /**
     * Weak references to the menu views built in onForeground. They are cleared and refilled on
     * each rebuild, and a view that has been collected yields null from get().
     */
    private val itemImgs = mutableListOf<WeakReference<IGGLiteMenuView>>()
    private var price_tv: SkinTextView? = null
    private var textLine1: SkinTextView? = null
    private var textLine2: SkinTextView? = null
    private var priceChange: View? = null
    /**
     * These hold the last values passed to priceValueUpdate. updateCurrency skips all work while
     * both price and lastChange are empty.
     */
    private var price = ""
    private var lastChange = ""
    private var zhangfu = ""
    private var animChgTv: LinearLayout? = null
    private var chartViewRefreshListener: ChartViewRefreshListener? = null
    private var snapshotCache: LiteSnapshotEntity? = null
    /**
     * When true, snapshots still update the name and state but leave the price fields untouched.
     */
    private var interruptedPzPriceChange = false

    // Maps a market code to the name of its exchange
    private fun getStockExchangeName(exchange: String?): String {
        // Any code not listed, including null, gives an empty string, which refreshStockInfo uses
        // to hide the tag.
        return when (exchange) {
            "169" -> "NYSE"
            "170" -> "AMEX"
            "171" -> "BATS"
            "185", "186" -> "NASDAQ"
            else -> ""
        }
    }

    /**
     * The raw values are stored before formatting so that a later updateCurrency call can reformat
     * them with the current currency.
     */
    private fun priceValueUpdate(price: String, change: String, zhangfu: String) {
        this.price = price
        this.lastChange = change
        this.zhangfu = zhangfu
        updateCurrency()
    }

    private fun refreshStockInfo(stock: EQBasicStockInfo) {
        // A blank code or name is shown as "--" so that neither line is left empty.
        val code = if (TextUtils.isEmpty(stock.mStockCode)) "--" else stock.mStockCode
        val name = if (TextUtils.isEmpty(stock.mStockName)) "--" else stock.mStockName
        // A showNameType of 2 puts the code on the first line; any other value puts the name
        // first.
        if (LhSelfStockSettingManager.showNameType == 2) {
            textLine1?.text = code
            textLine2?.text = name
        } else {
            textLine1?.text = name
            textLine2?.text = code
        }
        val tag = getStockExchangeName(stock.mMarket)
        statusTag?.text = tag
        statusTag?.visibility = if (tag.isNotEmpty()) VISIBLE else GONE
    }

    private fun updateCurrency() {
        // This returns only when both values are empty. A non-empty but non-numeric price still
        // renders the default price string.
        if (price.isEmpty() && lastChange.isEmpty()) return
        // The currency is read before posting, so the text uses the currency that is current at
        // call time.
        val currency = CurrencyRepository.getInstance(context).currentCurrency
        ThreadUtils.runOnUiThread {
            val formatted = if (StringUtils4.isNumeric(price)) {
                NumberFormatter2.formatString(price.toBigDecimal().toPlainString().formatUsdString(currency))
            } else {
                resources.getString(R.string.chart_price_default_price)
            }
            price_tv?.text = formatted

            // The colour is chosen from lastChange, not from price, and that same colour tints the
            // price text.
            val changeColor = StockColorHelper.getColorForPercent(lastChange)
            price_tv?.setTextColor(changeColor)
            (priceChange as? GGLitePriceChangeContainer)?.setChangeValueWithCurrency(currency, price, lastChange, zhangfu)
        }
    }

    private fun updateOptionName(name: String?) {
        logger.d(TAG, "update option name = $name")
        // Only secondary-market stocks get this layout; stocks in other markets keep the name set
        // by refreshStockInfo.
        if (TradeMarketUtils.isInSecondaryMarkets(stockInfo?.mMarket)) {
            if (name.isNullOrEmpty()) return
            val keys = name.split(" ")
            // Exactly four space-separated parts are regrouped, so "A B C D" shows "A D" on the
            // first line and "B C" on the second. Any other count puts the whole name on the first
            // line and leaves the second line as it was.
            if (keys.size == 4) {
                textLine1?.text = "${keys[0]} ${keys[3]}"
                textLine2?.text = "${keys[1]} ${keys[2]}"
            } else {
                textLine1?.text = name
            }
        }
    }

    private fun updateStockState(stateCode: String) {
        ThreadUtils.runOnUiThread {
            // Unrecognised codes map to an empty string, which hides the label.
            val state = when (stateCode) {
                "delisted" -> {
                    resources.getString(R.string.chart_stock_state_delisted)
                }
                "halted" -> {
                    resources.getString(R.string.chart_stock_state_fuse)
                }
                "suspended" -> {
                    resources.getString(R.string.chart_stock_state_halt)
                }
                else -> ""
            }
            stockState?.text = state
            stockState?.visibility = if (state.isNotEmpty()) VISIBLE else GONE
        }
    }

    fun onBackground() {
        // The return inside forEach leaves onBackground itself, so only the first favourite view
        // found is notified.
        itemImgs.forEach {
            if (it.get() is GGLiteFavoriteView) {
                (it.get() as GGLiteFavoriteView).onBackground()
                return
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        backBtn = findViewById(R.id.backBtn)
        menuContainer = findViewById(R.id.menuContainer)
        stockState = findViewById(R.id.stockState)
        statusTag = findViewById(R.id.status_tag)
        textLine1 = findViewById(R.id.textLine1)
        textLine2 = findViewById(R.id.textLine2)
        price_tv = findViewById(R.id.price_tv)
        priceChange = findViewById(R.id.priceChange)
        animChgTv = findViewById(R.id.anim_chg_tv)
        // The back button is dispatched as a BackAction through MiddlewareProxy.
        backBtn?.setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(1))
        }
        // Colour and name-style changes re-run updateStockInfo with the cached stock, so the name
        // order and colours follow the new setting. Nothing happens before a stock is set.
        chartViewRefreshListener = object : ChartViewRefreshListener() {
            override fun onChartConfigChange() {}

            override fun onColorTypeChange(colorStyle: Int) {
                stockInfo?.let { updateStockInfo(it) }
            }

            override fun onNameSymbolStyleChange(nameStyle: Int) {
                stockInfo?.let { updateStockInfo(it) }
            }
        }
        // This registration is balanced only by onRemove; a toolbar dropped without calling it
        // stays registered with ChartConfigManager.
        ChartConfigManager.instance.registerConfigListener(chartViewRefreshListener!!)
    }

    fun onForeground() {
        // The old references and views are cleared first so that repeated calls do not duplicate
        // the row.
        itemImgs.clear()
        menuContainer?.removeAllViews()
        val menuList = GGLiteMenuManager.toolBarMenuList
        if (menuList.size != 0) {
            // The list is iterated from last to first, so the row shows the menus in reverse list
            // order.
            for (i in menuList.size - 1 downTo 0) {
                val menu = menuList[i]
                val menuView: IGGLiteMenuView =
                    if (TextUtils.equals(menu.id, "favorite")) {
                        LayoutInflater.from(context).inflate(R.layout.gg_lite_menu_favotite, null) as IGGLiteMenuView
                    } else {
                        GGLiteMenuImageView(context)
                    }
                val padding = resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_7)
                (menuView as View).setPadding(padding, padding, padding, padding)
                menuView.setEntity(menu, 1)
                // This passes the current stockInfo, which is still null if onForeground runs
                // before updateStockInfo.
                menuView.updateStockInfo(stockInfo)
                itemImgs.add(WeakReference(menuView))
                menuContainer?.addView(menuView, ViewGroup.LayoutParams(resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_38), resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_38)))
            }
        }
        // As in onBackground, only the first favourite view is notified, and the return ends
        // onForeground.
        itemImgs.forEach {
            if (it.get() is GGLiteFavoriteView) {
                (it.get() as GGLiteFavoriteView).onForeground()
                return
            }
        }
    }

    override fun onPrePostSnapshotReceive(data: LiteSnapshotEntity) {
        // Pre/post-market snapshots update only the state and name, never the price.
        data.tradeStatus.takeIf { it.isNotEmpty() }?.let { updateStockState(it) }
        updateOptionName(data.getString("55"))
    }


    fun onRemove() {
        chartViewRefreshListener?.let { ChartConfigManager.instance.unregisterConfigListener(it) }
    }


    fun onScreenScrolled(scrollX: Int) {
        // The threshold is the pixel size of dp_58. Past it, the animated change view replaces the
        // second text line; at or below it, the second line returns.
        if (scrollX > context.resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_58)) {
            animChgTv?.visibility = VISIBLE
            textLine2?.visibility = GONE
        } else {
            animChgTv?.visibility = GONE
            textLine2?.visibility = VISIBLE
        }
    }

    override fun onSnapshotReceive(data: LiteSnapshotEntity) {
        snapshotCache = data
        val price = data.getString("10")
        val rate = data.getString("264648")
        val chgVal = data.getString("199112")
        val optionName = data.getString("55")
        val tradeStatus = data.tradeStatus
        // The name and state are applied before the interrupt check so that they update even while
        // price updates are paused.
        updateOptionName(optionName)
        if (tradeStatus.isNotEmpty()) updateStockState(tradeStatus)
        if (interruptedPzPriceChange) return
        // The arguments go in as price, then the "264648" value as lastChange, then the "199112"
        // value as zhangfu.
        this.priceValueUpdate(price, rate, chgVal)
    }

    fun updateStockInfo(
        quoteItem: EQBasicStockInfo, curOriginPos: Int = -1, snapshot: LiteSnapshotEntity? = null
    ) {
        // The stock is stored first so that the config listener and menu views read the new stock.
        stockInfo = quoteItem
        (priceChange as? GGLitePriceChangeContainer)?.setStock(quoteItem)
        // This hides labels left over from the previous stock. refreshStockInfo shows the tag
        // again for markets it knows, while secondary-market stocks keep it hidden.
        stockState?.visibility = GONE
        statusTag?.visibility = GONE
        // A value of -1 means no scroll position was given, so the visibility from the last scroll
        // is kept.
        if (curOriginPos != -1) {
            onScreenScrolled(curOriginPos)
        }
        snapshotCache = snapshot
        // The snapshot is replayed before the name is set below, so the stock's own name
        // overwrites any name the snapshot wrote.
        snapshot?.let { onSnapshotReceive(it) }


        LiteToolbarManager.getInstance().setStockInfo(quoteItem)
        if (TradeMarketUtils.isInSecondaryMarkets(quoteItem.mMarket)) {
            updateOptionName(quoteItem.mStockName)
        } else {
            refreshStockInfo(quoteItem)
        }
        // Menu views that are already built get the new stock; collected ones are skipped by the
        // null check.
        itemImgs.forEach {
            it.get()?.updateStockInfo(quoteItem)
        }
    }
}
