/*
 * Bridges the JS side to AimePreferenceCardView. It builds instances from JS arguments and sends
 * method calls by name to the matching setter on the view.
 */
package com.alrivia.business.discovery.perference

import unnamed.EventCallback
import unnamed.ComponentBase
import unnamed.HummerParams

class `AimePreferenceCardView$$Invoker` : ComponentBase<AimePreferenceCardView>() {
    override fun createInstance(
        jsValue: HummerParams,
        args: Array<Any?>
    ): AimePreferenceCardView {
        // The optional first argument becomes the view id; with no arguments the id is null.
        val viewId = if (args.isNotEmpty()) {
            args[0]?.toString()
        } else {
            null
        }
        return AimePreferenceCardView(mHummerContext, jsValue, viewId)
    }

    override fun invoke(
        instance: AimePreferenceCardView,
        method: String,
        args: Array<Any?>
    ): Any? {
        // Names it does not know are ignored, and every call returns null to JS.
        when (method) {
            "getComponentHeight" -> {
                // If the argument is missing, null is passed, which replaces any callback stored
                // before.
                val arg0 = if (args.isNotEmpty()) args[0] as EventCallback? else null
                instance.getComponentHeight(arg0)
            }
            "onCloseClick" -> {
                val arg0 = if (args.isNotEmpty()) args[0] as EventCallback? else null
                instance.onCloseClick(arg0)
            }
            "onConfirmClick" -> {
                val arg0 = if (args.isNotEmpty()) args[0] as EventCallback? else null
                instance.onConfirmClick(arg0)
            }
        }
        return null
    }

    override fun getName(): String {
        return "AimePreferenceCardView"
    }
}
