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
}
