package com.alrivia.sdk.gms.protocol.enums

/**
 * 数据分类
 */
enum class DataClass(val value: String) {
    /**
     * 快照
     */
    SNAPSHOT("snapshot"),

    /** 盘口 */
    ORDER_BOOK("order_book"),

    /**
     * 分时
     */
    TREND("trend"),

    /**
     * K线
     */
    KLINE("kline"),

    /**
     * 逐笔
     */
    ORDER("order"),

    /**
     * 24小时汇总
     */
    TICKER("ticker"),

    /**
     * 查所有股票当前的代码和信息列表
     */
    TRACE("trace"),

    /**
     *  获取股票明细信息列表，包括异动信息等
     * */
    QUOTE_LIST("list"),

    /**
     * 根据代码获取股票明细，包括异动信息等
     * */
    EXTEND("extend");
}
