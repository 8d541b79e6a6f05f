package com.global.oem.servicecomponent.datacenter.constants

/**
 * 复权类型 forward 前复权 backward 后复权 actual 不复权
 */
enum class AdjustType(val value: String) {
    /**
     * Use value, not name, where the string form is needed; they differ in case.
     */
    FORWARD("forward"),
    BACKWARD("backward"),
    ACTUAL("actual");
}
