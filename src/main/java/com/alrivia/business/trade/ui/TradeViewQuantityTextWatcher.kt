/*
 * Turns each edit of the quantity box into a presenter update and click events. The text loses any
 * leading dollar sign and is parsed. It is then re-prefixed according to the presenter's quantity
 * type before being sent. Every edit reports an input event carrying the value.
 */
package com.alrivia.business.trade.ui

import android.text.Editable
import com.alrivia.business.common.utils.NumberUtils
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.trade.AbstractTradeTextWatcher
import com.alrivia.business.trade.model.QuantityType
import unnamed.StringUtils4
import java.math.BigDecimal

/**
 * 交易编辑框数量编辑框输入监听
 */
class TradeViewQuantityTextWatcher(
        private val tradeView: TradeView
) : AbstractTradeTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val inputStr = s?.toString() ?: ""
        val qtyStr = if (inputStr.startsWith("$")) {
            inputStr.substring(1)
        } else inputStr

        // Unparseable text gives -1 instead of zero, so an empty box ("") yields -1.
        val qty = if (StringUtils4.isNumber(qtyStr)) NumberUtils.valueOfBigDecimal(qtyStr) else (BigDecimal(-1))
        // In QUANTITY mode the bare text is sent; otherwise "5" is sent as "$5".
        val paramQtyStr = if (tradeView.tradePresenter.getQuantityType() == QuantityType.QUANTITY) qtyStr else "$$qtyStr"

        // Text ending in a dot, such as "3.", also reports a separate decimal-key event.
        if (qtyStr.endsWith(".")) {
            TradeCbasUtils.uploadCbasOfClick("main_kbdecimal", TradeCbasUtils.getCbasLogMap(tradeView.tradePresenter))
        }
        // The value is added to a fresh map, so the map returned by getCbasLogMap is not altered
        // here.
        val map: MutableMap<String, Any> = mutableMapOf()
        map.putAll(TradeCbasUtils.getCbasLogMap(tradeView.tradePresenter))
        map["value"] = paramQtyStr
        TradeCbasUtils.uploadCbasOfClick("main_inputquantity", map)

        tradeView.tradePresenter.apply {
            setQuantity(qty, paramQtyStr)
        }
        tradeView.logger.d("TradeEditView", "quantity edit text input --> $inputStr, convert2Quantity --> $qty")
    }

}
