/*
 * Shows a crypto quote toolbar with a back button, code and name lines, a price with the chosen
 * currency, a change row and menu icons, and keeps them current from shared live data. onCreate
 * reads the currency and watches for changes, gets the shared ToolbarViewModel and registers a
 * chart config listener. onCreateView observes the stock, the scroll offset and the quote
 * snapshots, and onViewCreated binds the views. Snapshots go through priceValueUpdate into cached
 * strings that updateCurrency draws. Every view field is null until onViewCreated, so updates
 * before then are skipped through safe calls.
 */
package com.alrivia.business.crypto

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alrivia.business.common.callback.ChartViewRefreshListener
import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.crypto.viewmodel.ToolbarViewModel
import com.alrivia.business.quotechart.gglite.menu.GGLiteFavoriteView
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuImageView
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuManager
import com.alrivia.business.quotechart.gglite.menu.IGGLiteMenuView
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.alrivia.business.quotechart.gglite.priceview.GGLitePriceChangeContainer
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.curve.currency.Currency
import com.global.oem.curve.currency.CurrencyRepository
import com.evtanix.app.event.struct.StockParcelable
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import java.lang.ref.WeakReference
import unnamed.BackAction
import unnamed.NumberFormatter
import unnamed.QuoteFormatter
import unnamed.StockColorHelper
import unnamed.ThreadUtils2
import unnamed.Logger18

