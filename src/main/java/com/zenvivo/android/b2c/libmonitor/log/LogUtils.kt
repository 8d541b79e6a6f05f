/*
 * Each log() call asks LoggerManager for the logger registered under one fixed module name.
 */
package com.zenvivo.android.b2c.libmonitor.log

import unnamed.Logger5
import unnamed.LoggerManager

/**
 * @description 日志记录工具
 */
object LogUtils {

    private const val MODULE = "CommunicationServiceMonitor"

    fun log(): Logger5 = LoggerManager.getLogger(MODULE)

}
