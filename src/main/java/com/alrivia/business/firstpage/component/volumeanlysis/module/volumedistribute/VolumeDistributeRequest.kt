/*
 * Holds the query parameters for a stock's volume distribution list and extends the shared request
 * bean. The nested Builder starts from the class defaults or from a copy of an existing request.
 * It then lets callers replace code, market and sort_count before build() creates a new instance.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

import com.alrivia.lib_http.BaseRequestBean

data class VolumeDistributeRequest(
        val code: String?,//证券代码
        val market: String?,//证券市场
        val sort_count: Int?,//排序数量
        val trade_class: String? = "all",//交易类别 all-全部
        val trade_date: Int? = 0,//查询日期
        val sort_field: String? = "volume",//排序字段 volume-量
        val sort_direct: String? = "descend",//排序方式 descend-降序
) : BaseRequestBean() {

    class Builder(request: VolumeDistributeRequest? = null) {
        private var code: String? = null
        private var market: String? = null
        private var sort_count: Int? = null
        private var trade_class: String? = "all"
        private var trade_date: Int? = 0
        private var sort_field: String? = "volume"
        private var sort_direct: String? = "descend"

        /**
         * Copies every field, including trade_class, trade_date and the sort fields, because the
         * builder has no setters for them. Without a source request, they keep the defaults above.
         */
        init {
            request?.apply {
                this@Builder.code = this.code
                this@Builder.market = this.market
                this@Builder.sort_count = this.sort_count
                this@Builder.trade_class = this.trade_class
                this@Builder.trade_date = this.trade_date
                this@Builder.sort_field = this.sort_field
                this@Builder.sort_direct = this.sort_direct
            }
        }

        fun code(code: String) = apply { this.code = code }
        fun market(market: String) = apply { this.market = market }
        fun sortCount(sort_count: Int) = apply { this.sort_count = sort_count }
        /**
         * For example, Builder(old).sortCount(10).build() keeps old's code, market and other
         * fields and changes only sort_count to 10.
         */
        fun build() = VolumeDistributeRequest(code, market, sort_count, trade_class, trade_date, sort_field, sort_direct)
    }

}
