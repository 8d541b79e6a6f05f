/*
 * Shared helpers for the rank screens: they map a quote's direction or a change value to a level
 * or a color resource, pick the quote-fetching Action for the current trading session, and open
 * other pages through the WebHostBridge service. For rising and falling values, the level and
 * color helpers consult isChangeColorReversed, which reads the ColorTheme service on every call,
 * so nothing about the theme is cached here.
 */
package com.alrivia.business.quote.rank

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import com.alrivia.business.aime.idea.Action
import com.alrivia.business.quote.rank.summary.getCurrentTradingTimeBucket
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Quote
import com.alrivia.idea.TradingTimeBucket
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal
import unnamed.ColorTheme
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.SelfCodeParams
import unnamed.ServiceLocator
import unnamed.WebHostBridge

/**
 * LEVEL_POSITIVE means a move shown in the positive color, which under reversed colors is a fall;
 * asLevel returns only these three values.
 */
const val LEVEL_NEGATIVE = 0
const val LEVEL_NEUTRAL = 100
const val LEVEL_POSITIVE = 200

private const val TAG = "Ranks"

internal val DEFAULT_VALUE: String = "--"

/**
 * A null quote, or one neither rising nor falling, is neutral; with reversed colors a rising quote
 * gives LEVEL_NEGATIVE and a falling one LEVEL_POSITIVE.
 */
@IntRange(from = LEVEL_NEGATIVE.toLong(), to = LEVEL_POSITIVE.toLong())
fun Quote?.asLevel(): Int {
    if (this == null) return LEVEL_NEUTRAL
    return if (this.isRising) {
        if (isChangeColorReversed()) {
            LEVEL_NEGATIVE
        } else {
            LEVEL_POSITIVE
        }
    } else if (this.isFalling) {
        if (isChangeColorReversed()) {
            LEVEL_POSITIVE
        } else {
            LEVEL_NEGATIVE
        }
    } else {
        LEVEL_NEUTRAL
    }
}

/**
 * Same branching as asLevel but yields a color resource, so a quote's level and text color always
 * agree.
 */
@ColorRes
fun Quote?.asTextColor(): Int {
    if (this == null) return R.color.quote_color_neutral
    return if (this.isRising) {
        if (isChangeColorReversed()) {
            R.color.quote_color_negative
        } else {
            R.color.quote_color_positive
        }
    } else if (this.isFalling) {
        if (isChangeColorReversed()) {
            R.color.quote_color_positive
        } else {
            R.color.quote_color_negative
        }
    } else {
        R.color.quote_color_neutral
    }
}

/**
 * The sign comes from compareTo, so scale is ignored: 0.00 is neutral, and 1.5 gets
 * quote_color_positive unless colors are reversed, in which case it gets quote_color_negative.
 */
@ColorRes
internal fun BigDecimal.textColorOfChange(): Int {
    val compare = this.compareTo(BigDecimal.ZERO)
    return if (compare > 0) {
        if (isChangeColorReversed()) {
            R.color.quote_color_negative
        } else {
            R.color.quote_color_positive
        }
    } else if (compare < 0) {
        if (isChangeColorReversed()) {
            R.color.quote_color_positive
        } else {
            R.color.quote_color_negative
        }
    } else {
        R.color.quote_color_neutral
    }
}

/**
 * True when the theme does not use green for rising prices.
 */
internal fun isChangeColorReversed(): Boolean {
    return !ServiceLocator.getService(ColorTheme::class.java).isGreenForUp
}

/**
 * Returns Unit after removing the view from a ViewGroup parent, and null when there is no parent
 * or the parent is not a ViewGroup.
 */
fun View.removeFromParent(): Unit? {
    val p = this.parent
    if (p != null) {
        when (p) {
            is ViewGroup -> return p.removeView(this)
            else -> {
                // 不支持的类型
            }
        }
    }
    return null
}

/**
 * Pre- and post-trading use HQ_SUB_PP_MAP with their own action ids; every other bucket falls back
 * to the in-trading action with HQ_SUB_MAP.
 */
fun geiQuoteAction(): Action {
    return when (getCurrentTradingTimeBucket()) {
        TradingTimeBucket.PRE_TRADING -> {
            // 盘前报价数据
            Action
                .builder()
                .id("getPreQuoteData")
                .params(SelfCodeParams.HQ_SUB_PP_MAP)
                .build()
        }
        TradingTimeBucket.POST_TRADING -> {
            // 盘后报价数据
            Action
                .builder()
                .id("getAfterQuoteData")
                .params(SelfCodeParams.HQ_SUB_PP_MAP)
                .build()
        }
        else -> {
            // 盘中报价数据
            Action
                .builder()
                .id("getInTradingDayQuoteData")
                .params(SelfCodeParams.HQ_SUB_MAP)
                .build()
        }
    }
}

internal fun logger(): Logger18 {
    return Logger18.ofDefault()
}

/**
 * Any Exception while building or executing the navigation is logged as a warning and not
 * rethrown.
 */
fun navigateToStockDetailFragment(stockInfo: EQBasicStockInfo) {
    try {
        val gotoFrameAction = GotoFrameAction(1, 2378)
        val param: EQRunTimeParam = EQGotoParam(
            1, stockInfo
        )
        param.setUsedForAll()
        gotoFrameAction.setAddToStackDirect(true)
        gotoFrameAction.setReAddToStackDirect(true)
        gotoFrameAction.setSingleNewPage(true)
        gotoFrameAction.setParam(param)
        ServiceLocator.getService(WebHostBridge::class.java).executeAction(gotoFrameAction)
    } catch (e: Exception) {
        logger().w(TAG, "Fail to navigate to stock detail fragment", e)
    }
}

/**
 * A null url does nothing; unlike the other navigation helpers there is no try/catch, so errors
 * from the bridge reach the caller.
 */
fun jumpToWebPage(url: String?) {
    if (url == null) return
    val urlEntity = LHUrlEntity()
    urlEntity.setData(null, url, false, 1, "", false, false)
    val gotoFrameAction = GotoFrameAction(
        1, 11921
    )
    gotoFrameAction.setParam(EQGotoParam(19, urlEntity))
    gotoFrameAction.setAddToStackDirect(true)
    ServiceLocator.getService(WebHostBridge::class.java).executeAction(gotoFrameAction)
}

/**
 * Sets replace-old in addition to add-to-stack; failures are logged rather than thrown.
 */
internal fun navigateToStockSearchFragment() {
    try {
        val gotoFrameAction = GotoFrameAction(
            1,
            3903
        )
        gotoFrameAction.setAddToStackDirect(true)
        gotoFrameAction.setReplaceOld(true)
        ServiceLocator.getService(WebHostBridge::class.java).executeAction(gotoFrameAction)
    } catch (e: Exception) {
        logger().w(TAG, "Fail to navigate to stock search fragment", e)
    }
}
