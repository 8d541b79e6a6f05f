/*
 * Base record for channel log events, serialized with Gson under the name in each SerializedName.
 * The full constructor fills cost, result, error code, message and type, and subclasses add their
 * own fields on top. forceUpload is private and is reached only through forceUpload() and
 * setForceUpload(). ext packs cost into a fixed underscore-separated string.
 */
package com.zenvivo.android.b2c.libmonitor.log

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName

/**
 * @description 技术动作通道埋点基类
 */
open class BaseTcpLogInfo : ILogInfo {

    /**
     * 不论是否超过阈值，都上报
     */
    @SerializedName(value = "forceUpload")
    private var forceUpload = false

    /**
     * 耗时
     */
    @SerializedName(value = "cost")
    open var cost:Long = 0

    /**
     * 连接结果描述
     */
    @SerializedName(value = "result")
    open var result: String? = null

    /**
     * 错误码
     */
    @SerializedName(value = "errorcode")
    open var errorCode = 0

    /**
     * 错误信息
     */
    @SerializedName(value = "errormsg")
    open var errorMsg: String? = null

    /**
     * 日志类型
     */
    @SerializedName(value = "type")
    open var type = 0

    constructor()
    constructor(
        cost: Long,
        result: String?,
        errorcode: Int,
        errormsg: String?,
        type: Int
    ) {
        this.cost = cost
        this.result = result
        this.errorCode = errorcode
        this.errorMsg = errormsg
        this.type = type
    }

    open fun forceUpload(): Boolean {
        return forceUpload
    }

    open fun setForceUpload(forceUpload: Boolean) {
        this.forceUpload = forceUpload
    }

    /**
     * Five zero slots followed by cost, so a cost of 250 gives "0_0_0_0_0_250".
     */
    @get:SuppressLint("DefaultLocale")
    open val ext:String
        get() = String.format(EXT_FORMAT, 0, 0, 0, 0, 0, cost)


    companion object{
        const val SUCCESS = "Y"
        const val FAIL = "N"
        const val DISCONNECT = "DISCONNECT"
        const val TIMEOUT = "TIMEOUT"

        // Six %d slots, matching the six arguments that ext passes.
        private var EXT_FORMAT = "%d_%d_%d_%d_%d_%d"
    }
}
