package com.zenvivo.android.b2c.libmonitor.log

import unnamed.Logger18
import unnamed.LoggerFactory

/**
 * @description 日志记录工具
 */
object LogUtils {

    private const val MODULE = "CommunicationServiceMonitor"

    /**
     * Every call asks the factory for the logger under the MODULE name.
     */
    fun log(): Logger18 = LoggerFactory.getLogger(MODULE)

}
