/*
 * Defines one step of a check chain, where a step returns a result to stop the chain or returns
 * chain.proceed() to continue.
 */
package com.welvevik.train.im.utils.troubleShoot

import android.content.Context

/**
 * 排查异常检查器。一次检查不要耗时等待超过一定时间，实在需要耗时等待的放异步线程去做，不要阻塞队列。
 */
interface ITroubleShootChecker {

    fun check(chain: Chain): CheckResult?

    interface Chain {
        fun target(): Context

        fun proceed(): CheckResult?
    }
}
