package unnamed

import com.zenvivo.android.b2c.gms.subscribe.center.PushSubscribeCenter
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush

class OperatePushInterceptor : PushSubscribeCenter() {

    fun postOperatePush(operatePush: OperatePush) = PushMessageProcessor.handlePush(
        operatePush
    )

    /**
     * Always returns true, null included, so dispatch counts as intercepted. Handling is handed to
     * ThreadUtils.execute.
     */
    override fun interceptDispatchOperatePush(operatePush: OperatePush?): Boolean {
        if (operatePush == null) return true
        ThreadUtils.execute { postOperatePush(operatePush) }
        return true
    }
}
