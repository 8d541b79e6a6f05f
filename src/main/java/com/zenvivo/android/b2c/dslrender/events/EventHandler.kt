/*
 * Maps event names to ordered action lists: bindEvents registers a list once per name, and
 * triggerEvent runs that list with the event's parameters.
 */
package com.zenvivo.android.b2c.dslrender.events

import androidx.annotation.MainThread

import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.events.action.Action

/**
 * 事件处理类
 */
class EventHandler {

    private val eventActions = mutableMapOf<String, List<Action>>()

    @MainThread
    fun bindEvents(eventName: String, actions: List<Action>) {
        // 不支持重复绑定同一个事件
        if (eventActions.containsKey(eventName)) {
            Logger.e("EventHandler", "can not bind same event multiple times,eventName=$eventName")
            return
        }
        // The first binding for a name is kept for the handler's lifetime, because there is no
        // unbind.
        eventActions[eventName] = actions
    }

    @MainThread
    fun triggerEvent(eventName: String, params: Map<String, String>?) {
        // An unbound name does nothing; bound actions run synchronously in list order, each
        // receiving the same params map.
        eventActions[eventName]?.forEach {
            it.run(params)
        }
    }
}
