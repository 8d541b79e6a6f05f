/*
 * Builds GMS log entries. Each public call sets a log type, copies its arguments into the single
 * GmsExtObj the entity holds, and hands the entity itself to ELKLogManager. info, warning and the
 * first error go through send, which also switches the business type to GMS. The code-based error
 * and sdkInfo keep whatever business type the entity already has, which is GMS_SDK from
 * construction unless an earlier send changed it. The GmsExtObj is reused across calls, so fields
 * set by an earlier call stay unless a later call writes them. extObj only fills fields and sends
 * nothing.
 */
package com.landevex.elk.newelk.entity

import com.google.gson.annotations.SerializedName
import com.landevex.elk.ELKEnum.ELKBusinessType
import com.landevex.elk.ELKEnum.ELKLogType
import com.landevex.elk.ELKLogManager
import com.landevex.elk.GmsExtObj
import org.json.JSONObject

class ELKGmsEntity(traceLevel: Int) : ELKBaseEntity(
    traceLevel, "",
    ELKBusinessType.GMS_SDK.type,
    ELKLogType.I.type
) {
    /**
     * Gson writes this object under the key extObj. It is created once and changed in place by the
     * logging methods, never replaced.
     */
    @SerializedName("extObj")
    var tcpExtObj: GmsExtObj = GmsExtObj()

    @SerializedName("extType")
    var extType = "GMS"

    fun info(
        tradeClass: String,
        serverTime: Long,
        contextId: String,
        traceId: String? = "",
        allTime: Long,
        params: String = "",
        head: String? = ""
    ) {
        logType(ELKLogType.I)
        send(tradeClass, serverTime, contextId, traceId, allTime, params, head)
    }

    fun warning(
        tradeClass: String,
        serverTime: Long,
        contextId: String,
        traceId: String,
        allTime: Long,
        params: String = "",
        head: String? = ""
    ) {
        logType(ELKLogType.W)
        send(tradeClass, serverTime, contextId, traceId, allTime, params, head)
    }

    fun error(
        tradeClass: String,
        serverTime: Long?,
        contextId: String?,
        traceId: String?,
        allTime: Long?,
        params: String = "",
        head: String? = ""
    ) {
        logType(ELKLogType.E)
        send(tradeClass, serverTime, contextId, traceId, allTime, params, head)
    }

    /**
     * This overload sets only tradeClass, errorCode, errorMsg and params. Timing and trace fields
     * left by an earlier call on this entity are therefore logged again unchanged.
     */
    fun error(
        tradeClass: String,
        errorCode: Int,
        errorMsg: String?,
        params: String = ""
    ) {
        logType(ELKLogType.E)
        tcpExtObj.apply {
            this.tradeClass = tradeClass
            this.errorCode = errorCode
            this.errorMsg = errorMsg
            this.params = params
        }
        ELKLogManager.addELKLog(this)
    }

    fun sdkInfo(
        type: ELKLogType,
        sdkTag: String?,
        sdkMsg: String?,
        sdkDesc: String? = "",
        sdkInfo: Map<String, String>? = null
    ) {
        logType(type)
        tcpExtObj.apply {
            this.sdkTag = sdkTag
            this.sdkMsg = sdkMsg
            this.sdkDesc = sdkDesc
            // A null map leaves any earlier sdkInfo value in place instead of clearing it.
            sdkInfo?.let {
                this.sdkInfo = getInfoFromMap(it)
            }
        }
        // This call uses addELKLogIgnoreLevel, while every other sending path in this class uses
        // addELKLog.
        ELKLogManager.addELKLogIgnoreLevel(this)
    }

    private fun getInfoFromMap(map: Map<String, String>?): String {
        if (map == null)
            return ""
        // Each entry becomes a JSON string member, so mapOf("os" to "14") yields {"os":"14"}. A
        // null map returns an empty string instead.
        val json = JSONObject()
        for (entry in map) {
            json.put(entry.key, entry.value)
        }
        return json.toString()
    }

    private fun send(
        tradeClass: String,
        serverTime: Long?,
        contextId: String?,
        traceId: String?,
        allTime: Long?,
        params: String? = "",
        head: String? = ""
    ) {
        tcpExtObj.apply {
            this.tradeClass = tradeClass
            this.serverTime = serverTime
            this.contextId = contextId
            this.traceId = traceId
            this.allTime = allTime
            this.head = head
            this.params = params
        }
        businessType(ELKBusinessType.GMS)
        ELKLogManager.addELKLog(this)
    }

    fun extObj(extObj: GmsExtObj? = null) {
        // A null argument does nothing. Otherwise eight fields are copied, including body, which
        // send never sets. errorCode, errorMsg and the sdk fields keep their current values.
        extObj ?: return
        tcpExtObj.apply {
            this.tradeClass = extObj.tradeClass
            this.serverTime = extObj.serverTime
            this.contextId = extObj.contextId
            this.traceId = extObj.traceId
            this.allTime = extObj.allTime
            this.head = extObj.head
            this.body = extObj.body
            this.params = extObj.params
        }
    }
}
