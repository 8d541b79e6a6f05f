/*
 * Holds a request's type, label, holding lengths, filter, trade date and count, and is created
 * only through the nested Builder because the constructor is private. The Builder can start from
 * an existing bean, set fields from enum ids, and build a new bean. Holding lengths and trade
 * dates are stored in formatted form. The equality helpers format their arguments the same way, so
 * comparisons match what the Builder stored.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.business.quote.pto.enums.HoldingLengthEnum
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.lib_http.BaseRequestBean
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Keep
data class PtoRequestBean private constructor(
        val type: String?,
        val label: Int?,
        val holding_length: String?,
        val filter: Int?,
        val trade_date: Int? = null,
        val count: Int? = null) : BaseRequestBean() {

    init {
        this.setNoRequired(Companion::class.java.simpleName)
    }


    /**
     * Order matters: the same ids in a different order give a different string, and an empty list
     * matches only an empty string, never null.
     */
    fun holdingLengthsEquals(holdingLengths: List<HoldingLengthEnum>): Boolean {
        return this.holding_length == formatHoldingLengths(holdingLengths)
    }

    /**
     * A null date formats to null, so it matches a bean built without a trade date.
     */
    fun tradeDataEquals(date: LocalDate?): Boolean {
        return this.trade_date == formatLocalDate(date)
    }

    companion object {

        /**
         * Joins ids with commas, for example ids 1 and 3 give "1,3". The trailing comma is cut
         * off, and an empty list gives an empty string.
         */
        private fun formatHoldingLengths(list: List<HoldingLengthEnum>): String {
            val builder = StringBuilder()

            list.forEach {
                builder.append(it.id)
                builder.append(",")
            }

            return if (builder.isNotEmpty()) {
                builder.substring(0, builder.length - 1)
            } else {
                builder.toString()
            }
        }

        private fun formatLocalDate(date: LocalDate?): Int? {
            // Concatenates the four-digit year, two-digit month and two-digit day into one
            // eight-digit number. Null stays null.
            return date?.format(DateTimeFormatter.ofPattern("yyyyMMdd"))?.toInt()
        }
    }

    /**
     * Copies every field from the given bean, if any, so a request can be varied without touching
     * the original.
     */
    class Builder(bean: PtoRequestBean? = null) {

        private var type: String? = null
        private var label: Int? = null
        private var holdingLength: String? = null
        private var filter: Int? = null
        private var count: Int? = null
        private var tradeDate: Int? = null

        init {
            bean?.also {
                type = it.type
                label = it.label
                holdingLength = it.holding_length
                filter = it.filter
                count = it.count
                tradeDate = it.trade_date
            }
        }

        fun type(type: TabEnum): Builder {
            this.type = type.id
            return this
        }

        fun label(label: ClassifyEnum): Builder {
            this.label = label.id
            return this
        }

        fun holdingLength(holdingLengths: List<HoldingLengthEnum>): Builder {
            this.holdingLength = formatHoldingLengths(holdingLengths)
            return this
        }

        fun filter(filter: FilterEnum): Builder {
            this.filter = filter.id
            return this
        }

        fun tradeData(date: LocalDate?): Builder {
            this.tradeDate = formatLocalDate(date)
            return this
        }

        fun count(int: Int): Builder {
            this.count = int
            return this
        }

        /**
         * Fields that were never set or copied stay null.
         */
        fun build(): PtoRequestBean {
            return PtoRequestBean(type, label, holdingLength, filter, tradeDate, count)
        }
    }

}
