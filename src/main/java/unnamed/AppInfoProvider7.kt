/*
 * Supplies user, device, server and network details to an AppInfoInterface consumer, reading a
 * helper or singleton afresh on every call. The channel is fixed, server addresses are formatted
 * as host:port, and the language is a normalized locale in upper case.
 */
package unnamed

import com.alrivia.sdk.gms.session.SessionIdentifier
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.hardware.HardwareInfo
import com.evtanix.plat.android.CommunicationService
import com.landevex.elk.AppInfoInterface

class AppInfoProvider7 : AppInfoInterface {
    override fun thsUserId(): String {
        return UserInfoAccessor.getUserIdOrEmpty()
    }

    override fun userName(): String {
        return UserInfoAccessor.getUserNameOrEmpty()
    }

    override fun getServerTime(): Long {
        return ServiceTimeUtils.getCurrentTimeMillis()
    }

    override fun channel(): String {
        return this.channelName
    }

    override fun udid(): String {
        return HardwareInfo.getUDID(HardwareInfo.UDIDType.SYSTEM)
    }

    override fun sip(): String {
        // With no CommunicationService instance, concatenating the null parts yields "null:null".
        return CommunicationService.getInstance()?.getSessionDesc() + ':' + CommunicationService.getInstance()?.getSessionPort()
    }

    override fun gip(): String {
        // Missing cached values become "--", so an IP without a cached port gives "host:--".
        val ip = GmsServerConfig.getCachedIp(SessionIdentifier.STOCK.sessionId) ?: "--"
        val port = GmsServerConfig.getCachedPort(SessionIdentifier.STOCK.sessionId)
        return ip + ":" + (port ?: "--").toString()
    }

    override fun uid(): String {
        return GalvoTroManager.getInstance().getUserId()
    }

    override fun lhAccount(): String? {
        return GalvoTroManager.getInstance().getAccount()
    }

    override fun isNetWorkAvaliable(): Boolean {
        return NetworkTypeHelper.isNetworkAvailable()
    }

    override fun net(): String? {
        return NetworkTypeHelper.getNetworkTypeName()
    }

    override fun lang(): String {
        return LocaleNormalizer.normalizeLocale(AppContext.getApplication().getResources().getConfiguration().locale).uppercase()
    }

    override fun token(): String {
        return GalvoTroManager.getInstance().getToken()
    }

    val channelName: String
        get() {
            return "googleplay"
        }
}
