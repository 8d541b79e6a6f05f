package com.alrivia.business.quote.pto.enums

/**
 * 此枚举标识了描述了"状态"的概念.
 *
 * 本业务线支持的业务以时间为驱动力;
 * 其有以下三种周期性的"状态":
 * 1. 默认状态 {@link #DEFAULT}.
 * 2. 准备状态 {@link #PREPARING}.
 * 3. 放送状态 {@link #RELEASING}.
 *
 */
enum class OpportunityState {
    /**
     * 默认状态.
     */
    DEFAULT,

    /**
     * 准备"放送"的时机.
     */
    PREPARING,

    /**
     * 放送状态, 临近交易所开市至交易结束.
     */
    RELEASING
}
