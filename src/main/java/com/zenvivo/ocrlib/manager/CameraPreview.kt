package com.zenvivo.ocrlib.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import unnamed.CameraCallback
import unnamed.ImageCacheCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The scan page's camera: a CameraX preview into the page's view finder, the frame analyzer (QR codes and the
 * still-camera detector) and a still capture. The captured picture goes to the image-cached callback as a bitmap,
 * turned upright; after each (re)binding the callback, where it is also the page's camera callback, hears that the
 * camera is ready.
 */
class CameraPreview(
    private val activity: FragmentActivity?,
    private val analyzer: ImageAnalysis.Analyzer
) {
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var imageCacheCallback: ImageCacheCallback? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewView: PreviewView? = null
    private var imageCapture: ImageCapture? = null

    fun setImageCachedCallback(callback: ImageCacheCallback?) {
        imageCacheCallback = callback
    }

    /** Gets the camera provider and binds the camera to the given view finder. */
    fun startCamera(viewFinder: PreviewView) {
        val activity = activity ?: return
        previewView = viewFinder
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener({
            cameraProvider = try {
                future.get()
            } catch (e: Exception) {
                null
            }
            bindCamera()
        }, ContextCompat.getMainExecutor(activity))
    }

    /** Binds the preview, the analyzer and the capture to the back camera, for the activity's lifecycle. */
    fun bindCamera() {
        val activity = activity ?: return
        val provider = cameraProvider ?: return
        val viewFinder = previewView ?: return
        if (activity.isFinishing) {
            return
        }
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(viewFinder.surfaceProvider) }
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(analysisExecutor, analyzer) }
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        try {
            provider.unbindAll()
            provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis, capture)
            imageCapture = capture
            (imageCacheCallback as? CameraCallback)?.onCameraReady()
        } catch (e: Exception) {
            imageCapture = null
        }
    }

    /** Stops the camera; bindCamera starts it again. */
    fun unbindCamera() {
        cameraProvider?.unbindAll()
    }

    /** Takes a still picture; it arrives through the image-cached callback, null when the capture fails. */
    fun capturePhoto() {
        val capture = imageCapture
        if (capture == null) {
            imageCacheCallback?.onImageCached(null)
            return
        }
        capture.takePicture(analysisExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val bitmap = try {
                    toBitmap(image)
                } finally {
                    image.close()
                }
                imageCacheCallback?.onImageCached(bitmap)
            }

            override fun onError(exception: ImageCaptureException) {
                imageCacheCallback?.onImageCached(null)
            }
        })
    }

    /** Stops the camera and the analysis thread for good. */
    fun release() {
        cameraProvider?.unbindAll()
        cameraProvider = null
        imageCapture = null
        analysisExecutor.shutdown()
    }

    /** Decodes a JPEG capture and turns it by the rotation the camera reports. */
    private fun toBitmap(image: ImageProxy): Bitmap? {
        val buffer = image.planes.firstOrNull()?.buffer ?: return null
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val rotation = image.imageInfo.rotationDegrees
        if (rotation == 0) {
            return bitmap
        }
        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
