/*
 * Supplies a process-wide trading-time-bucket stream, a typed view-ancestor search and navigation
 * helpers for detail pages. The bucket starts from the market status service's delayed trading
 * state, then follows `TradingTimeBucketLiveData`. A null or ALL_TRADING value, at start or on
 * update, is logged and replaced with NON_TRADING. Navigation wraps the arguments in an EQParam
 * and marks the GotoFrameAction to create a new page, replace the old one and go straight onto the
 * stack. It then hands the action to the WebHostBridge service.
 */
package com.alrivia.business.quote.rank.summary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.rank.logger
import com.alrivia.business.quote.rank.navigateToStockDetailFragment
import com.alrivia.business.quote.rank.list.marketmover.MarketMoverFragment
import com.alrivia.business.quote.rank.list.trendingstocks.TrendingStocksFragment
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import com.alrivia.bussiness.quote.reponsitory.TradingTimeBucketLiveData
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import com.evtanix.app.event.param.EQParam
import com.landevex.entities.EQBasicStockInfo
import unnamed.GotoFrameAction
import unnamed.LiveDataUtils
import unnamed.ServiceLocator5
import unnamed.TradingStatusMapper
import unnamed.WebHostBridge
import unnamed.MarketStatusService

private const val TAG = "Summaries"

/**
 * Throws IllegalStateException for null or ALL_TRADING; callers catch this through runCatching and
 * fall back to NON_TRADING.
 */
private fun check(timeBucket: TradingTimeBucket?): TradingTimeBucket {
    checkNotNull(timeBucket)
    check(timeBucket != TradingTimeBucket.ALL_TRADING) { "TradingTimeBucket should not be ${TradingTimeBucket.ALL_TRADING}" }
    return timeBucket
}

/**
 * Returns this view itself if it matches, else walks up through ViewGroup parents; stops with null
 * once a parent is not a ViewGroup.
 */
internal fun <T : View> View.findTypedParent(type: Class<T>): T? {
    return if (type.isInstance(this)) {
        type.cast(this)
    } else {
        (parent as? ViewGroup)?.findTypedParent(type)
    }
}

/**
 * A top-level property, so it is built once, when the file's facade class is first used, and the
 * current bucket is read at that moment.
 */
private val liveTradingTimeBucket: LiveData<TradingTimeBucket> = MediatorLiveData<TradingTimeBucket>().apply {
    val current = getCurrentTradingTimeBucket()

    logger().i(TAG, "Current tradingTimeBucket = $current")

    // Seeding the value lets observers receive a bucket before the source emits.
    value = current

    val liveOriginData = TradingTimeBucketLiveData.bucketLiveData
    addSource(liveOriginData) { timeBucket ->
        logger().i(TAG, "TradingTimeBucket change to $timeBucket")

        // Example: the source emits ALL_TRADING, `check` throws, the warning is logged, and
        // NON_TRADING is emitted.
        value = runCatching {
            check(timeBucket)
        }.onFailure {
            logger().w(TAG, it)
        }.getOrElse {
            TradingTimeBucket.NON_TRADING
        }
    }
}.let { LiveDataUtils.onlyOnChanged(it) }

/**
 * Same validation and NON_TRADING fallback as the live stream, applied to a one-off read.
 */
internal fun getCurrentTradingTimeBucket(): TradingTimeBucket {
    return TradingStatusMapper.toTradingTimeBucket(
        ServiceLocator5.getService(MarketStatusService::class.java).delayTradingState
    ).runCatching {
        check(this)
    }.onFailure {
        logger().w(TAG, it)
    }.getOrElse {
        TradingTimeBucket.NON_TRADING
    }
}

internal fun getLiveTradingTimeBucket(): LiveData<TradingTimeBucket> = liveTradingTimeBucket

private fun navigate(action: GotoFrameAction, arguments: Bundle) {
    action.setParam(EQParam(61, arguments))
    action.setForceCreateNewPage(true)
    action.setReplaceOld(true)
    action.setAddToStackDirect(true)
    ServiceLocator5.getService(WebHostBridge::class.java).executeAction(action)
}

@Suppress("UnusedReceiverParameter")
internal fun Fragment.navigateToMoverDetailFragment(module: Module, child: ChildModule? = null) {
    // Arguments come from MarketMoverFragment.argumentsOf with the module and the optional child,
    // which may be null.
    val action = GotoFrameAction(1, 11998)
    navigate(action, MarketMoverFragment.argumentsOf(module, child))
}

internal fun Fragment.navigateToStockDetailFragment(stock: Stock) {
    // `requireContext` throws if the fragment is not attached, because the stock name is resolved
    // to text here.
    val basicInfo = EQBasicStockInfo(stock.name.getText(requireContext()), stock.code, stock.marketId)
    navigateToStockDetailFragment(basicInfo)
}

@Suppress("unused", "UnusedReceiverParameter")
internal fun Fragment.navigateToTrendingDetailFragment(module: Module, strategy: TrendingStrategy? = null) {
    val action = GotoFrameAction(1, 11999)
    // Only `strategy` goes into the arguments; a null strategy is passed through to
    // TrendingStocksFragment.argumentsOf.
    navigate(action, TrendingStocksFragment.argumentsOf(strategy))
}
