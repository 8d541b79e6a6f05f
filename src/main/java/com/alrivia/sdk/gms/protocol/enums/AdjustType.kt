package com.alrivia.sdk.gms.protocol.enums

/**
 * 复权类型
 */
enum class AdjustType(val value: String) {
    /**
     * 前复权
     */
    FORWARD("forward"),
    /**
     * 后复权
     */
    BACKWARD("backward"),
    /**
     * 不复权
     */
    ACTUAL("actual");
}
