/*
 * Builds the event dispatcher for the legacy protocol. It wraps a fresh HandlerRegistry2 and
 * delegates every EventDispatcher2 call to it. create registers one handler per legacy protocol
 * name before returning, so the dispatcher is ready for use at once. Handlers receive the view,
 * the WebView sender or both. One InitParamsEventHandler answers both page-loaded events and also
 * resends comeFrom when the user state changes.
 */
package com.evtanix.android.voiceassistant.protocol.legacy

import android.webkit.WebView
import com.evtanix.android.voiceassistant.module.page.PageJumpEventHandler
import com.evtanix.android.voiceassistant.module.page.PageStateEventHandler
import com.evtanix.android.voiceassistant.module.page.PageSwitchEventHandler
import com.evtanix.android.voiceassistant.module.page.PageThemeEventHandler
import com.evtanix.android.voiceassistant.module.speech.SpeechRecognitionEventHandler
import com.evtanix.android.voiceassistant.module.speech.SpeechSynthesisEventHandler
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.EventDispatcher2
import unnamed.HandlerRegistry2
import unnamed.InitParamsEventHandler
import unnamed.PageFetchHandler
import unnamed.StorageEventHandler
import unnamed.VoiceEventHandler
import unnamed.WebviewProtocolSender

/**
 * 单包分发器
 * @see [EventDispatcher2]
 */
class LegacyProtocolEventDispatcher private constructor(
    private val dispatcher: EventDispatcher2<JSONObject, String>
) : EventDispatcher2<JSONObject, String> by dispatcher {

    /**
     * Construction goes only through create, since the constructor is private.
     */
    companion object {
        /**
         * 在原模式下构建基于 WebView 的事件分发器
         */
        fun create(
            view: VoiceAssistantView,
            webView: WebView,
            sender: WebviewProtocolSender
        ): LegacyProtocolEventDispatcher {
            // Each call gets its own registry, so handlers are never shared between dispatchers.
            val dispatcher = LegacyProtocolEventDispatcher(HandlerRegistry2())
            // Registers on the wrapped registry, which the delegated calls also reach.
            dispatcher.dispatcher.loadProtocolEventHandler(view, webView, sender)
            return dispatcher
        }

        /**
         * 注册旧版协议对应的事件处理器
         */
        fun EventDispatcher2<JSONObject, String>.loadProtocolEventHandler(
            view: VoiceAssistantView,
            webView: WebView,
            sender: WebviewProtocolSender
        ) {
            // 初始化参数协议生成
            val initInfoHandler = InitParamsEventHandler(sender) { view.voiceAssistantParams }
            // 添加登录监听器当登录状态发生改变时重新设置 comeFrom
            view.addOnUserStateChangedListener {
                // Runs on every user state change for as long as the listener stays on the view,
                // with no page event needed.
                initInfoHandler.sendInitComeFrom() //通知响应页面
            }
            // 页面数据已就绪并带上了初始化参数
            register("pageLoaded", initInfoHandler)
            // The same instance serves both names. Params come from a lambda over
            // view.voiceAssistantParams rather than a copy taken here.
            register("subPageLoaded", initInfoHandler)
            // 本地存储
            register("nativeStorage", StorageEventHandler())
            // 接管网络请求
            register("nativeRequest", PageFetchHandler(view))
            // 通知 APP 当前页面状态
            register("webviewPostFlag", PageStateEventHandler(view, sender))
            // 页面主题
            register("pageTheme", PageThemeEventHandler(view))
            // 页面切换
            register("goBackVoiceAndQuery", PageSwitchEventHandler(view, sender))
            // 页面跳转处理
            register("jump", PageJumpEventHandler(view))
            // 语音转文字
            register("startRecognize", SpeechRecognitionEventHandler(view, sender))
            // 文字转语音
            register("voice", SpeechSynthesisEventHandler(sender))
            // 语音配置
            register("voiceConfigSettingAction", VoiceEventHandler())
        }
    }
}
