/*
 * Handles two standard events by copying the data's modelId into RecognizeManager: voiceSetting
 * sets appId and recognizeSetting sets appKey.
 */
package unnamed

import org.json.JSONObject

class VoiceEventHandler : StandardEventHandler() {
    override fun handleStandardEvent(type: String, data: JSONObject?): Boolean {
        // Returns false for null data or any other event type, and true once a value has been
        // stored.
        data ?: return false
        when (type) {
            // 设置appId
            "voiceSetting" -> {
                val modelId = data.optString(DATA_MODEL_ID)
                RecognizeManager.appId = modelId
            }
            // 设置appKey
            "recognizeSetting" -> {
                val modelId = data.optString(DATA_MODEL_ID)
                RecognizeManager.appKey = modelId
            }
            else -> return false
        }
        return true
    }

    companion object {
        private const val DATA_MODEL_ID = "modelId"
    }
}
