package com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source

import com.evtanix.android.biz_securities_indicator_fetcher_model.Order

/**
 * type, codes and sourceName are lateinit and throw if read before assignment.
 */
class HurricaneSecuritiesSource : SecuritiesSource {
    lateinit var type: HurricaneType
    lateinit var codes: List<String>
    override var sourceCode: String? = null
    override var order: Order? = null
    lateinit var sourceName: String //edge coop业务名称
    override var updateTime: Long? = null
    override var pollingInterval: Long? = null
    var extra: String? = null
    /** The index the securities are sorted by; without one the unsorted codes endpoint is asked. */
    var indexId: String? = null
    /** An endpoint replacing the default codes / specific-data endpoint. */
    var url: String? = null
    /** The Source-Id header the data server wants (sent with its "sif-" prefix). */
    var sourceId: String = ""
}
