/*
 * Runs a camera scan screen with two modes: QR detection, which is on when the detector is
 * enabled, and K-line, which takes a photo or gallery image for recognition. A still capture or a
 * gallery pick stops the preview, shows the image and uploads it through the IHttpApi service.
 * ImageUploadCallback then either hands a code string to the IScan service or stores the result
 * and opens a choice dialog, whose clicks return through onKLineClick and onStockClick. The
 * isCameraPreview flag is cleared in onStopPreview and set again in onCameraReady, and it gates
 * the photo, gallery, history and more buttons. onContinuePreview rebinds the camera after a
 * failure, an error or a cancel.
 */
package com.zenvivo.ocrlib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.UiThread
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zenvivo.ocrlib.api.IScan
import com.zenvivo.ocrlib.dialog.IDialogApi
import com.zenvivo.ocrlib.manager.Action
import com.zenvivo.ocrlib.manager.CameraPreview
import com.zenvivo.ocrlib.request.IHttpApi
import com.zenvivo.ocrlib.view.ScanPointView

import java.util.Locale

import unnamed.CameraCallback
import unnamed.DetectorController
import unnamed.ImageCacheCallback
import unnamed.JsBridgeMessage
import unnamed.Pausable
import unnamed.ResultCallback14
import unnamed.ScanBridge
import unnamed.ServiceLocator
import unnamed.StockClickListener
import unnamed.ToastHelper
import unnamed.ImageRotationUtil

/**
 * Provides UI for the view with Cameras.
 */
open class ScanFragment : Fragment(), CameraCallback, ImageCacheCallback, StockClickListener {
    /**
     * Assigned in onCreateView, so any listener or callback that runs before the view exists would
     * throw on access.
     */
    private lateinit var viewBinding: ScanViewBinding
    /**
     * Built in onCreate from the detector's analyzer, so the detector must be created first.
     */
    private lateinit var cameraPreview: CameraPreview
    private lateinit var detector: DetectorController

    /**
     * Set only when an upload result has both K-line and code info; onKLineClick and onStockClick
     * read it and fall back to an empty string while it is null.
     */
    private var ocrResponseModel: JsBridgeMessage? = null
    /**
     * Stored together with ocrResponseModel so the dialog choice can forward the same image that
     * was recognized.
     */
    private var ocrBitmap: Bitmap? = null
    /**
     * True while the live preview runs; false from onStopPreview until onCameraReady, while an
     * image is shown or uploading.
     */
    private var isCameraPreview = true

    /**
     * Called from onCreateView right after the binding is built, because every handler here
     * dereferences viewBinding.
     */
    private fun initView() {
        viewBinding.scanQrcode.setOnClickListener {
            // Restyling runs only when the mode actually flips, so tapping the tab that is already
            // active does nothing.
            val changed = detector.setEnabledIfChanged(true)
            if (changed) {
                onScanQrCodeSelect()
            }
        }
        viewBinding.scanKline.setOnClickListener {
            val changed = detector.setEnabledIfChanged(false)
            if (changed) {
                onScanKLineSelect()
            }
        }
        viewBinding.takePhoto.setOnClickListener {
            // Taps are ignored while a captured or picked image is being handled.
            if (isCameraPreview) {
                onCameraStill()
                ScanBridge.reportCbas("mob_scan_down_photograph", Action.CLICK)
            }
        }
        viewBinding.gallery.setOnClickListener {
            if (isCameraPreview) {
                ScanBridge.reportCbas("mob_scan_down_album", Action.CLICK)
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                // Request code 0 is the value onActivityResult checks for.
                startActivityForResult(intent, 0)
            }
        }
        viewBinding.history.setOnClickListener {
            if (isCameraPreview) {
                val scan = ServiceLocator.getService(IScan::class.java, "scan")
                scan?.onDataCallback(JsBridgeMessage.buildHistoryMessage(), null)
                ScanBridge.reportCbas("mob_scan_down_recentphot", Action.CLICK)
            }
        }
        viewBinding.back.setOnClickListener(BackClickListener)
        viewBinding.more.setOnClickListener {
            if (isCameraPreview) {
                // In the Pausable handed to the more dialog, pause() opens the guide dialog and
                // resume() sends a feedback message; which menu entry triggers which callback is
                // up to the dialog.
                ServiceLocator.getService(IDialogApi::class.java, ScanBridge.getRouterKey()).showMoreDialog(
                    context,
                    ScanBridge.isDayTheme(),
                    viewBinding.more,
                    object : Pausable {
                        override fun pause() {
                            ServiceLocator.getService(IDialogApi::class.java, ScanBridge.getRouterKey())
                                .forceGuideDialog(
                                    context,
                                    ScanBridge.isDayTheme()
                                )
                            ScanBridge.reportCbas("mob_scan_more_introduce", Action.CLICK)
                        }

                        override fun resume() {
                            val scan = ServiceLocator.getService(IScan::class.java, "scan")
                            scan?.onDataCallback(JsBridgeMessage.buildFeedbackMessage(), null)
                            ScanBridge.reportCbas("mob_scan_more_feedback", Action.CLICK)
                        }
                    }
                )
                ScanBridge.reportCbas("mob_scan_naviBar_more", Action.CLICK)
            }
        }
        viewBinding.cancelRequest.setOnClickListener(CancelRequestClickListener)
    }

