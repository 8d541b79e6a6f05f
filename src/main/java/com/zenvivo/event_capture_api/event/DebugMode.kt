package com.zenvivo.event_capture_api.event

/**
 * How the event agent logs: not at all, to the log, or to a file. [unnamed.InitConfig] keeps the
 * ordinal, which the processor matches against [ON] and [FILE].
 */
enum class DebugMode {
    OFF,
    ON,
    FILE
}
