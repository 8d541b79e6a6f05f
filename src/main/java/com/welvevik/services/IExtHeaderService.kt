/*
 * Supplies extra name-to-value headers for network requests.
 */
package com.welvevik.services

/**
 * 业务层Header
 */
interface IExtHeaderService {
    /**
     * 请求扩展Header
     */
    fun extHeaders(): Map<String, String>

    companion object {

        const val KEY = "IExtHeaderService"
    }
}
