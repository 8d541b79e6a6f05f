/*
 * Routes info, warning and error messages through one shared logger under a fixed tag.
 */
package com.alrivia.business.newer.log

import unnamed.Logger18

/**
 *  @description: 新手引导日志管理
 */
object NewerLogger {
    private const val TAG = "KamisRender"
    private val logger = Logger18.ofDefault()

    fun i(log: String) {
        logger.i(TAG, log)
    }

    fun e(log: String) {
        logger.e(TAG, log)
    }

    fun w(log: String) {
        logger.w(TAG, log)
    }
}
