/*
 * Group message envelope whose type and body serialize under the Gson keys protocolType and
 * protocolBody; other fields keep their names.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GroupMsgProtocol (
    private val gid: Int,
    @SerializedName("protocolType")
    private val type: Int,
    @SerializedName("protocolBody")
    private val body: MsgProtocolBody,
    private val messageId: String,
    private val version: String,
    private val compatible: String
)
