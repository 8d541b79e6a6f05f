/*
 * Writes a key/value pair into the page view model's live data, then pushes the same pair through
 * DSLJsBridge into each web component that has a WebView. This keeps native and web content on the
 * same value.
 */
package com.zenvivo.android.b2c.dslrender.events.action

import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.components.webComponent.DSLJsBridge

class SetValueAction(args: Map<String, Any?>?, props: Map<String, Any?>?, context: DSLContext) : Action(args, props, context) {
    companion object{
        const val KEY = "key"
        const val VALUE = "value"
    }

    override fun run(params: Map<String,String>?) {
        Logger.i(name(),"action run")
        val changeDataKey = args?.get(KEY) as? String
        val newValue = args?.get(VALUE) as? String
        // Both key and value must be strings. A missing or non-string entry skips every update and
        // logs an error.
        if (changeDataKey!= null && newValue != null) {
            val realNewValue = replaceTemplateVariables(newValue,params)
            context.rootPageFragment.viewModel.setLiveData(changeDataKey,realNewValue)
            // Web components whose webView is null are skipped, and the loop goes on to the next
            // one.
            context.viewPool.webComponents.forEach {
                val webView = it.webView ?: return@forEach
                DSLJsBridge.callJsSetValueFunction(changeDataKey,realNewValue,webView)
            }
        }else Logger.e(name(), "wrong args and don't run action: changeDataKey=$changeDataKey,newValue=$newValue")
    }

    override fun name(): String {
        return "SetValueAction"
    }
}
