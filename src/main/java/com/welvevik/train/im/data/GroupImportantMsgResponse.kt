package com.welvevik.train.im.data

import com.welvevik.train.TrainBaseData
import org.json.JSONArray
import org.json.JSONObject

/**
 * The answer of ChatUrlManager.URL_IMPORTANT_MESSAGE_LIST: the group's important unread messages,
 * oldest first. The result is either the list itself or an object holding it under "messages"
 * (or "list").
 */
class GroupImportantMsgResponse : TrainBaseData() {

    var messages: List<GroupUnread>? = null
        private set

    override fun parseResult(resultJson: String) {
        super.parseResult(resultJson)
        val trimmed = resultJson.trim()
        val array = if (trimmed.startsWith("[")) {
            JSONArray(trimmed)
        } else {
            JSONObject(trimmed).let { it.optJSONArray("messages") ?: it.optJSONArray("list") }
        } ?: return
        messages = (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.optInt("pid", 0)?.takeIf { it > 0 }?.let { GroupUnread(it) }
        }
    }
}
