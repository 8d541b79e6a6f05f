/*
 * Maps the three trading sessions to condition options. Each option has a full label from text()
 * and a shorter label from simpleText.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import com.alrivia.business.ad.R
import com.alrivia.business.firstpage.component.volumeanlysis.condition.ConditionModuleI
import com.alrivia.idea.Text
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

/**
 * Each constant carries the TradeClass it selects, alongside its labels.
 */
enum class TickByTickTradeClassEnum(val tradeClass: TradeClass) : ConditionModuleI {

  PRE(TradeClass.PRE_MARKET) {
    override fun text(): Text = Text.of(R.string.global_proquote_sales_filterOptionsName_pre)
  },
  INTRADAY(TradeClass.INTRADAY) {
    override fun text(): Text = Text.of(R.string.global_proquote_sales_filterOptionsName_1D)
  },
  POST_MARKET(TradeClass.POST_MARKET) {
    override fun text(): Text = Text.of(R.string.global_proquote_sales_filterOptionsName_After)
  };

  /**
   * 简短名称
   */
  val simpleText: Text
    get() = when (this) {
      // The when covers every constant with no else, so a new constant without a branch here fails
      // to compile.
      PRE -> Text.of(R.string.global_proquote_sales_filterOptions_pre)
      INTRADAY -> Text.of(R.string.global_proquote_sales_filterOptions_1D)
      // Unlike the other two, this short label comes from a quote-period string rather than a
      // sales filter string.
      POST_MARKET -> Text.of(R.string.global_quote_period_selected_post)
    }
}
