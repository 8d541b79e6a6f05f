/*
 * Routes the MagicDayTrading URL to page 12180 with a Bundle of date, tab, classify and filter
 * extras built from the query params. When a date is given, resolveTabByDate picks the tab. Once
 * 09:28 New York time on the work day after that date has passed, it picks the history tab; before
 * then it picks the opportunity tab. Empty or missing values fall back to enum defaults.
 */
package com.alrivia.sdk.lhroute

import android.os.Bundle
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.business.quotechart.gglite.utils.TimeTranUtils
import com.evtanix.app.event.param.EQGotoParam
import unnamed.GotoFrameAction
import unnamed.Logger18
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class MagicDayTradingRouteModule : RouteModule() {
    override fun getNativeUrl(): String {
        return "lh://Quotes/MagicDayTrading"
    }

    override fun getPageId(): Int {
        return PAGE_ID
    }

    override fun getEQAction(): GotoFrameAction {
        return GotoFrameAction(1, getPageId()).apply {
            isForceCreateNewPage = true
            isReplaceOld = true
            isAddToStackDirect = true
        }
    }

    override fun getEQParam(paramMap: Map<String, String>): EQGotoParam {
        return EQGotoParam(0, buildRouteBundle(paramMap))
    }

    private fun buildRouteBundle(params: Map<String, String>): Bundle {
        val date = params["date"]
        val defaultTab = params["tab"]
        // An empty or null tab becomes TAB_OPPORTUNITY, whether it comes from the date logic's
        // fallback or from the tab param.
        val tab = resolveTabByDate(date, defaultTab)
            ?.takeIf { it.isNotEmpty() } ?: TabEnum.TAB_OPPORTUNITY.id
        val defaultClassify = params["label"]
            ?.takeIf { it.isNotEmpty() } ?: ClassifyEnum.STRONG_BUY.tag
        val defaultFilter = params["filter"]
            ?.takeIf { it.isNotEmpty() } ?: FilterEnum.NONE.tag
        return Bundle().apply {
            // The raw date string is stored as given, even when it is null or could not be parsed.
            putString("extra:date", date)
            putString("extra:tab", tab)
            putString("extra:classify", defaultClassify)
            putString("extra:filter", defaultFilter)
        }
    }

    private fun resolveTabByDate(dateStr: String?, tabVal: String?): String? {
        // Without a date, the caller's tab param is returned unchanged and may be null.
        if (dateStr.isNullOrEmpty()) return tabVal
        return try {
            // Only an eight-digit yyyyMMdd string parses; anything else throws, and the catch
            // below returns the tab param.
            val date = LocalDate.parse(
                dateStr, DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US)
            )
            val calendar = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("America/New_York")
            }.apply {
                set(date.year, date.monthValue - 1, date.dayOfMonth)
            }
            // The cutoff is the next work day from TimeTranUtils, set to 09:28 in New York time.
            val expiredTime = TimeTranUtils.addDateWorkDay(calendar, 1).apply {
                set(Calendar.HOUR_OF_DAY, 9)
                set(Calendar.MINUTE, 28)
            }
            val now = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("America/New_York")
                timeInMillis = System.currentTimeMillis()
            }
            // Both calendars use the New York zone, so the comparison does not depend on the
            // device's zone.
            if (now.after(expiredTime)) TabEnum.TAB_HISTORY.id else TabEnum.TAB_OPPORTUNITY.id
        } catch (e: Exception) {
            Logger18.ofDefault().e("MagicDayTradingRoutModule", "parse tab error", e)
            tabVal
        }
    }

    companion object {
        private const val PAGE_ID = 12180
    }
}
