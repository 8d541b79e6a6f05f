/*
 * Holds one stock's time-share curve as fractional change from prePrice, in an array of total
 * slots that stay NaN until a point is written. mergeValue receives the whole price series each
 * time and rewrites only from lastIndex onward. mergeHistoryValue keeps just the last
 * HISTORY_COUNT prices. Both write through setPrice, which tracks the max and min price and
 * carries the last accepted price over NaN or out-of-range points.
 */
package com.alrivia.business.firstpage.fenshifirst

data class FenshiChartData(
    val stockKey: String,
    var total: Int,
    val prePrice: Float,
    val openCloseTime: IntArray
) {
    var values: FloatArray? = null
    var maxPrice = Float.MIN_VALUE
    var minPrice = Float.MAX_VALUE
    var lastIndex = 0
    var startIndex = 0
    var lastPrice = this.prePrice

    val maxChangeUp: Float
        get() {
            var changePrice = 0.0f
            if (this.prePrice != 0.0f && maxPrice != 0.0f) {
                changePrice = (maxPrice - this.prePrice) / this.prePrice
            }
            return changePrice
        }

    val maxChangeDown: Float
        get() {
            var changePrice = 0.0f
            if (this.prePrice != 0.0f && minPrice != 0.0f) {
                changePrice = (minPrice - this.prePrice) / this.prePrice
            }
            return changePrice
        }


    fun mergeValue(newValue: DoubleArray): Boolean {
        // A null or empty array starts fresh; otherwise a series no longer than lastIndex, e.g. 5
        // prices after lastIndex 5, is rejected with false.
        if (this.values?.isEmpty() != false) {
            startIndex = 0
            this.values = FloatArray(total) { Float.NaN }
            for (i in newValue.indices) setPrice(newValue, i, i)
            lastIndex = newValue.size - 1
        } else if (lastIndex >= newValue.size) {
            return false
        } else {
            startIndex = lastIndex
            for (i in lastIndex until newValue.size) setPrice(newValue, i, i)
            lastIndex = newValue.size - 1
        }
        return true
    }

    fun setPrice(newValue: DoubleArray, i: Int, i2: Int) {
        if (i2 >= this.values!!.size) {
            return
        }
        val price = if (newValue[i].isNaN()) lastPrice else newValue[i].toFloat()
        // E.g. prePrice 10 and price 10.5 give 0.05; a change beyond ILLEGAL_VALUE repeats the
        // previous point's change and leaves max, min and lastPrice alone.
        val value = (price - this.prePrice) / this.prePrice
        if (kotlin.math.abs(value) > ILLEGAL_VALUE) {
            values!![i2] = (lastPrice - prePrice) / prePrice
        } else {
            maxPrice = price.coerceAtLeast(maxPrice)
            minPrice = price.coerceAtMost(minPrice)
            values!![i2] = value
            lastPrice = price
        }
    }
    fun mergeHistoryValue(value: DoubleArray) {
        total = value.size.coerceAtMost(FenShiConstant.HISTORY_COUNT)
        values = FloatArray(total) {
            Float.NaN
        }
        lastIndex = total - 1
        // With 80 prices and cap 60, source indices 20..79 fill slots 0..59.
        for (i in value.size - total until value.size) {
            setPrice(value, i, i + total - value.size)
        }

    }

    companion object {
        const val ILLEGAL_VALUE = 100000
    }

}
