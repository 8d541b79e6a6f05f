/*
 * Collects timed subtitle entries from a stream of audio info chunks and forwards playback
 * progress to the synthesis engine. Each chunk's local timestamps are shifted by an offset built
 * up from earlier chunks, so the whole transcript shares one timeline. onAudioInfo fills the
 * shared timestamp array, toJson reads it out together with fullText, and reset clears everything
 * before the next utterance.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class AudioSubtitleBuilder(
    private val audioPlayerController: SynthesisEngine
) {
    private var timestampArray: JSONArray = JSONArray()  // 用于存储字幕
    private var lastAudioTime: Int = 0                   // 上一次音频时间
    private var audioDuration: Int = 0                   // 音频总时长
    private var accumulatedOffset: Int = 0               // 字幕累计时间
    var fullText: String = ""                        // 全量文字

    /**
     * Progress is forwarded before the empty-timestamp return, so chunks without text still update
     * the engine.
     */
    fun onAudioInfo(audioInfo: AudioInfo2) {
        val cutTime = audioInfo.currentTime
        audioDuration = audioInfo.duration
        audioPlayerController.updateProgress(audioInfo.id, cutTime, audioDuration)
        if (cutTime == 1) {
            audioPlayerController.setPlayState(1)
        }
        val textTimestamps = audioInfo.textTimestamps
        if (textTimestamps.isEmpty()) return
        var tempLastTime = 0
        for (textTimestamp in textTimestamps) {
            appendTimestamp(textTimestamp, accumulatedOffset)
            tempLastTime = textTimestamp.endTime
        }
        // The entries above used the offset from before this call, and the offset only grows when
        // currentTime passes the last seen time. Example: offset 0 and a last endTime of 800 give
        // entries 0..800 and a new offset of 800, so a later chunk ending at 500 is stored up to
        // 1300.
        if (cutTime > lastAudioTime) {
            accumulatedOffset += tempLastTime
            lastAudioTime = cutTime
        }
    }

    /**
     * Any JSON failure is logged, and an empty object is returned instead of a partly filled one.
     */
    fun toJson(currentTime: Int, isPlayEnd: Boolean): JSONObject {
        return runCatching {
            JSONObject().apply {
                put("content", timestampArray)
                put("currentTime", currentTime)
                put("fullText", fullText)
                put("isPlayEnd", isPlayEnd)
            }
        }.onFailure {
            VoiceAssistantLogger.printStackTraceIfDebug(it)
        }.getOrDefault(JSONObject())
    }

    fun reset() {
        timestampArray = JSONArray()
        // Using -1 rather than 0 lets a first chunk that reports currentTime 0 still advance the
        // offset.
        lastAudioTime = -1
        audioDuration = -1
        accumulatedOffset = 0
        fullText = ""
        audioPlayerController.clearState()
    }

    /**
     * If building the entry fails, the error is logged and the entry is left out of the array.
     */
    private fun appendTimestamp(textTimeStamp: Timestamp, timeOffset: Int = 0) {
        runCatching {
            val item = JSONObject().apply {
                put("startTime", textTimeStamp.startTime + timeOffset)
                put("endTime", textTimeStamp.endTime + timeOffset)
                put("text", textTimeStamp.text)
            }
            timestampArray.put(item)
        }.onFailure {
            VoiceAssistantLogger.printStackTraceIfDebug(it)
        }
    }
}
