/*
 * Holds one row of a stock-ranking response and mirrors each property assignment into two
 * integer-keyed tables: mValueMap for display text and mColorMap for color. Each setter stores its
 * field, writes a normalized string through dataSet under a fixed key, then sets the color through
 * colorSet. That order matters, because colorSet reads the value dataSet just wrote.
 */
package com.alrivia.business.firstpage.stockrankingpage.bean

import android.text.TextUtils
import com.alrivia.business.firstpage.ark.LhDataSetUtils
import com.alrivia.business.firstpage.stockrankingpage.StockRankingConstants
import java.util.Hashtable

class StockRankingResponseContent() {


    var stockName: String? = null
        set(stockName) {
            field = stockName
            dataSet(55, stockName)
            colorSet(55, -1)
        }

    var stockCode: String? = null
        set(stockCode) {
            field = stockCode
            dataSet(4, stockCode)
            colorSet(4, -1)
        }

    var price: String? = null
        set(lastPrice) {
            field = lastPrice
            dataSet(10, lastPrice)
            // Assigning null passes the string "null" to getColorByValue. That color is used only
            // when the key is not colored by value or the stored text is "--".
            colorSet(10, LhDataSetUtils.getColorByValue(lastPrice.toString()))
        }

    var monthPercent: String? = null
        set(value) {
            field = value
            dataSet(3431330, value)
            colorSet(3431330, -1)
        }
    var weekPercent: String? = null
        set(value) {
            field = value
            dataSet(343137, value)
            colorSet(343137, -1)
        }



    var attentionRate: Double? = null
        set(attentionRate) {
            field = attentionRate
            // A null rate becomes the string "null", which dataSet stores as "--".
            dataSet(34822, attentionRate.toString())
            colorSet(34822, -1)
        }

    var marketId: String? = null
        set(marketId) {
            field = marketId
            dataSet(34338, marketId)
            colorSet(34338, -1)
        }

    var stockIcon: String? = null
        set(stockIcon) {
            field = stockIcon
            dataSet(80, stockIcon)
            colorSet(80, -1)
        }

    var stockIconType: String? = null
        set(stockIconType) {
            field = stockIconType
            dataSet(81, stockIconType)
            colorSet(81, -1)
        }


    var industries: String? = null
        set(industries) {
            field = industries
            dataSet(881, industries)
            colorSet(881, -1)
        }

    var blockId: String? = null
        set(blockId) {
            field = blockId
            dataSet(882, blockId)
            colorSet(882, -1)
        }

    /**
     * Hashtable rejects null values; dataSet never stores null because it substitutes "--".
     */
    val mValueMap = Hashtable<Int, String>()
    val mColorMap = Hashtable<Int, Int>()

    /**
     * Null, empty or the literal "null" becomes "--". Keys listed by needPreCentIdList get a
     * percent sign if they lack one, so "3.2" becomes "3.2%" and "3.2%" is kept as is.
     */
    fun dataSet(key: Int, value: String?) {
        mValueMap[key] = if (TextUtils.isEmpty(value) || TextUtils.equals(
                "null",
                value
            )
        ) "--" else if (StockRankingConstants.needPreCentIdList(key)) {
            if (value!!.contains("%")) value else "$value%"
        } else value!!
    }

    /**
     * Keys flagged by needColorByValue take their color from the stored text unless it is "--".
     * Otherwise defColor is used, or -1 when defColor is null.
     */
    fun colorSet(key: Int, defColor: Int?) {
        mColorMap[key] =
            if (StockRankingConstants.needColorByValue(key) && !"--".equals(mValueMap[key])
            ) {
                LhDataSetUtils.getColorByValue(mValueMap[key]!!)
            } else {
                defColor ?: -1
            }
    }
}
