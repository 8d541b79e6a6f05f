package com.alrivia.business.competition

import androidx.annotation.MainThread
import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alrivia.business.common.fragment.Who
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 *
 * 并发冲突消解 - 赛场
 *
 * One per activity. Competitors wait in business order (CompetitionMap); one runs at a time, and
 * the next one runs once the LifecycleOwner that the running one returned is destroyed. A
 * competitor whose host is no longer in the activity when its turn comes is dropped.
 */
class Stadium private constructor(activity: FragmentActivity) {

    private val mActivity = WeakReference(activity)

    private var mWaiting = CompetitionMap()

    private var mRunning: LifecycleOwner? = null

    @MainThread
    fun enter(competitor: Competitor<*>, function: Function<*, LifecycleOwner>) {
        val who: Who<*> = when (val host = competitor.host) {
            is Fragment -> Who.of(host)
            else -> Who.of(host as FragmentActivity)
        }
        @Suppress("UNCHECKED_CAST")
        val action = CompetitionMap.Action(function as Function<Any, LifecycleOwner>)
        // The same host entering again for the same business replaces its waiting action.
        mWaiting = mWaiting.put(CompetitionMap.Identity(who, competitor.business), action)
        Competitions.logger().i(TAG, "$competitor enters, waiting: $mWaiting")
        next()
    }

    @MainThread
    private fun next() {
        val activity = mActivity.get() ?: return
        if (mRunning != null) return
        while (!mWaiting.isEmpty()) {
            val entry = mWaiting.firstEntry()
            mWaiting = mWaiting.remove(entry)
            val host = entry.key.who.findIn(activity)
            if (host == null) {
                Competitions.logger().i(TAG, "${entry.key} left before its turn")
                continue
            }
            val owner: LifecycleOwner? = entry.value.function.apply(host)
            if (owner == null || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                continue
            }
            Competitions.logger().i(TAG, "${entry.key} runs with $owner")
            mRunning = owner
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        if (mRunning === owner) {
                            mRunning = null
                            next()
                        }
                    }
                }
            })
            return
        }
    }

    companion object {

        private const val TAG = "Stadium"

        private val sStadiums = WeakHashMap<FragmentActivity, Stadium>()

        @JvmStatic
        @MainThread
        fun of(activity: FragmentActivity): Stadium {
            sStadiums[activity]?.let { return it }
            val stadium = Stadium(activity)
            sStadiums[activity] = stadium
            // Waiting competitors of a destroyed activity are dropped with its stadium.
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        sStadiums.remove(activity)
                    }
                }
            })
            return stadium
        }
    }
}
