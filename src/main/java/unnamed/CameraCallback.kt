/*
 * Callbacks for camera ready and still events and for QR code strings received.
 */
package unnamed

interface CameraCallback {
    fun onCameraReady()
    fun onCameraStill()
    fun onQrCodeReceived(qrCode: String)
}
