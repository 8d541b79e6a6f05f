/*
 * Top-level connectivity checks: a reachability probe for a domain, and queries of a network's
 * transport type or internet capability through ConnectivityManager. The probe does network I/O
 * and blocks while it connects.
 */
package com.welvevik.train.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.welvevik.util.Log

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

/**
 * 检查网络域名是否可达
 */
fun isDomainReachable(
    domain: String,
    isTcpDomain: Boolean = false,
    connectTimeoutValue: Int = 6 * 1000
): Boolean {
    var reachable = false
    var connection: HttpURLConnection? = null
    try {
        if (isTcpDomain) {
            reachable = InetAddress.getByName(domain).isReachable(connectTimeoutValue)
        } else {
            val url = URL("http://$domain")
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = connectTimeoutValue
            connection.connect() // 请求连接
            val responseCode = connection.responseCode // 响应码
            // Only status 200 counts; any other code, such as 204 or 302, gives false.
            reachable = responseCode == HttpURLConnection.HTTP_OK
        }
    } catch (e: Exception) {
        // Any failure, such as an unknown host or a timeout, leaves reachable false.
        Log.e("ChatManager", e.message)
    } finally {
        connection?.disconnect()
    }
    Log.d("ChatManager", "DomainChecker isDomainReachable domain=$domain reachable=$reachable")
    return reachable
}

/**
 * Wi-Fi 是否已连接 && 有效
 */
fun isWifiConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork ?: return false
    val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false
    // Only the transport of the active network is checked; no active network or no capabilities
    // gives false.
    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

/**
 * 移动网络是否已连接 && 有效
 */
fun isMobileConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork ?: return false
    val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false
    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}

/**
 * 设备网络是否已连接 && 有效
 *
 * @param network 网络变化传递过来的用于重新验证
 */
fun isNetworkConnected(context: Context, network: Network? = null): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A network passed in from a callback is checked instead of the active one, so a callback can
    // test the network it was given.
    val validateWithNetwork = network ?: (cm.activeNetwork ?: return false)
    val networkCapabilities = cm.getNetworkCapabilities(validateWithNetwork) ?: return false
    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
