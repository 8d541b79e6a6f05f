package com.alrivia.business.trade.inputfilter

import android.text.Spanned
import com.alrivia.business.trade.presenter.ITradeNumberPrecisionProvider
import unnamed.Logger18

class TradeQuantityMoneyInputFilter(private var precisionProvider: ITradeNumberPrecisionProvider) :
    SafetyInputFilter() {

    override fun safeFilter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Same rule as the price filter, using the quantity-money precision and the text as it
        // would read after the edit.
        val oldStr = dest?.toString() ?: ""
        val newStr = StringBuilder(oldStr)
            .replace(dstart, dend, source?.subSequence(start, end)?.toString() ?: "").toString()
        if (newStr.isEmpty()) {
            return source
        }
        val index = newStr.indexOf(".")
        if (index < 0) {
            return source
        }
        val decimalLen = newStr.length - index - 1
        // With precision 2, "5.1" accepts one more decimal; "5.12" rejects any further decimal.
        if (decimalLen > precisionProvider.getQuantityMoneyPrecisionLength()) {
            Logger18.ofAndroid().d("MoneyInputFilter", "money length too long.")
            return ""
        }
        return source
    }
}
