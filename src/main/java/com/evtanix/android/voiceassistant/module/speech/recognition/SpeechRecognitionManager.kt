package com.evtanix.android.voiceassistant.module.speech.recognition

import android.content.Context
import com.zenvivo.recognize.library.RecognitionListener
import com.zenvivo.recognize.library.SpeechEvaluator
import com.zenvivo.recognize.library.SpeechRecognizer
import com.zenvivo.recognize.library.bean.RecognizeResult

/**
 * Voice input over the recognition SDK: the builder writes its settings into the SDK's shared
 * SpeechEvaluator, and the SDK's callbacks (main thread) are handed to the listener properties.
 */
class SpeechRecognitionManager private constructor(
    private val recognizer: SpeechRecognizer,
    val config: Config,
) {
    /** The settings this recognizer was built with. */
    class Config(
        val punctuation: Boolean,
        val silenceTimeMs: Int,
        val maxSpeakTimeSec: Int,
        val cacheEnabled: Boolean,
        val serverHost: String,
        val serverPort: Int,
        val engineType: String,
        val newEngine: Boolean,
    )

    var onStartListener: () -> Unit = {}
    var onStopListener: (Int) -> Unit = {}
    var onErrorListener: (Int, String) -> Unit = { _, _ -> }
    var onRecognizingListener: (String) -> Unit = {}
    var onResultListener: (String) -> Unit = {}

    fun setErrorListener(listener: (Int, String) -> Unit) {
        onErrorListener = listener
    }

    fun setResultListener(listener: (String) -> Unit) {
        onResultListener = listener
    }

    private val recognitionListener = object : RecognitionListener {
        override fun onStartOfSpeech() = onStartListener()
        override fun onEndOfSpeech(state: Int) = onStopListener(state)
        override fun onCurrentResult(result: String?) = onRecognizingListener(result.orEmpty())
        override fun onResult(result: RecognizeResult?) = onResultListener(result?.text.orEmpty())
        override fun onError(code: Int, message: String?) = onErrorListener(code, message.orEmpty())
    }

    /** Applies this recognizer's settings (the evaluator is shared) and starts recording. */
    fun startRecognition() {
        applyConfig(config)
        recognizer.setRecognitionListener(recognitionListener)
        recognizer.startRecord()
    }

    /** Stops recording; the final result or an error follows. */
    fun stopRecognition() {
        recognizer.stopRecord()
    }

    fun cancel() {
        recognizer.cancelRecord()
    }

    /** The SDK's decibel level (0 to 100) as a ratio from 0 to 1. */
    fun getVoiceDecibelRatio(): Float {
        return (recognizer.decibel / MAX_DECIBEL).toFloat().coerceIn(0f, 1f)
    }

    class Builder {
        private var punctuation = true
        private var silenceTimeMs = 3000
        private var maxSpeakTimeSec = 60
        private var cacheEnabled = false
        private var serverHost = SpeechEvaluator.createEvaluator().ip
        private var serverPort = SpeechEvaluator.createEvaluator().port
        private var engineType = SpeechEvaluator.createEvaluator().engineType
        private var newEngine = false

        fun setPunction(enabled: Boolean) = apply { punctuation = enabled }

        /** Trailing silence, in ms, that ends the speech. */
        fun setSilenceTime(ms: Int) = apply { silenceTimeMs = ms }

        /** Longest recording in seconds (1 to 60). */
        fun setMaxSpeakTime(sec: Int) = apply { maxSpeakTimeSec = sec }

        /** Keeps the recorded audio file after sending. */
        fun setCacheEnabled(enabled: Boolean) = apply { cacheEnabled = enabled }

        fun setServer(host: String, port: Int) = apply {
            serverHost = host
            serverPort = port
        }

        fun setEngine(type: String, isNewEngine: Boolean) = apply {
            engineType = type
            newEngine = isNewEngine
        }

        fun build(context: Context): SpeechRecognitionManager {
            val config = Config(punctuation, silenceTimeMs, maxSpeakTimeSec, cacheEnabled,
                serverHost, serverPort, engineType, newEngine)
            applyConfig(config)
            return SpeechRecognitionManager(SpeechRecognizer.createSpeechRecognizer(context), config)
        }
    }

    companion object {
        private const val MAX_DECIBEL = 100.0

        private fun applyConfig(config: Config) {
            SpeechEvaluator.createEvaluator().apply {
                setOpenReprocess(config.punctuation)
                // The evaluator counts silence in whole seconds; any silence time is at least one.
                setParameter(SpeechEvaluator.VAD_EOS, maxOf(1, (config.silenceTimeMs + 999) / 1000))
                setParameter(SpeechEvaluator.KEY_SPEECH_TIMEOUT, config.maxSpeakTimeSec)
                setDeleteFile(!config.cacheEnabled)
                ip = config.serverHost
                port = config.serverPort
                engineType = config.engineType
            }
        }
    }
}
