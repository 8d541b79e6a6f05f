/*
 * Lifecycle contract: runtime parameters, foreground and background changes, supplied view models,
 * and removal.
 */
package com.alrivia.business.quotechart.gglite

import androidx.lifecycle.ViewModel
import com.evtanix.app.event.param.EQParam

interface GGLifeCycleInterface {
    fun parseRuntimeParam(param: EQParam?)

    fun onForeground()

    fun onBackground()

    fun dispatchViewModel(vm: MutableList<ViewModel>?)

    fun onRemove()

}
