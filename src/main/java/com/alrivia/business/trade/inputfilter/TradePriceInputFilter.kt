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
        // Only the text before the edit is checked, not what is inserted or where.
        val oldStr = dest?.toString()

        if (oldStr.isNullOrEmpty()) {
            return source //第一个位置可以输入任意符号
        }
        val index = oldStr.indexOf(".")
        if (index < 0) {
            return source //需要输入.然后才对后面位数进行控制
        }
        val decimalLen = oldStr.length - index - 1
        // With precision 2, "1.2" still accepts input, but "1.23" rejects every insertion, even
        // before the dot.
        if (decimalLen >= precisionProvider.getPricePrecisionLength()) {
            Logger18.ofAndroid().d("MoneyInputFilter", "money length too long.")
            return ""
        }
        return source
    }
}
