package com.alrivia.business.quote.pto.enums

import com.alrivia.business.quote.pto.R
import com.alrivia.idea.Text
import kotlinx.parcelize.Parcelize

/**
 * The rating an opportunity is listed under. id is the label sent with a request, tag the
 * topic name the subscription settings use, newId the screener id of the newer list request.
 */
@Parcelize
enum class ClassifyEnum(val id: Int, val newId: String, val tag: String, val text: Text) : ConditionInterface<ClassifyEnum> {
    //强烈看涨
    STRONG_BUY(3, "magic_day_trading_strong_buy", "strong_buy_opportunity", Text.of(R.string.alrivia_magicdaytrading_rating3)),

    //看涨
    BUY(2, "magic_day_trading_buy", "buy_opportunity", Text.of(R.string.alrivia_magicdaytrading_rating2)),

    //看跌
    SELL(-2, "magic_day_trading_sell", "sell_opportunity", Text.of(R.string.alrivia_magicdaytrading_ratingminus2)),

    //强烈看跌
    STRONG_SELL(-3, "magic_day_trading_strong_sell", "strong_sell_opportunity", Text.of(R.string.alrivia_magicdaytrading_ratingminus3));

    override fun getEnum(): ClassifyEnum = this

    override fun conditionText(): Text = text
}
