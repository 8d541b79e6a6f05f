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
}
