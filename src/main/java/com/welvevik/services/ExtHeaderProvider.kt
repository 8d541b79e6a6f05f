/*
 * Supplies extra headers from IExtHeaderService, falling back to an empty map on null.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object ExtHeaderProvider {
    private val service =
        ServiceLocator3.getService(IExtHeaderService::class.java, "IExtHeaderService")

    @JvmStatic
    fun provideExtHeaders(): Map<String, String> = service?.extHeaders() ?: emptyMap()

}
