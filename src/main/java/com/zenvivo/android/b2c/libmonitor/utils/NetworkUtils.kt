/*
 * Reports whether the active network is available, reading the ConnectivityManager from the
 * monitor service's context; a null context, a null manager or no active network all give false.
 */
package com.zenvivo.android.b2c.libmonitor.utils

import android.content.Context
import android.net.ConnectivityManager
import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager

class NetworkUtils {
    companion object {
        fun isAvailable(): Boolean {
            val cm = CommunicationMonitorManager.INSTANCE.service.getContext()?.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager?
            cm?.run {
                // An active network that reports itself unavailable also gives false here.
                return activeNetworkInfo?.isAvailable ?: false
            }

            return false
        }
    }
}
