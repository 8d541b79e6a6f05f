/*
 * Wraps a Fragment or FragmentActivity host with a business, which defaults to general. On
 * compete, it hands itself and a callback to the Stadium of the host's activity.
 */
package com.alrivia.business.competition

import androidx.annotation.MainThread
import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 *
 * 并发冲突消解 - 竞争者
 */
class Competitor<T> private constructor(private val mHost: T) {

    // 参赛者的参赛项目
    private var mBusiness: Business = Business.ofGeneral()

    val business: Business
        get() = mBusiness

    /**
     * Returns this so the call can be chained before compete.
     */
    fun business(business: Business): Competitor<T> {
        this.mBusiness = business
        return this
    }

    val host: T
        get() = mHost

    @MainThread
    fun compete(function: Function<T, LifecycleOwner>) {
        // A Fragment host must be attached, because requireActivity throws otherwise. Any other
        // host is cast directly, and the private constructor means only the two with factories can
        // supply hosts.
        val stadium = when (mHost) {
            is Fragment -> Stadium.of(mHost.requireActivity())
            else -> Stadium.of(mHost as FragmentActivity)
        }
        stadium.enter(this, function)
    }

    override fun toString(): String {
        return "Competitor(host=" + host + ", business=" + business + ")"
    }

    companion object {

        /**
         *
         * 通过‘Fragment’创建竞争者（用于竞赛）
         */
        @JvmStatic
        fun <T : Fragment> with(host: T): Competitor<T> {
            return Competitor(host)
        }

        /**
         *
         * 通过‘FragmentActivity’创建竞争者（用于竞赛）
         */
        @JvmStatic
        fun <T : FragmentActivity> with(host: T): Competitor<T> {
            return Competitor(host)
        }
    }
}
