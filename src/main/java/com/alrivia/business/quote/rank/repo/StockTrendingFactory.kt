/*
 * Presets a ranks builder for a trending list, using the same two-block split as the market lists;
 * the 24-hour hot list also reads the device locale from the context to choose its sort field.
 */
package com.alrivia.business.quote.rank.repo

import android.content.Context
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.SortField
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import java.util.Locale

internal class StockTrendingFactory(private val context: Context, strategy: TrendingStrategy) :
    RanksAccessionFactory<TrendingStrategy>(strategy) {

    // Chinese locales sort by the 24h hot list, all others by the Yahoo hot list
    private fun asSortField(language: String): SortField {
        return if (language == Locale.CHINESE.language) SortField.HOT_24H else SortField.HOT_YAHOO
    }

    override fun newBuilder(): RanksAccession.Builder {
        val builder: RanksAccession.Builder = RanksAccession.builder()
        val blockId = when (strategy) {
            TrendingStrategy.NEW_HIGH_LAST_52_WEEKS -> 49398

            else -> 49399
        }
        builder.blockId = blockId
        // Other trending strategies keep the builder's initial sort settings.
        when (strategy) {
            TrendingStrategy.NEW_HIGH_LAST_52_WEEKS -> {
                builder.sortField = RanksAccession.DEFAULT_SORT_FIELD
                builder.sortDirect = Direct.DESCEND
            }

            TrendingStrategy.HOT_LAST_24_HOURS -> {
                // Only the language part is compared, so any Chinese locale, such as one for
                // Taiwan, selects HOT_24H, while for example English gives HOT_YAHOO.
                val locale = context.resources.configuration.locale
                val lang = locale.language
                builder.sortField = asSortField(lang)
                builder.sortDirect = Direct.ASCEND
            }

            else -> {}
        }
        return builder
    }
}
