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
        // Same rule as the price filter, using the quantity-money precision and only the existing
        // text.
        val oldStr = dest?.toString()
        if (oldStr.isNullOrEmpty()) {
            return source
        }
        val index = oldStr.indexOf(".")
        if (index < 0) {
            return source
        }
        val decimalLen = oldStr.length - index - 1
        // With precision 2, "5.1" accepts one more character; "5.12" rejects any insertion.
        if (decimalLen >= precisionProvider.getQuantityMoneyPrecisionLength()) {
            Logger18.ofAndroid().d("MoneyInputFilter", "money length too long.")
            return ""
        }
        return source
    }
}
