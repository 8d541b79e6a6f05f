/*
 * Supplies a string-to-string map of JavaScript interfaces, which is read through
 * JSInterfaceProvider.
 */
package com.welvevik.services

/**
 * 业务层JSInterface
 */
interface IJSInterfaceService {
    /**
     * 请求JSInterface
     */
    fun requestJSInterfaces(): Map<String, String>

    companion object {
        const val KEY = "IJSInterfaceService"
    }
}
