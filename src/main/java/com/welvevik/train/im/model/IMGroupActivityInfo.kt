/*
 * Turns a JSON string into a group activity record. Each field is read with org.json's opt
 * getters, so a missing key gives 0, false or an empty string. Any parse failure yields null
 * instead of throwing.
 */
package com.welvevik.train.im.model

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class IMGroupActivityInfo(
    val isShow: Boolean, // 1 时显示， 0隐藏
    val content: String,
    val jumpUrl: String,
    val isShowTip: Boolean, //1 时显示， 0隐藏
    val tip: String,
    val endTime: Long, // 时间戳
    val isFree: Boolean //  0 非网络免费 1 网络免费
) {
    companion object {
        @JvmStatic
        fun parse(json: String): IMGroupActivityInfo? {
            return try {
                val gson = JSONObject(json)
                // Flags are true only when their number is exactly 1, so an isShow of 2 becomes
                // false.
                IMGroupActivityInfo(
                    isShow = gson.optInt("isShow") == 1,
                    content = gson.optString("content"),
                    jumpUrl = gson.optString("jumpUrl"),
                    isShowTip = gson.optInt("isShowTip") == 1,
                    tip = gson.optString("tip"),
                    endTime = gson.optLong("endTime"),
                    isFree = gson.optInt("isFree") == 1,
                )
            } catch (e: Throwable) {
                null
            }
        }
    }
}
