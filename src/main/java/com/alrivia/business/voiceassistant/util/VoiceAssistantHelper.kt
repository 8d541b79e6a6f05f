/*
 * Connects a VoiceAssistantView to the app and opens it from launch extras. initVoiceAssistantView
 * maps protocol operation names to handlers on the view's receiver and sets the speech input
 * factory. openVoiceAssistant reads a Bundle and takes one of two paths. It opens a URL when one
 * is given and opens by query otherwise. Both paths may also open a sub page. JSON payloads found
 * in extras are turned into outgoing protocol events by sendProtocolEvent.
 */
package com.alrivia.business.voiceassistant.util

import android.net.Uri
import android.os.Bundle
import com.alrivia.business.voiceassistant.model.VoiceAssistantScene
import com.alrivia.business.voiceassistant.protocol.BrokerDataEventHandler
import com.alrivia.business.voiceassistant.protocol.PageJumpEventHandler
import com.alrivia.business.voiceassistant.protocol.PageRouterEventHandler
import com.alrivia.business.voiceassistant.protocol.PageStateEventHandler
import com.alrivia.business.voiceassistant.protocol.ShareActionEventHandler
import com.alrivia.business.voiceassistant.protocol.ShareNativeEventHandler
import com.alrivia.business.voiceassistant.protocol.StockTransferEventHandler
import com.alrivia.business.voiceassistant.protocol.UserDataEventHandler
import com.alrivia.business.voiceassistant.protocol.VARobotShareActionEventHandler
import com.alrivia.business.voiceassistant.speech.SpeechInputPopupWindowManager
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.VoiceAssistant

/**
 * 语音助手初始化辅助类
 */
object VoiceAssistantHelper {

    /**
     * Bundle keys read by openVoiceAssistant. EXTRA_DATA and EXTRA_TARGET_SCENE_DATA hold JSON
     * text with "operation" and "content" fields.
     */
    const val EXTRA_DATA = "extra:data"
    const val EXTRA_QUERY = "extra:query"
    const val EXTRA_COME_FROM = "extra:comeFrom"
    const val EXTRA_URL = "extra:url"
    const val EXTRA_CHAT_URL = "extra:chatUrl"
    const val EXTRA_SUB_PAGE_URL = "extra:subPageUrl"
    const val EXTRA_STOCK_CODE = "extra:stockCode"
    const val EXTRA_STOCK_NAME = "extra:stockName"
    const val EXTRA_TARGET_SCENE_DATA = "extra:targetSceneData"

    /**
     * Query parameter added to a launch URL so the page learns the entry scene.
     */
    private const val URL_QUERY_PARAMS_COME_FROM = "comefrom"


    /**
     * Handlers that answer requests receive protocolEventSender, and handlers that act on the UI
     * receive the view itself.
     */
    fun initVoiceAssistantView(view: VoiceAssistantView) {
        view.apply {
            protocolEventReceiver.apply {
                registerHandler(
                    "jump",
                    PageJumpEventHandler(view)
                )
                registerHandler(
                    "openViewController",
                    PageRouterEventHandler(view)
                )
                registerHandler(
                    "VARobotShareAction",
                    VARobotShareActionEventHandler(view)
                )
                registerHandler(
                    "nativeShare",
                    ShareNativeEventHandler(view)
                )
                registerHandler(
                    "getUserData",
                    UserDataEventHandler(protocolEventSender)
                )
                registerHandler(
                    "commonSocketTransfer",
                    StockTransferEventHandler(view, protocolEventSender)
                )
                registerHandler(
                    "shareAction",
                    ShareActionEventHandler(view)
                )
                registerHandler(
                    "getBrokerData",
                    BrokerDataEventHandler(protocolEventSender)
                )
                registerHandler(
                    "pageState",
                    PageStateEventHandler()
                )

            }
            // The factory is set on the VoiceAssistant object, not on this view.
            VoiceAssistant.setFactory(SpeechInputPopupWindowManager)
        }
    }

