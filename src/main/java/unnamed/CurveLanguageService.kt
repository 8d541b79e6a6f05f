/*
 * Router-registered listener that logs its creation. On each locale change it logs the old and new
 * languages and clears StockDataCache, whatever those languages are.
 */
package unnamed

import com.evtanix.router.annotation.RouterService

import java.util.Locale

@RouterService
class CurveLanguageService : LanguageChangeListener {

    companion object {
        private const val TAG = "GlobalCurveServiceImpl"
    }

    init {
        WvbQuoteLogger.debug(TAG, "init")
    }

    override fun onLanguageChange(oldLocal: Locale, newLocal: Locale) {
        WvbQuoteLogger.debug(
            TAG, "onLanguageChange "
                    + "old: " + oldLocal.language
                    + " new:" + newLocal.language
        )
        StockDataCache.clear()
    }
}
