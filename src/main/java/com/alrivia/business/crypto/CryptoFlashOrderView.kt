/*
 * Shows either an open-account button or a flash-trade entry for the current stock.
 * onAttachedToWindow decides which one to show every time the view is attached: in restricted or
 * limited mode both are hidden. Otherwise the open-account button appears only when the user is
 * not a check account and broker sync is off. onFinishInflate wires both clicks, and
 * updateStockInfo supplies the Stock that the flash-trade click needs.
 */
package com.alrivia.business.crypto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.EnvironmentUtil
import unnamed.FlashTradeLauncher
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.PortConfig
import unnamed.AccountManager

/**
 * 显示闪电交易的菜单栏
 **/
class CryptoFlashOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinLinearLayout(context, attrs) {

    /**
     * Set only by updateStockInfo; while it is null, tapping the trading entry does nothing.
     */
    private var stock: Stock? = null

    private val newOpenAccountTv by lazy {
        // Looked up lazily on first access, which must happen after inflation. onFinishInflate is
        // the first caller.
        findViewById<SkinTextView>(R.id.new_open_account_tv)
    }

    private val newTradingLl by lazy {
        findViewById<SkinLinearLayout>(R.id.new_trading_ll)
    }

    private fun goToTradePage() {
        // pipQuotes_pageTop 轻便版顶部页面   pipQuotes_bottomBar 轻便版底部栏
        CbasReporter4.getInstance().trackClick("mob_pipQuotes_pageTop_openAccount")
        // Records the click in both trackers, then asks the middleware to open a frame on
        // PortConfig.port.
        CbasTracker.trackStockFull(0x01, "openaccount", true, null, null)
        val gotoFrameAction = GotoFrameAction(0x01, PortConfig.port, false)
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (EnvironmentUtil.isRestrictedMode() || EnvironmentUtil.isLimitedMode()) {
            newOpenAccountTv.visibility = View.GONE
            newTradingLl.visibility = View.GONE
            return
        }
        // Only the background changes with whether the real account is tradable; the click
        // listener does not check tradability.
        if (AccountManager.getInstance().realAccount.isTradable) {
            newTradingLl.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.new_trading_bg, null
            )
        } else {
            newTradingLl.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.new_trading_unable_bg, null
            )
        }
        val isCheckAccount = GalvoTroManager.getInstance().userModel.isCheckAccount
        val accountOpened = BrokerAccountManager.isSyncEnabled()
        Logger18.ofDefault().info("T_AC", "isCheckAccount:$isCheckAccount isAccountOpened:$accountOpened")
        // Example: isCheckAccount false with sync off shows only the open-account button; if
        // either is true, only the trading entry is shown.
        if (!GalvoTroManager.getInstance().userModel.isCheckAccount && !BrokerAccountManager.isSyncEnabled()) {
            newTradingLl.visibility = View.GONE
            newOpenAccountTv.visibility = View.VISIBLE
        } else {
            newTradingLl.visibility = View.VISIBLE
            newOpenAccountTv.visibility = View.GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        newOpenAccountTv.setOnClickListener {
            goToTradePage()
        }
        newTradingLl.setOnClickListener {
            stock?.let {
                FlashTradeLauncher.openFlashTrade(it, false)
            }
        }
    }

    fun updateStockInfo(stockInfo: EQBasicStockInfo?) {
        // Updates that arrive while the view is INVISIBLE or GONE are dropped, and stock keeps its
        // previous value.
        if (visibility != View.VISIBLE) return
        stockInfo?.run {
            // A null stockInfo leaves stock unchanged, and a null name becomes empty text.
            stock = Stock.ofWithText(mMarket, mStockCode, Text.of(mStockName ?: ""))
        }
    }

}
