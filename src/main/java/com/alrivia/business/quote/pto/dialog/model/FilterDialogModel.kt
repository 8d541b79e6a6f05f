/*
 * Supplies the filter dialog with its title, read from a string resource through the given
 * context, and a fixed list of five filter conditions that ends with NONE.
 */
package com.alrivia.business.quote.pto.dialog.model

import android.content.Context
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.ConditionInterface
import com.alrivia.business.quote.pto.enums.FilterEnum

class FilterDialogModel(
    val context: Context
) : IPtoChooseModel<FilterEnum> {

    /**
     * A new list is built on every call, so callers cannot alter what later calls return.
     */
    override fun getChoices(): List<ConditionInterface<FilterEnum>> {
        return listOf(
            FilterEnum.ONLY_LARGE_CAP,
            FilterEnum.ONLY_SMALL_CAP,
            FilterEnum.ONLY_LESS_100_USD,
            FilterEnum.ONLY_ACTIVE_STOCKS,
            FilterEnum.NONE
        )
    }

    override fun getTitle(): String {
        return context.getString(R.string.alrivia_magicdaytrading_options_filter)
    }
}
