/*
 * Turns each edit of the price box into a presenter update. Any change first marks the price type
 * as manual input. After the edit, the text is normalised to start with a dollar sign and parsed
 * into a BigDecimal.
 */
package com.alrivia.business.trade.ui

import android.text.Editable
import com.alrivia.business.common.utils.NumberUtils
import com.alrivia.business.trade.AbstractTradeTextWatcher
import com.alrivia.business.trade.model.PriceType
import unnamed.StringUtils4
import java.math.BigDecimal

/**
 * 交易编辑框价格输入框监听
 */
class TradeViewPriceTextWatcher(
        private val tradeView: TradeView
) : AbstractTradeTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        var priceStr = s?.toString() ?: ""
        // The prefix is added when missing, so "12.5" becomes "$12.5". The presenter always
        // receives the prefixed text, and substring(1) always drops exactly that sign.
        if (!priceStr.startsWith("$")) priceStr = "$$priceStr"
        val numStr = priceStr.substring(1)
        // Non-numeric input, such as an empty box or "1.2.", gives zero rather than an error.
        val price = if (StringUtils4.isNumber(numStr)) NumberUtils.valueOfBigDecimal(numStr) else BigDecimal.ZERO
        tradeView.tradePresenter.apply {
            setPrice(price, priceStr)
        }
        tradeView.logger.d("TradeEditView", "price edit text input --> $priceStr, convert2Price --> $price")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This fires before every edit, including deletions.
        tradeView.tradePresenter.setPriceType(PriceType.MANUAL_INPUT)
    }

}
