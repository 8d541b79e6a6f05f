package com.evtanix.android.biz_securities_indicator_fetcher_model

/**
 * Hurricane 后台服务提供的指标
 * @param code 模块号
 * @param label 二级标签名
 * @param params 指标拉取参数
 */
class HurricaneIndicator private constructor() : Indicator("", "") {
    /**
     * Reading before assignment throws. All instances share queryId and source, so equality also
     * compares code, label and params.
     */
    lateinit var code: String
    lateinit var label: String
    lateinit var params: Map<String, Any>

    private fun key(): List<Any?> = listOf(
        if (::code.isInitialized) code else null,
        if (::label.isInitialized) label else null,
        if (::params.isInitialized) params else null
    )

    override fun equals(other: Any?): Boolean =
        other is HurricaneIndicator && super.equals(other) && key() == other.key()

    override fun hashCode(): Int = 31 * super.hashCode() + key().hashCode()
}
