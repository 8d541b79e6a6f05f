/*
 * Tracks quote component presenters in two lists, foreground and background, and passes page
 * lifecycle events on to them. Registration moves a component into one list and out of the other,
 * so a component registered only through these methods sits in at most one list. The foreground
 * and lifecycle-strike passes call each component's hook and, if any hook returns true, fire a
 * single urgent RequestBuilder4 flush rather than one per component.
 */
package com.alrivia.business.firstpage.manager

import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter
import com.landevex.entities.EQBasicStockInfo
import java.util.LinkedList
import unnamed.Logger18
import unnamed.RequestBuilder4

/**
 * 管理行情组件的前台、退台及移除生命
 */
class QuoteComponentLifeCycleManager : LifeCycleRegisterInterface {
    companion object {
        const val TAG = "LifeCycleManager"
    }

    val logger: Logger18 = Logger18.ofAndroid()

    val onForegroundList: LinkedList<QuoteComponentBasePresenter> = LinkedList()
    val onBackgroundList: LinkedList<QuoteComponentBasePresenter> = LinkedList()
    var stockInfo: EQBasicStockInfo? = null
        private set

    fun pageOnForeground(from: String, needLoop: Boolean = true) {
        logger.d(TAG, "pageOnForeground from=$from")
        var hasForegroundComponent = false
        onForegroundList.forEach {
            if (it.onComponentForeground()) hasForegroundComponent = true
        }
        // Passing needLoop as false wakes the components without the flush. For example, two
        // components returning false and then true still yield exactly one flush.
        if (hasForegroundComponent && needLoop) {
            RequestBuilder4.common().setUrgent(true).flush()
        }
    }

    fun clear() {
        onForegroundList.clear()
        onBackgroundList.clear()
    }

    /**
     * Unlike pageOnForeground, this also runs the background hook over the background list, and a
     * true result from either list triggers the flush.
     */
    fun onLifeCycleStrike() {
        var needRefreshPage = false
        onForegroundList.forEach {
            if (it.onComponentForeground()) {
                needRefreshPage = true
            }
        }
        onBackgroundList.forEach {
            if (it.onComponentBackground()) {
                needRefreshPage = true
            }
        }
        if (needRefreshPage) {
            RequestBuilder4.common().setUrgent(true).flush()
        }
    }

    fun pageOnBackground(from: String) {
        logger.d(TAG, "pageOnForeground from=$from")
        onForegroundList.forEach {
            it.onComponentBackground()
        }
    }

    fun pageOnRemove() {
        onForegroundList.forEach {
            it.onRemove()
        }
        onBackgroundList.forEach {
            it.onRemove()
        }
    }

    /**
     * Synchronized so the contains-then-add and remove steps on both lists do not interleave with
     * the opposite registration of the same component.
     */
    @Synchronized
    override fun registerOnForeground(component: QuoteComponentBasePresenter) {
        if (!onForegroundList.contains(component)) {
            onForegroundList.add(component)
        }
        if (onBackgroundList.contains(component))
            onBackgroundList.remove(component)
    }

    @Synchronized
    override fun registerOnBackground(component: QuoteComponentBasePresenter) {
        if (!onBackgroundList.contains(component)) {
            onBackgroundList.add(component)
        }
        if (onForegroundList.contains(component))
            onForegroundList.remove(component)
    }

}
