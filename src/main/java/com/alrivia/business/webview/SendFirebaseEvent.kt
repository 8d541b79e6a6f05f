/*
 * Logs an analytics event described by a web page. The two shorter onEventAction overloads forward
 * with null for the missing handlerName or onlineId. Every call therefore ends in the
 * five-argument version, which calls the superclass once and then builds the event. A null view
 * and a null or empty message are ignored.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import androidx.core.os.bundleOf
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import kotlin.sequences.asSequence
import org.json.JSONObject
import unnamed.AnalyticsUtils
import unnamed.Logger18

class SendFirebaseEvent : PrinterJavaScriptInterface() {

    override fun onEventAction(view: WebView?, ocallbackId: String?, message: String?) {
        onEventAction(view, ocallbackId, null, message)
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        onEventAction(view, null, callbackId, handlerName, message)
    }

    override fun onEventAction(
        view: WebView?,
        onlineId: String?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, onlineId, callbackId, handlerName, message)
        if (view != null&&message!=null && message.isNotEmpty()) {
            logger.d(TAG, "SendFirebaseEvent -> onEventAction -> message:$message")
            try {
                val json = JSONObject(message)
                // A missing "name" gives an empty string from optString, which is still passed to
                // logEvent.
                val eventName = json.optString(KEY_NAME)
                val params = json.optJSONObject(KEY_PARAMS)
                val bundle = bundleOf()
                // Every value is stored as a string: {"params":{"level":3}} puts "3" under
                // "level". Without "params" the bundle stays empty.
                params?.keys()?.asSequence()?.forEach {
                    bundle.putString(it, params.optString(it))
                }
                // If the view has no context, no event is logged.
                view.context?.let {
                    AnalyticsUtils.getAnalytics(it).logEvent(eventName, bundle)
                }
            } catch (e: Throwable) {
                // Catching Throwable covers both parse errors and anything the analytics call
                // throws. Both are printed and logged, never rethrown.
                e.printStackTrace()
                logger.e(TAG, "JSONException message = ${e.message}")
            }
        }
    }


    companion object {
        private const val TAG = "SendFirebaseEvent"
        private val logger = Logger18.ofDefault()
        private const val KEY_NAME = "name"
        private const val KEY_PARAMS = "params"
    }

}
