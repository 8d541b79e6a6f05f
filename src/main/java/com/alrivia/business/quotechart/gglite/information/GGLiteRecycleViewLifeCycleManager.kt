/*
 * Keeps quote component presenters in two lists, foreground and background, and passes page
 * lifecycle events on to them. The register methods move a presenter into one list and out of the
 * other, with no duplicates. Foreground and background page events reach only the foreground list.
 * Remove and runtime-parameter events reach both lists.
 */
package com.alrivia.business.quotechart.gglite.information

import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter
import com.alrivia.business.firstpage.manager.LifeCycleRegisterInterface
import com.evtanix.app.event.param.EQParam
import com.landevex.entities.EQBasicStockInfo
import java.util.LinkedList

class GGLiteRecycleViewLifeCycleManager : LifeCycleRegisterInterface {
    val stockInfo: EQBasicStockInfo? = null
    val onForegroundList = LinkedList<QuoteComponentBasePresenter>()
    val onBackgroundList = LinkedList<QuoteComponentBasePresenter>()
    var mEQParam: EQParam? = null

    fun clear() {
        onForegroundList.clear()
        onBackgroundList.clear()
    }

    @Synchronized
    override fun registerOnBackground(component: QuoteComponentBasePresenter) {
        // A presenter registered twice stays in the list once, and it is taken out of the
        // foreground list so the two lists stay disjoint.
        if (!onBackgroundList.contains(component)) {
            onBackgroundList.add(component)
        }
        if (onForegroundList.contains(component)) {
            onForegroundList.remove(component)
        }
    }

    @Synchronized
    override fun registerOnForeground(component: QuoteComponentBasePresenter) {
        if (!onForegroundList.contains(component)) {
            onForegroundList.add(component)
        }
        if (onBackgroundList.contains(component)) {
            onBackgroundList.remove(component)
        }
    }


    fun pageOnForeground() {
        onForegroundList.forEach {
            it.onComponentForeground()
        }
    }

    /**
     * This iterates onForegroundList, so presenters already registered as background get no
     * onComponentBackground call.
     */
    fun pageOnBackground() {
        onForegroundList.forEach {
            it.onComponentBackground()
        }
    }

    /**
     * Both lists are notified, but neither is emptied here; call clear() afterwards to drop the
     * presenters.
     */
    fun pageOnRemove() {
        onForegroundList.forEach {
            it.onRemove()
        }
        onBackgroundList.forEach {
            it.onRemove()
        }
    }


    fun pageParseRuntimeParam(param: EQParam?) {
        onForegroundList.forEach {
            it.parseRuntimeParam(param)
        }
        onBackgroundList.forEach {
            it.parseRuntimeParam(param)
        }
    }
}
