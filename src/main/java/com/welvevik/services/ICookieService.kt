/*
 * Gives read access to the current cookies, raw and URL-encoded, either of which may be null, and
 * lets callers add and remove a CookieListener for changes.
 */
package com.welvevik.services

interface ICookieService {

    /**
     * 获取Cookie
     */
    val cookies: String?

    /**
     * 获取UTF编码后的Cookie
     */
    val cookiesURLEncoded: String?

    /**
     * 设置cookie变化监听器
     */
    fun setCookieListener(listener: CookieListener)

    /**
     * 移除cookie监听器
     */
    fun removeCookieListener(listener: CookieListener)

    companion object {

        const val KEY = "ICookieService"
    }

}
