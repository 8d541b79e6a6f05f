/*
 * Limits quantity input. A decimal point is refused with a toast when no decimals are allowed,
 * typed integer digits stop below MAX_LENGTH, decimal places are capped at the resolved precision,
 * and a second point is refused. An empty string rejects the edit and source accepts it.
 */
package com.alrivia.business.trade.inputfilter

import android.content.Context
import android.text.Spanned
import com.alrivia.business.common.util.string2BigDecimal
import com.alrivia.business.trade.R
import com.alrivia.business.trade.presenter.ITradeNumberPrecisionProvider
import java.math.BigDecimal
import unnamed.Logger18
import unnamed.ToastUtils2

class TradeQuantityInputFilter(
    private var precisionProvider: ITradeNumberPrecisionProvider,
    private var context: Context,
    private var isCrypto: Boolean
) : SafetyInputFilter() {

    companion object {
        const val MAX_LENGTH = 11
    }

    /**
     * 获取精度
     */
    private fun getPrecision(str: String): Int {
        // Crypto uses the provider's precision, and an unsupported target gets 0. With the
        // fractional setting off, only amounts below 1 get decimals, so 0.5 is allowed and 1.5 is
        // not; otherwise the provider's precision applies.
        var precision = 0
        if (isCrypto) {//币
            precision = precisionProvider.getQuantityPrecisionLength()
        } else if (!precisionProvider.isTradeTargetSupportFractional()) {
            Logger18.ofAndroid().d("getPrecision", "target not support")
        } else if (!precisionProvider.isSettingConfigSupportFractional()) {
            //没有设置小于1股可输入开关
            Logger18.ofAndroid().d("getPrecision", "fractional setting not support")
            if (string2BigDecimal(str).compareTo(BigDecimal.ONE) < 0) {
                precision = precisionProvider.getQuantityPrecisionLength()
            }
        } else {
            precision = precisionProvider.getQuantityPrecisionLength()
        }
        return precision
    }

    override fun safeFilter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source != null && dest != null) {
            // The text as the edit would leave it, with the whole source inserted.
            val oldStr = "" + dest.subSequence(0, dstart) + source + dest.subSequence(dend, dest.length)
            val precision = getPrecision(oldStr)
            val split = oldStr.split(".")
            // For example, with precision 0, typing . after 12 gives 12., which splits into two
            // parts and is rejected.
            if (split.size > 1 && precision <= 0) {
                ToastUtils2.showToast(context.resources.getString(R.string.alrivia_fraction_unavailable_toast))
                return ""
            }
            // With ten integer digits present, typing an eleventh reaches MAX_LENGTH and is
            // rejected.
            return if (split[0].length >= MAX_LENGTH) {
                //整数部分已达最大长度：除非整段文本就是本次输入，否则拒绝
                if (source.toString() != oldStr) {
                    ""
                } else {
                    oldStr
                }
            } else {
                val index = oldStr.indexOf(".")
                if (index < 0) {
                    return source //需要输入.然后才对后面位数进行控制
                }
                val decimalLen = oldStr.length - index - 1
                if (decimalLen > precision) {
                    Logger18.ofAndroid().d("MoneyInputFilter", "money length too long.")
                    return ""
                }
                // A second point, as when 1.2 becomes 1.2., is rejected even if the decimal length
                // fits.
                if (oldStr.lastIndexOf(".") != index) {
                    return ""
                }
                source
            }
        }
        return source
    }
}
