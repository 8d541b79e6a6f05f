/*
 * Formats numbers as display text and rewrites table columns in place. The scalar formatters take
 * a decimal scale from the caller, or, when the scale is negative, from
 * LevelCalculator.classifyLevel applied to the value (or, for change amounts, to a reference
 * price), and then hand off to DecimalFormat or NumberFormatUtils2. getDoubleData and
 * getStuffTableData look up one column by field key and classify the key with isPrice,
 * isZhangdiePercent and isZhangdiefu. They then overwrite the elements of the array held in the
 * map, so callers see the map's own arrays changed. Change-amount columns are formatted against a
 * price column from the same map.
 */
package com.alrivia.business.common.utils

import com.landevex.utils.DecimalFormat

import java.math.RoundingMode
import java.util.Hashtable

import unnamed.LevelCalculator
import unnamed.LogUtil
import unnamed.NumberFormatUtils2
import unnamed.NumberParseUtils
import unnamed.StringUtils4
import unnamed.TradeUtils2

/**
 * All members live in the companion object, so callers reach them without an instance.
 */
class NumberFormatUtils {

    companion object{

        private const val TAG = "NumberFormatUtils"

        /**
         * Used by getPercentValueStr when the text has no trailing "%". The value is not numeric,
         * so the parse fails and the original text comes back through the catch.
         */
        private const val DEFAULT_SHOW_STR = "- -"

        /**
         * 按小数位数格式化为带千分位的文本，小数位数小于0时按数值自动计算；
         * twoDecimals 为 true 时固定保留两位小数，roundDown 为 true 时直接舍去
         */
        @JvmOverloads
        fun formatZichanNumber(value: Double, newScale: Int? = -1,roundDown:Boolean? = false, twoDecimals:Boolean = false): String {
            // A null scale throws at the !!. A negative scale, which is the default, lets
            // classifyLevel choose the scale from the value itself.
            val newScale = if(newScale!! < 0) LevelCalculator.classifyLevel(value) else newScale
            // twoDecimals ignores the resolved scale entirely.
            val decimalFormat = if(twoDecimals){
                DecimalFormat(",##0.00")
            }else{
                // Only scales 1, 2 and 4 have their own pattern. Any other scale, such as 0, 3 or
                // 5, uses ",##0.000"; for example, newScale 5 selects three decimals.
                when (newScale) {
                    1 -> {
                        DecimalFormat(",##0.0")
                    }
                    2 -> {
                        DecimalFormat(",##0.00")
                    }
                    4 -> {
                        DecimalFormat(",##0.0000")
                    }
                    else->{
                        DecimalFormat(",##0.000")
                    }
                }
            }
            // A null roundDown compares unequal to true, so it rounds HALF_UP like false.
            if(roundDown==true){
                decimalFormat.roundingMode = RoundingMode.DOWN
            }else{
                decimalFormat.roundingMode = RoundingMode.HALF_UP
            }
            return decimalFormat.format(value)
        }

        /**
         * 使用有股价返回最多小数位数-
         */
        fun getDecimalCount(
            stockCode: String? = null,
            defaultPrice: String? = null
        ): Int {
            // Each argument is parsed as a BigDecimal and printed in plain form before its
            // decimals are counted. A null argument counts as -1 and the larger count wins, so two
            // nulls give -1.
            return (stockCode?.let {
                StringUtils4.decimalCount(NumberUtils.valueOfBigDecimal(it).toPlainString())
            } ?: -1).coerceAtLeast(defaultPrice?.let {
                StringUtils4.decimalCount(NumberUtils.valueOfBigDecimal(it).toPlainString())
            } ?: -1)
        }


        /**
         * 按字段类型就地格式化对应列的数值：价格、涨跌幅百分比（两位小数）、涨跌额
         */
        fun getDoubleData(
            map: Hashtable<Int, DoubleArray>?,
            key: Int
        ): DoubleArray? {
            if (map == null || map.isEmpty()) return null
            // also returns the same array that was just modified, not a copy.
            return map[key]?.also { sources ->
                if (isPrice(key)) {
                    getPrices(sources)
                } else if (isZhangdiePercent(key)) {
                    // Percent columns are rounded to two decimals and written back as Doubles.
                    sources.forEachIndexed { index, value ->
                        sources[index] = formatDecimalNumDouble(value,2)
                    }
                } else if (isZhangdiefu(key)) {
                    // Change amounts need the map, because their scale comes from a matching price
                    // column.
                    getZhangdiefu(sources, key, map)
                }
            }
        }

        /**
         * String-table counterpart of getDoubleData with the same null and empty rules.
         * Non-numeric cells in price and change columns are left as they are.
         */
        fun getStuffTableData(
            map: Hashtable<Int, Array<String>>?,
            key: Int
        ): Array<String>? {
            if (map == null || map.isEmpty()) return null
            return map[key]?.also { sources ->
                if (isPrice(key)) {
                    sources.forEachIndexed { index, value ->
                        sources[index] = formatPriceNumber(source = value)
                    }
                } else if (isZhangdiePercent(key)) {
                    sources.forEachIndexed { index, value ->
                        sources[index] = getPercentValueStr(source = value)
                    }
                } else if (isZhangdiefu(key)) {
                    // The price column is looked up once for the whole change column.
                    val pricesArray = getPricesForZhangdie(map)
                    sources.forEachIndexed { index, value ->
                        val price = if (pricesArray == null || pricesArray.size <= index) "0"
                        else pricesArray[index]
                        sources[index] = formatZhangdie(source = value, refPrice = price)
                    }
                }
            }
        }
        /**
         * The three key sets are disjoint, so the else-if order in the callers never decides
         * between them.
         */
        fun isPrice(key: Int): Boolean {
            return when (key) {
                6, 7, 8, 9, 10, 254, 34356, 278, 95, 96 -> true
                else -> false
            }
        }
        fun isZhangdiePercent(key: Int): Boolean {
            return when (key) {
                1211, 199112, 34315, 34818, 36060, 330204, 199702, 527527, 330202, 3934664, 527526, 199704, 199703, 134164 -> true
                else -> false
            }
        }






        fun isZhangdiefu(key: Int): Boolean {
            return when (key) {
                36061, 134166, 34318, 34821 -> true
                else -> false
            }
        }


        /**
         * 遍历所有key集合，只要其中一个key是价格字段就return该key
         * 都找不到就返回默认值
         */
        private fun getInvalidPriceIndex(
            map: Hashtable<Int, Array<String>>?,
            invalidIndex: Int
        ): Int {
            // Hashtable iteration does not follow insertion order, so with several price keys the
            // returned one depends on the table's hashing.
            if (map == null) {
                return invalidIndex
            }
            map.keys.forEach {
                if (isPrice(it)) {
                    return it
                }
            }
            return invalidIndex
        }
        /**
         * 从map中找出涨跌计算所用的价格列，拿到了就return
         * 找不到就遍历所有key集合，取第一个价格字段对应的列
         */
        private fun getPricesForZhangdie(
            map: Hashtable<Int, Array<String>>?
        ): Array<String>? {
            if (map == null) {
                return null
            }
            // Key 10 is preferred. If it is absent and no price key exists, getInvalidPriceIndex
            // hands back 10 again and the result is null.
            return map[10]
                ?: map[getInvalidPriceIndex(map, 10)]
        }

        // 按涨跌字段选取对应的参考价格列，取不到时使用字段 10 的列
        private fun getNewPrices(
            key: Int,
            map: Hashtable<Int, DoubleArray>
        ): DoubleArray? {
            // 36061 pairs with column 34356, 134166 with column 254, and every other key with
            // column 10. A missing paired column falls back to 10, which may itself be null.
            val prices = when (key) {
                36061 -> {
                    map[34356]
                }
                134166 -> {
                    map[254]
                }
                else -> {
                    map[10]
                }
            }
            return prices ?: map[10]
        }

        private fun getZhangdiefu(sources: DoubleArray, key: Int, map: Hashtable<Int, DoubleArray>) {
            sources.forEachIndexed { sourceIdx, source ->

                val newPrices = getNewPrices(key, map)
                // Rows beyond the price column's length use 0.0 as the reference price.
                val price = if (newPrices == null || newPrices.size <= sourceIdx) 0.0
                else newPrices[sourceIdx]

                // The text round-trip applies the scale chosen from the reference price. If
                // anything throws, the error is logged and the original value is kept.
                sources[sourceIdx] =try {
                    formatZhangdie(source, price).toDouble()
                } catch (e: Exception) {
                    LogUtil.error(TAG, "getDoubleData format isZhangdiefu error:${e.message}" + "  source:${sources[sourceIdx]}")
                    source
                }
            }
        }

        private fun getPrices(sources: DoubleArray) {
            sources.forEachIndexed { sourceIdx, source ->
                sources[sourceIdx] = try {
                    // The scale comes from each value itself, because formatPriceNumber gets the
                    // default -1.
                    formatPriceNumber(source).toDouble()
                } catch (e: Exception) {
                    LogUtil.error(TAG, "getDoubleData format isPrice error:${e.message}" + "  source:${sources[sourceIdx]}")
                    source
                }
            }
        }

        @JvmOverloads
        fun formatPriceNumber(
            source: String? = "",
            newScale: Int? = -1,
            isDefaultRoundPrice: Boolean? = false
        ): String {
            // Null gives an empty string. Text that StringUtils4 rejects as a number is returned
            // unchanged rather than formatted.
            if (source == null) {
                return ""
            }
            return if (StringUtils4.isNumber(source)) {
                val value = NumberParseUtils.parseDoubleOrZero(source)
                formatPriceNumber(value, newScale, isDefaultRoundPrice)
            } else {
                source
            }
        }


        @JvmOverloads
        fun formatZhangdie(
            source: String? = "",
            refPrice: Double,
            isDefaultRoundPrice: Boolean? = false
        ): String {
            if (source == null) {
                return ""
            }
            return if (StringUtils4.isNumber(source)) {
                val value = NumberParseUtils.parseDoubleOrZero(source)
                formatZhangdie(value, refPrice, isDefaultRoundPrice)
            } else {
                source
            }
        }

        /**
         * Both strings are parsed inside the try. A bad number or a null refPrice (the !! throws)
         * returns source unchanged; for example, "1.5" with refPrice "abc" yields "1.5".
         */
        @JvmOverloads
        fun formatZhangdie(
            source: String?,
            refPrice: String? = "0",
            isDefaultRoundPrice: Boolean? = false
        ): String {
            if (source == null) {
                return ""
            }
            val value: Double
            val refValue: Double
            try {
                value = source.toDouble()
                refValue = refPrice!!.toDouble()
            } catch (e: Exception) {
                return source
            }
            return formatZhangdie(value, refValue, isDefaultRoundPrice)
        }

        @JvmOverloads
        fun formatDecimalNumDouble(value: Double?,newScale:Int,isDefaultRoundPrice: Boolean? = false):Double {
            // Null maps to 0.0, not to an error.
            if(value==null){
                return 0.0
            }
            return formatDecimalScientificNum(value, newScale,isDefaultRoundPrice).toDouble()
        }

        @JvmOverloads
        fun formatDecimalScientificNum(value: Double,newScale:Int,isDefaultRoundPrice: Boolean? =false):String{
            // The scale is passed through as given; unlike formatPriceNumber, a negative scale is
            // not resolved here.
            return NumberFormatUtils2.formatDecimal(value, newScale,isDefaultRoundPrice)
        }

        fun formatDecimalScientificNum(source: String?,newScale:Int = -1,isDefaultRoundPrice: Boolean =false):String{
            // Not annotated with @JvmOverloads, so Java callers must pass every argument.
            return NumberFormatUtils2.formatNumber(source, newScale, isDefaultRoundPrice)
        }


        @JvmOverloads
        fun formatPriceNumber(
            value: Double?,
            newScale: Int? = -1,
            isDefaultRoundPrice: Boolean? = false
        ): String {
            if (value == null) {
                return ""
            }
            // This uses the same scale resolution as formatZichanNumber: a null scale throws, and
            // a negative one is derived from the value.
            val newScale = if(newScale!! < 0) LevelCalculator.classifyLevel(value) else newScale
            return NumberFormatUtils2.formatDecimal(value, newScale,isDefaultRoundPrice)
        }

        @JvmOverloads
        fun formatZhangdie(
            value: Double,
            refPrice: Double,
            isDefaultRoundPrice: Boolean? = false
        ): String {
            // The scale is taken from the reference price, so a change shows as many decimals as
            // its price. When the flag is true, the grouped HALF_UP pattern of formatZichanNumber
            // is used. Otherwise the flag is not forwarded and formatPriceNumber runs with its
            // default.
            return   if(isDefaultRoundPrice==true){
                formatZichanNumber(value,LevelCalculator.classifyLevel(refPrice))
            }else{
                formatPriceNumber(value, LevelCalculator.classifyLevel(refPrice))
            }
        }

        fun getPercentValue(value: Double): String {
            return TradeUtils2.formatPercent2(value)
        }

        fun getPercentValueStr(source: String?): String {
            if (source == null) {
                return ""
            }
            var show = false
            // Only text ending in "%" is parsed, from the part before the first "%". A bare "%"
            // leaves an empty string, which fails to parse and returns the source.
            val percentValue = if (source.endsWith("%")) {
                show = true
                source.split("%")[0]
            } else {
                DEFAULT_SHOW_STR
            }
            ////防止不是数值的情况
            return try {
                // Only NumberFormatException is caught; any other exception from the formatter
                // propagates.
                val f = NumberFormatUtils2.formatDecimal(percentValue.toDouble(), 2)
                if (show) {
                    "$f%"
                } else {
                    f
                }
            } catch (e: NumberFormatException) {
                source
            }
        }
    }
}
