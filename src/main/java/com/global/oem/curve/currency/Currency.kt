/*
 * Models a currency from the rate config and converts USD amounts into it, using the live rate
 * when set, else the configured rate, else 1 when that is empty. It also builds the rate display
 * line and finds a localized name by resource name.
 */
package com.global.oem.curve.currency

import android.content.Context
import android.content.res.Resources
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.text.DecimalFormat
import unnamed.isNumeric
import unnamed.toDoubleOrOne

@Keep
data class Currency(
    @SerializedName("id") val id: String,
    @SerializedName("unit") val code: String,
    val unitSymbol: String,
    @SerializedName("rate") val mockRate: String
) {
    val icon get() = "https://cdn.market-app.example/icon/currency/${code}.png"
    var rateNow: String? = null
    /**
     * The default USD entry has an empty id and shows no rate line; otherwise a rate of 7.1 prints
     * with three decimals as 7.100.
     */
    val rate: String get() {
        if (id.isEmpty()) {
            return ""
        }
        return "1 USD = ${formater.format((rateNow ?: mockRate).toDoubleOrOne())} $code"
    }

    fun formatUsdValue(value: String, needSymbol: Boolean = false): String {
        // BigDecimal turns forms like 1E+3 into 1000 before the numeric check; input it cannot
        // parse is checked as given.
        val text = runCatching { BigDecimal(value).toPlainString() }.getOrNull() ?: value
        if (!(text.isNumeric())) {
            return if (needSymbol) "$unitSymbol--" else "--"
        }
        // 没有汇率时按 1 计算
        val rate = (rateNow ?: mockRate).ifEmpty { "1" }
        return if (needSymbol) {
            "$unitSymbol${text.toDouble() * rate.toDoubleOrOne()}"
        } else {
            (text.toDouble() * rate.toDoubleOrOne()).toString()
        }
    }

    fun formatUsdValue(value: Double, needSymbol: Boolean = false): String {
        val rate = (rateNow ?: mockRate).ifEmpty { "1" }
        return if (needSymbol) {
            "$unitSymbol${value * rate.toDoubleOrOne()}"
        } else {
            (value * rate.toDoubleOrOne()).toString()
        }
    }

    fun getName(context: Context): String {
        val resources: Resources = context.resources
        // A missing string yields id 0, so getString throws and the name falls back to empty.
        val resourceId = resources.getIdentifier("global_exchange_$code", "string", context.packageName)
        return runCatching {
            resources.getString(resourceId)
        }.getOrDefault("")
    }

    companion object {
        private val formater = DecimalFormat("0.000")
        fun getDefault() = Currency("", "USD", "$", "1")
    }
}
