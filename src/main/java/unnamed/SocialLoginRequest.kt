package unnamed

import android.os.Bundle

/**
 * Action to start social login flow.
 * @param social Dispatcher that handles this request
 * @param auth Auth related interactions
 */
class SocialLoginRequest(
    val social: MessageDispatcher3,
    val auth: AbstractBase
) : BaseValueHolder() {
    /**
     * Dispatches this request through [social].
     * @param callback Receives the result
     */
    fun requestLogin(callback: Callback2<Bundle>?) {
        // Passes itself as the request, so the dispatcher can reach social and auth; callback may
        // be null.
        this@SocialLoginRequest.social.dispatch(this@SocialLoginRequest, callback)
    }
}
