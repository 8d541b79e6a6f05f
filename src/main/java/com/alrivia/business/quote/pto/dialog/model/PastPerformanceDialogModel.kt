/*
 * Supplies the past-performance dialog with its title, read from a string resource, and five
 * period conditions running from one month to ALL.
 */
package com.alrivia.business.quote.pto.dialog.model

import android.content.Context
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.ConditionInterface
import com.alrivia.business.quote.pto.enums.PastPerformanceEnum

class PastPerformanceDialogModel(
    val context: Context
) : IPtoChooseModel<PastPerformanceEnum> {

    /**
     * The return type is narrowed to MutableList, so a caller holding this class may edit the
     * list; a fresh list per call keeps such edits from reaching later calls.
     */
    override fun getChoices(): MutableList<ConditionInterface<PastPerformanceEnum>> {
        return mutableListOf(
            PastPerformanceEnum.ONE_MONTH,
            PastPerformanceEnum.THREE_MONTH,
            PastPerformanceEnum.YEAR_TO_DATE,
            PastPerformanceEnum.ONE_YEAR,
            PastPerformanceEnum.ALL
        )
    }

    override fun getTitle(): String {
        return context.getString(R.string.alrivia_magicdaytrading_title_past)
    }

}
