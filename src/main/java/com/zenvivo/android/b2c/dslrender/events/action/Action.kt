/*
 * Base of the event actions: subclasses supply run and name and share a template filler that
 * resolves placeholders from props first, then from the params passed to run, then from the root
 * page's view model data.
 */
package com.zenvivo.android.b2c.dslrender.events.action

import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.events.TemplateUtil

/**
 * 封装事件处理逻辑
 */
abstract class Action(
    val args: Map<String, Any?>?,
    val props: Map<String, Any?>?,
    val context: DSLContext
) {
    /**
     * EventHandler.triggerEvent calls this with the event's params, which may be null.
     */
    abstract fun run(params: Map<String, String>?)
    abstract fun name(): String

    /**
     * 替换字符中的模板变量
     * 变量优先级： 1、props   2、args 3、context变量
     */
    fun replaceTemplateVariables(template: String, params: Map<String, String>?): String {
        var result = template
        val variables = TemplateUtil.getTemplateVariables(template)
        variables.forEach {
            // The first matching source wins: with props {k:"a"} and params {k:"b"}, "${k}"
            // becomes "a"; a prop that is not a String is passed over, so params or page data can
            // supply that key.
            when {
                props?.get(it) is String -> {
                    Logger.i(name(), "props value template,key=$it")
                    result = TemplateUtil.replaceTemplateVariable(result, it, props[it] as String)
                }

                params?.containsKey(it) == true -> {
                    Logger.i(name(), "args value template,key=$it")
                    result = TemplateUtil.replaceTemplateVariable(result, it, params[it] ?: "")
                }

                // Page data counts only when its holder exists and holds a non-null value; keys
                // found nowhere are just logged and left in the result.
                context.rootPageFragment.viewModel.getLiveData(it)?.value != null -> {
                    Logger.i(name(), "data value template,key=$it")
                    result =
                        TemplateUtil.replaceTemplateVariable(result, it, context.rootPageFragment.viewModel.getLiveData(it)?.value!!)
                }

                else -> Logger.w(name(), "can't find valur for template variable: $it")
            }
        }
        return result
    }
}
