/*
 * Reads the "url" entry from the action's args, runs it through replaceTemplateVariables with the
 * run-time params, and hands the result to the app ability provider's jump. A missing URL or a
 * missing provider only logs a warning.
 */
package com.zenvivo.android.b2c.dslrender.events.action

import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

class JumpAction(args: Map<String, Any?>?, props: Map<String, Any?>?, context: DSLContext) : Action(args, props, context) {
    companion object{
        const val TARGET_URL = "url"
    }

    /**
     * A url value that is not a String fails the safe cast and is treated the same as a missing
     * one.
     */
    override fun run(params: Map<String,String>?){
        Logger.i(name(),"action run")
        (args?.get(TARGET_URL) as? String)?.let {jumpUrl ->
            val realJumpUrl = replaceTemplateVariables(jumpUrl,params)
            // Either getDslService() or appAbilityProvider may be null, and both cases fall
            // through to the warning, so no jump happens.
            DSLRenderProvider.getDslService()?.appAbilityProvider?.let {
                it.jump(realJumpUrl)
            } ?: run {
                Logger.w(name(),"getAppAbilityProvider return null,can't not jump")
            }
        } ?: run {
            Logger.w(name(), "jumpUrl == null and don't run action")
        }
    }

    override fun name(): String {
        return "JumpAction"
    }
}
