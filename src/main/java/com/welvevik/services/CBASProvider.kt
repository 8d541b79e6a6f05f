/*
 * Forwards doEvent to the ICBASService found once at load. Without a service, events are dropped
 * silently, and logMap defaults to null.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object CBASProvider {
    val service =
            ServiceLocator3.getService(ICBASService::class.java, "ICBASService") as ICBASService?

    @JvmStatic
    @JvmOverloads
    fun doEvent(oid: String, action: ICBASService.Action, logMap:Map<String, Any>? = null) {
        service?.doEvent(oid, action, logMap)
    }
}
