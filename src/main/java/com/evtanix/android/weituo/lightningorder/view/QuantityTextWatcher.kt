/*
 * Converts each edit of the quantity box into a presenter quantity update. A leading "$" is
 * stripped before parsing, and text that is not numeric becomes -1. In MONEY mode the "$" is added
 * back to the display text sent with the number.
 */
package com.evtanix.android.weituo.lightningorder.view

import android.text.Editable

import com.alrivia.business.common.utils.NumberUtils
import com.alrivia.business.trade.AbstractTradeTextWatcher
import com.alrivia.business.trade.model.QuantityType

import java.math.BigDecimal

import unnamed.StringUtils4

class QuantityTextWatcher(private val tradeView: FlashTradeView) : AbstractTradeTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        val originalQuantity = editable?.toString() ?: ""
        var quantityText = originalQuantity
        if (quantityText.startsWith("$")) {
            quantityText = quantityText.substring(1)
        }
        // For example, "$100" in MONEY mode sends 100 with "$100". In QUANTITY mode, "10" sends 10
        // with "10", and any non-numeric text sends -1.
        val convert2Quantity = if (StringUtils4.isNumeric(quantityText)) {
            NumberUtils.valueOfBigDecimal(quantityText)
        } else {
            BigDecimal(-1)
        }
        if (tradeView.tradePresenter.getQuantityType() != QuantityType.QUANTITY) {
            quantityText = "$$quantityText"
        }
        tradeView.logger.d(
            "FlashTradeEditView",
            "quantity edit text input --> $originalQuantity, convert2Quantity --> $convert2Quantity"
        )
        tradeView.tradePresenter.setQuantity(convert2Quantity, quantityText)
    }
}
