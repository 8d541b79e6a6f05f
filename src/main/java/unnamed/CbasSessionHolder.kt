/*
 * Lazily creates and hands out one shared session listener, whose callbacks record tracking events
 * when the session becomes authorized or unauthorized.
 */
package unnamed

import kotlin.jvm.JvmStatic

/**
 * 持有cbas会话监听的单例
 */
object CbasSessionHolder {

    @JvmField
    var sessionListener: SessionListenerImpl? = null

    @JvmStatic
    fun getSessionListener(): SessionListenerImpl? {
        // The field is public, so callers may also set it directly, and a null value is replaced
        // on the next call.
        if (sessionListener == null) {
            sessionListener = SessionListenerImpl()
        }
        return sessionListener
    }

    class SessionListenerImpl : NoOpPlayerListener() {
        override fun onCbasAuthed() {
            LogUtil.info("AM_CBAS", "SessionListenerImpl onCBASConnected")
            CbasMiddlewareProxy.trackEvent(0)
            PageStatHelper.sendAppUpOnce()
        }

        override fun onCbasUnauthed() {
            CbasMiddlewareProxy.trackEvent(6)
        }
    }
}
