/*
 * Turns an action type string from the DSL into the matching Action subclass, passing args, props
 * and context through unchanged.
 */
package com.zenvivo.android.b2c.dslrender.events.action

import com.zenvivo.android.b2c.dslrender.DSLContext

object ActionFactory {

    fun createAction(actionType: String, args: Map<String, Any>?, props: Map<String, Any>?, context: DSLContext): Action? {
        // Matching is exact and case-sensitive; an unknown type yields null for the caller to
        // handle.
        return when (actionType) {
            "dialog" -> DialogAction(args, props, context)
            "url" -> JumpAction(args, props, context)
            "toast" -> ToastAction(args, props, context)
            "sendCbas" -> SendCBASAction(args, props, context)
            "setValue" -> SetValueAction(args, props, context)
            else -> null
        }
    }
}
