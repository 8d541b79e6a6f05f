/*
 * Subscribes forever to two auth event streams from BusAnno: text messages are shown as toasts,
 * and object events call onLoginSuccess on the SelfStockSyncManager3 singleton and then hand their
 * Int payload to handleLoginState. For any state except 3, a listener is set on UserInfoAccessor,
 * and it removes itself once it receives 1.
 */
package unnamed

import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsAuthEvents

internal class AuthEventHandler {
    fun observeAuthEvents() {
        BusAnno.get().by(EventsDefineAsAuthEvents::class.java).authMessage()
            .observeForever { message: String ->
                Companion.logMessage(
                    message
                )
            }
        BusAnno.get().by(EventsDefineAsAuthEvents::class.java).authObject()
            .observeForever { data: Any? ->
                Companion.onAuthEvent(
                    this,
                    data
                )
            }
    }

    fun handleLoginState(loginState: Int) {
        if (loginState == 3) return
        UserInfoAccessor.setUserInfoLoadListener(StatusCallback())
    }

    private class StatusCallback : IntValueListener {
        override fun onValue(v: Int) {
            if (v == 1) UserInfoAccessor.setUserInfoLoadListener(null)
        }
    }

    companion object {
        private val TAG = AuthEventHandler::class.java.simpleName

        private fun logMessage(message: String) {
            ToastUtils2.show(message)
        }

        private fun onAuthEvent(handler: AuthEventHandler, data: Any?) {
            SelfStockSyncManager3
                .getInstance()
                .onLoginSuccess()
            // The cast throws if the event payload is null or not an Int, after the sync call has
            // already run.
            handler.handleLoginState(data as Int)
        }
    }
}
