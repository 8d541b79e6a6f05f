/*
 * Chooses the subscription center for a session key. The GMS push session id always gets one
 * shared OperatePushInterceptor, which is built lazily on first use. Any other key gets a new
 * PushSubscribeCenter on each call.
 */
package com.alrivia.sdk.gms.push

import com.alrivia.sdk.gms.session.SessionIdentifier
import com.zenvivo.android.b2c.gms.subscribe.center.PushSubscribeCenter
import unnamed.OperatePushInterceptor

object GmsPushCenterFactory {

    val pushSubscribeCenter: OperatePushInterceptor by lazy { OperatePushInterceptor() }

    fun getCenter(key: String): PushSubscribeCenter {
        return when (key) {
            SessionIdentifier.GMS_PUSH.sessionId -> pushSubscribeCenter
            else -> PushSubscribeCenter()
        }
    }
}
