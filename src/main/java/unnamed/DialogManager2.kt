/*
 * Holds one progress dialog that show reuses across calls, after first cancelling whatever it
 * displayed before.
 */
package unnamed

import android.content.Context

/**
 * 弹出框管理
 *
 */
class DialogManager2 {
    var dialog: ProgressDialog2? = null
    fun dismiss() {
        dialog?.takeIf {
            // Errors from cancel are only logged, so show still goes on.
            try {
                it.cancel()
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }
            true
        }
    }

    fun show(context: Context, msg: String) {
        dismiss()
        if (dialog == null) {
            dialog = ProgressDialog2(context)
        }
        dialog?.setMessage(msg)
        dialog?.show()
    }
}
