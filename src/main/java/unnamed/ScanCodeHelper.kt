package unnamed

import com.alrivia.sdk.scan.ScanCodeActivity
import com.evtanix.middleware.MiddlewareProxy

/**
 * Opens the QR code scanner for the debug panel. The scan comes back to the current activity's
 * onActivityResult under the given request code, with the text under "code".
 */
object ScanCodeHelper {

    /** Nothing happens while there is no current activity. */
    fun startScan(requestCode: Int) {
        val activity = MiddlewareProxy.getCurrentActivity() ?: return
        ScanCodeLauncher(ScanCodeLauncher.newModel(activity)).startScan(ScanCodeActivity::class.java, requestCode)
    }
}