    /**
     * 判断当前语言是否是英文
     */
    private fun isEnglishLocale(): Boolean {
        val defaultLocale: Locale = resources.configuration.locale
        // Only the language code is compared, so any English region (en-US, en-GB) counts as
        // English.
        return defaultLocale.language == Locale.ENGLISH.language
    }

    @UiThread
    fun onContinuePreview() {
        // Posts to the UI thread, so upload callbacks and error paths can call it from any thread.
        // It does not reset isCameraPreview or hide imageOcr; onCameraReady does that.
        activity?.runOnUiThread {
            viewBinding.cancelRequest.visibility = View.GONE
            viewBinding.tip.visibility = View.VISIBLE
            viewBinding.ocrMask.visibility = View.GONE
            cameraPreview.bindCamera()
        }
    }

    /**
     * Restarts the scan-point animation, shows the K-line label at 20sp in white and the QR label
     * at 16sp in the 60% alpha color, shows the capture, gallery and history buttons, and hides
     * the corner frame.
     */
    private fun onScanKLineSelect() {
        viewBinding.scanPoint.startAnimation()
        viewBinding.tip.text = resources.getString(R.string.hx_scan_tip_kline)
        viewBinding.textKline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        viewBinding.textKline.setTextColor(
            ContextCompat.getColor(
                viewBinding.textKline.context,
                R.color.hx_scan_white
            )
        )
        viewBinding.dotKline.visibility = View.VISIBLE
        viewBinding.textQrcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        viewBinding.textQrcode.setTextColor(
            ContextCompat.getColor(viewBinding.textQrcode.context, R.color.hx_scan_white_alpha60)
        )
        viewBinding.dotQrcode.visibility = View.INVISIBLE
        viewBinding.takePhoto.visibility = View.VISIBLE
        viewBinding.gallery.visibility = View.VISIBLE
        viewBinding.history.visibility = View.VISIBLE
        viewBinding.corner.visibility = View.INVISIBLE
    }

    /**
     * Mirror of onScanKLineSelect: stops the animation, highlights the QR label, hides the capture
     * buttons and shows the corner frame.
     */
    private fun onScanQrCodeSelect() {
        viewBinding.scanPoint.stopAnimation()
        viewBinding.tip.text = resources.getString(R.string.hx_scan_tip_qrcode)
        viewBinding.textQrcode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        viewBinding.textQrcode.setTextColor(
            ContextCompat.getColor(
                viewBinding.textQrcode.context,
                R.color.hx_scan_white
            )
        )
        viewBinding.dotQrcode.visibility = View.VISIBLE
        viewBinding.textKline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        viewBinding.textKline.setTextColor(
            ContextCompat.getColor(
                viewBinding.textKline.context,
                R.color.hx_scan_white_alpha60
            )
        )
        viewBinding.dotKline.visibility = View.INVISIBLE
        viewBinding.takePhoto.visibility = View.INVISIBLE
        viewBinding.gallery.visibility = View.INVISIBLE
        viewBinding.history.visibility = View.INVISIBLE
        viewBinding.corner.visibility = View.VISIBLE
    }

    @UiThread
    private fun onStopPreview(bitmap: Bitmap?) {
        // Cleared first so the gated buttons stop responding at once.
        isCameraPreview = false

        // Unbinding the camera and stopping the detector keeps frames from being analyzed while a
        // still image is on screen.
        cameraPreview.unbindCamera()
        detector.stop()
        viewBinding.ocrMask.visibility = View.VISIBLE
        // Null on the camera path, where the image arrives later through onImageCached.
        bitmap?.let { showImage(it) }
    }

