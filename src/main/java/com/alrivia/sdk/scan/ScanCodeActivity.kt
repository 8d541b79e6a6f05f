/*
 * Runs a barcode scanner on the back camera and returns the first decoded code to the caller as an
 * activity result. initViews reads the ScanCodeModel from the launching intent, adds the
 * ScanCustomizeView overlay, creates a single-thread executor and defers initCamera until the
 * preview view is attached. initCamera derives a target size from the display's aspect ratio. Once
 * the camera provider is ready, CameraBindTask builds the preview and analysis use cases, binds
 * them to this activity's lifecycle and wires up touch focus and zoom. ScanCodeAnalyzer decodes
 * frames on the executor, and its listener sets the result and finishes.
 */
package com.alrivia.sdk.scan

import android.app.Activity
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.widget.RelativeLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.alrivia.sdk.scan.view.ScanCustomizeView
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ellevik.stockscreener.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.LogUtil2
import unnamed.ScanFormats
import unnamed.ScanResultListener

class ScanCodeActivity : BaseScanActivity() {

    /**
     * Target resolution for both use cases and the coordinate space for focus points; set in
     * initCamera before any use case is built.
     */
    private lateinit var scanSize: Size
    private lateinit var camera: Camera
    private lateinit var preview: Preview
    private lateinit var imageAnalyzer: ImageAnalysis
    /**
     * cameraControl and mCameraInfo are assigned only after a successful bind, and the touch
     * callbacks that read them are installed after that.
     */
    private lateinit var cameraControl: CameraControl
    private lateinit var mCameraInfo: CameraInfo
    private lateinit var cameraExecutor: ExecutorService

    private var scanCustomizeView: ScanCustomizeView? = null
    private var scanParentLayout: RelativeLayout? = null
    private lateinit var scModel: ScanCodeModel

    private val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private val previewView: PreviewView by lazy {
        findViewById(R.id.pvCamera)
    }

    override fun getLayoutResId() = R.layout.activity_scancode

    override fun initViews() {
        try {
            // A missing "model" extra makes !! throw, which the catch only logs, so neither the
            // overlay nor the camera is then set up; scModel must be set before addScanView and
            // buildImageAnalysis read it.
            scModel = intent?.extras?.getParcelable<ScanCodeModel>("model")!!
            addScanView()
            // Created before initCamera can run, because buildImageAnalysis hands this executor to
            // the analyzer.
            cameraExecutor = Executors.newSingleThreadExecutor()
            // Posting defers camera setup until the view is attached, so its display and measured
            // width can be read.
            previewView.post(this::initCamera)
        } catch (e: Exception) {
            LogUtil2.printStackTrace(e)
        }
    }

    private fun addScanView() {
        scanParentLayout = this.findViewById(R.id.rlparent)
        scanCustomizeView = ScanCustomizeView(this).apply {
            setScanCodeModel(scModel)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }.also {
            // Inserted at child index 1 of the parent, so it is drawn after the child at index 0.
            scanParentLayout?.addView(it, 1)
        }
        LogUtil2.debug("THM_SCAN", "addScanView succeed")
    }

