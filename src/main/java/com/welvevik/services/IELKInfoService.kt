/*
 * Supplies the per-session and per-device fields attached to log reports, each as a non-null
 * String read through a property.
 */
package com.welvevik.services

/**
 * ELK相关功能
 */
interface IELKInfoService {

    /**
     * 本次会话的唯一标识id
     */
    val sessionID: String

    /**
     * 客户端ip
     */
    val clientIP: String

    /**
     * 服务端ip
     */
    val serverIP: String

    /**
     * 上报app版本
     */
    val appVersion: String

    /**
     * 上报设备id
     */
    val deviceID: String

    /**
     * 上报运营商
     */
    val isp: String

    /**
     * 上报网络类型，例如WIFI,2G,3G,4G,5G
     */
    val netType: String

    /**
     * 上报手机名称
     */
    val phoneName: String

    /**
     * 上报系统版本
     */
    val osVersion: String

    /**
     * 上报平台
     */
    val platform: String

    companion object {
        /**
         * These are shared string constants for implementations: every property must return a
         * non-null String, so a constant such as UNKNOWN or DEFAULT_PLATFORM can be returned
         * instead.
         */
        const val UNKNOWN = "unknown"
        const val DEFAULT_PLATFORM = "android"
        const val KEY = "IELKInfoService"
    }
}
