/*
 * Check-code dialog shower registered with the router that never shows a dialog.
 */
package unnamed

import android.content.Context
import android.view.View
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class NoopCheckCodeDialogService : CheckCodeDialogShower {
    override fun showCheckCodeDialog(
        context: Context?,
        message: String?,
        mode: Int,
        listener: View.OnClickListener?,
        runnable: Runnable?,
        otherRunnable: Runnable?
    ): Boolean {
        // Returns false without touching the context, the listener or either runnable, so callers
        // see the dialog as not shown.
        return false
    }
}