    /**
     * Returns 0 when the long-to-short side ratio is at least as close to 4:3 as to 16:9, and 1
     * otherwise, so ties go to 4:3. For 540x1200 the ratio is about 2.22: that is 0.44 from 16:9
     * and 0.89 from 4:3, which gives 1.
     */
    private fun calculateAspectIndex(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - 4.0 / 3) <= abs(previewRatio - 16.0 / 9)) {
            0
        } else {
            1
        }
    }

    private fun initCamera() {
        val metrics = DisplayMetrics()
        previewView.display.getRealMetrics(metrics)

        // Halving both sides keeps the ratio, apart from integer rounding.
        val previewAspectRatio =
            calculateAspectIndex(metrics.widthPixels / 2, metrics.heightPixels / 2)
        // The height follows the preview width at the chosen ratio. For example, a width of 1080
        // gives 1920 for 16:9 or 1440 for 4:3.
        scanSize = Size(
            previewView.measuredWidth,
            if (previewAspectRatio == 1) {
                (previewView.measuredWidth * (16.0 / 9)).toInt()
            } else {
                (previewView.measuredWidth * (4.0 / 3)).toInt()
            })
        // This rotation is passed to both use cases as their target rotation.
        val rotation = previewView.display.rotation
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The bind task runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener(
            CameraBindTask(cameraProviderFuture, this, rotation),
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Routes touches on the preview through ScanTouchCallback to focus and zoom; it reads
     * mCameraInfo, so it is only called after binding.
     */
    private fun setupZoomListener() {
        mCameraInfo.zoomState.let { zoomState ->
            ScanTouchListener(this).apply {
                setTouchCallback(ScanTouchCallback(zoomState, this@ScanCodeActivity))
            }.also {
                previewView.setOnTouchListener(it)
            }
        }
    }

    /**
     * The factory reads x and y in the scanSize coordinate space, and the autofocus request
     * cancels itself after 4 seconds.
     */
    private fun focusAt(x: Float, y: Float) {
        val meteringPoint = SurfaceOrientedMeteringPointFactory(
            scanSize.width.toFloat(),
            scanSize.height.toFloat()
        ).createPoint(x, y)

        val focusAction = FocusMeteringAction.Builder(
            meteringPoint,
            FocusMeteringAction.FLAG_AF
        ).setAutoCancelDuration(
            /* duration = */ 4,
            /* timeUnit = */ TimeUnit.SECONDS
        ).build()

        cameraControl.startFocusAndMetering(focusAction)
    }

    private fun buildPreview(rotation: Int): Preview {
        return Preview.Builder()
            .setTargetResolution(scanSize)
            .setTargetRotation(rotation)
            .build()
    }

    private fun buildImageAnalysis(rotation: Int): ImageAnalysis {
        return ImageAnalysis.Builder()
            .setTargetResolution(scanSize)
            .setTargetRotation(rotation)
            .build()
            .apply {
                // The overlay's scan rectangle is read once, here, when the analysis use case is
                // built.
                val scanRect = scanCustomizeView?.getScanRect()
                setAnalyzer(
                    cameraExecutor, ScanCodeAnalyzer(this@ScanCodeActivity,
                        scModel, scanRect,
                        object : ScanResultListener {
                            // Called by the analyzer on cameraExecutor. The caller receives
                            // RESULT_OK with the code type and text, and finish ends scanning
                            // after the first result.
                            override fun onScanResult(result: Result) {
                                LogUtil2.debug("THM_SCAN", "onBackCode ${result.text}")
                                Intent().apply {
                                    putExtra("code_type", getCodeType(result.barcodeFormat))
                                    putExtra("code", result.text)
                                }.also {
                                    setResult(Activity.RESULT_OK, it)
                                }.also {
                                    finish()
                                }
                            }
                        })
                )
            }
    }

    /**
     * Matrix formats map to 1 and linear ones to 0. Matrix formats are checked first, so a format
     * in both lists gives 1; any other format gives -1.
     */
    private fun getCodeType(barcodeFormat: BarcodeFormat): Int {
        return when {
            ScanFormats.matrixFormats.contains(barcodeFormat) -> 1

            ScanFormats.linearFormats.contains(barcodeFormat) -> 0

            else -> -1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers an initViews failure before the executor was created; shutdownNow also
        // tries to interrupt an analysis in progress.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdownNow()
        scanCustomizeView?.cancelAnim()
    }

    private class ScanTouchCallback(
        private val zoomState: LiveData<ZoomState>,
        private val activity: ScanCodeActivity
    ) : ScanTouchListener.TouchCallback {
        override fun onFocusPoint(x: Float, y: Float) {
            activity.focusAt(x, y)
        }

        /**
         * Multiplies the current zoom ratio by the gesture scale, so 2.0 at scale 1.1 becomes 2.2;
         * nothing happens while the zoom state has no value.
         */
        override fun onZoomScale(scale: Float) {
            zoomState.value?.zoomRatio?.let {
                activity.cameraControl.setZoomRatio(it * scale)
            }
        }
    }

    private class CameraBindTask(
        private val future: ListenableFuture<ProcessCameraProvider>,
        private val activity: ScanCodeActivity,
        private val rotation: Int
    ) :
        Runnable {
        override fun run() {
            // get() does not block here, because the listener runs only after the future has
            // completed.
            val cameraProvider: ProcessCameraProvider = future.get()
            activity.preview = activity.buildPreview(rotation)
            activity.imageAnalyzer = activity.buildImageAnalysis(rotation)

            // Unbind all use cases before rebinding them.
            cameraProvider.unbindAll()
            LogUtil2.debug("THM_SCAN", "getCameraAnalyzer succeed")
            try {
                // A binding failure is only logged, which leaves camera, cameraControl and
                // mCameraInfo unassigned and installs no touch listener.
                activity.camera = cameraProvider.bindToLifecycle(
                    activity,
                    activity.cameraSelector,
                    activity.preview,
                    activity.imageAnalyzer
                )
                activity.preview.setSurfaceProvider(activity.previewView.surfaceProvider)
                // Both fields must be set before setupZoomListener, which reads mCameraInfo and
                // enables callbacks that use cameraControl.
                activity.cameraControl = activity.camera.cameraControl
                activity.mCameraInfo = activity.camera.cameraInfo
                activity.setupZoomListener()
            } catch (exc: Exception) {
                Log.e("THM_SCAN", "Use case binding failed", exc)
            }
        }
    }

    companion object
}
