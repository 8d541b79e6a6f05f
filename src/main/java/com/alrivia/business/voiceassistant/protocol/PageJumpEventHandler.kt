/*
 * Turns voice-assistant navigation requests into host actions. handleStandardEvent picks a route
 * by type: "browser" opens a URL through a GotoFrameAction, "command" parses an action JSON and
 * either hands it to WebHostBridge or closes the page through the view, and "login" opens the
 * sign-in frame. Each route returns whether it acted, and unknown types give false.
 */
package com.alrivia.business.voiceassistant.protocol

import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import com.evtanix.app.event.param.EQGotoParam
import org.json.JSONObject
import unnamed.GotoFrameAction
import unnamed.ServiceLocator
import unnamed.StandardEventHandler
import unnamed.VoiceAssistantLogger
import unnamed.WebHostBridge

class PageJumpEventHandler(
    val view: VoiceAssistantView
) : StandardEventHandler() {
    private fun jumpToBrowser(data: JSONObject): Boolean {
        // optString gives "" for a missing key, so an absent, empty or whitespace-only url returns
        // false without opening anything.
        val url = data.optString("url").takeIf { it.isNotBlank() }
        return if (url != null) {
            val entity = LHUrlEntity()
            // The entity carries the URL tagged with KUAHOO_PAGE_CODE; the remaining arguments are
            // fixed.
            entity.setData("", url, false, 0, KUAHOO_PAGE_CODE, false, false)
            val action = GotoFrameAction(1, 11921)
            val param = EQGotoParam(19, entity)
            action.isForceCreateNewPage = true
            action.isReplaceOld = true
            action.isAddToStackDirect = true
            action.param = param
            // The flags and param must be set before execution, because the bridge receives the
            // action as it is configured at that point.
            ServiceLocator.getService(WebHostBridge::class.java).executeAction(action)
            true
        } else {
            false
        }
    }

    private fun jumpToCommand(data: JSONObject): Boolean =
        runCatching {
            // "actionjson" holds a JSON string rather than a nested object; a missing or malformed
            // value makes the JSONObject constructor throw, which is logged and turned into false.
            val actionJson = data.optString("actionjson")
            val actionData = JSONObject(actionJson)
            when (actionData.optString("action")) {
                "jump", "function" -> {
                    val hostBridge = ServiceLocator.getService(WebHostBridge::class.java)
                    hostBridge.dealAimeCommand(actionData)
                    true
                }

                "close" -> {
                    // "close" uses the view rather than the bridge.
                    view.requestPageBack()
                    true
                }

                else -> false
            }
        }.onFailure {
            VoiceAssistantLogger.error(msg = "jumpToCommand JSONException data=$data", throwable = it)
        }.getOrDefault(false)

    private fun jumpToSignInPage() {
        val action = GotoFrameAction(1, 11916)
        val hostBridge = ServiceLocator.getService(WebHostBridge::class.java)
        hostBridge.executeAction(action)
    }

    /**
     * For example, "command" with a null obj returns false without parsing, while "login" ignores
     * obj and always returns true.
     */
    override fun handleStandardEvent(type: String, obj: JSONObject?): Boolean =
        when (type) {
            "browser" -> {
                obj?.run { jumpToBrowser(this) } ?: false
            }

            "command" ->
                obj?.run { jumpToCommand(this) } ?: false

            "login" -> {
                jumpToSignInPage()
                true
            }

            else -> false
        }
}

private const val KUAHOO_PAGE_CODE = "kuahoo"
