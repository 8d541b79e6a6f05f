/*
 * An image view that adds a stock to the watchlist or removes it, and shows a normal or selected
 * favorite icon in day or night style. A click is ignored within one second of the last one;
 * otherwise it calls AddOrRemoveStockUtils and redraws on success. onForeground and onBackground
 * must be called in pairs. Together they attach and detach the self-stock listener (non-crypto
 * only), the crypto change observer and the live watch-stock observer. Every redraw goes through
 * setImage, which checks the watchlist and then updates the icon on the main thread.
 */
package com.alrivia.business.quotechart.gglite.menu

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlists.dialog.add.AddOrRemoveStockUtils
import com.alrivia.business.watchlists.dialog.add.AddStockDialogListener
import com.alrivia.business.watchlists.dialog.add.CryptoChangeEvents
import com.alrivia.business.watchlists.dialog.add.generated.anno.EventsDefineAsCryptoChangeEvents
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinImageView
import unnamed.CbasReporter4
import unnamed.SelfStockListener2
import unnamed.ThemeResourceManager
import unnamed.ToastUtils2
import unnamed.TradeMarketUtils
import unnamed.setOnClick

class GGLiteFavoriteView : SkinImageView, IGGLiteMenuView, SelfStockListener2,
    LifecycleOwner {

    var menuEntity:GGLiteMenuEntity? = null
    var stockInfo: EQBasicStockInfo? = null
        set(value) {
            field = value
            isCrypto =
                value?.isCrypto == true
        }
    var isCrypto: Boolean = false
    private var lastPressTime = 0L
    /**
     * Once set this stays true; onForeground re-observes the live watch stock only after at least
     * one click.
     */
    private var isAddOrRemoveClicked = false //是否直接进行了自选点击操作

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        this.setOnClick {
            // Only accepted clicks update lastPressTime. Clicks at 10,000 ms and 10,600 ms: the
            // second is 600 ms later and is dropped. A third click at 11,200 ms is accepted.
            if (System.currentTimeMillis() - lastPressTime < 1000) {
                return@setOnClick
            }
            isAddOrRemoveClicked = true
            lastPressTime = System.currentTimeMillis()
            stockInfo?.let {
                if (TradeMarketUtils.isInSecondaryMarkets(stockInfo?.mMarket)) {
                    CbasReporter4.getInstance()
                        .trackClick("mob_optionlite_header_addWatch")
                }
                // The utility decides whether to add or remove. onDone redraws from the new
                // watchlist state and shows a toast; onFail leaves the icon as it was.
                AddOrRemoveStockUtils.addOrRemoveStock(
                    it,
                    object : AddStockDialogListener {
                        override fun onDone() {
                            setImage(it.mStockCode, it.mMarket)
                            ToastUtils2.showToast(R.string.watchlist_toast_success)
                        }

                        override fun onFail() {

                        }
                    }
                )
            }
            // Non-crypto stocks refresh through the toolbar's live watch stock; crypto stocks
            // refresh through cryptoObserver instead.
            if (!isCrypto) {
                WatchlistManager.getInstance().toolbarViewModel?.getLiveWatchStock()?.observe(
                    this@GGLiteFavoriteView, mWatchStock
                )
            }
        }
    }

    /**
     * Each access builds a new registry already moved to RESUMED, so LiveData treats this view's
     * observers as active. No event ever destroys it, so observers are removed explicitly in
     * onBackground.
     */
    override val lifecycle: Lifecycle
        get() {
            val lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry.apply {
                handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            return lifecycleRegistry
        }

    /**
     * Events for other stocks are ignored through an equality check, and nothing happens while
     * stockInfo is null.
     */
    val cryptoObserver: Observer<CryptoChangeEvents.CryptoChangeEventData> =
        Observer { cryptoData ->
            stockInfo?.let {
                if (it != cryptoData.stockInfo) {
                    return@Observer
                } else {
                    setImage(
                        cryptoData.stockInfo.mStockCode,
                        cryptoData.stockInfo.mMarket
                    )
                }
            }
        }

    /**
     * The emitted value is ignored. The icon is recomputed from the current stockInfo, and a null
     * stock yields empty strings and the unselected icon.
     */
    private val mWatchStock = Observer<Any?> {
        setImage(stockInfo?.mStockCode ?: "", stockInfo?.mMarket ?: "")
    }


    override fun setEntity(model: GGLiteMenuEntity?, position: Int) {
        menuEntity = model
    }

    override fun getEntity(): GGLiteMenuEntity? {
        return menuEntity
    }

    /**
     * Assigning stockInfo first also refreshes isCrypto before the redraw.
     */
    override fun updateStockInfo(data: EQBasicStockInfo?) {
        stockInfo = data
        setImage(data?.mStockCode ?: "", data?.mMarket ?: "")
    }

    fun onBackground() {
        BusAnno.get().by(EventsDefineAsCryptoChangeEvents::class.java).onAddOrRemoveCrypto()
            .removeObserver(cryptoObserver)
        if (!isCrypto) MiddlewareProxy.removeSelfStockChangeListener(this)
        WatchlistManager.getInstance().toolbarViewModel?.getLiveWatchStock()?.removeObserver(mWatchStock)
    }

    fun onForeground() {
        if (!isCrypto) MiddlewareProxy.addSelfStockChangeListener(this)
        if (!isCrypto && isAddOrRemoveClicked) {
            WatchlistManager.getInstance().toolbarViewModel?.getLiveWatchStock()?.observe(
                this@GGLiteFavoriteView, mWatchStock
            )
        }
        // observeForever is not tied to any lifecycle, so only onBackground detaches this
        // observer.
        BusAnno.get().by(EventsDefineAsCryptoChangeEvents::class.java).onAddOrRemoveCrypto()
            .observeForever(cryptoObserver)
    }

    /**
     * Picks one of four drawables by name, based on selection and day mode. tag keeps the selected
     * state as a Boolean.
     */
    private fun setImgInMainThread(selected: Boolean) {
        if (!selected) {
            if (ThemeResourceManager.isDayMode())
                setImageResource(
                    resources.getIdentifier(
                        "chart_icon_favorite",
                        "drawable",
                        context.packageName
                    )
                )
            else
                setImageResource(
                    resources.getIdentifier(
                        "chart_icon_favorite_night",
                        "drawable",
                        context.packageName
                    )
                )
        } else {
            if (ThemeResourceManager.isDayMode()) setImageResource(
                resources.getIdentifier(
                    "chart_icon_favorite_selected",
                    "drawable",
                    context.packageName
                )
            )
            else setImageResource(
                resources.getIdentifier(
                    "chart_icon_favorite_selected_night",
                    "drawable",
                    context.packageName
                )
            )
        }
        tag = selected
    }

    fun setImage(code: String, market: String) {
        var selected = false
        // An empty code or market skips the watchlist query and shows the unselected icon.
        if (code.isNotEmpty() && market.isNotEmpty()) {
            val stock = Security.create(code, market, "")
            selected = WatchListManager.groupQueryService.isInWatchlist(stock)
        }
        // The watchlist query runs on the calling thread; only the drawable change is posted to
        // the main thread when needed.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setImgInMainThread(selected)
        } else {
            post {
                setImgInMainThread(selected)
            }
        }
    }

    /**
     * Per-stock change callbacks leave the icon alone; the redraw comes from syncSelfStockSuccess.
     */
    override fun selfStockChange(isAdd: Boolean, stockcode: String?) {
    }

    override fun syncSelfStockSuccess() {
        // Posting runs both the watchlist query and the redraw on the view's UI thread.
        post { setImage(stockInfo?.mStockCode ?: "", stockInfo?.mMarket ?: "") }
    }
}
