/*
 * Shows a camera scan page only once camera and image read/write permissions are held.
 * onViewCreated checks the permission set and calls onPermissionGranted at once if all are held;
 * otherwise it asks for them. A failed request either pops the page or opens a dialog that offers
 * one more request, and a failure there also pops the page. onResume hides the status bar through
 * the middleware and onStop shows it again, so the two calls pair up around the page being
 * visible.
 */
package com.alrivia.business.watchlists.ocr

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.alrivia.business.ad.R
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.ocrlib.ScanFragment
import unnamed.BackAction
import unnamed.Logger18
import unnamed.PermissionChecker
import unnamed.PermissionManager

@SupportPage(
    frameId = AiScanFragment.FRAME_ID,
    stackLevel = 30,
    cbasId = ""
)
class AiScanFragment : ScanFragment() {

    private val logger = Logger18.ofDefault()

    private fun back() {
        // Runs whenever the user gives up on permissions, so the scan page does not stay open
        // without camera access.
        MiddlewareProxy.executorAction(BackAction(1))
    }

    /**
     * Skipped when there is no activity or it is finishing. The settings button asks for camera
     * and image read/write permissions; if that is not completed, the page is popped.
     */
    private fun showPermissionDeniedDialog(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            logger.d(TAG, "showPermissionDeniedDialog")
            AlertDialog.Builder(activity)
                .setTitle(com.ellevik.stockscreener.R.string.qrcode_notification)
                .setMessage(com.ellevik.stockscreener.R.string.ai_scan_camera_storage_not_open)
                .setPositiveButton(R.string.va_positive_button_setting) { _, _ ->
                    PermissionManager.getInstance().requestPermissions(
                        arrayOf(
                            "android.permission.CAMERA"
                        ).plus(
                            PermissionChecker.getReadWriteImagePermission()
                        )
                    ) { completed: Boolean, denied: Boolean ->
                        logger.d(TAG, "requestPermission gotoAppDetailsForPermission $completed $denied")
                        // Unlike the first request in onViewCreated, this result ignores the
                        // denied flag, so any result that is not completed pops the page.
                        if (completed) {
                            onPermissionGranted()
                        } else {
                            back()
                        }
                    }
                }
                .setNegativeButton(R.string.va_positive_button_know) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Dismissing alone would leave the scan page open without permissions, so the
                    // page is popped as well.
                    back()
                }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Paired with showStatusBar in onStop, so the status bar is hidden only between these two
        // lifecycle points.
        MiddlewareProxy.hideWebViewStatusBar(activity)
    }

    override fun onStop() {
        super.onStop()

        MiddlewareProxy.showStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.d(TAG, "onViewCreated")

        val ctx = context
        // showPermissionDeniedDialog builds the same array again, so a permission added here must
        // also be added there.
        val permissions = arrayOf(
            "android.permission.CAMERA"
        ).plus(
            PermissionChecker.getReadWriteImagePermission()
        )
        val allGranted = PermissionChecker.hasPermissions(ctx, permissions)

        // For example, camera granted but the image permission missing gives allGranted false, and
        // the whole array is requested again.
        if (!allGranted) {
            PermissionManager.getInstance().requestPermissions(
                permissions
            ) { completed: Boolean, denied: Boolean ->
                logger.d(TAG, "requestPermission return $completed $denied")
                if (completed) {
                    onPermissionGranted()
                } else {
                    // Not completed and not denied opens the dialog for a second request; not
                    // completed and denied pops the page right away.
                    if (!denied) {
                        showPermissionDeniedDialog(activity)
                    } else {
                        back()
                    }
                }
            }
        } else {
            logger.d(TAG, "requestPermission granted")
            // No prompt is shown on this path, and scanning starts directly from onViewCreated.
            onPermissionGranted()
        }
    }

    companion object {
        /**
         * Used by the SupportPage annotation above, so it must stay a compile-time constant.
         */
        const val FRAME_ID = 2505
        const val TAG = "AiScanFragment"
    }
}
