package com.zenvivo.ocrlib.manager

/**
 * The scan library's behaviour-report action. Its code is what IScan.uploadCbas carries to the host,
 * whose ScanImpl maps 0 to a click event and 2 to an exposure (show) event.
 */
enum class Action(private val code: Int) {
    CLICK(0),
    SHOW(2);

    fun getActionName(): Int = code
}
