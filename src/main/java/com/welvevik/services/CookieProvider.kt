/*
 * Reads cookie strings, plain or URL-encoded, from ICookieService and adds or removes
 * CookieListener instances there. With no service, both getters return "" and the listener calls
 * do nothing.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object CookieProvider {
    private val service =
        ServiceLocator3.getService(ICookieService::class.java, "ICookieService")

    @JvmStatic
    fun provide(): String = service?.cookies.orEmpty()

    @JvmStatic
    fun provideURLEncoded(): String = service?.cookiesURLEncoded.orEmpty()

    @JvmStatic
    fun setCookieListener(listener: CookieListener) = service?.setCookieListener(listener)

    @JvmStatic
    fun removeCookieListener(listener: CookieListener) = service?.removeCookieListener(listener)


}
