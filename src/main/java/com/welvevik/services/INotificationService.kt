/*
 * Receives each MessageNotification that is to be pushed to the user.
 */
package com.welvevik.services

/**
 * @Description:消息推送控制接口
 */
interface INotificationService {
    fun notifyMessage(message: MessageNotification)

    companion object {
        const val KEY = "INotificationService"
    }
}
