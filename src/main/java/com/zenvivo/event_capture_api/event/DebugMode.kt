package com.zenvivo.event_capture_api.event

/**
 * CBAS log output: OFF prints nothing, ON prints readable logs, FILE writes csv lines.
 * InitConfig stores the ordinal.
 */
enum class DebugMode {
    OFF,
    ON,
    FILE
}
