package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state for the monitor's uploads.
 */
object NetworkUtils2 {

    /** True when the active network is connected; false without a context or a network. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The active network's type name, as the monitor's reports carry it. */
    @JvmStatic
    fun getNetworkType(): String {
        return NetworkTypeHelper.getNetworkTypeName().toString()
    }

    /** The active network's DNS servers, comma-separated; "unKnow" when there are none to read. */
    @JvmStatic
    fun getDnsHost(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "unKnow"
        val servers = manager.getLinkProperties(manager.activeNetwork)?.dnsServers
        if (servers.isNullOrEmpty()) {
            return "unKnow"
        }
        return servers.joinToString(",") { it.hostAddress ?: "" }
    }
}
