/*
 * Lazily creates one shared logger on first use and returns that same instance to every later
 * caller.
 */
package com.global.oem.wvbcurvedata.dataservice.util

import unnamed.Logger18
import unnamed.XLogProvider

object Log {
    private val logApiLazy: Lazy<Logger18> = lazy {XLogProvider.instance.getLogger("curve_repository_log")  }

    fun getLogApi(): Logger18 = logApiLazy.value
}
