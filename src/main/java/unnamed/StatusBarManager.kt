/*
 * Applies status bar styles through a service that is looked up once. The last requested type is
 * remembered, so updateStatusBar skips repeats while applyStatusBar always forwards the request.
 */
package unnamed

import android.app.Activity
import com.evtanix.commonservice.provider.interfaces.IStatusBarService

object StatusBarManager {
    val statusBarService = ServiceLocator3.getService(IStatusBarService::class.java, "statusBarService")
    private var currentStatusBarType: IStatusBarService.StatusBarType? = null


    fun updateStatusBar(activity: Activity, statusBarType: IStatusBarService.StatusBarType) {
        // The remembered type is shared by all activities, so a new activity that asks for the
        // same type is not styled by this method. Use applyStatusBar for that case.
        if (null == currentStatusBarType || currentStatusBarType != statusBarType) {
            // The type is stored even when the service is missing, so a later call with the same
            // type is also skipped.
            currentStatusBarType = statusBarType
            statusBarService?.setStatusBar(activity, statusBarType)
        }
    }

    fun applyStatusBar(activity: Activity, statusBarType: IStatusBarService.StatusBarType) {
       statusBarService?.setStatusBar(activity,statusBarType)
    }
}
