package unnamed

import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

/**
 * Builds the device payload of the GMS push session with the app's push identity filled in:
 * app id 193, type "free", channel "fcm" and environment "prod", the values PushConnect
 * registers the same app under. The caller sets the token, versions, switches and languages.
 */
object DeviceInfoFactory {

    /** The payload of the push login. */
    fun create(): SubObj.PushSub = withIdentity(SubObj.PushSub())

    /** The payload of the device token registration, which also carries the languages. */
    fun createDeviceInfo(): LanguagePushSub = withIdentity(LanguagePushSub())

    private fun <T : SubObj.PushSub> withIdentity(sub: T): T {
        sub.setAppId("193")
        sub.setAppType("free")
        sub.setChannel("fcm")
        sub.setDeviceEnv("prod")
        return sub
    }
}
