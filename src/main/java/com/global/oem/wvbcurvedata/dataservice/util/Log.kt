package com.global.oem.wvbcurvedata.dataservice.util

import unnamed.Logger
import unnamed.XLogProvider

object Log {
    /**
     * Created on first use. Both Log objects ask for the same logger name.
     */
    private val logApiLazy: Lazy<Logger> = lazy {XLogProvider.instance.getLogger("curve_repository_log")  }

    fun getLogApi(): Logger = logApiLazy.value
}
