/*
 * Builds CommonCardBean chat-card models from three sources: the ext JSON of an IM message, a raw
 * portfolio JSON string, and a ShareToIMGroupModel. Message conversion uses two lookup tables in
 * the companion. SUPPORTED_SHARE_TYPE, keyed by the message's extType string, is checked first.
 * SUPPORTED_CARD_TYPE, keyed by the integer cardType, is used only when no share parser is
 * registered, and it reads the nested cardInfo string as its own JSON object. Every table entry
 * maps one source shape onto the same twelve constructor fields and leaves fields that shape lacks
 * as null.
 */
package com.welvevik.train.im.view

import androidx.annotation.Keep
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.share.model.ShareToIMGroupModel
import org.json.JSONArray
import org.json.JSONObject

@Keep
data class CommonCardBean(
    val id: String,
    val type: Int,
    val title: String?,
    val accent: String?,
    val content: String,
    val img: String?,
    val tags: List<String>?,
    val link: String,
    val sourceImg: String?,
    val sourceName: String?,
    val incomeRate: String?,
    val incomeUnit: String?
) {

    companion object {
        /**
         * These codes are the keys of SUPPORTED_CARD_TYPE. TYPE_COMMON is also the type given to
         * portfolio cards built by both toCommonCard overloads.
         */
        const val TYPE_ARTICLE     = 1
        const val TYPE_SHORT_VIEW  = 2
        const val TYPE_ZIXUN       = 3
        const val TYPE_PACKAGE     = 5
        const val TYPE_COMMENT     = 13
        const val TYPE_COMMON      = 19      // 组合

        /**
         * Each share parser returns null when the payload does not fit. Because extType is checked
         * first, a null here makes the message produce no card instead of trying the cardType
         * parsers.
         */
        @JvmStatic
        private val SUPPORTED_SHARE_TYPE  = mapOf<String, ((extJsonObject: JSONObject) -> CommonCardBean?)>(

            /**
             * 分享url
             */
            "share" to { extJsonObject ->
                val shareInfo = extJsonObject.optJSONObject("shareInfo")
                // Only shares whose shareType is "url" become cards. A missing shareInfo or any
                // other shareType gives null.
                if (shareInfo == null || "url" != shareInfo.optString("shareType")) {
                    null
                } else {
                    val title = shareInfo.optString("title")
                    val content = shareInfo.optString("desc")
                    val img = shareInfo.optString("img")
                    val link = shareInfo.optString("link")
                    // The id is empty and the type is -1, so this card matches none of the TYPE_
                    // constants.
                    CommonCardBean("", -1, title, null, content, img, null, link, null, null, null, null)
                }
            },

        )


        /**
         * Unlike the share parsers, these parsers always return a bean. In org.json, optString
         * returns "" for a missing key, so absent string fields become empty strings here. Only
         * fields passed as a literal null end up null.
         */
        @JvmStatic
        private val SUPPORTED_CARD_TYPE   = mapOf<Int, ((json: JSONObject) -> CommonCardBean)>(

            TYPE_ARTICLE to { json ->
                val id = "${json.optInt("cardId", 0)}"
                // If cardId is missing or not numeric, optInt falls back to 0 and the id becomes
                // "0". The type comes from the JSON, not from the map key, and defaults to 0 when
                // absent.
                val type = json.optInt("cardType")
                val title = json.optString("title")
                val content = json.optString("abstruct")
                val img = json.optString("cover")
                val tags = json.optTagList("stockLabel") { array, index -> array.optString(index) }
                val link = json.optString("cardUrl")
                val sourceImg = json.optString("avatar")
                val sourceName = json.optString("nickname")
                CommonCardBean(id, type, title, null, content, img, tags, link, sourceImg, sourceName, null, null)
            },

            TYPE_SHORT_VIEW to { json ->
                val id = "${json.optInt("cardId", 0)}"
                val type = json.optInt("cardType")
                // title为空：null
                val content = json.optString("abstruct")
                // 图片为空：null
                val tags = json.optTagList("stockLabel") { array, index -> array.optString(index) }
                val link = json.optString("cardUrl")
                val sourceImg = json.optString("avatar")
                val sourceName = json.optString("nickname")
                CommonCardBean(id, type, null, null, content, null, tags, link, sourceImg, sourceName, null, null)
            },

            TYPE_ZIXUN to { json ->
                val id = "${json.optInt("cardId", 0)}"
                val type = json.optInt("cardType")
                val title = json.optString("title")
                val content = json.optString("abstruct")
                // 图片为空：null
                val tags = json.optTagList("stockLabel") { array, index -> array.optString(index) }
                // The link reads cardId as a string, so a missing cardId leaves pid empty even
                // though id becomes "0".
                val link = "https://posts.example/m/gsjl/postMaster/?pid=${ json.optString("cardId")}&type=news"
                // 无作者信息：null, null
                CommonCardBean(id, type, title, null, content, null, tags, link, null, null, null, null)
            },

            TYPE_PACKAGE to { json ->
                val id = "${json.optInt("cardId", 0)}"
                val type = json.optInt("cardType")
                val title = json.optString("title")
                val content = json.optString("abstruct")
                val img = json.optString("cover")
                // tags为空：null
                val link = json.optString("cardUrl")
                val sourceImg = json.optString("avatar")
                val sourceName = json.optString("nickname")
                // Package cards always carry the fixed accent label and no tags.
                CommonCardBean(id, type, title, "服务包", content, img, null, link, sourceImg, sourceName, null, null)
            },

            TYPE_COMMENT to { json ->
                val id = json.optInt("cardId", 0).toString()
                val type = json.optInt("cardType")
                val content = json.optString("abstruct")
                // The link follows the same pattern as the TYPE_ZIXUN link but with type=group.
                val link = "https://posts.example/m/gsjl/postMaster/?pid=${ json.optString("cardId")}&type=group"
                val sourceImg = json.optString("avatar")
                val sourceName = json.optString("nickname")
                CommonCardBean(id, type, null, null, content, null, null, link, sourceImg, sourceName, null, null)
            },

            TYPE_COMMON to { json ->
                val id = json.optString("id")
                val type = json.optInt("type")
                val title = json.optString("title")
                val accent = json.optString("accent")
                val content = json.optString("content")
                val img = json.optString("img")
                val tags = json.optTagList("tags") { array, index -> array.optString(index) }
                val link = json.optString("link")
                val sourceImg = json.optString("sourceImg")
                val sourceName = json.optString("sourceName")
                val incomeRate = json.optString("incomeRate")
                val incomeUnit = json.optString("incomeUnit")
                CommonCardBean(id, type, title, accent, content, img, tags, link, sourceImg, sourceName, incomeRate, incomeUnit)
            },

        )

        /**
         * Returns null when the key is missing or the array is empty; for example, [] gives null
         * and ["A","B"] gives ["A","B"]. The return null exits optTagList itself, because
         * runCatching is inline. Any exception thrown by cb or by the unchecked cast is caught and
         * also yields null.
         */
        private fun <T> JSONObject.optTagList(key: String, cb: (safeArray: JSONArray, index: Int) -> T?): List<T>? {
            return kotlin.runCatching {
                val array = optJSONArray(key)
                if (array == null || array.length() == 0) {
                    return null
                } else {
                    mutableListOf<T>().apply {
                        for (i in 0 until array.length()) {
                            add(cb(array, i) as T)
                        }
                    }
                }
            } .getOrNull()
        }

        @JvmStatic
        fun supportedCard(cardType: Int): Boolean {
            // Only cardType values registered in SUPPORTED_CARD_TYPE return true.
            return SUPPORTED_CARD_TYPE.containsKey(cardType)
        }


        /**
         * The JSONObject constructor throws JSONException on malformed input. This method does not
         * catch that exception, unlike IMMessage.toCommonCard.
         */
        @JvmStatic
        fun toCommonCard(json: String): CommonCardBean {
            // id	int: 数据编号
            // name	string: 组合名称
            // introduction	string: 组合简介
            // updateFrequency	string: 调仓频率
            // adjustWarehousePlate	string: 组合板块
            // url	string: 组合详情地址
            // adviserImg	string: 顾问头像地址
            // adviserName	string: 顾问名称
            // incomeRateNumber	string: 收益率数字
            // incomeRateUnit	string: 收益率单位
            val json = JSONObject(json)
            // A missing or non-numeric id becomes "0".
            val id = "${json.optInt("id", 0)}"
            val title = json.optString("name")
            val content = json.optString("introduction")

            // Only non-empty values are added. If updateFrequency is "A" and adjustWarehousePlate
            // is empty, tags is ["A"]; if both are empty, tags is an empty list, not null.
            val tags = mutableListOf<String>().apply {
                json.optString("updateFrequency").takeIf { it.isNotEmpty() } ?.let { add(it) }
                json.optString("adjustWarehousePlate").takeIf { it.isNotEmpty() } ?.let { add(it) }
            }
            val link = json.optString("url")
            // 顾问信息
            val sourceImg = json.optString("adviserImg")
            val sourceName = json.optString("adviserName")
            val incomeRate = json.optString("incomeRateNumber")
            val incomeUnit = json.optString("incomeRateUnit")
            // The img is always null here and the accent is the fixed portfolio label.
            return CommonCardBean(id, TYPE_COMMON, title, "组合", content, null, tags, link, sourceImg, sourceName, incomeRate, incomeUnit)
        }



        @JvmStatic
        fun ShareToIMGroupModel.toCommonCard(): CommonCardBean {
            // Splitting "a,b" gives ["a","b"], but an empty string gives [""], a list with one
            // empty tag.
            val tags = tags.split(",")
            // Cards built from a share model have an empty id.
            return CommonCardBean("", TYPE_COMMON, title, "组合", desc, null, tags, link, sourceImg, sourceName, incomeRate, incomeUnit)
        }



        @JvmStatic
        fun IMMessage.toCommonCard(): CommonCardBean? {
            // Any exception in either branch, including a JSON parse failure, turns into a null
            // result.
            return kotlin.runCatching {
                if (SUPPORTED_SHARE_TYPE.containsKey(extType)) {
                    SUPPORTED_SHARE_TYPE[extType] ?.invoke(extJsonObject)
                } else if (supportedCard(cardType)) {
                    // Android's optString returns "" rather than null for a missing key. A missing
                    // cardInfo therefore makes JSONObject("") throw, and runCatching turns that
                    // into a null result.
                    val cardInfo = extJsonObject.optString("cardInfo") ?: return null
                    val json = JSONObject(cardInfo)
                    // Safe-call invoke keeps the result nullable even though supportedCard has
                    // already confirmed the key exists.
                    SUPPORTED_CARD_TYPE[cardType] ?.invoke(json)
                } else {
                    null
                }
            } .getOrNull()
        }

    }

}
