/*
 * Carries a rank request's query parameters and can be created only through the nested Builder,
 * since the constructor is private. Builder setters turn enums into their string values and an int
 * id into text. build passes all eight fields in constructor order, leaving unset ones null.
 */
package com.alrivia.business.quote.rank.repo.request

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class RankParams
private constructor(
    val block_id: String?,
    val sort_field: String?,
    val time_period: String?,
    val trade_class: String?,
    val begin: Int?,
    val count: Int?,
    val direct: String?,
    val data_fields: String?,
) : BaseRequestBean() {

    override fun toString(): String {
        return super.toString()
    }

    // Given an existing instance, the builder starts from all its values, so a copy can change
    // just some fields.
    class Builder(params: RankParams? = null) {
        private var blockId: String? = null
        private var sortFiled: String? = null
        private var timePeriod: String? = null
        private var tradeClass: String? = null
        private var begin: Int? = null
        private var count: Int? = null
        private var direct: String? = null
        private var dataFields: String? = null

        init {
            // Within apply, begin, count and direct resolve to the RankParams properties, so
            // this@Builder is needed to set the builder's own fields.
            params?.apply {
                this@Builder.blockId = block_id
                sortFiled = sort_field
                timePeriod = time_period
                tradeClass = trade_class
                this@Builder.begin = begin
                this@Builder.count = count
                this@Builder.direct = direct
                dataFields = data_fields
            }
        }

        fun begin(value: Int) = apply { begin = value }

        fun blockId(id: Int) = apply { blockId = id.toString() }

        fun build() = RankParams(blockId, sortFiled, timePeriod, tradeClass, begin, count, direct, dataFields)

        fun count(value: Int) = apply { count = value }

        fun direct(sortDirect: Direct) = apply { direct = sortDirect.value }

        /**
         * Joins each field's value with commas, so fields with values a and b give a,b.
         */
        fun fields(fields: Array<DataField>) = apply { fields.map { it.value }.joinToString(",").also { this@Builder.dataFields = it } }

        fun sortFiled(field: SortField) = apply { sortFiled = field.value }

        fun timePeriod(period: TimePeriod) = apply { timePeriod = period.value }

        fun tradeClass(tradeCls: TradeClass) = apply { tradeClass = tradeCls.value }
    }
}
