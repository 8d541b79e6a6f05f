package com.alrivia.business.quote.pto.enums

import com.alrivia.business.quote.pto.R
import com.alrivia.idea.Text
import kotlinx.parcelize.Parcelize

/**
 * 持仓时长. id goes into the holding_length list of a
 * request, cbas is the click reported when it is ticked.
 */
@Parcelize
enum class HoldingLengthEnum(
    val id: Int,
    val cbas: String,
    val text: Text
) : ConditionInterface<HoldingLengthEnum> {
    NINE_TO_NINE(1, "mob_magicdaytrading_holdinglength_op1", Text.of(R.string.alrivia_magicdaytrading_options_holdinglength_op1)),

    NINE_TO_TEN(2, "mob_magicdaytrading_holdinglength_op2", Text.of(R.string.alrivia_magicdaytrading_options_holdinglength_op2)),

    NINE_TO_SIXTEEN(3, "mob_magicdaytrading_holdinglength_op3", Text.of(R.string.alrivia_magicdaytrading_options_holdinglength_op3));

    override fun getEnum(): HoldingLengthEnum = this

    override fun conditionText(): Text = text
}
