/*
 * Sends error messages to a logger named "cure_repo_log", fetched from XLogProvider on first use.
 */
package com.global.oem.wvbcurvedata.log

import unnamed.Logger6
import unnamed.XLogProvider

class DefaultLogService : Logger6 {
    private val xLogApi by lazy { XLogProvider.getLogger("cure_repo_log") }

    override fun e(tag: String, message: String) {
        xLogApi.error(tag, message)
    }

    companion object
}
