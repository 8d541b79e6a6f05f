/*
 * Resolves host names through the system resolver first and falls back to the last successful
 * answer when that yields nothing. Each successful system lookup stores its addresses twice: in an
 * in-memory map and, as a comma-joined string, in a persistent key-value store under DNS_CACHE_
 * plus the host name. The fallback checks the map first and the store second, then turns each
 * stored address back into an InetAddress.
 */
package com.alrivia.lib_http.dns

import androidx.annotation.WorkerThread

import com.landevex.mmkv.Mmkv

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap

import okhttp3.Dns

import unnamed.Logger18
import unnamed.MmkvManager

object AlriViaDns {

    const val TAG = "AlriViaDns"

    /**
     * Maps each host name to its last good address strings; only updateCachedIPList fills it.
     */
    private val dnsCacheMap = ConcurrentHashMap<String, List<String>>()

    @WorkerThread
    private fun getIPFromCache(hostname: String): List<String> {
        val memoryV = dnsCacheMap[hostname]
        // An absent or empty entry falls through to the persistent store, so answers saved before
        // a restart are still found.
        if (memoryV?.isNotEmpty() == true) {
            return memoryV
        }
        val ipString = getMMKV().getString("DNS_CACHE_${hostname}", "")
        Logger18.ofAndroid().i(TAG, "getIPFromCache, hostname = $hostname, ipString = $ipString")
        if (ipString.isEmpty()) {
            return emptyList()
        }
        return ipString.split(",").toList()
    }

    private fun getMMKV(): Mmkv {
        return MmkvManager.getInstance().getMmkv(TAG)
    }

    @WorkerThread
    private fun updateCachedIPList(hostname: String, ipList: List<String>) {
        val ipString = ipList.joinToString(",")
        Logger18.ofAndroid().i(
            TAG, "updateCachedIPList, hostname = $hostname, ipString = $ipString"
        )
        // Empty host names or lists are skipped, so an existing cached answer is never replaced by
        // nothing.
        if (hostname.isNotEmpty() && ipList.isNotEmpty()) {
            dnsCacheMap[hostname] = ipList
            getMMKV().putString("DNS_CACHE_${hostname}", ipString)
        }
    }

    @WorkerThread
    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress> {

        val systemRequest = try {
            Dns.SYSTEM.lookup(hostname)
        } catch (e: UnknownHostException) {
            Logger18.ofDefault().e(TAG, "system lookup failed, hostname = $hostname", e)
            emptyList()
        }
        // Fallback path: returns cached addresses, or an empty list, and does not write to the
        // cache.
        if (systemRequest.isNullOrEmpty()) {
            val cacheRequest = getIPFromCache(hostname)
            val result = ArrayList<InetAddress>()
            if (cacheRequest.isEmpty()) {
                Logger18.ofDefault().i(
                    TAG, "system and cache all empty, hostname = $hostname"
                )
            } else {
                cacheRequest.forEach {
                    kotlin.runCatching {
                        // Entries are literal addresses, so getAllByName parses them without a
                        // query; a bad entry is logged and skipped while the rest are kept.
                        result.addAll(InetAddress.getAllByName(it).toList())
                    }.onFailure { throwable ->
                        Logger18.ofDefault().e(
                            TAG, "convertIp2Address exception hostname = $hostname, ip = $it", throwable
                        )
                    }
                }
            }
            return result
        }

        // Null or empty host addresses are dropped before caching; the system answer itself is
        // returned unchanged.
        updateCachedIPList(hostname, systemRequest.map { it.hostAddress }
            .filter { it?.isNotEmpty() == true }
            .mapNotNull { it })
        return systemRequest
    }
}
