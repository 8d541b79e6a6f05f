package com.welvevik.train.im.notification

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.MessageNotification

/**
 * Turns a chat message that passed the interceptor chain into the notification handed to
 * NotificationProvider.
 */
class NotificationMessageConverter {
    fun convert(message: Message): MessageNotification = MessageNotification()
}
