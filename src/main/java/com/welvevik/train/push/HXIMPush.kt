package com.welvevik.train.push

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the device's push token (push type and token) to the chat client. A listener added after a
 * token is known gets that token at once; each later token goes to every listener.
 */
class HXIMPush private constructor() {
    private val listeners = CopyOnWriteArrayList<(String, String) -> Unit>()

    @Volatile
    private var token: Pair<String, String>? = null

    /** The current token's push type, "" before any token came. */
    fun getPushType(): String = token?.first ?: ""

    /** The current push token, "" before any token came. */
    fun getPushToken(): String = token?.second ?: ""

    fun addPushTokenListener(listener: (pushType: String, pushToken: String) -> Unit) {
        listeners.add(listener)
        token?.let { (type, value) -> listener(type, value) }
    }

    fun refreshPushToken(pushType: String, pushToken: String) {
        token = pushType to pushToken
        listeners.forEach { it(pushType, pushToken) }
    }

    companion object {
        const val PUSH_TYPE_FCM = "fcm"

        private val instance by lazy { HXIMPush() }

        @JvmStatic
        fun get(): HXIMPush = instance
    }
}
