/*
 * Copies the card description carried in an IM message's extension JSON into an immutable data
 * class, one property per JSON key.
 */
package com.welvevik.train.im.view

import androidx.annotation.Keep

import com.welvevik.train.im.model.IMMessage

import org.json.JSONObject

@Keep
data class LiveCardBean(
        val cardId: Int,
        val cardType: Int,
        val cardUrl: String,
        val mobileUrl: String,
        val title: String,
        val cover: String,
        val type: Int,
        val sid: String,
        val status: Int,
        val ftime: Long,
        val introduceUrl: String,
        val avatar: String,
        val nickname: String,
        val userid: String
) {
    companion object {

        @JvmStatic
        fun IMMessage.toLiveCardBean(): LiveCardBean {
            // If cardInfo is absent, optString returns an empty string, and the JSONObject
            // constructor then throws a JSONException that is not caught here.
            val json = extJsonObject.optString("cardInfo")
            val jsonObject = JSONObject(json)
            // Absent keys fall back to the opt defaults: 0 for ints, 0L for ftime and an empty
            // string for text.
            return LiveCardBean(
                    jsonObject.optInt("cardId"),
                    jsonObject.optInt("cardType"),
                    jsonObject.optString("cardUrl"),
                    jsonObject.optString("mobileUrl"),
                    jsonObject.optString("title"),
                    jsonObject.optString("cover"),
                    jsonObject.optInt("type"),
                    jsonObject.optString("sid"),
                    jsonObject.optInt("status"),
                    jsonObject.optLong("ftime"),
                    jsonObject.optString("introduceUrl"),
                    jsonObject.optString("avatar"),
                    jsonObject.optString("nickname"),
                    jsonObject.optString("userid")
            )
        }
    }
}
