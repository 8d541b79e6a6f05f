package unnamed

import kotlin.Double
import kotlin.Int

/**
 * initPrice may be null; openPrice and stockModel are optional and take their defaults when
 * omitted.
 */
open class TimeshareBasicEntity(
    val tradeDate: Int,
    val initPrice: Double?,
    val isMarketOpen: Boolean,
    val axis: MutableList<TimeRange2>,
    val stockModel: StockModel = StockModel("", ""),
    val openPrice: Double? = null
) {
    override fun toString(): String {
        return "TimeshareBasicEntity(tradeDate=$tradeDate, initPrice=$initPrice, isMarketOpen=$isMarketOpen, axis=$axis, stockModel=$stockModel, openPrice=$openPrice)"
    }
}

/** The entity of no trade day: trade date 0, no prices, market closed, an empty axis. */
val EMPTY: TimeshareBasicEntity
    get() = TimeshareBasicEntity(0, null, false, mutableListOf())
