/*
 * Stateless helpers for the price view. One formats a price with its currency symbol and falls
 * back to a placeholder. One sends the user either to the login page or to the quote-permission
 * dialog. One checks whether today is a weekend in New York time.
 */
package com.alrivia.business.quotechart.gglite.priceview

import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.pages.QuotePermissionVerifyDialog
import com.galvotro.alrivia.GalvoTroManager
import com.global.oem.curve.currency.Currency
import com.evtanix.middleware.MiddlewareProxy

import java.util.Calendar
import java.util.TimeZone

import unnamed.GotoFrameAction
import unnamed.LogUtil2
import unnamed.QuoteFormatter

object GGLitePriceInfoUtils {
    /**
     * 价格带有货币
     *
     * @param priceStr  价格字符串
     * @param market    市场的唯一标识
     * @param stockCode 股票code
     * @return 价格带货币单位
     */
    fun formatPriceCurrency(
        currency: Currency,
        priceStr: String?,
        market: String?,
        stockCode: String?
    ): String {
        // Null, empty, "--" and strings that do not parse as a number all give the unit symbol
        // followed by "--", and they never reach the formatter.
        if (priceStr == null || priceStr.isEmpty() || "--" == priceStr) {
            return "${currency.unitSymbol}--"
        } else {
            if (runCatching { priceStr.toDouble() }.exceptionOrNull() != null) {
                return "${currency.unitSymbol}--"
            }
            return "${currency.unitSymbol}${
                QuoteFormatter.formatPriceStringWithCurrency(
                    currency,
                    priceStr,
                    market.orEmpty(),
                    stockCode.orEmpty()
                )
            }"
        }
    }

    /**
     * If the user is not logged in, this runs a page action that opens a new page and replaces the
     * current one. If the user is logged in but lacks quote permission, it shows the verify
     * dialog. Otherwise it does nothing.
     */
    fun gotoLogin() {
        if (!GalvoTroManager.getInstance().isLogin) {
            GotoFrameAction(1, 11916).run {
                setForceCreateNewPage(true)
                setReplaceOld(true)
                setAddToStackDirect(true)
                MiddlewareProxy.executorAction(this)
            }
        } else {
            // 未授权
            if (!MiddlewareProxy.isUserQuotePermissionGranted()) {
                // When there is no current page fragment, no dialog is shown.
                MiddlewareProxy.getCurrentPageFragment()?.let { fragment ->
                    LogUtil2.debug(
                        "VisitorTechGraph",
                        "quotePermissionVerifyDialog show fragment:$fragment"
                    )
                    // Competitor arbitrates the quote-permission business on this fragment, and
                    // the dialog is shown only inside the compete callback on the granted
                    // fragment.
                    Competitor.with(fragment)
                        .business(GeneralBusiness.QUOTE_PERMISSION_VERIFY.asBusiness())
                        .compete { requestFragment ->
                            QuotePermissionVerifyDialog().apply {
                                show(requestFragment.childFragmentManager, "quotePermissionVerify")
                            }
                        }
                }
            }
        }
    }

    fun isWeekend(): Boolean {
        // The day is read in the America/New_York zone, so the result does not depend on the
        // device's time zone.
        val dayOfWeek = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))[Calendar.DAY_OF_WEEK]
        return dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY
    }
}