    /**
     * A null bundle opens the default scene with no query, stock or URL.
     */
    fun openVoiceAssistant(
        view: VoiceAssistantView,
        bundle: Bundle?
    ) {
        if (bundle == null) {
            view.openVoiceAssistant(VoiceAssistantScene.DEFAULT.comeFrom)
            return
        }
        val data = bundle.getString(EXTRA_DATA)
        // The EXTRA_DATA event is sent before the assistant is opened, whichever path follows.
        if (data != null) {
            view.sendProtocolEvent(data)
        }
        // Missing stock name and code become empty strings. A missing come-from value falls back
        // to the default scene.
        val stockName = bundle.getString(EXTRA_STOCK_NAME, "")
        val stockCode = bundle.getString(EXTRA_STOCK_CODE, "")
        val comeFrom = bundle.getString(EXTRA_COME_FROM, VoiceAssistantScene.DEFAULT.comeFrom)
        // A blank URL counts as absent, so "  " takes the query path.
        val url = bundle.getString(EXTRA_URL)?.takeIf { it.isNotBlank() }
        if (url != null) {
            val formattedUrl = url.keepQueryParameter(
                URL_QUERY_PARAMS_COME_FROM,
                comeFrom
            )
            view.openVoiceAssistantWithUrl(
                formattedUrl,
                stockName,
                stockCode
            )
            view.tryLoadSubPage(bundle)
        } else {
            val query = bundle.getString(EXTRA_QUERY, "")
            view.openVoiceAssistant(
                comeFrom = comeFrom,
                query = query,
                stockName = stockName,
                stockCode = stockCode,
            )
            view.tryLoadSubPage(bundle)
            // Only the EVERYWHERE scene forwards the target scene payload, and it does so after
            // opening and any sub page load.
            if (VoiceAssistantScene.EVERYWHERE.comeFrom == comeFrom) {
                val targetSceneData = bundle.getString(EXTRA_TARGET_SCENE_DATA)
                if (targetSceneData != null) {
                    view.sendProtocolEvent(targetSceneData)
                }
            }
        }
    }

    /**
     * Sub page quitting is enabled before the sub page opens, and only when the sub page URL is
     * non-blank.
     */
    private fun VoiceAssistantView.tryLoadSubPage(bundle: Bundle) {
        val subPageUrl = bundle.getString(EXTRA_SUB_PAGE_URL)
        if (subPageUrl != null && subPageUrl.isNotBlank()) {
            isEnableSubPageQuit = true
            openVoiceAssistantSubPage(subPageUrl)
        }
    }

    /**
     * Text that is not a valid JSON object is dropped without error. A missing "operation" becomes
     * an empty string, and a missing or non-object "content" becomes an empty object.
     */
    private fun VoiceAssistantView.sendProtocolEvent(data: String) {
        val jsonData = runCatching {
            JSONObject(data)
        }.getOrNull() ?: return
        val operation = jsonData.optString("operation")
        val content = jsonData.optJSONObject("content") ?: JSONObject()
        protocolEventSender.sendData(operation, content)
    }

    /**
     * Any failure while parsing or building the URI returns the original string unchanged.
     */
    private fun String.keepQueryParameter(key: String, value: String): String {
        return runCatching {
            val uri = Uri.parse(this)
            if (uri.containsKeyWithNotNullValue(key)) {
                return@runCatching this
            }
            uri.buildUpon().appendQueryParameter(key, value).toString()
        }.getOrDefault(this)
    }

    /**
     * A key present with an empty value, as in "?comefrom=", counts as absent. In that case
     * keepQueryParameter appends a second comefrom next to the empty one.
     */
    private fun Uri.containsKeyWithNotNullValue(key: String): Boolean {
        return queryParameterNames.contains(key) &&
                !getQueryParameter(key).isNullOrBlank()
    }
}
