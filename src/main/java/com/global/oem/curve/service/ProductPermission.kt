/*
 * Answers product permission checks through a lazily located OptionPermissionProvider. A product
 * counts as granted only when the provider returns 1, so no service or any other value means not
 * granted. Without a service, the option quote permission LiveData is null.
 */
package com.global.oem.curve.service

import androidx.lifecycle.LiveData

import unnamed.OptionPermissionProvider
import unnamed.ServiceLocator

object ProductPermission {

    private val productPermissionService by lazy { ServiceLocator.getServiceOrNull(OptionPermissionProvider::class.java) }

    fun getService() = productPermissionService

    fun isProductGranted(id: String): Boolean {
        return getService()?.getProductPermission(id) == 1
    }

    fun isDefaultPermissionGranted(): Boolean {
        return isProductGranted("10000_5")
    }

    fun getOptionQuotePermission(): LiveData<OptionPermission>? {
        return getService()?.optionQuotePermission
    }
}