    private fun showImage(bitmap: Bitmap) {
        viewBinding.imageOcr.visibility = View.VISIBLE
        viewBinding.imageOcr.setImageBitmap(bitmap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick is handled; a cancelled picker leaves the live preview running.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val rotatedBitmap = ImageRotationUtil.loadRotatedBitmap(context, data?.data)
            // The upload starts here, before onStopPreview unbinds the camera.
            onImageCached(rotatedBitmap)
            onStopPreview(rotatedBitmap)
        }
    }

    override fun onCameraReady() {
        // Acts only after a stop, hiding the still image and reapplying the detector state. The
        // flag is set on the calling thread, without waiting for the posted UI work.
        if (!isCameraPreview) {
            activity?.runOnUiThread {
                viewBinding.imageOcr.visibility = View.GONE
                detector.applyState()
            }
            isCameraPreview = true
        }
    }

    override fun onCameraStill() {
        // The captured image comes back through onImageCached, which onCreate registered as the
        // cache callback.
        cameraPreview.capturePhoto()
        onStopPreview(null)
    }

    override fun onCancel() {
        // Restarts the animation that a successful upload with both kinds of info stopped.
        viewBinding.scanPoint.startAnimation()
        onContinuePreview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detector receives this fragment as its callback.
        detector = DetectorController(activity, this)
        cameraPreview = CameraPreview(activity, detector.analyzer)
        cameraPreview.setImageCachedCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.hx_scan_fragment_scan, container, false)
        viewBinding = ScanViewBinding(view)
        initView()
        return view
    }

    /**
     * Releases the camera and dismisses any open dialog from the dialog service.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraPreview.release()
        ServiceLocator.getService<IDialogApi>(
            IDialogApi::class.java,
            ScanBridge.getRouterKey()
        ).dismiss()
    }

    override fun onImageCached(b: Bitmap?) {
        // With no image there is nothing to upload, so the preview resumes.
        if (b == null) {
            onContinuePreview()
            return
        }
        // View changes are posted to the UI thread; the upload call itself runs on the calling
        // thread.
        activity?.runOnUiThread {
            showImage(b)
            viewBinding.cancelRequest.visibility = View.VISIBLE
            viewBinding.tip.visibility = View.GONE
        }
        // The callback keeps the bitmap so the result can be forwarded together with it.
        ServiceLocator.getService<IHttpApi>(IHttpApi::class.java, ScanBridge.getRouterKey())
            .uploadFile(context, b, ImageUploadCallback(b))
    }

    override fun onKLineClick() {
        // Sends an empty string when no stored result exists.
        val code = ocrResponseModel?.getKlineInfo()?.toString() ?: ""
        val scan = ServiceLocator.getService(IScan::class.java, "scan")
        scan?.onDataCallback(code, ocrBitmap)
        ScanBridge.reportCbas("mob_scan_prompt_Pattern", Action.CLICK)
    }

    override fun onPause() {
        // Stops detection before the fragment pauses; onResume reapplies it.
        detector.stop()
        super.onPause()
    }

    /**
     * Starts the camera into viewFinder, so it must be called after onCreateView; it also shows
     * the guide dialog.
     */
    fun onPermissionGranted() {
        cameraPreview.startCamera(viewBinding.viewFinder)
        ServiceLocator.getService<IDialogApi>(
            IDialogApi::class.java,
            ScanBridge.getRouterKey()
        ).showGuideDialog(activity, ScanBridge.isDayTheme())
    }

    @UiThread
    override fun onQrCodeReceived(string: String) {
        val code = JsBridgeMessage.buildQrCodeMessage(string)
        val scan = ServiceLocator.getService(IScan::class.java, "scan")
        scan?.onDataCallback(code, null)
    }

    override fun onResume() {
        super.onResume()
        // Restores the detector state that onPause stopped.
        detector.applyState()
        ServiceLocator.getService<IDialogApi>(
            IDialogApi::class.java,
            ScanBridge.getRouterKey()
        ).dismissChooseDialog()
        ScanBridge.reportCbas("mob_scan", Action.SHOW)
    }

    override fun onStockClick() {
        val code = ocrResponseModel?.getCodeInfo()?.toString() ?: ""
        val scan = ServiceLocator.getService(IScan::class.java, "scan")
        scan?.onDataCallback(code, ocrBitmap)
        ScanBridge.reportCbas("mob_scan_prompt_stockList", Action.CLICK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With QR hidden, both tabs are removed, the detector is disabled and K-line mode is
        // forced. Otherwise K-line styling is applied only when the detector starts out disabled.
        if (ScanBridge.isQrCodeHidden()) {
            viewBinding.scanQrcode.visibility = View.GONE
            viewBinding.scanKline.visibility = View.GONE
            detector.isEnabled = false
            onScanKLineSelect()
        } else {
            if (!detector.isEnabled) onScanKLineSelect()
        }
    }

    /**
     * Inner so that its init can use the fragment's context and isEnglishLocale.
     */
    inner class ScanViewBinding(view: View) {
        val viewFinder: PreviewView = view.findViewById(R.id.viewFinder)
        val corner: ImageView = view.findViewById(R.id.corner)
        val tip: TextView = view.findViewById(R.id.tip)
        val scanQrcode: LinearLayout = view.findViewById(R.id.scan_qrcode)
        val ocrMask: ImageView = view.findViewById(R.id.ocr_mask)
        val textQrcode: TextView = view.findViewById(R.id.text_qrcode)
        val dotQrcode: ImageView = view.findViewById(R.id.dot_qrcode)
        val takePhoto: ImageView = view.findViewById(R.id.take_photo)
        val gallery: TextView = view.findViewById(R.id.gallery)
        val history: TextView = view.findViewById(R.id.history)
        val scanKline: LinearLayout = view.findViewById(R.id.scan_kline)
        val textKline: TextView = view.findViewById(R.id.text_kline)
        val dotKline: ImageView = view.findViewById(R.id.dot_kline)
        val back: ImageView = view.findViewById(R.id.back)
        val more: ImageView = view.findViewById(R.id.more)
        val imageOcr: ImageView = view.findViewById(R.id.image_ocr)
        val scanPoint: ScanPointView = view.findViewById(R.id.scan_point)
        val cancelRequest: TextView = view.findViewById(R.id.cancel_request)

        init {
            // Uses a different tip color for English locales than for all others.
            context?.let {
                tip.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (isEnglishLocale()) {
                            R.color.hx_scan_color_fafafa
                        } else {
                            R.color.hx_scan_white
                        }
                    )
                )
            }
        }
    }

    /**
     * Receives the recognition result for one uploaded bitmap.
     */
    inner class ImageUploadCallback(private val bitmap: Bitmap) : ResultCallback14 {
        override fun onResult(result: JsBridgeMessage?) {
            // The result may arrive off the main thread, so all handling is posted to the UI
            // thread.
            activity?.runOnUiThread {
                // A null result resumes the preview, shows a retry toast and reports the failure.
                if (result == null) {
                    onContinuePreview()
                    ToastHelper(context).show(getString(R.string.hx_scan_text_retry))
                    ScanBridge.reportCbas("mob_scan_prompt_failed", Action.SHOW)
                } else {
                    // With both kinds of info the user picks one in the choose dialog, which calls
                    // back into this fragment as StockClickListener.
                    if (null != result.getKlineInfo() && null != result.getCodeInfo()) {
                        ocrResponseModel = result
                        ocrBitmap = bitmap
                        viewBinding.cancelRequest.visibility = View.GONE
                        viewBinding.scanPoint.stopAnimation()
                        ServiceLocator.getService<IDialogApi>(
                            IDialogApi::class.java,
                            ScanBridge.getRouterKey()
                        )
                            .showChooseDialog(
                                context,
                                ScanBridge.isDayTheme(),
                                this@ScanFragment
                            )
                    } else {
                        // Here at most one kind of info is present, and K-line overrides code.
                        // Code only gives its string, K-line only gives the K-line string, and
                        // neither gives an empty string, which is still sent.
                        var code = if (null != result.getCodeInfo()) result.getCodeInfo().toString() else ""
                        if (null != result.getKlineInfo()) {
                            code = result.getKlineInfo().toString()
                        }
                        val scan = ServiceLocator.getService(IScan::class.java, "scan")
                        scan?.onDataCallback(code, bitmap)
                    }
                }
            }
        }

        /**
         * Resumes the preview without a toast or a report.
         */
        override fun onError() {
            onContinuePreview()
        }
    }

    /**
     * A singleton with no fragment reference; it sends a back message to the scan service and
     * reports the click.
     */
    object BackClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val scan = ServiceLocator.getService(IScan::class.java, "scan")
            scan?.onDataCallback(JsBridgeMessage.buildBackMessage(), null)
            ScanBridge.reportCbas("mob_scan_naviBar_back", Action.CLICK)
        }
    }

    object CancelRequestClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Cancels the pending upload through the HTTP service; this listener does nothing to
            // the preview state itself.
            ServiceLocator.getService<IHttpApi>(IHttpApi::class.java, ScanBridge.getRouterKey()).cancelRequest()
        }
    }

    companion object {
        /**
         * Same value as the literal key used for the IScan lookups above.
         */
        const val ROUTER_KEY = "scan"
    }
}
