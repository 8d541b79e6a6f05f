/*
 * Queries IEnvironmentService for the official and test hosts and which one is current. Without a
 * service, the checks return false and the hosts return empty strings.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object EnvironmentProvider {
    private val service =
        ServiceLocator3.getService(IEnvironmentService::class.java, "IEnvironmentService")

    public fun isCurrentHostOfficial(): Boolean = service?.isCurrentHostOfficial ?: false

    public fun isCurrentHostTest(): Boolean = service?.isCurrentHostTest ?: false

    public fun getHostTest(): String = service?.hostTest ?: ""

    public fun getHostOfficial(): String = service?.hostOfficial ?: ""

}
