/*
 * Returns a fixed version string, application ID and non-pro flag, and looks up the user agent,
 * phone prefix, UA and app status again from HexinUtils or UserBehaviorAnalysis2 on every read.
 */
package unnamed

import com.evtanix.util.HexinUtils
import com.sankuai.waimai.router.annotation.RouterService

/**
 * 应用程序信息提供者
 */
@RouterService
class AppInfoProvider3: AppInfoProvider4 {
    override val appVersion: String
        get() = "LHSG037.08.47204.4.6.0"
    override val applicationID: String
        get() = "com.example.stockscreener"
    override val isProApp: Boolean
        get() = false
    override val aivnestUserAgent: String
        get() = HexinUtils.getAivnestUserAgent(true)
    val gphonePrefix: String
        get() = UserBehaviorAnalysis2.gphonePrefix
    val hexinUA: String
        get() = HexinUtils.getHexinUA()
    val appStatus: Int
        get() = HexinUtils.getAppStatus()
}
