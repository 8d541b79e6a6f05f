/*
 * Builds and parses the JSON strings passed across a web bridge. The companion builders return
 * fixed messages, each tagged with a "type". parseMessage reads a result's "data" text and runs
 * both the kline and code parsers on it. It wraps whichever one succeeds in a JsBridgeMessage.
 * KlineInfo and CodeInfo serialize themselves through toString into objects that carry type, url
 * and data.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsBridgeMessage {
    private var klineInfo: KlineInfo? = null
    private var codeInfo: CodeInfo? = null

    fun getKlineInfo(): KlineInfo? {
        return klineInfo
    }

    fun getCodeInfo(): CodeInfo? {
        return codeInfo
    }

    fun setKlineInfo(klineInfo: KlineInfo?) {
        this.klineInfo = klineInfo
    }

    fun setCodeInfo(codeInfo: CodeInfo?) {
        this.codeInfo = codeInfo
    }

    class KlineInfo {
        private var top: String? = null
        private var left: String? = null
        private var bottom: String? = null
        private var right: String? = null
        private var uuid: String? = null
        private var url: String? = null

        fun setTop(top: String?) {
            this.top = top
        }

        fun setLeft(left: String?) {
            this.left = left
        }

        fun setBottom(bottom: String?) {
            this.bottom = bottom
        }

        fun setRight(right: String?) {
            this.right = right
        }

        fun setUuid(uuid: String?) {
            this.uuid = uuid
        }

        fun setUrl(url: String?) {
            this.url = url
        }

        /**
         * The inner object holds the four position values and uuid under "data", while url and
         * type stay at top level. org.json's put removes a key when its value is null, so unset
         * fields are left out of the output.
         */
        override fun toString(): String = JSONObject().apply {
            JSONObject().apply {
                put("top", top)
                put("left", left)
                put("bottom", bottom)
                put("right", right)
                put("uuid", uuid)
            }.let {
                put("url", url)
                put("data", it)
            }
            put("type", "kline")
        }.toString()

    }

    class CodeInfo {
        private var data: JSONArray? = null
        private var url: String? = null

        fun setData(data: JSONArray?) {
            this.data = data
        }

        fun setUrl(url: String?) {
            this.url = url
        }

        /**
         * If data or url is null, its key is left out, so only "type": "code" is always present.
         */
        override fun toString(): String = JSONObject().apply {
            put("url", url)
            put("data", data)
            put("type", "code")
        }.toString()
    }

    companion object {

        fun buildFeedbackMessage(): String = JSONObject().apply {
            put("type", "feedback")
        }.toString()

        fun buildBackMessage(): String = JSONObject().apply {
            put("type", "back")
        }.toString()

        fun buildHistoryMessage(): String = JSONObject().apply {
            put("type", "history")
        }.toString()

        fun buildQrCodeMessage(strResult: String): String = JSONObject().apply {
            put("data", strResult)
            put("type", "qrCode")
        }.toString()

        /**
         * Returns null only when "klines" is absent. If "klines" is present but not an object, the
         * result has null positions and a null uuid. If pic_position exists but lacks a key such
         * as "top", optString gives "" for it.
         */
        fun parseKlineInfo(json: String?, url: String?): KlineInfo? {
            val picInfo = KlineInfo()
            // Malformed text throws JSONException here; parseMessage catches it.
            val origin = JSONObject(json)
            if (!origin.has("klines")) {
                return null
            }
            val klineInfo = origin.optJSONObject("klines")
            val picPosition: JSONObject? = klineInfo?.optJSONObject("pic_position")
            picInfo.setTop(picPosition?.optString("top"))
            picInfo.setLeft(picPosition?.optString("left"))
            picInfo.setBottom(picPosition?.optString("bottom"))
            picInfo.setRight(picPosition?.optString("right"))
            picInfo.setUuid(klineInfo?.optString("uuid"))
            picInfo.setUrl(url)
            return picInfo
        }

        fun parseCodeInfo(json: String?, url: String?): CodeInfo? {
            // A missing "codes" key, or one that is not an array, gives null.
            val codes = JSONObject(json).optJSONArray("codes")
            return if(codes!=null){
                CodeInfo().apply {
                    setData(codes)
                    setUrl(url)
                }
            }else null
        }

        /**
         * "data" is read as a string holding JSON text, for example {"data":"{\"codes\":[1]}"},
         * which yields only a CodeInfo. A missing "data" becomes "", which fails to parse and
         * returns null.
         */
        fun parseMessage(result: String, url: String): JsBridgeMessage? {
            try {
                val root = JSONObject(result)
                val data = root.optString("data")
                val klineInfo = parseKlineInfo(data, url)
                val codeInfo = parseCodeInfo(data, url)
                // Both parts can be set at once when the data holds both "klines" and "codes".
                if (klineInfo != null || codeInfo != null) {
                    return JsBridgeMessage().apply {
                        setKlineInfo(klineInfo)
                        setCodeInfo(codeInfo)
                    }
                }
            } catch (e: JSONException) {
                return null
            }
            // Reached when neither key is present, so callers get null both for this case and for
            // parse errors.
            return null
        }
    }
}
