/*
 * Exposes the protocol envelope stored as JSON in a message's body content: a type code, a
 * protocolBody object, and base, sender, statistics and target objects. Each property re-parses
 * the content through extJsonObj and passes it to the matching get function, so unreadable content
 * yields an empty object, 0 or false rather than an exception. The welcome checks combine
 * isProtocol, type 6 and the toUserId array with the user id from UserInfoProvider.
 */
@file:JvmName("ProtocolMessageExtension")

package com.welvevik.train.im.manager.extension

import com.google.gson.reflect.TypeToken
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.utils.net.GSON
import org.json.JSONObject

const val PROTOCOL_KEY_TYPE = "protocolType"
const val PROTOCOL_KEY_BODY = "protocolBody"
const val PROTOCOL_KEY_BASE = "base"
const val PROTOCOL_KEY_SENDER = "sender"
const val PROTOCOL_KEY_TARGET = "target"

/**
 * Any parse failure, including content that is not a JSON object, gives a fresh empty JSONObject,
 * so callers never receive null.
 */
val Message.extJsonObj: JSONObject
    get() = runCatching {
        JSONObject(body.content)
    }.getOrNull() ?: JSONObject()

val Message.protocolBody: JSONObject
    get() = extJsonObj.let { getProtocolBody(it) }

val Message.protocolType: Int
    get() = extJsonObj.let { getProtocolType(it) }

val Message.base: JSONObject
    get() = extJsonObj.let { getBase(it) }

val Message.sender: JSONObject
    get() = extJsonObj.let { getSender(it) }

val Message.statistics: JSONObject
    get() = extJsonObj.let { getStatistics(it) }

val Message.target: JSONObject
    get() = extJsonObj.let { getTarget(it) }

val Message.isProtocol: Boolean
    get() = extJsonObj.let { isProtocol(it) }

/**
 * True only for protocol messages of type 6 whose protocolBody.toUserId array holds the current
 * user id; a missing array returns false from the getter. Ids are read as integers and compared by
 * string form, so 42 matches a user id of "42".
 */
val Message.isWelcomeToMe: Boolean
    get() = if (!isProtocol) {
        false
    } else {
        if (protocolType != 6) {
            false
        } else {
            val jsonArray =
                protocolBody.optJSONArray("toUserId") ?: return false
            GSON.fromJson<List<Int>>(
                jsonArray.toString(),
                object : TypeToken<List<Int>>() {}.type
            )?.any {
                it.toString() == UserInfoProvider.getUserId()
            } ?: false
        }
    }

/**
 * Inverse check on the same array: an empty toUserId array gives true, while a missing array or a
 * null parse gives false.
 */
val Message.isWelcomeToOther: Boolean
    get() = if (!isProtocol) {
        false
    } else {
        if (protocolType != 6) {
            false
        } else {
            val jsonArray =
                protocolBody.optJSONArray("toUserId") ?: return false
            GSON.fromJson<List<Int>>(
                jsonArray.toString(),
                object : TypeToken<List<Int>>() {}.type
            )?.any {
                it.toString() == UserInfoProvider.getUserId()
            }?.not() ?: false
        }
    }

fun Message.getProtocolBody(extJsonObj: JSONObject): JSONObject {
    return extJsonObj.optJSONObject(PROTOCOL_KEY_BODY) ?: JSONObject()
}

/**
 * A top-level protocolType wins, then protocolBody.protocolType, then 0;
 * {"protocolBody":{"protocolType":6}} gives 6.
 */
fun Message.getProtocolType(extJsonObj: JSONObject): Int {
    val body = extJsonObj.optJSONObject(PROTOCOL_KEY_BODY)
    return extJsonObj.optInt(PROTOCOL_KEY_TYPE, body?.optInt(PROTOCOL_KEY_TYPE) ?: 0)
}

fun Message.getBase(extJsonObj: JSONObject): JSONObject {
    return extJsonObj.optJSONObject(PROTOCOL_KEY_BASE) ?: JSONObject()
}

fun Message.getSender(extJsonObj: JSONObject): JSONObject {
    return extJsonObj.optJSONObject(PROTOCOL_KEY_SENDER) ?: JSONObject()
}

fun Message.getStatistics(extJsonObj: JSONObject): JSONObject {
    return extJsonObj.optJSONObject("statistics") ?: JSONObject()
}

fun Message.getTarget(extJsonObj: JSONObject): JSONObject {
    return extJsonObj.optJSONObject(PROTOCOL_KEY_TARGET) ?: JSONObject()
}

/**
 * Requires a protocolBody key plus a protocolType either beside it or inside it, the same two
 * places getProtocolType reads.
 */
fun Message.isProtocol(extJsonObj: JSONObject): Boolean {
    return extJsonObj.run {
        has(PROTOCOL_KEY_BODY)
                && (has(PROTOCOL_KEY_TYPE) || (extJsonObj.optJSONObject(PROTOCOL_KEY_BODY)
            ?.has(PROTOCOL_KEY_TYPE) == true))
    }
}
