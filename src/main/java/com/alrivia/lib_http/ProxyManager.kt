package com.alrivia.lib_http

import android.text.TextUtils
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Authenticator
import okhttp3.Credentials
import org.json.JSONObject
import unnamed.ConfigFileProvider2
import unnamed.Logger18
import unnamed.ServiceLocator

object ProxyManager {
    const val TAG = "ProxyManager"
    var normalProxy: ProxyConfig? = null
    var vipProxy: ProxyConfig? = null

    init {
        // This runs once, on first access to the object, and reads the config synchronously.
        ServiceLocator.getService<ConfigFileProvider2, ConfigFileProvider2>(ConfigFileProvider2::class.java).run {
            loadConfig(
                getConfigFile("LHHttpProxyConfig")
            )
        }
    }

    private fun loadConfig(configStr: String?) {
        if (TextUtils.isEmpty(configStr)) {
            Logger18.ofDefault().d(TAG, "ProxyManager loadConfig configStr is empty.")
            return
        }
        try {
            val configJson = JSONObject(configStr)
            // getJSONObject throws on a missing key. If vipProxy is missing, normalProxy is
            // skipped too and both stay null.
            configJson.getJSONObject("vipProxy").run {
                vipProxy = ProxyConfig.of(
                    this
                )
            }
            configJson.getJSONObject("normalProxy").run {
                normalProxy = ProxyConfig.of(
                    this
                )
            }
        } catch (t : Exception) {
            Logger18.ofDefault().e(TAG, "ProxyManager loadConfig failed.", t)
        }
    }

    data class ProxyConfig(
        val ip: String,
        val port: Int,
        val name: String,
        val passWord: String
    ) {
        private fun ipCheck(): Boolean {
            if (TextUtils.isEmpty(ip)) return false
            // Port 0 counts as unset, so no proxy is built.
            if (port == 0) return false
            return true
        }

        private fun nameCheck(): Boolean {
            if (TextUtils.isEmpty(name)) return false
            if (TextUtils.isEmpty(passWord)) return false
            return true
        }

        fun toAuthenticator(): Authenticator? {
            return if (nameCheck()) {
                // On each challenge this returns the challenged request with Basic credentials
                // added. It never returns null to stop.
                Authenticator { _, response ->
                    val credential = Credentials.basic(name, passWord)
                    response.request.newBuilder()
                        .header("Proxy-Authorization", credential)
                        .build()
                }
            }else null
        }

        fun toProxy() : Proxy? = if (ipCheck()) Proxy(Proxy.Type.HTTP, InetSocketAddress(ip, port)) else null

        companion object {
            fun of(jsonObject: JSONObject): ProxyConfig {
                try {
                    val ip = jsonObject.getString("ip")
                    val port = jsonObject.getInt("port")
                    val name = jsonObject.getString("name")
                    val passWord = jsonObject.getString("passWord")
                    return ProxyConfig(ip, port, name, passWord)
                } catch (e: Throwable) {
                    Logger18.ofDefault().e(TAG, "ProxyConfig create error.", e)
                }
                // A bad entry yields an empty config rather than null. Its toProxy and
                // toAuthenticator both return null.
                return ProxyConfig("", 0, "", "")
            }
        }
    }
}
