/*
 * Each constant names the market-open time zone used to split K-lines and change figures, and
 * carries the string sent for it.
 */
package com.alrivia.sdk.gms.protocol.enums

/**
 * 开市时间类型：K线和涨跌幅按哪个时区的开市时间切分
 */
enum class OpenType(val value: String) {
    OPEN_NY("open_ny"),
    OPEN_HK("open_hk"),
    OPEN_UTC("open_utc"),
    OPEN_TTM("open_TTM");
}
