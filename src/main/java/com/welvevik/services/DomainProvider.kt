/*
 * Rewrites hosts and URLs through IDomainService. overrideHost and overrideUrl fall back to their
 * input, while getOverrideHost and getOverrideUrl return null when there is no service or it
 * returns null. copyCookieForBackupHost mirrors a cookie onto the overridden URL.
 */
package com.welvevik.services

import android.webkit.CookieManager

import java.net.URL

import unnamed.ServiceLocator3

object DomainProvider {
    private val service =
        ServiceLocator3.getService(IDomainService::class.java, "IDomainService")

    fun overrideHost(host: String) = service?.getOverrideHost(host) ?: host

    fun overrideUrl(url: String) = service?.getOverrideUrl(url) ?: url

    fun getOverrideHost(host: String) = service?.getOverrideHost(host)

    fun getOverrideUrl(url: String) = service?.getOverrideUrl(url)

    /**
     * 将cookie 复制到备用域名上
     * @param url 主域url
     */
    fun copyCookieForBackupHost(url: String, cookie: String) {
        CookieManager.getInstance().apply {
            try {
                setAcceptCookie(true)
                setCookie(url, cookie + ";" + "Domain=.cookiehost.example;Path=/")
                val backupUrl = overrideUrl(url)
                // Scopes this cookie to the override URL's own host. A MalformedURLException or
                // any other throwable here is swallowed, which also skips flush.
                setCookie(backupUrl, cookie + ";" + "Domain=" + URL(backupUrl).host + ";Path=/")
                flush()

            } catch (throwable: Throwable) {

            }
        }
    }
}
