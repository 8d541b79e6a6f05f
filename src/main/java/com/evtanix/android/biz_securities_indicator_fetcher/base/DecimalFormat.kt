package com.evtanix.android.biz_securities_indicator_fetcher.base

import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A number pattern such as "0.00" that rounds half up and always writes a point as the decimal
 * mark, whatever the device's language. Safe to share between threads.
 */
class DecimalFormat(private val pattern: String) {

    private val format = ThreadLocal.withInitial {
        java.text.DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.HALF_UP
        }
    }

    fun format(number: Number): String = format.get()!!.format(number)
}
