/*
 * Routes a few event levels to an authentication dialog. Only an EventStruct whose level is one of
 * four codes leads to a dialog: the current activity comes from WebHostBridge, and
 * PinCodeDialogCallback shows either a PIN input dialog or a re-auth confirmation. Any other input
 * returns false without looking up services.
 */
package unnamed

import android.app.Activity
import com.landevex.entities.BaseUserAccount

class AuthDialogHelper {
    companion object {
        // 返回true表示有解决方案，false表示无法解决
        @JvmStatic
        fun showAuthDialog(struct: BaseStruct?, userAccount: BaseUserAccount): Boolean {
            if (struct is EventStruct) {
                var level = struct.level
                if (level == 3060 || level == 3059 || level == 3061 || level == 3602) {
                    val injector = ServiceLocator5
                    val webHost = injector.getService(WebHostBridge::class.java)
                    val activity: Activity? = webHost.getCurrentActivity()
                    val callback = injector.getService(PinCodeDialogCallback::class.java)
                    // Of the four matching codes, only 3059 reaches the re-auth confirmation. The
                    // activity may be null and is passed on as it is.
                    if (level == 3060 || level == 3061 || level == 3602) {
                        callback.showInputPinCodeDialog(activity, 0, userAccount)
                    } else {
                        callback.showReAuthConfirmDialog(activity, userAccount)
                    }
                    return true
                }
            }
            return false
        }
    }
}
