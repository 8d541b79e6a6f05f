package com.alrivia.business.competition

import unnamed.Logger

/**
 *
 * 并发冲突消解 - 工具包
 */
object Competitions {

    /**
     * Lets Java callers write Competitions.logger() without INSTANCE.
     */
    @JvmStatic
    fun logger(): Logger {
        return Logger.ofDefault()
    }
}
