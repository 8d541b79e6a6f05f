/*
 * Gson model of one notice: id, push time, content, protocol and user id, each bound to its JSON
 * key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NoticeModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("pushTime")
    val pushTime: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("protocol")
    val protocol: String,
    @SerializedName("userId")
    val userId: String
)
