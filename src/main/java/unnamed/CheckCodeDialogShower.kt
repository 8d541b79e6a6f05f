package unnamed

import android.content.Context
import android.view.View

/**
 * Context, phone, listener and both callbacks may be null, so implementations must handle each
 * missing value.
 */
interface CheckCodeDialogShower {
    /**
     * @param context Context.
     * @param phone Phone.
     * @param timeRemain 时间剩余
     * @param listener click listener.
     */
    fun showCheckCodeDialog(
        context: Context?,
        phone: String?,
        timeRemain: Int,
        listener: View.OnClickListener?,
        onSubmitSmsCodeRetain: Runnable?,
        onCheckCodeDialogDismissed: Runnable?
    ): Boolean
}
