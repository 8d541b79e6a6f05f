package unnamed

import com.landevex.entities.BaseUserAccount
import com.landevex.entities.WtLoginStatus
import java.util.concurrent.ConcurrentHashMap

/**
 * Trade login (wtlogin) state of each account, by nick name. An account never seen is UNKNOWN.
 * When the network goes, every account that was connected or connecting turns NET_ERROR.
 */
object ConnectionHelper {

    @JvmField
    val instance: ConnectionHelper = this

    private val statuses = ConcurrentHashMap<String, WtLoginStatus>()

    @JvmStatic
    fun getLoginStatus(account: BaseUserAccount): WtLoginStatus =
        statuses[account.nickName] ?: WtLoginStatus.UNKNOWN

    @JvmStatic
    fun getWtLoginStatus(account: BaseUserAccount): WtLoginStatus = getLoginStatus(account)

    @JvmStatic
    fun checkStatus(account: BaseUserAccount): WtLoginStatus = getLoginStatus(account)

    @JvmStatic
    fun updateStatus(account: BaseUserAccount?, status: WtLoginStatus) {
        if (account != null) {
            statuses[account.nickName] = status
        }
    }

    @JvmStatic
    fun updateLoginStatus(account: BaseUserAccount?, status: WtLoginStatus) = updateStatus(account, status)

    @JvmStatic
    fun setLoginStatus(account: BaseUserAccount?, status: WtLoginStatus) = updateStatus(account, status)

    @JvmStatic
    fun onNetworkUnavailable() {
        for ((key, status) in statuses) {
            if (status == WtLoginStatus.SUCCEED || status == WtLoginStatus.CONNECTING) {
                statuses[key] = WtLoginStatus.NET_ERROR
            }
        }
    }
}
