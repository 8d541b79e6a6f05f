/*
 * Gives the competition package its default Logger18.
 */
package com.alrivia.business.competition

import unnamed.Logger18

/**
 *
 * 并发冲突消解 - 工具包
 */
object Competitions {

    @JvmStatic
    fun logger(): Logger18 {
        return Logger18.ofDefault()
    }
}
