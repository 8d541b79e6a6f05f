/*
 * Request body for a track-info upload: Gson writes each field under its @SerializedName key where
 * one is given, and under the property name otherwise.
 */
package com.zenvivo.hxcbas.net.model.req

import com.google.gson.annotations.SerializedName

internal data class TrackInfoRequestModel(

    @SerializedName("msg_encrypt")
    val msgEncrypt: String,

    val token: String?,

    /**
     * 生产者ID。
     */
    @SerializedName("produce_id")
    val produceId: String?,

    @SerializedName("queue_id")
    val queueId: Int,

    /**
     * 签名。
     */
    val sign: String?,

    /**
     * 发送时间。
     */
    @SerializedName("send_time")
    val sendTime: Long,
) {
}
