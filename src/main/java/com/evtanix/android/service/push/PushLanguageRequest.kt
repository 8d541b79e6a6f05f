package com.evtanix.android.service.push

import androidx.annotation.Keep

@Keep
data class PushLanguageRequest( //app的id
    val app_id: String, //app的类型
    val app_type: String,  //app的渠道
    val app_channel: String,  //设备的id
    val device_id: String,  //设备的环境
    val device_env: String?,  //用户的id
    val user_id: String,  //app语言
    val app_language: String?,  //系统语言
    val system_language: String?,  //版本号
    val version: String?,  //系统版本
    val system_version: String?,  //用户的实际ui
    val ui: String?,  //外部ui
    val ext_ui: String?,  //推送的token
    val device_token: String?,  //系统总开关
    val system_switch: String?,  //设备开关
    val in_device_switch: String?
) {
    /**
     * sign is mutable and starts empty, so it is set after construction.
     */
    var sign = ""
}
