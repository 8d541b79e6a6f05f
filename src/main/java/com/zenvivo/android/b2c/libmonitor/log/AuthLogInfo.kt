/*
 * Auth log record holding the base connection fields plus a serialized sessionState. The full
 * constructor passes the five shared values to the base class, then sets sessionState.
 */
package com.zenvivo.android.b2c.libmonitor.log

import com.google.gson.annotations.SerializedName

/**
 * @description auth类日志数据结构
 */
open class AuthLogInfo : BaseTcpLogInfo {
    /**
     * 是否在线状态
     */
    @SerializedName(value = "sessionState")
    var sessionState = 0
    constructor() : super()
    constructor(
        cost: Long,
        result: String?,
        errorcode: Int,
        errormsg: String?,
        type: Int,
        sessionState: Int
    ) : super(cost, result, errorcode, errormsg, type) {
        this.sessionState = sessionState
    }
}
