/*
 * Maps the device's current connection to one NetType, whose typeName is the text a mini-app sees.
 * getNetType asks ConnectivityManager for the active network's transports and passes cellular ones
 * to cellularType, which reads the radio type from TelephonyManager and sorts it into a
 * generation.
 */
package com.zenvivo.android.b2c.falcon.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * The network type a mini-app reads through getNetworkType.
 */
object NetUtils {

    /**
     * typeName holds the lower-case text reported to the mini-app; for example, NET_4G gives "4g".
     */
    enum class NetType(val typeName: String) {
        NONE("none"),
        WIFI("wifi"),
        NET_2G("2g"),
        NET_3G("3g"),
        NET_4G("4g"),
        NET_5G("5g"),
        UNKNOWN("unknown")
    }

    @JvmStatic
    fun getNetType(context: Context): NetType {
        // With no connectivity service at all the result is UNKNOWN, while a missing capabilities
        // object for the active network, as when there is none, gives NONE.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetType.UNKNOWN
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetType.NONE
        return when {
            // Wi-Fi is checked first, so a network that carries both Wi-Fi and cellular transports
            // reports WIFI.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> cellularType(context)
            else -> NetType.UNKNOWN
        }
    }

    /**
     * Reading the radio type needs READ_PHONE_STATE on newer systems; without it the type is
     * unknown.
     */
    private fun cellularType(context: Context): NetType {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return NetType.UNKNOWN
        val type = try {
            tm.dataNetworkType
        } catch (e: SecurityException) {
            // The return leaves the whole function with UNKNOWN rather than assigning it to type.
            return NetType.UNKNOWN
        }
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetType.NET_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetType.NET_3G
            // IWLAN is counted with LTE as 4G, and any code not listed here, including an unknown
            // one, gives UNKNOWN.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetType.NET_4G
            TelephonyManager.NETWORK_TYPE_NR -> NetType.NET_5G
            else -> NetType.UNKNOWN
        }
    }
}
