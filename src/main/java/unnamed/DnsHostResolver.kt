/*
 * Process-wide singleton that caches the DNS host from NetworkUtils2 and queries it again only
 * when the cache is stale or the network type changes.
 */
package unnamed

import android.app.Application

class DnsHostResolver private constructor() {
    private var lastCheckTime: Long = 0
    private var dnsHost = ""
    private var lastNetwork = ""

    fun getDnsHost(): String? {
        val networkType = NetworkUtils2.getNetworkType()
        val currentTime = System.currentTimeMillis()
        // The cache lasts 5 * 60 * 1000 = 300000 ms. A different network type forces a fresh query
        // even inside that window.
        if (currentTime - lastCheckTime < 5 * 60 * 1000 && networkType == lastNetwork) {
            return dnsHost
        }

        lastNetwork = networkType
        dnsHost = queryDnsHost()
        lastCheckTime = currentTime

        return dnsHost
    }


    fun queryDnsHost(): String {
        val provider = HxMonitor.instance
        val application: Application? = provider?.application
        // Without an application from HxMonitor, "unKnow" is returned, and getDnsHost caches it
        // like any other value.
        return if (application != null) {
            NetworkUtils2.getDnsHost(application)
        } else {
            "unKnow"
        }
    }

    companion object {
        val instance : DnsHostResolver = DnsHostResolver()
    }
}
