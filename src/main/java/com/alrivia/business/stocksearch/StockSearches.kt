/*
 * Holds process-wide state for stock search, namely a logger, a message handler and a click
 * listener. It also has display helpers: night-mode detection, keyword highlighting, change
 * colours and conversion of a search result to EQBasicStockInfo. goStockSearchFragment stores the
 * listener before asking the message handler to navigate, and StockSearchFragment clears it in
 * onDestroy.
 */
package com.alrivia.business.stocksearch

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils

import androidx.annotation.ColorRes
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat

import com.alrivia.idea.StockQuote
import com.landevex.entities.EQBasicStockInfo

import java.math.BigDecimal
import java.util.Locale

import unnamed.ActivityUtils.getHighLightTextValue
import unnamed.Logger18
import unnamed.Logger18.ofAndroid
import unnamed.TradeColors

object StockSearches {
    private var sSearchOnClickListener: StockSearchOnClickListener? = null

    private var sLogger: Logger18 = ofAndroid()
    private var sMessageHandler = MessageHandler.DEFAULT

    @JvmStatic
    internal fun logger(): Logger18 = sLogger

    private const val CONCEPT = "concept"
    private const val INDUSTRY = "industry"

    private val THEME_SECURITY = listOf(INDUSTRY, CONCEPT)

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun messageHandler(): MessageHandler = sMessageHandler

    internal val stockSearchOnClickListener: StockSearchOnClickListener? get() = sSearchOnClickListener

    @JvmStatic
    @JvmOverloads
    fun goStockSearchFragment(searchOnClickListener: StockSearchOnClickListener? = null) {
        // Stored before navigation is requested. Calling with no argument clears any earlier
        // listener.
        this.sSearchOnClickListener = searchOnClickListener
        messageHandler().sendNavigateToStockSearchFragment()
    }

    @JvmStatic
    internal fun isNightModeActive(configuration: Configuration) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            configuration.isNightModeActive
        } else {
            configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

    @JvmStatic
    fun setStockSearchOnClickListener(searchOnClickListener: StockSearchOnClickListener?) {
        this.sSearchOnClickListener = searchOnClickListener;
    }

    internal fun getHighLightText(context: Context, targetStr: String?, highlight: String?): CharSequence {
        if (!TextUtils.isEmpty(targetStr) && !TextUtils.isEmpty(highlight)) {
            // Both strings are lowercased with Locale.ROOT, so matching ignores case without
            // locale rules, and only the first match is highlighted. For example, "Apple Inc" with
            // "app" gives index 0 and highlights 0 to 3. With "xyz" the text comes back unchanged,
            // and a null target yields an empty string.
            val lowerCaseSearchKey = targetStr!!.lowercase(Locale.ROOT)
            val lowerCaseHighlight = highlight!!.lowercase(Locale.ROOT)
            return if (lowerCaseSearchKey.contains(lowerCaseHighlight)) {
                val index = targetStr.lowercase(Locale.ROOT).indexOf(highlight.lowercase(Locale.ROOT))
                getHighLightTextValue(
                    targetStr,
                    index,
                    index + highlight.length,
                    ContextCompat.getColor(context, R.color.stock_search_blue_tv_165DFF)
                )
            } else {
                targetStr
            }
        }
        return targetStr ?: ""
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun isChangeColorReversed() = !TradeColors.isGreenForUp3

    internal fun isThemeStock(securityType: String?) =
        if (TextUtils.isEmpty(securityType)) false else THEME_SECURITY.contains(securityType)

    fun setLogger(logger: Logger18) {
        sLogger = logger
    }

    fun setMessageHandler(messageHandler: MessageHandler) {
        sMessageHandler = messageHandler
    }

    @ColorRes
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun textColorOfChange(decimal: BigDecimal) =
        when (decimal.compareTo(BigDecimal.ZERO)) {
            1 -> if (isChangeColorReversed()) R.color.stock_search_negative else R.color.stock_search_positive
            -1 -> if (isChangeColorReversed()) R.color.stock_search_positive else R.color.stock_search_negative
            else -> R.color.stock_search_neutral
        }

    @ColorRes
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun textColorOfStockQuote(quote: StockQuote?): Int {
        // A null quote, a quote without data and a null change all become zero, so each falls to
        // the neutral colour.
        val change = if (quote == null || !quote.hasQuote()) BigDecimal.ZERO else quote.getQuote().change
            ?: BigDecimal.ZERO
        return textColorOfChange(change)
    }

    fun toEQBasicStockInfo(context: Context, searchEntity: SearchEntity): EQBasicStockInfo {
        // Builds from the display name, code and market id, then copies show code, exchange, tag
        // and status onto the result.
        return EQBasicStockInfo(
            searchEntity.stock.getDisplayName(context),
            searchEntity.stock.code,
            searchEntity.stock.marketId
        ).let {
            it.mStockShowCode = searchEntity.showCode //显示代码
            it.mExchange = searchEntity.exchange //交易所代码
            it.mStockTag = searchEntity.securityTag
            it.mStockStatus = searchEntity.stockStatus
            it
        }
    }
}
