/*
 * Turns supported standard events into native speech recognition popups and relays their results
 * to the web view. handleStandardEvent first checks that RecognizeManager is initialised and that
 * its callback supports the type. On the main thread it then replaces any shown popup with a new
 * one whose listener sends a "recognizeResult" message.
 */
package com.evtanix.android.voiceassistant.module.speech

import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import org.json.JSONObject
import unnamed.MainThreadHandler
import unnamed.RecognizeManager
import unnamed.SpeechDialog
import unnamed.StandardEventHandler
import unnamed.WebviewProtocolSender

/**
 * 原声识别事件处理
 */
class SpeechRecognitionEventHandler(val view: VoiceAssistantView,
                                    sender: WebviewProtocolSender) : StandardEventHandler() {
    private var popupWindow: SpeechDialog? = null

    private fun dismissIfShowing(popup: SpeechDialog) {
        if (popup.isShowing()) {
            popup.dismiss()
        }
    }

    private fun sendRecognizeResult(sender: WebviewProtocolSender, text: String) {
        if (text.isBlank()) {
            return
        }
        sender.sendWithData("recognizeResult") {
            putOpt("result", text)
        }
    }

    private val resultListener = object : SpeechDialog.SpeechResultListener {
        override fun onResult(text: String) {
            sendRecognizeResult(sender, text)
        }
    }

    override fun handleStandardEvent(type: String, data: JSONObject?): Boolean {
        // Returning false leaves the event unhandled, and true is returned before the popup
        // appears, since that work is handed to the main thread.
        if (!RecognizeManager.isRecognizeInited) return false
        val callback = RecognizeManager.callback ?: return false
        if (!callback.isSupportedType(type)) return false
        MainThreadHandler.runOnMain {
            // Only one popup is kept, so the previous one is dismissed before the field is
            // overwritten.
            popupWindow ?.also(::dismissIfShowing)
            popupWindow = callback.createRecognitionView(view, type)
            popupWindow?.setOnSpeechResultListener(resultListener)
            popupWindow?.show()
        }
        return true
    }

    companion object

}
