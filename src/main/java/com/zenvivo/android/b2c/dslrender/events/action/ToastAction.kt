/*
 * Shows a toast whose text is the "msg" arg after replaceTemplateVariables with the run-time
 * params. The toast length is picked from the "timeout" arg.
 */
package com.zenvivo.android.b2c.dslrender.events.action

import android.widget.Toast
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger

class ToastAction(
    args: Map<String, Any?>?,
    props: Map<String, Any?>?,
    context: DSLContext
) : Action(args, props, context) {
    companion object {
        const val KEY_MSG = "msg"
        const val KEY_DURATION = "timeout"
        const val DURATION_THRESHOLD = 2_000
        const val DEFAULT_DURATION = 3_000
    }

    override fun run(params: Map<String, String>?) {
        Logger.i(name(), "action run")
        val msg = args?.get(KEY_MSG) as? String
        val durationStr = args?.get(KEY_DURATION) as? String
        // The timeout arrives as a string. Missing or unparsable values fall back to 3000, which
        // is above the threshold and so gives LENGTH_LONG.
        val duration = durationStr?.toIntOrNull() ?: DEFAULT_DURATION
        msg?.let {
            val realMsg = replaceTemplateVariables(it, params)
            // Only two lengths are possible: "1500" or "2000" gives LENGTH_SHORT because the test
            // is inclusive, and "2500" gives LENGTH_LONG.
            Toast.makeText(
                context.context,
                realMsg,
                if (duration <= DURATION_THRESHOLD) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            ).show()
        } ?: run {
            Logger.e(name(), "toast msg == null and don't show")
        }
    }

    override fun name(): String {
        return "ToastAction"
    }
}
