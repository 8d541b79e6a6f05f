package com.alrivia.sdk.gms.protocol.enums

/**
 * Each constant carries its string form in value, separate from the constant name.
 */
enum class TradeClass(val value: String) {
    /**
     * @desc 盘前
     */
    PRE_MARKET("pre_market"),

    /**
     * @desc 盘中
     */
    INTRADAY("intraday"),

    /**
     * @desc 盘后
     */
    POST_MARKET("post_market"),

    /**
     * @desc 排除收盘后1小时添加盘
     */
    ALL("all");
}
