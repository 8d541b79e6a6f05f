package com.alrivia.business.trade.inputfilter

import android.text.Spanned
import com.alrivia.business.trade.presenter.ITradeNumberPrecisionProvider
import unnamed.Logger18

class TradePriceInputFilter(private var precisionProvider: ITradeNumberPrecisionProvider) :
    SafetyInputFilter() {

    override fun safeFilter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The text as it would be after the edit is checked.
        val oldStr = dest?.toString() ?: ""
        val newStr = oldStr.substring(0, dstart) + (source?.subSequence(start, end) ?: "") + oldStr.substring(dend)

        if (newStr.isEmpty()) {
            return source //第一个位置可以输入任意符号
        }
        val index = newStr.indexOf(".")
        if (index < 0) {
            return source //需要输入.然后才对后面位数进行控制
        }
        val decimalLen = newStr.length - index - 1
        // With precision 2, "1.23" is accepted, but an edit producing "1.234" is rejected.
        if (decimalLen > precisionProvider.getPricePrecisionLength()) {
            Logger18.ofAndroid().d("MoneyInputFilter", "money length too long.")
            return ""
        }
        return source
    }
}
