package com.evtanix.android.biz_securities_indicator_fetcher_model

/**
 * Hurricane 后台服务提供的指标
 * @param code 模块号
 * @param label 二级标签名
 * @param params 指标拉取参数
 */
class HurricaneIndicator private constructor() : Indicator("", "") {
    /**
     * Reading before assignment throws. All instances share queryId and source, so they compare
     * equal.
     */
    lateinit var code: String
    lateinit var label: String
    lateinit var params: Map<String, Any>
}
