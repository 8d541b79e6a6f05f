/*
 * Builds a tracking event from the action's args and passes it to the app ability provider's
 * sendCBAS. trackId and logMap each go through replaceTemplateVariables with the run-time params,
 * and logMap is then parsed from JSON into a map. Only trackId is required, and without it or
 * without a provider the action just logs.
 */
package com.zenvivo.android.b2c.dslrender.events.action

import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

class SendCBASAction(
    args: Map<String, Any?>?,
    props: Map<String, Any?>?,
    context: DSLContext
) : Action(args, props, context) {
    companion object {
        const val KEY_TRACK_ID = "trackId"
        const val KEY_ACTION_TYPE = "trackType"
        const val KEY_LOG_MAP = "logMap"
    }

    override fun run(params: Map<String, String>?) {
        Logger.i(name(), "action run")
        val trackId =
            args?.get(KEY_TRACK_ID) as? String
        // A missing or non-string trackType is sent as an empty string rather than blocking the
        // send.
        val type = args?.get(KEY_ACTION_TYPE) as? String ?: ""
        val logMap =
            args?.get(KEY_LOG_MAP) as? String
        trackId?.let {
            val realTrackId = replaceTemplateVariables(it, params)
            // Without logMap the map argument stays null. The substitution and parsing run before
            // the provider check, so they happen even when nothing is sent.
            val map = logMap?.let {
                val realLogMap = replaceTemplateVariables(it, params)
                GsonUtil.jsonToMap(realLogMap)
            }
            val appAbilityProvider = DSLRenderProvider.getDslService()?.appAbilityProvider
            appAbilityProvider?.let {
                it.sendCBAS(realTrackId, type, map)
            } ?: run {
                Logger.i(name(), "getAppAbilityProvider == null,don't send cbas")
            }
        } ?: run {
            Logger.i(name(),"trackId == null,don't send cbas")
        }
    }

    override fun name(): String {
        return "SendCBASAction"
    }
}
