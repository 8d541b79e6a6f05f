/*
 * Holds one ark stock row and keeps two tables keyed by fixed integer column ids: display text in
 * mValueMap and color in mColorMap. Each property setter stores the raw value, then writes
 * formatted text and, for every property except sameActions, a color. The maps change only through
 * these setters. Property initializers do not run setters, so the maps stay empty until properties
 * are assigned or dateRefresh re-assigns every property to itself.
 */
package com.alrivia.business.firstpage.ark.bean

import android.graphics.Color
import com.alrivia.business.R
import com.alrivia.business.firstpage.ark.LhDataSetUtils
import com.evtanix.plat.android.HexinApplication
import java.util.Hashtable

class LhArkStockContent {
    private val DEFAULT_VALUE = "--"

    /**
     * Null text is stored as "--", so every assigned column has an entry; action and actionName
     * pass "" first, so they show blank instead.
     */
    private fun dataSet(key: Int, value: String?) {
        mValueMap[key] = value ?: DEFAULT_VALUE
    }

    private fun colorSet(key: Int, value: Int?) {
        mColorMap[key] = value ?: Color.WHITE
    }

    var stockCode: String? = null
        set(value) {
            field = value
            dataSet(4, value)
            colorSet(4, Color.WHITE)
        }


    var stockName: String? = null
        set(value) {
            field = value
            dataSet(55, value)
            colorSet(55, Color.WHITE)
        }

    var marketId: String? = null
        set(value) {
            field = value
            dataSet(34338, value)
            colorSet(34338, Color.WHITE)
        }

    var stockId: String? = null
        set(value) {
            field = value
            dataSet(1004, value)
            colorSet(1004, Color.WHITE)
        }

    var change: String? = null
        set(value) {
            field = value
            // Formatted without a sign and always white, unlike changePer.
            dataSet(1005, LhDataSetUtils.getTwoDecPlaceValue(value, false))
            colorSet(1005, Color.WHITE)
        }

    var changePer: String? = null
        set(value) {
            field = value
            // Signed, then "%" is added unless the text is "--" or already has one; if the
            // formatter returns "1.50", the cell reads "+1.50%".
            val twoDecPlaceValue = LhDataSetUtils.getTwoDecPlaceValue(value, true)
            dataSet(
                1006,
                if (DEFAULT_VALUE == twoDecPlaceValue || twoDecPlaceValue.contains("%")) twoDecPlaceValue else "$twoDecPlaceValue%"
            )
            colorSet(1006, LhDataSetUtils.getColorByValue(value.toString()))
        }
    var positionChangeF: String? = null
        set(value) {
            field = value
            dataSet(
                1007,
                LhDataSetUtils.getTwoDecPlaceValue(value, true)
            )
            // Signed text, with the rise or fall color taken from the sign of the raw value.
            colorSet(1007, LhDataSetUtils.getColorByValue(value))
        }
    var positionValueF: String? = null
        set(value) {
            field = value
            dataSet(
                1008,
                LhDataSetUtils.getTwoDecPlaceValue(value, false)
            )
            colorSet(1008, Color.WHITE)
        }

    var action: String? = null
        set(value) {
            field = value
            dataSet(1009, value ?: "")
            colorSet(1009, Color.WHITE)
        }

    var actionName: String? = null
        set(value) {
            field = value
            dataSet(1010, value ?: "")
            colorSet(1010, R.color.lh_color_assist_99A1AD)
        }

    var etfRatio: Double? = 0.0
        set(value) {
            field = value
            // Same percent rule as changePer but without a sign; a null ratio shows "--".
            val twoDecPlaceValue = LhDataSetUtils.getTwoDecPlaceValue(value?.toString(), false)
            dataSet(
                1011,
                if (DEFAULT_VALUE == twoDecPlaceValue || twoDecPlaceValue.contains("%")) twoDecPlaceValue else "$twoDecPlaceValue%",
            )
            colorSet(1011, Color.WHITE)
        }

    var price: String? = null
        set(value) {
            field = value
            dataSet(
                1012,
                LhDataSetUtils.getTwoDecPlaceValue(value, false)
            )
            colorSet(1012, R.color.lh_color_assist_99A1AD)
        }

    var sameActions: Int? = 0
        set(value) {
            field = value
            // No color is written here; column 1013 takes its color from the direction setter.
            val action = value?.toString() ?: DEFAULT_VALUE
            dataSet(
                1013,
                action
            )
        }

    var direction: Int? = 0
        set(value) {
            field = value
            // Only 1 counts as buy; 0, null or any other value shows the sell text, and both the
            // direction and same-actions columns get the color for "-1".
            val isBuy = value == 1
            val valueSet =
                HexinApplication.getInstance().resources.getString(if (isBuy) com.ellevik.stockscreener.R.string.value_trading_buy else com.ellevik.stockscreener.R.string.value_trading_sell)
            dataSet(1014, valueSet)
            colorSet(
                1014,
                LhDataSetUtils.getColorByValue(if (isBuy) "1" else "-1")
            )
            colorSet(
                1013,
                LhDataSetUtils.getColorByValue(if (isBuy) "1" else "-1")
            )
        }

    var positionProfit: Double? = 0.0
        set(value) {
            field = value
            // Signed percent like changePer; a null profit becomes "--" through the formatter.
            val twoDecPlaceValue = LhDataSetUtils.getTwoDecPlaceValue(value?.toString(), true)
            dataSet(
                1015,
                if (DEFAULT_VALUE == twoDecPlaceValue || twoDecPlaceValue.contains("%")) twoDecPlaceValue else "$twoDecPlaceValue%",
            )
            colorSet(
                1015,
                LhDataSetUtils.getColorByValue(value.toString())
            )
        }

    var positionDays: Int? = 0
        set(value) {
            field = value
            // A null day count reaches dataSet as null and is shown as "--".
            dataSet(
                1016,
                value?.toString(),
            )
            colorSet(1016, Color.WHITE)
        }


    // Display text and color for each column id
    val mValueMap = Hashtable<Int, String>()
    val mColorMap = Hashtable<Int, Int>()

    /**
     * Re-assigning each property runs its setter again and rebuilds both maps from the current raw
     * values. This is needed after construction, since the default values never reach the maps on
     * their own.
     */
    fun dateRefresh() {
        stockCode = stockCode
        stockName = stockName
        marketId = marketId
        stockId = stockId
        change = change
        changePer = changePer
        positionChangeF = positionChangeF
        positionValueF = positionValueF
        action = action
        actionName = actionName

        etfRatio = etfRatio
        price = price
        sameActions = sameActions
        direction = direction
        positionProfit = positionProfit
        positionDays = positionDays
    }
}
