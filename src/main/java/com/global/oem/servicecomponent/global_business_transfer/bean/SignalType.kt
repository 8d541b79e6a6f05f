/*
 * Lists the signal outcomes: up, down, or no permission.
 */
package com.global.oem.servicecomponent.global_business_transfer.bean

/**
 * 信号类型
 */
enum class SignalType {
    UP,
    DOWN,
    NO_PERMISSION
}