class CryptoToolBarFragment :
    Fragment(R.layout.crypto_tool_bar_layout) {
    /**
     * Assigned in onCreate; updateCurrency reads it, so nothing may call updateCurrency before
     * onCreate.
     */
    private lateinit var currency: Currency
    private var backBtn: SkinImageView? = null
    private var menuContainer: SkinLinearLayout? = null
    private var textLine1: SkinTextView? = null
    private var textLine2: SkinTextView? = null
    private var priceTv: SkinTextView? = null
    /**
     * Rebuilt by createMenuView, in reverse order of GGLiteMenuManager.toolBarMenuList; weak
     * references that have been cleared are skipped by their users.
     */
    private var itemImgs: MutableList<WeakReference<IGGLiteMenuView>> = ArrayList()
    private var priceChange: GGLitePriceChangeContainer? = null
    private var toolbarViewModel: ToolbarViewModel? = null
    private var mStockInfo: EQBasicStockInfo? = null
    /**
     * These three cache the last quote strings so that a currency or color change can redraw
     * without a new snapshot; empty means no quote yet.
     */
    private var price: String = ""
    private var lastChange: String = ""
    private var zhangfu: String = ""

    private var animChgTv: LinearLayout? = null

    /**
     * Rebuilds the icons from the menu list, last entry first: for the list [a, favorite, b] the
     * views are added as b, favorite, a. Each view is 38dp square with 7dp padding.
     */
    private fun createMenuView() {
        menuContainer?.removeAllViews()
        (itemImgs.firstOrNull { it.get() is GGLiteFavoriteView }?.get() as? GGLiteFavoriteView)?.onBackground()
        itemImgs.clear()
        if (GGLiteMenuManager.toolBarMenuList.size != 0) {
            for (i in GGLiteMenuManager.toolBarMenuList.size - 1 downTo 0) {
                val entity = GGLiteMenuManager.toolBarMenuList[i]
                // Only the entity with id "favorite" gets the inflated favorite layout; every
                // other entity gets a plain image view.
                val view: IGGLiteMenuView = if (TextUtils.equals(entity.id, "favorite")) {
                    // It is inflated without a parent, so its size comes from the LayoutParams
                    // passed to addView below.
                    LayoutInflater.from(context).inflate(R.layout.gg_lite_menu_favotite, null) as IGGLiteMenuView
                } else {
                    GGLiteMenuImageView(context!!)
                }
                val padding = resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_7)
                view as View
                view.setPadding(padding, padding, padding, padding)
                view.setEntity(entity, 1)
                // mStockInfo may still be null here if no stock has arrived yet.
                view.updateStockInfo(mStockInfo)
                itemImgs.add(WeakReference(view))
                menuContainer?.addView(
                    view,
                    ViewGroup.LayoutParams(
                        resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_38),
                        resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_38)
                    )
                )
            }
        }

        // Only the first favorite view found is brought to the foreground.
        for (view in itemImgs) {
            if (view.get() is GGLiteFavoriteView) {
                (view.get() as GGLiteFavoriteView).onForeground()
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context, it falls back to the object returned by MiddlewareProxy.getHexin().
        val currencyRepository = if (context != null) {
            CurrencyRepository.getInstance(context!!)
        } else {
            CurrencyRepository.getInstance(MiddlewareProxy.getHexin())
        }
        // Seeded synchronously so that currency is set even before the observer first fires.
        currency = currencyRepository.currentCurrency
        // Bound to the fragment's own lifecycle rather than the view's, so it can fire while the
        // views are null; updateCurrency uses safe calls for that.
        currencyRepository.liveCurrency
            .observe(this) {
                currency = it
                updateCurrency()
            }
        toolbarViewModel = ToolbarViewModel.sharedOf(this)
        // The model's stock info seeds mStockInfo before initQuoteLiveData is called.
        mStockInfo = toolbarViewModel!!.stockInfo
        toolbarViewModel?.initQuoteLiveData()
        // Must stay paired with the unregister call in onDestroy.
        ChartConfigManager.instance.registerConfigListener(chartViewRefreshListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Bound to viewLifecycleOwner, so these observers detach when the view is destroyed and
        // attach again when it is recreated.
        toolbarViewModel!!.liveStock.observe(
            viewLifecycleOwner, mStockInfoObserver
        )
        toolbarViewModel!!.getLiveScroll().observe(
            viewLifecycleOwner, mScrollObserver
        )
        toolbarViewModel!!.stockListLiveData?.observe(viewLifecycleOwner) {
            // The lookup key is built from the current market and code, which are empty strings
            // when no stock is set.
            val quoteStock =
                Stock.ofWithText(
                    mStockInfo?.mMarket ?: "",
                    mStockInfo?.mStockCode ?: "",
                    Text.of("")
                )
            val quoteSnapshot = it[quoteStock.underscoreCode]

            // A map without this stock's entry leaves the toolbar unchanged.
            if (quoteSnapshot != null) {
                val price = quoteSnapshot.getFieldValue("10")
                val pcp = quoteSnapshot.getFieldValue("199112")
                // chg is only logged and becomes "--" when formatting returns null.
                val chg = NumberFormatter.formatSignedPercent(pcp, true) ?: "--"
                val lastChange = quoteSnapshot.getFieldValue("264648")
                priceValueUpdate(price, lastChange, pcp)
                Logger18.ofDefault().i("priceValueUpdate", "$lastChange $chg $price")
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        ChartConfigManager.instance.unregisterConfigListener(chartViewRefreshListener)
        for (view in itemImgs) {
            if (view.get() is GGLiteFavoriteView) {
                (view.get() as GGLiteFavoriteView).onBackground()
                break
            }
        }
    }

    /**
     * Needs a non-null emission. It resets the cached strings to empty, and because updateCurrency
     * returns early when both price and change are empty, the price views keep their old text
     * until a snapshot arrives.
     */
    private val mStockInfoObserver =
        Observer<StockParcelable?> { stock ->
            val stockInfo =
                CryptoUtils.stockParcelable2StockInfo(
                    stock!!
                )
            mStockInfo = stockInfo
            priceChange?.setStock(stockInfo)
            updateStockInfo(
                mStockInfo!!
            )
            priceValueUpdate("", "", "")
        }
    private val mScrollObserver =
        Observer<Int?> { scroll -> onScreenScrolled(scroll!!) }

    /**
     * With no context the threshold is 0, so any positive scroll shows the change row. If the
     * dimension resolves to 174 px, a scrollX of 200 shows the change row and a scrollX of 174
     * keeps the second line.
     */
    fun onScreenScrolled(scrollX: Int) {
        // Once scrolled past the header, the change row replaces the second text line
        val dp50 = context?.resources?.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_58) ?: 0
        if (scrollX > dp50) {
            animChgTv?.visibility = View.VISIBLE
            textLine2?.visibility = View.GONE
        } else {
            animChgTv?.visibility = View.GONE
            textLine2?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until these run, every update through the ?. calls does nothing.
        backBtn = view.findViewById(R.id.backBtn)
        menuContainer = view.findViewById(R.id.menuContainer)
        textLine1 = view.findViewById(R.id.textLine1)
        textLine2 = view.findViewById(R.id.textLine2)
        priceTv = view.findViewById(R.id.priceTv)
        priceChange = view.findViewById(R.id.priceChange)
        animChgTv = view.findViewById(R.id.anim_chg_tv)

        backBtn?.setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(1))
        }
        // Runs after menuContainer is bound, otherwise the icons would not be added.
        createMenuView()
    }

    /**
     * The arguments are stored in order as price, lastChange and zhangfu.
     */
    fun priceValueUpdate(price: String, zhangDie: String, zhangFu: String) {
        this.price = price
        this.lastChange = zhangDie
        this.zhangfu = zhangFu
        updateCurrency()
    }

    private fun updateCurrency() {
        // A percent value alone does not draw anything: priceValueUpdate("", "", "1.2") returns
        // here.
        if (price.isEmpty() && lastChange.isEmpty()) {
            return
        }
        // The lambda reads price, currency and mStockInfo when it runs, not when it is posted.
        ThreadUtils2.runOnUiThread {
            val market = mStockInfo?.mMarket
            priceTv?.run {
                // The currency symbol is put in front of the price formatted for that currency.
                text =
                    currency.unitSymbol + QuoteFormatter.formatPriceStringWithCurrency(
                        currency,
                        price,
                        mStockInfo?.mStockCode,
                        market
                    )
            }
            // The price color follows the change string.
            priceTv?.setTextColor(StockColorHelper.getColorForChange(lastChange))
            priceChange?.setChangeValueWithCurrency(
                currency,
                price,
                lastChange,
                zhangfu,
                false,
                market
            )
        }
    }


    fun setStockCodeName(stockCode: String, stockName: String) {
        // A showNameType of 2 puts the code first; any other value puts the name first.
        if (LhSelfStockSettingManager.showNameType == 2) {
            // 代码在前
            textLine1?.text = stockCode
            textLine2?.text = stockName
        } else {
            textLine1?.text = stockName
            textLine2?.text = stockCode
        }
    }

    fun updateStockInfo(stockInfo: EQBasicStockInfo) {
        mStockInfo = stockInfo
        // Pushes the stock to the shared LiteToolbarManager instance as well.
        LiteToolbarManager.getInstance().setStockInfo(stockInfo)
        // An empty code becomes "--"; otherwise every "USD" is removed, so "BTCUSD" becomes "BTC".
        // When mStockShowCode is empty, that trimmed code is shown as the code line.
        val code = if (TextUtils.isEmpty(stockInfo.mStockCode)) "--" else stockInfo.mStockCode.replace("USD", "")
        val name = if (TextUtils.isEmpty(stockInfo.mStockShowCode)) code else stockInfo.mStockShowCode
        val stockName = if (TextUtils.isEmpty(stockInfo.mStockName)) "--" else stockInfo.mStockName

        setStockCodeName(name, stockName)
        // Refreshes each menu view that is still alive.
        for (view in itemImgs) {
            view.get()?.updateStockInfo(stockInfo)
        }
    }

    private val chartViewRefreshListener: ChartViewRefreshListener =
        object : ChartViewRefreshListener() {
            override fun onColorTypeChange(changeType: Int) {
                // Replays the latest live price so that the price color is computed again under
                // the new color type.
                toolbarViewModel?.getLiveStockPrice()?.value?.let {
                    priceValueUpdate(it.price, it.zhangDie, it.zhangFu)
                }
            }

            // Chart config changes need nothing here.
            override fun onChartConfigChange() {
            }

            // Reapplies the current stock so setStockCodeName reorders the lines under the new
            // showNameType.
            override fun onNameSymbolStyleChange(changeType: Int) {
                mStockInfo?.run {
                    updateStockInfo(this)
                }
            }
        }
}
