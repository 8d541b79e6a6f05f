/*
 * Switches between two detectors that share one callback. When enabled, the QR analyzer scans and
 * the still-camera detector is stopped. When disabled, scanning stops and the still detector
 * starts.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.zenvivo.ocrlib.detector.QRCodeAnalyzer

class DetectorController(
    context: FragmentActivity?,
    private val detectorDataCallback: CameraCallback
) {
    val analyzer = QRCodeAnalyzer(context, detectorDataCallback)

    private val cameraDetector = CameraStillDetector(context)

    var isEnabled = true

    /**
     * Returns false without touching the detectors when `select` equals the current state.
     * Otherwise it stores and applies the new state.
     */
    fun setEnabledIfChanged(select: Boolean): Boolean {
        if (isEnabled && select || !isEnabled && !select) {
            return false
        }
        isEnabled = select
        applyState()
        return true
    }

    fun applyState() {
        if (isEnabled) {
            analyzer.setScanning(true)
            cameraDetector.stop()
        } else {
            analyzer.setScanning(false)
            cameraDetector.start(detectorDataCallback)
        }
    }

    /**
     * Stops only the still detector and leaves the analyzer's scanning flag unchanged.
     */
    fun stop() {
        cameraDetector.stop()
    }
}
