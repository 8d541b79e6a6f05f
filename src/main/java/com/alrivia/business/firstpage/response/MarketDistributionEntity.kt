/*
 * Holds a distribution of counts across eleven change buckets together with string counts, dates
 * and a parsed change value. Bucket indexes -5 to 5 become interval key strings through one of two
 * companion tables, and every bucket accessor finds the matching entry in intervalValues. The
 * table is chosen by isEtf, so set it before reading the totals, the arrays or the index-based
 * lookups. isEtf is not a constructor property, so it is left out of the generated equals,
 * toString and copy.
 */
package com.alrivia.business.firstpage.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.NumberParseUtils
import unnamed.StringUtils4

@Keep
data class MarketDistributionEntity(
    val valueDate: String? = "",
    val updatedTime: String? = "",
    val up: String? = "",
    val down: String? = "",
    @SerializedName("11")
    val shoupan: String? = "",
    @SerializedName("3672520")
    val zhangdiefu: String? = "",
    val down5: Int? = 0,
    val down10: Int? = 0,
    val up5: Int? = 0,
    val up10: Int? = 0,
    val day: String? = "",
    val intervalValues: List<DetailDistributionEntity>? = mutableListOf(),
) {
    /**
     * Both tables share the indexes -5 to 5; only the thresholds in the key strings differ.
     */
    companion object {
        val map = mapOf(
            Pair(-5, "le-10%"),
            Pair(-4, "gt-10%&lt-7%"),
            Pair(-3, "ge-7%&lt-5%"),
            Pair(-2, "ge-5%&lt-3%"),
            Pair(-1, "ge-3%&lt0"),
            Pair(0, "eq0"),
            Pair(1, "gt0&le3%"),
            Pair(2, "gt3%&le5%"),
            Pair(3, "gt5%&le7%"),
            Pair(4, "gt7%&lt10%"),
            Pair(5, "ge10%"),
        )
        val etfMap = mapOf(
            Pair(-5, "le-4%"),
            Pair(-4, "gt-4%&lt-3%"),
            Pair(-3, "ge-3%&lt-2%"),
            Pair(-2, "ge-2%&lt-1%"),
            Pair(-1, "ge-1%&lt0"),
            Pair(0, "eq0"),
            Pair(1, "gt0&le1%"),
            Pair(2, "gt1%&le2%"),
            Pair(3, "gt2%&le3%"),
            Pair(4, "gt3%&lt4%"),
            Pair(5, "ge4%"),
        )
    }

    /**
     * Indexes outside -5 to 5 have no table entry and fall back to an empty key.
     */
    private fun getkey(value: Int): String {
        return if (isEtf) {
            etfMap[value] ?: ""
        } else {
            map[value] ?: ""
        }
    }

    var isEtf = false

    /**
     * Sums the up and down strings, skipping any that is not numeric; for example up "30", down
     * "x" gives 30.
     */
    val totalCount: Float
        get() {
            var count = 0f
            if (StringUtils4.isNumeric(up)) {
                count += NumberParseUtils.parseFloatOrZero(up)
            }
            if (StringUtils4.isNumeric(down)) {
                count += NumberParseUtils.parseFloatOrZero(down)
            }
            return count
        }

    /**
     * 上涨提家数
     */
    val upTotal: Float
        get() {
            // Index 0 is included here, so entries in that bucket count toward the up total rather
            // than the down total.
            return getNumByInterval(getkey(0)) +
                    getNumByInterval(getkey(1)) +
                    getNumByInterval(getkey(2)) +
                    getNumByInterval(getkey(3)) +
                    getNumByInterval(getkey(4)) +
                    getNumByInterval(getkey(5))
        }

    val downTotal: Float
        get() {
            return getNumByInterval(getkey(-5)) +
                    getNumByInterval(getkey(-4)) +
                    getNumByInterval(getkey(-3)) +
                    getNumByInterval(getkey(-2)) +
                    getNumByInterval(getkey(-1))
        }

    /**
     * Down buckets are negated and the rest stay positive; for example 12 entries in bucket -5
     * give res[0] = -12. Slots run from index -5 at 0 to index 5 at 10.
     */
    val values: FloatArray
        get() {
            val res = FloatArray(11)
            res[0] = -getNumByInterval(getkey(-5))
            res[1] = -getNumByInterval(getkey(-4))
            res[2] = -getNumByInterval(getkey(-3))
            res[3] = -getNumByInterval(getkey(-2))
            res[4] = -getNumByInterval(getkey(-1))
            res[5] = getNumByInterval(getkey(0))
            res[6] = getNumByInterval(getkey(1))
            res[7] = getNumByInterval(getkey(2))
            res[8] = getNumByInterval(getkey(3))
            res[9] = getNumByInterval(getkey(4))
            res[10] = getNumByInterval(getkey(5))
            return res
        }

    /**
     * Same slot order as values, but every count stays positive.
     */
    val valuesForToday: FloatArray
        get() {
            val res = FloatArray(11)
            res[0] = getNumByInterval(getkey(-5))
            res[1] = getNumByInterval(getkey(-4))
            res[2] = getNumByInterval(getkey(-3))
            res[3] = getNumByInterval(getkey(-2))
            res[4] = getNumByInterval(getkey(-1))
            res[5] = getNumByInterval(getkey(0))
            res[6] = getNumByInterval(getkey(1))
            res[7] = getNumByInterval(getkey(2))
            res[8] = getNumByInterval(getkey(3))
            res[9] = getNumByInterval(getkey(4))
            res[10] = getNumByInterval(getkey(5))
            return res
        }

    fun getIntNumByInterval(key: String): Int {
        // Takes the first entry with a matching key; no list, no match or a null num all yield 0.
        return intervalValues?.find { it.key == key }?.num ?: 0
    }

    fun getIntNumByInterval(index: Int): Int {
        val key = getkey(index)
        return intervalValues?.find { it.key == key }?.num ?: 0
    }

    fun getNumByInterval(key: String): Float {
        return intervalValues?.find { it.key == key }?.num?.toFloat() ?: 0f
    }


    /**
     * Index form: maps the index through the active table, then does the same lookup and fallback
     * as the key form.
     */
    fun getNumByInterval(index: Int): Float {
        val key = getkey(index)
        return intervalValues?.find { it.key == key }?.num?.toFloat() ?: 0f
    }

    /**
     * Non-numeric text gives 0 rather than an exception.
     */
    val zhangdie: Float
        get() {
            return if (StringUtils4.isNumeric(zhangdiefu)) {
                NumberParseUtils.parseFloatOrZero(zhangdiefu)
            } else 0f
        }

    fun isSameDay(entity: MarketDistributionEntity?): Boolean {
        if (entity == null) return false
        // Compares only valueDate, so two entries with null dates count as the same day.
        return valueDate == entity.valueDate
    }

    fun equal(entity: MarketDistributionEntity?): Boolean {
        if (entity == null) return false
        // Compares toString output, which covers only the constructor properties, so a differing
        // isEtf is ignored.
        return toString() == (entity.toString())
    }
}
