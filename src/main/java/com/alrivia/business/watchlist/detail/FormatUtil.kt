/*
 * Turns raw quote field strings into display text by choosing a formatter from the field ID, and
 * formats an absolute change against a reference price. Null or empty input always becomes "--".
 */
package com.alrivia.business.watchlist.detail

import unnamed.NumberFormatHelper
import unnamed.NumberFormatter

object FormatUtil {

    // 按字段 ID 选择格式化方式，未匹配的字段原样返回
    @JvmStatic
    fun formatValue(value: String?, filed:String): String {
        if (value.isNullOrEmpty()) {
            return "--"
        }
        // A value that fails to parse or format is returned unchanged rather than replaced.
        return try {
            if (filed == "2942"|| filed=="199187") {
                NumberFormatHelper.formatText(value, 2)
            }
            else if(filed=="199112") {
                NumberFormatter.formatSignedPercent(value, false)
            }else if (filed=="1968584"){
                NumberFormatter.formatPercent(value,true)
            }
            else if (PRICES_FIELDS.contains(filed)) {
                NumberFormatter.formatPriceAuto(value.toDouble())
            }else if (filed == "13" || filed=="19"||filed=="3541450") {
                NumberFormatter.formatAbbreviated(value.toDouble())
            }
            else {
                value
            }
        }catch (e: Exception) {
            value
        }
    }

    fun formatChangeValue(value: String?, price:String): String {
        if (value.isNullOrEmpty()) return "--"
        return try {
            val chg = value.toDouble()
            val prev = price.toDoubleSafe()
            NumberFormatter.formatPrice(chg,prev)
        } catch (e: Exception) {
            "--"
        }
    }

    private fun String.toDoubleSafe(): Double {
        return try {
            this.toDouble()
        } catch (e: Exception) {
            1.0
        }
    }

    /**
     * Price-like field IDs; formatValue uses them to pick the price formatter, and isPriceFiled
     * exposes the same check to WatchListAdapter.
     */
    private val PRICES_FIELDS = listOf("8", "9", "199590", "199591", "7", "10")

    fun String.isPriceFiled(): Boolean {
        return PRICES_FIELDS.contains(this)
    }




}
