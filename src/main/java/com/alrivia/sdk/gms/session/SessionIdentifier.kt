package com.alrivia.sdk.gms.session

/**
 * sessionId is the key in every session map; the constant count sizes the session manager.
 */
enum class SessionIdentifier(val sessionId: String) {
    //全局推送
    GMS_PUSH("GMS_PUSH"),

    //行情请求
    STOCK("us_hq"),

    //排行榜请求
    SORT("gms_sort"),

    //期权请求
    OPTION("option"),

    //期权订阅
    OPTION_EXT("option-ext")

}
