/*
 * Gson-serializable payload for a private message. The annotations rename type and body to
 * protocolType and protocolBody in the JSON.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PrivateMsgProtocol(
        private val toUserId: Int,
    @SerializedName("protocolType")
        private val type: Int,
    @SerializedName("protocolBody")
        private val body: MsgProtocolBody,
    private val messageId: String,
    private val version: String,
    private val compatible: String
)
