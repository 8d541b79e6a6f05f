package unnamed

/**
 * 私有配置实体类
 */
data class PrivateConfig(
    var appletVersion: String = "",
    /**
     * 平台
     */
    var app: String = "android",
    var forS: String = "",
    var proGid: String = "",
    var net: String = "1",
    var qsId: String = "",
    var sourceId: String = "",
    /**
     * spcode
     */
    var spCode: String = "",
    /**
     * 渠道id
     */
    var channelId: String = "",
    var type: String = "",
    /**
     * android 版本
     */
    var sdk: String = android.os.Build.VERSION.SDK_INT.toString(),
    /**
     * 安卓版本名称
     */
    var sdkN: String = android.os.Build.VERSION.RELEASE,
    var dev: String = "",
    var svnVer: String = "",
    var testVersion: String = "",
    var branchName: String = "",
)
