/*
 * Gives each log level an integer, from VERBOSE 1 up to ERROR 5, with NULL at 0.
 */
package com.global.oem.servicecomponent.log

/**
 * 日志级别枚举类
 */
enum class LogLevel constructor(val level: Int) {
    NULL(0),

    ERROR(5),

    WARN(4),

    INFO(3),

    DEBUG(2),

    VERBOSE(1)
}
