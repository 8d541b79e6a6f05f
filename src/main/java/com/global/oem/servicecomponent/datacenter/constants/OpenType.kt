/*
 * Kinds of K-line start point, each paired with its string value.
 */
package com.global.oem.servicecomponent.datacenter.constants

// K线开始类型
enum class OpenType(val value: String) {
    AMERICA_EAST("open_ny"),
    HONGKONG("open_hk"),
    UTC("open_utc"),
    TTM("open_TTM");
}
