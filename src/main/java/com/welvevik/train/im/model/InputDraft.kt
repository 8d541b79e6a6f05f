/*
 * Restores a saved message input draft from JSON through the shared GSON instance.
 */
package com.welvevik.train.im.model

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.welvevik.train.utils.net.GSON

/**
 * 消息输入草稿
 */
@Keep
data class InputDraft(
    val content: String?,
    val atList: List<AtModel>? = null,
    val topicIndexList: ArrayList<String>? = null,
) {
    companion object {
        @JvmStatic
        fun fromJson(draft: String?): InputDraft? {
            // Any parse error yields null, and Gson also returns null for a null draft string.
            return try {
                GSON.fromJson(draft, object : TypeToken<InputDraft>() {}.type) as InputDraft?
            } catch (e: Throwable) {
                null
            }
        }
    }
}
