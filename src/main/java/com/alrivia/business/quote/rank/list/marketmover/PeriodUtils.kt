/*
 * Maps a list row index to its period choice, using one of two fixed tables: 7 entries for ETFs
 * and 10 for stocks. Both tables start with the three real-time session entries and end with week,
 * month, year and year-to-date. The stock table adds 1-minute, 5-minute and 1-hour between them.
 * An index means different things in the two tables, so a stored index only holds its meaning
 * under the same isEtf value. For example, 3 is DAY_5 for ETFs but MIN_1 for stocks.
 */
package com.alrivia.business.quote.rank.list.marketmover

import com.alrivia.business.quote.rank.repo.request.TimePeriod.DAY_22
import com.alrivia.business.quote.rank.repo.request.TimePeriod.DAY_5
import com.alrivia.business.quote.rank.repo.request.TimePeriod.HOUR_1
import com.alrivia.business.quote.rank.repo.request.TimePeriod.MIN_1
import com.alrivia.business.quote.rank.repo.request.TimePeriod.MIN_5
import com.alrivia.business.quote.rank.repo.request.TimePeriod.REAL
import com.alrivia.business.quote.rank.repo.request.TimePeriod.YEAR_1
import com.alrivia.business.quote.rank.repo.request.TimePeriod.YEAR_TO_DATE
import com.alrivia.business.quote.rank.repo.request.TradeClass.INTRADAY
import com.alrivia.business.quote.rank.repo.request.TradeClass.POST_MARKET
import com.alrivia.business.quote.rank.repo.request.TradeClass.PRE_MARKET
import com.alrivia.business.quote.ranking.R

object PeriodUtils {

    /**
     * Builds a new PeriodItem on each call; any index outside 0–6, including negatives, gives
     * null.
     */
    private fun getEtfItem(index: Int): PeriodItem? {
        return when (index) {
            0 -> PeriodItem(REAL, INTRADAY, R.string.alrivia_stockmover_today)
            1 -> PeriodItem(REAL, PRE_MARKET, R.string.alrivia_stockmover_pre)
            2 -> PeriodItem(REAL, POST_MARKET, R.string.alrivia_stockmover_after)
            3 -> PeriodItem(DAY_5, INTRADAY, R.string.alrivia_stockmover_1week)
            4 -> PeriodItem(DAY_22, INTRADAY, R.string.alrivia_stockmover_1mon)
            5 -> PeriodItem(YEAR_1, INTRADAY, R.string.alrivia_stockmover_1year)
            6 -> PeriodItem(YEAR_TO_DATE, INTRADAY, R.string.alrivia_stockmover_ytd)
            else -> null
        }
    }


    /**
     * Valid indexes are 0–9; anything else gives null.
     */
    private fun getStockItem(index: Int): PeriodItem? {
        return when (index) {
            0 -> PeriodItem(REAL, INTRADAY, R.string.alrivia_stockmover_today)
            1 -> PeriodItem(REAL, PRE_MARKET, R.string.alrivia_stockmover_pre)
            2 -> PeriodItem(REAL, POST_MARKET, R.string.alrivia_stockmover_after)
            3 -> PeriodItem(MIN_1, INTRADAY, R.string.alrivia_stockmover_1m)
            4 -> PeriodItem(MIN_5, INTRADAY, R.string.alrivia_stockmover_5m)
            5 -> PeriodItem(HOUR_1, INTRADAY, R.string.alrivia_stockmover_1h)
            6 -> PeriodItem(DAY_5, INTRADAY, R.string.alrivia_stockmover_1week)
            7 -> PeriodItem(DAY_22, INTRADAY, R.string.alrivia_stockmover_1mon)
            8 -> PeriodItem(YEAR_1, INTRADAY, R.string.alrivia_stockmover_1year)
            9 -> PeriodItem(YEAR_TO_DATE, INTRADAY, R.string.alrivia_stockmover_ytd)
            else -> null
        }
    }

    fun getPeriodItem(index: Int, isEtf: Boolean): PeriodItem? {
        return if (isEtf) getEtfItem(index) else getStockItem(index)
    }


    /**
     * These counts must equal the highest when branch plus one in each table, or the adapter would
     * ask for positions that return null.
     */
    fun getPeriodSize(isEtf: Boolean) = if (isEtf) 7 else 10

}
