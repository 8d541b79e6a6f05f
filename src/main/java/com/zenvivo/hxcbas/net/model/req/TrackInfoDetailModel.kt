/*
 * Holds one tracked event for upload: the user, a timestamp in milliseconds, oid, action code,
 * app, device and platform details, a dynamic logmap, and a seqId for upload order.
 */
package com.zenvivo.hxcbas.net.model.req

/**
 * time is the only field without a default, so it must always be given; coldStartId is the only
 * read-only field.
 */
data class TrackInfoDetailModel(
    /** 用户id，可为空代表无用户 */
    var uid: String = "",
    /** 当前时间，时间戳，单位ms */
    var time: Long,
    /** 创建页面时获取的OID */
    var oid: String = "",
    /** 事件类型 */
    var action: Int = 0,
    /** 当前应用的版本号 */
    var appVer: String = "",
    /** 当前设备标识 */
    var deviceId: String = "",
    /** 平台 */
    var platform: String = "",
    /** 当前操作系统的版本号 */
    var platformVer: String = "",
    /** 当前sdk版本号 */
    var logVer: String = "",
    /**重点核心数据，动态获取的key-value值*/
    var logmap: Map<String, Any> = mutableMapOf(),
    /** 创建页面时获取的FOID */
    var foid: String = "",
    /** 创建控件时获取的FFID */
    var ffid: String = "",
    /** 冷启动id*/
    val coldStartId: String = "",
    /** 用来排序当前上传的顺序*/
    var seqId: Int = 0
)
