/*
 * Builds one analytics event from an id, an action and string extras, then hands it to
 * CbasReporter4 for upload. Setters return the same instance so calls can be chained before
 * post(); the companion post { } instead creates a fresh instance, runs the block on it, and
 * uploads at once. Unset fields keep their defaults: CLICK and no extras.
 */
package com.alrivia.business.common

import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4

class CbasPoster {
    var eventId: String = ""
    var action = Action.CLICK
    var extras: Map<String, String> = emptyMap()
    companion object {
        @JvmStatic
        fun ofDefault() = CbasPoster()
        fun post(func: CbasPoster.() -> Unit) {
            ofDefault().also {
                it.func()
                it.post()
            }
        }
    }

    fun action(action: Action): CbasPoster {
        this.action = action
        return this
    }

    fun eventId(eventId: String): CbasPoster {
        this.eventId = eventId;
        return this
    }

    fun extras(extras: Map<String, String>): CbasPoster {
        this.extras = extras
        return this
    }

    fun post() {
        CbasReporter4.getInstance().uploadEventWithBuilder(
            eventId,
            action,
            object : CbasReporter4.ParamBuilder {
                // Reads the extras field when the reporter calls build, not when the builder
                // object is created.
                override fun build(): Map<String, Any> {
                    return extras
                }
            }
        )
    }
}
