/*
 * Supplies the speech popup for "click" recognition requests and keeps the most recent one it
 * created. createRecognitionView builds a recognizer set up for the app's current language, wraps
 * it in the permission-checking SpeechInputPopupWindow and stores it. clearSpeechPopupWindow
 * dismisses that stored popup and forgets it. The recognizer's listeners show a failure toast and
 * report a monitoring event on errors, and show a toast when the recognized text is blank. Because
 * this is an object, the stored popup is shared across the whole process.
 */
package com.alrivia.business.voiceassistant.speech

import android.content.Context
import android.view.View

import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.voiceassistant.R
import com.alrivia.business.voiceassistant.util.VoiceAssistantMonitor
import com.evtanix.android.voiceassistant.module.speech.SpeechPopupWindow
import com.evtanix.android.voiceassistant.module.speech.recognition.SpeechRecognitionManager

import unnamed.RecognitionViewFactory
import unnamed.ToastUtils2
import unnamed.VoiceAssistantLogger

object SpeechInputPopupWindowManager : RecognitionViewFactory {
    private const val TAG = "SpeechInputPopupWindowManager"
    private const val EVENT_SPEECH_ERROR = "SpeechRecognizeError"
    private const val CONFIG_SERVER_IP = "voice.speech-server.example"
    private const val CONFIG_SERVER_PORT = 8092

    // Map language to recognize engine
    private val supportedRecognizeLanguages = mapOf(
        "zh" to "2101",
        "en" to "2102",
        "es" to "5102",
        "de" to "5104",
        "fr" to "5105",
        "ja" to "5108",
        "ko" to "5110",
        "in" to "5116",
        "vi" to "5106",
        "ms" to "5101",
        "th" to "5112",
        "pt" to "5114",
    )

    private fun createSpeechRecognizer(context: Context): SpeechRecognitionManager {
        // The engine is chosen when the recognizer is created, so a change of app language affects
        // only popups created after it.
        val speechRecognizer = SpeechRecognitionManager.Builder()
            /* 不需要标点 */
            .setPunction(false)
            .setSilenceTime(100)
            .setMaxSpeakTime(30)
            .setCacheEnabled(true)
            .setServer(CONFIG_SERVER_IP, CONFIG_SERVER_PORT)
            .setEngine(getRecognizeEngineTypeFromLanguage(context), true)
            .build(context)

        speechRecognizer.setErrorListener { errorCode, msg ->
            VoiceAssistantLogger.debug(TAG, "errorCode = $errorCode, msg = $msg")
            ToastUtils2.showById(R.string.alrivia_VoiceToast_Fail)
            VoiceAssistantMonitor.monitorEvent(
                EVENT_SPEECH_ERROR,
                mapOf(
                    "errorCode" to errorCode,
                    "errorMsg" to msg,
                    "engineType" to speechRecognizer.config.engineType,
                    "serverInfo" to speechRecognizer.config.serverHost + ":" + speechRecognizer.config.serverPort,
                )
            )
        }
        // Only blank results are handled here, and non-blank text is not used by this listener.
        speechRecognizer.setResultListener { speechResult ->
            if (speechResult.isBlank()) {
                ToastUtils2.showById(R.string.alrivia_VoiceToast_Null)
            }
        }
        return speechRecognizer
    }

    private fun getRecognizeEngineTypeFromLanguage(context: Context): String {
        val languageLocale = LanguageRepository.of(context).languageLocale
        val language = languageLocale.language
        // A language missing from the map, such as "it", falls back to "2102", the same engine
        // that "en" maps to.
        return supportedRecognizeLanguages[language] ?: "2102"
    }

    private var speechPopupWindow: SpeechPopupWindow? = null

    /**
     * Returns true only when a stored popup was showing and is now dismissed. It returns false
     * when nothing is stored or the popup was already hidden. In both stored cases the reference
     * is cleared.
     */
    fun clearSpeechPopupWindow(): Boolean {
        val hasSpeechBarChartPopupWindow = speechPopupWindow
        if (hasSpeechBarChartPopupWindow == null) {
            return false
        }
        val isHasShown = hasSpeechBarChartPopupWindow.isShowing
        if (isHasShown) {
            hasSpeechBarChartPopupWindow.dismiss()
        }
        speechPopupWindow = null
        return isHasShown
    }

    /**
     * The match is exact and case-sensitive, so "Click" is not supported.
     */
    override fun isSupportedType(type: String): Boolean {
        return "click" == type
    }

    /**
     * Each call builds a new recognizer and popup and replaces the stored reference without
     * dismissing the previous popup, so clearSpeechPopupWindow reaches only the latest one.
     */
    override fun createRecognitionView(view: View, type: String): SpeechPopupWindow {
        val speechRecognizer = createSpeechRecognizer(view.context)
        val speechPopupWindow = SpeechInputPopupWindow(recognitionManager = speechRecognizer, view)
        this.speechPopupWindow = speechPopupWindow
        return speechPopupWindow
    }
}
