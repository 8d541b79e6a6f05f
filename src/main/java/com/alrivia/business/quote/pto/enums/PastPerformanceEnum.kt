/*
 * The time ranges of the past performance view, ids 1 to 5 from one month to all; each constant is
 * its own condition value, and its text is the label shown.
 */
package com.alrivia.business.quote.pto.enums

import com.alrivia.business.quote.pto.R
import com.alrivia.idea.Text
import kotlinx.parcelize.Parcelize

/**
 * 过往表现的时间范围. id is the time_period sent to the history performance request.
 */
@Parcelize
enum class PastPerformanceEnum(val id: Int, val text: Text) : ConditionInterface<PastPerformanceEnum> {
    ONE_MONTH(1, Text.of(R.string.alrivia_magicdaytrading_range_1m)),
    THREE_MONTH(2, Text.of(R.string.alrivia_magicdaytrading_range_3m)),
    YEAR_TO_DATE(3, Text.of(R.string.alrivia_magicdaytrading_range_ytd)),
    ONE_YEAR(4, Text.of(R.string.alrivia_magicdaytrading_range_1y)),
    ALL(5, Text.of(R.string.alrivia_magicdaytrading_range_all));

    override fun getEnum(): PastPerformanceEnum = this

    override fun conditionText(): Text = text
}
