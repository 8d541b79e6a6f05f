/*
 * Singleton mapping numeric codes to string-resource labels: codes 1 to 3 to comparison scopes,
 * and day counts 5, 20 and 60 to period labels. The maps are filled on first access and can be
 * refilled by calling loadLabels again.
 */
package unnamed

import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R

object ForecastTrendLabels {
    var trendLabels = LinkedHashMap<Int, String>()
    var dayLabels = LinkedHashMap<Int, String>()

    init {
        // This runs on first access, so the application instance must already exist by then.
        loadLabels()
    }

    /**
     * Both maps are cleared before refilling, so a repeat call replaces the labels instead of
     * adding to them; insertion order keeps keys as 1, 2, 3 and 5, 20, 60.
     */
    fun loadLabels() {
        val context = HexinApplication.getInstance()

        trendLabels.clear()
        trendLabels[1] = context.getString(R.string.forecast_trend_whole_market)
        trendLabels[2] = context.getString(R.string.forecast_trend_same_industry)
        trendLabels[3] = context.getString(R.string.forecast_trend_same_market_value)

        dayLabels.clear()
        dayLabels[5] = context.getString(R.string.forecast_trend_five_day)
        dayLabels[20] = context.getString(R.string.forecast_trend_twenty_day)
        dayLabels[60] = context.getString(R.string.forecast_trend_sixty_day)
    }

    /**
     * Any other day count, such as 10, returns null.
     */
    fun getDayLabel(days: Int): String? = dayLabels[days]
}
