package unnamed

import com.evtanix.lib.utils.Utils

/**
 * 灵动埋点ELK收集日志 配置类
 */
class ElkConfig (
    //app版本
    var appVersion: String,
    // 灵动appId
    var businessAppId: String,
    // 当前业务日志储存目录
    var businessLogFilePath: String,
    // trace日志储存目录
    var traceLogFilePath: String,
    // ainvest应用
    var alriViaAppId: String,
    // ainvest日志输出路径
    var alriViaLogFilePath: String,
    //埋点上传地址
    var uploadServerUrl: String
) {
    // 设备id
    val deviceId get() = NetworkUtils4.getNetworkClass(Utils.getApp()).toString()
    // 系统信息
    val systemInfo get() = NetworkUtils4.getNetworkTypeName(Utils.getApp())
}
