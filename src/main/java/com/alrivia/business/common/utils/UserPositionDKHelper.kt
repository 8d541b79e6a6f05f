/*
 * Tags short positions in a position table so that a long and a short holding of the same code get
 * different codes. Codes sit under key 2102 and directions under key 4018, compared against SHORT.
 * dealWithShortPosition appends KEY_SHORT to a short row when its code appears more than once.
 * filterCode, getShortCode and isStockShort strip, add or detect that suffix.
 */
package com.alrivia.business.common.utils

import java.util.Hashtable

import unnamed.LogUtil
import unnamed.UserPositionData

object UserPositionDKHelper {
    private const val LONG = "1"

    const val KEY_SHORT = "__short"
    private const val SHORT = "2"

    // 同一代码出现多次时，给空单的代码加上 KEY_SHORT 后缀以作区分
    @JvmStatic
    fun dealWithShortPosition(data: Hashtable<Int, Array<String>>?): Hashtable<Int, Array<String>>? {
        // Null data, a missing code or direction column, or columns of different lengths all
        // return the input untouched.
        if (data == null || data[2102] == null) {
            return data
        }
        val stocks = data[2102]
        val positions = data[4018]
        if (stocks == null || positions == null || stocks.size != positions.size) {
            return data
        }

        // The count includes the row itself, so more than one means the code is duplicated. For
        // codes ["A","A"] with directions ["1","2"], only row 1 is short and it becomes
        // "A__short".
        for (index in stocks.indices) {
            val stockCodeList = mutableListOf<String>()
            stocks.forEach { stocksCode ->
                if (stocksCode == stocks[index]) {
                    stockCodeList.add(stocksCode)
                }
            }
            val sizeCount = stockCodeList.size

            LogUtil.debug("UserPositionDKHelper", " code->${stocks[index]}  size->$sizeCount")
            if (SHORT == positions[index] && sizeCount > 1) {
                stocks[index] = stocks[index] + KEY_SHORT
            }
        }
        // The array was already changed in place; put stores the same array again.
        data.put(2102, stocks)
        return data
    }


    @JvmStatic
    fun filterCode(stocksCode: String?): String {
        // Null gives an empty string. Every occurrence of the suffix is removed.
        return stocksCode?.replace(KEY_SHORT, "") ?: ""
    }

    @JvmStatic
    fun getShortCode(code: String): String {
        return code + KEY_SHORT
    }


    /**
     * 通过股票code去判断是否是空单
     */
    @JvmStatic
    fun isShort(userPositionData: UserPositionData, code: String): Boolean {
        // The row is located by code through indexOfCode and its direction cell compared with
        // SHORT.
        return SHORT == userPositionData.getCellValue(
            4018,
            userPositionData.indexOfCode(code)
        )
    }

    /**
     * 通过数据下标去判断是否是空单
     */
    @JvmStatic
    fun isShort(userPositionData: UserPositionData, dataId: Int): Boolean {
        return SHORT == userPositionData.getCellValue(4018, dataId)
    }

    /**
     * 通过股票code判断是否是空单
     */
    fun isStockShort(code: String): Boolean {
        // The suffix may appear anywhere in the code, not only at the end.
        return code.contains(KEY_SHORT)
    }
}
