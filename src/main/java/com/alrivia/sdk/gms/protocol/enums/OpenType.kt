package com.alrivia.sdk.gms.protocol.enums

/**
 * Each constant carries its string form in value, separate from the constant name.
 */
enum class OpenType(val value: String) {
    /**
     * @desc 纽约
     */
    OPEN_NY("open_ny"),

    /**
     * @desc 香港
     */
    OPEN_HK("open_hk"),

    /**
     * @desc UTC
     */
    OPEN_UTC("open_utc"),

    /**
     * @desc 台湾
     */
    OPEN_TTM("open_ttm");
}
