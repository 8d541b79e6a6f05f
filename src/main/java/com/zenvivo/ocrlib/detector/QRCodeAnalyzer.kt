package com.zenvivo.ocrlib.detector

import android.graphics.ImageFormat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import unnamed.CameraCallback
import unnamed.toByteArray

/**
 * Reads QR codes from the scan page's camera frames while scanning is on (DetectorController turns
 * it off when the still-photo mode takes over). Only the luminance plane of a YUV_420_888 frame is
 * read, as ScanCodeAnalyzer reads it; a frame with a code hands its text to
 * CameraCallback.onQrCodeReceived, and every frame is closed so that the next one can arrive.
 */
class QRCodeAnalyzer(
    context: FragmentActivity?,
    private val callback: CameraCallback
) : ImageAnalysis.Analyzer {

    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.CHARACTER_SET to "UTF-8"
            )
        )
    }

    @Volatile
    private var scanning = true

    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
    }

    override fun analyze(image: ImageProxy) {
        try {
            if (!scanning || image.format != ImageFormat.YUV_420_888) {
                return
            }
            val plane = image.planes[0]
            val data = plane.buffer.toByteArray()
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            callback.onQrCodeReceived(result.text)
        } catch (e: Exception) {
            // A frame without a readable code is dropped.
        } finally {
            reader.reset()
            image.close()
        }
    }
}
