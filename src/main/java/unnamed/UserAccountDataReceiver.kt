/*
 * Routes each received TCP struct for a user account. If AuthDialogHelper reports that an auth
 * dialog was shown, the struct goes to onReceivedErrorData; otherwise it goes to
 * onReceivedSuccessData. Subclasses override these no-op hooks.
 */
package unnamed

import com.landevex.entities.BaseUserAccount

open class UserAccountDataReceiver(val userAccount: BaseUserAccount): TradeTcpClientListener() {

    open fun onReceivedSuccessData(struct: BaseStruct?) {}

    open fun onReceivedErrorData(struct: BaseStruct?) {}

    override fun receive(struct: BaseStruct?) {
        // 这里所有的 Exception 必须 catch 掉，防止解析异常导致应用崩溃
        runCatching {
            val showAuthDialog = AuthDialogHelper.showAuthDialog(struct, userAccount)
            if (!showAuthDialog) {
                onReceivedSuccessData(struct)
            } else {
                onReceivedErrorData(struct)
            }
        }.onFailure {
            // runCatching catches any Throwable, including ones thrown by the subclass hooks, and
            // logs it instead of rethrowing.
            logger.e(loggerTag, "parse data occurs exception", it)
        }
    }
}
