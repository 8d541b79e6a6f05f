/*
 * Turns a JSON string sent from web pages into ELK log entities and queues them with the log
 * manager. sendJsElk reads the common fields, then picks an HTTP, TCP or generic entity by the
 * case-insensitive extType and fills a matching extension object. parseLogType maps the type field
 * onto a log type enum. Any JSON parse failure, including a malformed extObj, is reported instead
 * through a separate error log that carries the raw input.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.JsonObject
import com.landevex.elk.ELKEnum.ELKBusinessType
import com.landevex.elk.ELKEnum.ELKLogType
import com.landevex.elk.ELKLogManager
import com.landevex.elk.HTTPExtObj
import com.landevex.elk.TCPExtObj
import com.landevex.elk.newelk.ELKUtils
import com.landevex.elk.newelk.entity.ELKBusinessEntity
import com.landevex.elk.newelk.entity.ELKHttpTimeEntity
import com.landevex.elk.newelk.entity.ELKTcpTimeEntity
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * 实现js上报ELK, 支持 http、tcp 及其他类型的埋点上报
 */
object JsElkReporter {

    fun parseLogType(logTypeStr: String?): ELKLogType {
        // A null or empty input, and any string that matches no enum type, falls back to E.
        if (TextUtils.isEmpty(logTypeStr)) {
            return ELKLogType.E
        }
        // Matching is exact and case-sensitive against each constant's type value.
        for (type in ELKLogType.values()) {
            if (type.type == logTypeStr) {
                return type
            }
        }
        return ELKLogType.E
    }

    fun sendJsElk(errorCode: Int, bussiness: ELKBusinessType, elkStr: String) {
        try {
            val obj = JSONObject(elkStr)
            // The opt getters never throw on missing keys: an absent code becomes 0 and absent
            // strings become empty.
            val code = obj.optInt("code")
            var message = obj.optString("message")
            val errorMessage = obj.optString("errorMessage")
            // message wins, and errorMessage is used only when message is missing or empty.
            if (TextUtils.isEmpty(message)) {
                message = errorMessage
            }
            val logType = obj.optString("type")
            val businessType = obj.optString("btcode")
            val extObjStr = obj.optString("extObj")
            val ext = obj.optString("extStr")
            val extType = obj.optString("extType")
            // Uppercasing with Locale.ROOT makes "http" or "Http" match too, whatever the device
            // locale.
            if (TextUtils.equals("HTTP", extType.uppercase(Locale.ROOT))) {
                //http 数据
                val httpObj = JSONObject(extObjStr)
                val time = httpObj.optLong("time")
                val url = httpObj.optString("url")
                val reqBody = httpObj.optString("reqBody")
                val traceId = httpObj.optString("traceId")
                val reqHeader = httpObj.optString("reqHeader")
                val httpStatusCode = httpObj.optString("httpStatusCode")
                val resHeader = httpObj.optString("resHeader")
                val resBody = httpObj.optString("resBody")
                val extObj = HTTPExtObj(
                    url, reqBody, traceId, reqHeader,
                    httpStatusCode, resHeader, resBody
                )
                // The time from extObj, or 0 if absent, goes into the entity; the business type is
                // always JS, while the btcode string is set separately through businessType.
                val entity = ELKHttpTimeEntity(code, time, ELKBusinessType.JS)
                entity.logType(parseLogType(logType))
                    .message(message)
                    .businessType(businessType)
                    .from("h5")
                entity.extObj(extObj)
                entity.ext(ext)
                entity.extType = "HTTP"
                ELKLogManager.addELKLog(entity)
            } else if (TextUtils.equals("TCP", extType.uppercase(Locale.ROOT))) {
                //tcp 数据
                val tcpObj = JSONObject(extObjStr)
                val tcpTime = tcpObj.optLong("time")
                val tcpUrl = tcpObj.optString("url")
                val tcpReqBody = tcpObj.optString("reqBody")
                val tcpTrace = tcpObj.optString("traceId")
                val tcpFrameId = tcpObj.optString("frameId")
                val tcpReqId = tcpObj.optString("reqId")
                val tcpInstanceId = tcpObj.optString("instanceId")
                val tcpReqFn = tcpObj.optString("reqFn")
                val tcpPackageId = tcpObj.optString("packageId")
                val tcpResBody = tcpObj.optString("resBody")
                val tcpExtObj = TCPExtObj(
                    tcpUrl, tcpTime, tcpReqBody, tcpTrace, tcpFrameId,
                    tcpReqId, tcpInstanceId, tcpReqFn, tcpPackageId, tcpResBody
                )
                val tcpLog = ELKTcpTimeEntity(code, tcpTime, ELKBusinessType.JS)
                tcpLog.logType(parseLogType(logType))
                    .message(message)
                    .businessType(businessType)
                    .from("h5")
                tcpLog.extObj(tcpExtObj)
                tcpLog.ext(ext)
                tcpLog.extType = "TCP"
                ELKLogManager.addELKLog(tcpLog)
            } else {
                //其他类型数据
                val adkEntity = ELKBusinessEntity(code, ELKBusinessType.JS)
                // Unlike the HTTP and TCP branches, an empty extObj is allowed here and just
                // leaves extObj unset.
                if (!TextUtils.isEmpty(extObjStr)) {
                    val extJson = JsonObject()
                    val objJson = JSONObject(extObjStr)
                    val keys = objJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // Every value is stored as a string, so nested objects or numbers are
                        // flattened to their text form.
                        extJson.addProperty(key, objJson.optString(key))
                    }
                    adkEntity.extObj = extJson
                }
                // A missing extType is replaced by a fixed marker string, so such reports can
                // still be told apart.
                if (!TextUtils.isEmpty(extType)) {
                    adkEntity.extType = extType.uppercase(Locale.ROOT)
                } else {
                    adkEntity.extType = "H5透传未设置extType"
                }
                adkEntity.message(message).ext(ext)
                    .businessType(businessType).from("h5")
                    .logType(parseLogType(logType))
                ELKLogManager.addELKLog(adkEntity)
            }
        } catch (e: JSONException) {
            // Only JSONException is caught, and the caller-supplied errorCode and business type
            // label this failure report.
            ELKUtils.sendErrorElk(errorCode, "JS sendElk error:" + e.message, bussiness, elkStr)
        }
    }
}
