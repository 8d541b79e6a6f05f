/*
 * Reads the active network from ConnectivityManager and reports it in two ways. One is a numeric
 * code taken from the network's extra-info APN string, which getNetworkClass then folds into
 * coarser groups. The other is a label such as WIFI, 2G, 3G, 4G or 5G. The numeric path runs
 * getNetworkClass, then getCurrentApnType, then getApnTypeFromInfo, while getNetworkTypeName works
 * on its own. Each public call queries the system service afresh, and nothing is cached between
 * calls.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS

import java.util.Locale

object NetworkUtils4 {
    private val preferApnUri = Uri
        .parse("content://telephony/carriers/preferapn")
    /**
     * 获得用户当前正在用的APN接入点。用户可能正在使用wap,net，当然也有可能是wifi
     */
    fun getCurrentApnType(context: Context): Int {
        // 获取ConnectivityManager对象对应的NetworkInfo对象
        // 获取ConnectivityManager对象
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network; that case returns -1,
        // distinct from the 0 an unrecognised APN yields.
        val activeNetInfo =
            connectivityManager.activeNetworkInfo
        return if (activeNetInfo != null) {
            getApnTypeFromInfo(context, activeNetInfo)
        } else -1
    }

    // 未识别的 APN 返回 0
    private fun getApnTypeFromInfo(
        context: Context,
        activeNetInfo: NetworkInfo
    ): Int {
        // Stays 0 when extraInfo is null or matches none of the seven names below.
        var apnType = 0
        val extraInfo = activeNetInfo.extraInfo
        if (extraInfo != null) {
            // Lowercasing first makes the comparisons ignore case, e.g. an extraInfo of "CMWAP"
            // matches "cmwap" and yields 6.
            val apn = extraInfo.lowercase(Locale.getDefault())
            if ("cmnet" == apn) {
                apnType = 5
            } else if ("cmwap" == apn) {
                apnType = 6
            } else if ("ctnet" == apn) {
                apnType = 7
            } else if ("3gnet" == apn) {
                apnType = 1
            } else if ("3gwap" == apn) {
                apnType = 2
            } else if ("uninet" == apn) {
                apnType = 3
            } else if ("uniwap" == apn) {
                apnType = 4
            }
        }
        return apnType
    }

    fun getNetworkTypeName(context: Context): String {
        // The empty string is returned when the service is missing, no network is connected, or
        // the type is neither Wi-Fi nor mobile.
        var name = ""
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // The is-check both skips a null or unexpected service and smart-casts it for the calls
        // below.
        if (connectivityManager is ConnectivityManager) {
            val activeNetInfo =
                connectivityManager.activeNetworkInfo
            if (activeNetInfo == null || !activeNetInfo.isConnected) {
                name = ""
            } else if (activeNetInfo.type == ConnectivityManager.TYPE_WIFI) {
                name = "WIFI"
            } else if (activeNetInfo.type == ConnectivityManager.TYPE_MOBILE) {
                // subtypeName is used only when the numeric subtype matches none of the constants
                // below; it is then compared case-insensitively against known names.
                var subType = activeNetInfo.subtypeName
                // Numeric subtypes are tried first, e.g. NETWORK_TYPE_HSPAP falls in the 3G group
                // and NETWORK_TYPE_LTE gives 4G.
                when (activeNetInfo.subtype) {
                    NETWORK_TYPE_1xRTT, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_GPRS, NETWORK_TYPE_IDEN -> name =
                        "2G"
                    NETWORK_TYPE_EVDO_A, NETWORK_TYPE_EHRPD, NETWORK_TYPE_HSDPA, NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_HSPA, NETWORK_TYPE_HSPAP, NETWORK_TYPE_HSUPA, NETWORK_TYPE_EVDO_0 -> name =
                        "3G"
                    NETWORK_TYPE_LTE -> name = "4G"
                    NETWORK_TYPE_NR -> name = "5G"
                    else -> {
                        val gsm = "GSM"
                        val gdge = "GDGE"
                        val tddscdma = "TD_SCDMA"
                        val wcdma = "WCDMA"
                        val cdma2000 = "CDMA2000"
                        val tdshsdpa = "TDS_HSDPA"
                        val lte = "LTE"
                        val ca = "LTE_CA"
                        val nr = "NR"
                        // Example: with an unlisted subtype and a subtypeName of "lte_ca", the
                        // match on LTE_CA ignoring case gives 4G, while "td_scdma" gives 3G.
                        name =
                            if (gsm.equals(subType, ignoreCase = true) || gdge
                                    .equals(
                                        subType,
                                        ignoreCase = true
                                    )
                            ) {
                                "2G"
                            } else if (tddscdma.equals(subType, ignoreCase = true) || wcdma
                                    .equals(
                                        subType,
                                        ignoreCase = true
                                    )
                                || cdma2000.equals(
                                    subType,
                                    ignoreCase = true
                                )
                                || tdshsdpa.equals(
                                    subType,
                                    ignoreCase = true
                                )
                            ) {
                                "3G"
                            } else if (lte.equals(
                                    subType,
                                    ignoreCase = true
                                )
                                || ca.equals(
                                    subType,
                                    ignoreCase = true
                                )
                            ) {
                                "4G"
                            } else if (nr.equals(
                                    subType,
                                    ignoreCase = true
                                )
                            ) {
                                "5G"
                            } else {
                                // An unmatched subtypeName is passed through as the label, so
                                // callers can get strings outside the WIFI and 2G–5G set.
                                subType
                            }
                    }
                }
            }
        }
        return name
    }

    /*
     * getNetworkClass 按当前 APN 类型分组
     * 返回值：
     * 0 -- 未知
     */
    fun getNetworkClass(context: Context): Int {
        // Starts at 0, so -1 (no network), 0 (unrecognised APN) and any other code fall through
        // the when unchanged.
        var networkType = 0
        val type = getCurrentApnType(context)
        // Example: an APN of uniwap gives code 4, which lands in group 2; cmnet gives 5 and group
        // 1; ctnet gives 7 and group 3.
        when (type) {
            1, 2, 3, 4 -> networkType = 2
            5, 6 -> networkType = 1
            7, 8 -> networkType = 3
        }
        return networkType
    }
}
