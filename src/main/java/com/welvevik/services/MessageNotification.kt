package com.welvevik.services

/**
 * A message handed to [INotificationService.notifyMessage]; the only implementation shows nothing and
 * no caller builds or reads one yet.
 */
class MessageNotification
