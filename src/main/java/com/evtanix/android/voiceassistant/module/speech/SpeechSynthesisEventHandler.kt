/*
 * Handles the page's voice-synthesis protocol events by mapping each event type to one call on the
 * recognizer's synthesizer. It also sends playback state and viseme progress back through the
 * sender. Every event returns false unless the engine is initialised and a synthesizer exists.
 * "speak" binds the listeners before starting synthesis.
 */
package com.evtanix.android.voiceassistant.module.speech

import org.json.JSONObject
import unnamed.RecognizeManager
import unnamed.SpeechSynthesizerManager
import unnamed.StandardEventHandler
import unnamed.WebviewProtocolSender

/**
 * 语音合成对应的协议处理
 */
class SpeechSynthesisEventHandler(private val sender: WebviewProtocolSender) : StandardEventHandler() {
    override fun handleStandardEvent(type: String, data: JSONObject?): Boolean {
        val instance = RecognizeManager
        // Not ready gives the same false result as an unknown type.
        if (!instance.isEngineInited) return false
        val synthesizer = instance.recognizer ?: return false

        when (type) {
            "resumeSpeak" -> synthesizer.resumeSpeaking()

            "pauseSpeak" -> synthesizer.pauseSpeaking()

            "stopSpeak" -> synthesizer.shutdown()

            "disableAudioSync" -> synthesizer.setAudioSyncStatus(false)

            "enableAudioSync" -> synthesizer.setAudioSyncStatus(true)

            "speak" -> {
                // 文本内容
                val txt = data?.optString("text") ?: return false
                // Listeners are set on each speak request, before synthesis begins.
                synthesizer.bindSynthesizer()
                synthesizer.startSynthesize(txt)
            }

            else -> return false
        }

        // Any matched type counts as handled, whatever the synthesizer call did.
        return true
    }

    /**
     * 绑定语音合成引擎，并转发 viseme 数据
     */
    fun SpeechSynthesizerManager.bindSynthesizer() {
        setPlaybackListener(object : SpeechSynthesizerManager.PlaybackCallback {
            override fun onPause() = updateSpeechState("pause")
            override fun onFinish() = updateSpeechState("stop")
            override fun onResume() = updateSpeechState("resume")
            override fun onStart() = updateSpeechState("start")
        })
        // Each progress value is forwarded unchanged as "updateSpeechViseme".
        setProgressListener { sender.sendData("updateSpeechViseme", it) }
    }

    /**
     * 播放状态通知
     */
    private fun updateSpeechState(state: String) {
        // For example, onPause sends "updateSpeechStatus" with {"status":"pause"}.
        sender.sendWithData("updateSpeechStatus") { putOpt("status", state) }
    }

    companion object
}
