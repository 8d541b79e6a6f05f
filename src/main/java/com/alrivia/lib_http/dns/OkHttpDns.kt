package com.alrivia.lib_http.dns

import java.net.InetAddress

import okhttp3.Dns

/**
 * Plugs the system-then-cache lookup of AlriViaDns into OkHttp.
 */
class OkHttpDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        return AlriViaDns.lookup(hostname)
    }
}
