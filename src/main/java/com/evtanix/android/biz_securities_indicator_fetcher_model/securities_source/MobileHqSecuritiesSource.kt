/*
 * Describes a security source by a numeric request type and string parameters, with optional start
 * and end bounds. Since params is lateinit, reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source

import com.evtanix.android.biz_securities_indicator_fetcher_model.Order

@Deprecated(message = "仅在替换已有业务时使用，新业务使用HurricaneSecuritiesSource")
class MobileHqSecuritiesSource : SecuritiesSource {

    /**
     * 行情请求id
     */
    var type: Int = 0

    /**
     * 行情请求参数
     */
    lateinit var params: Map<String, String>


    override var sourceCode: String? = null
    override var order: Order? = null

    override var updateTime: Long? = null
    override var pollingInterval: Long? = null
    var start: Int? = null
    var end: Int? = null
}
