package com.zenvivo.event_capture_api.event

/**
 * How the event capture agent logs: not at all, to logcat, or to a file. The agent passes the mode
 * on as its ordinal.
 */
enum class DebugMode {
    OFF,
    ON,
    FILE
}
