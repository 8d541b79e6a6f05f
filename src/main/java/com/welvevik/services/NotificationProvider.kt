/*
 * Passes message notifications to an INotificationService from ServiceLocator3, dropping them when
 * none is registered.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object NotificationProvider {
    private val service = ServiceLocator3.getService(INotificationService::class.java, "INotificationService")

    fun notifyMessage(message: MessageNotification) {
        service?.notifyMessage(message)
    }

}
