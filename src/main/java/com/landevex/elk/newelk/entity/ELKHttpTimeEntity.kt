/*
 * Collects timing and request data for one HTTP call. The time given to the constructor is stored
 * in the HTTPExtObj, and later calls fill in url, bodies, headers and trace id. warning and error
 * also set the code, message and log type. None of these methods passes the entity to a log
 * manager, so they only fill fields.
 */
package com.landevex.elk.newelk.entity

import com.google.gson.annotations.SerializedName
import com.landevex.elk.ELKEnum.ELKBusinessType
import com.landevex.elk.ELKEnum.ELKLogType
import com.landevex.elk.HTTPExtObj

class ELKHttpTimeEntity(traceLevel: Int, time: Long, bt: ELKBusinessType) : ELKBaseEntity(
    traceLevel, "",
    bt.type,
    ELKLogType.I.type
) {
    @SerializedName("extObj")
    var httpExtObj: HTTPExtObj = HTTPExtObj()

    @SerializedName("extType")
    var extType = "HTTP"

    init {
        httpExtObj.time = time
    }

    fun extObj(extObj: HTTPExtObj? = null) {
        // A null argument does nothing. time is not copied, so the value from the constructor
        // survives.
        extObj ?: return
        httpExtObj.apply {
            this.reqBody = extObj.reqBody
            this.url = extObj.url
            this.traceId = extObj.traceId
            this.reqHeader = extObj.reqHeader
            this.httpStatusCode = extObj.httpStatusCode
            this.resHeader = extObj.resHeader
            this.resBody = extObj.resBody
        }
    }

    fun url(
        url: String?
    ) {
        httpExtObj.url = url
    }

    fun reqBody(
        reqBody: String?
    ) {
        httpExtObj.reqBody = reqBody
    }

    fun warning(
        url: String?,
        reqBody: String?,
        traceId: String?,
        businessType: String? = "",
        isWarning: Boolean,
        reqHeader: String? = ""
    ) {
        // Only a flagged warning gets code -1000; otherwise any code set earlier stays.
        if (isWarning)
            code(-1000)
        message(businessType)
        logType(ELKLogType.W)
        httpExtObj.apply {
            this.reqBody = reqBody
            this.url = url
            this.traceId = traceId
            this.reqHeader = reqHeader
        }
    }

    fun error(
        url: String?,
        reqBody: String?,
        traceId: String?,
        errorCode: Int? = 0,
        businessType: String? = "",
        reqHeader: String? = null
    ) {
        // errorCode defaults to 0, and an explicit null is passed to code unchanged.
        code(errorCode)
        logType(ELKLogType.E)
        httpExtObj.apply {
            this.reqBody = reqBody
            this.url = url
            this.traceId = traceId
            this.reqHeader = reqHeader
        }
        message(businessType)
    }

}
