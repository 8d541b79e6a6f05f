/*
 * Returns the registered JavaScript interface map, or an empty map when no IJSInterfaceService was
 * found.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object JSInterfaceProvider {

    private val service: IJSInterfaceService? =
        ServiceLocator3.getService(IJSInterfaceService::class.java, IJSInterfaceService.KEY)

    @JvmStatic
    fun provide(): Map<String, String> {
        return service?.requestJSInterfaces() ?: emptyMap()
    }
}
