/*
 * Declares callbacks that show PIN code dialogs, handle a trade token error for an account, and
 * confirm re-authorization.
 */
package unnamed

import android.content.Context
import com.landevex.entities.BaseUserAccount

interface PinCodeDialogCallback {

    fun showGuide2SetPinCodeDialog()

    fun showInputPinCodeDialog(context: Context?, hasPinCode: Int, account: BaseUserAccount)

    fun convertTradeTokenHasPermission2Action(error: Throwable, account: BaseUserAccount)

    fun showReAuthConfirmDialog(context: Context?, account: BaseUserAccount)
}
