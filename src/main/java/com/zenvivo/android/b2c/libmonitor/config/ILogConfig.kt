package com.zenvivo.android.b2c.libmonitor.config

/**
 * @description 日志配置接口
 */
interface ILogConfig {
    /**
     * 上报间隔
     */
    val uploadInterval: Int


    /**
     * 上报阈值
     */
    val uploadThresHold: Int


    /**
     * 是否打开日志上报
     */
    val isUploadOpen: Boolean


    /**
     * 通道超时时，是否自动上报到action
     */
    fun autoUploadTimeoutLog(): Boolean

}
