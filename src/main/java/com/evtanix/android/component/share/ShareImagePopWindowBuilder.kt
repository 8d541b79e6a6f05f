package com.evtanix.android.component.share

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream
import unnamed.AppContext
import unnamed.PhotoEditLauncher
import unnamed.QrCodeEncoder

/**
 * Builds and shows the bottom sheet that shares one finished image: a preview of the image above a
 * row of channels (save to the gallery, the system share sheet, and the editor when enabled).
 * A tapped channel is reported through the clicked action first, then through the success or
 * failure action; closing the sheet without a channel runs the dialog cancel action.
 */
class ShareImagePopWindowBuilder(private val shareImage: Bitmap) {

    companion object {
        /**
         * A QR code of the url, size px square; null when the url cannot be encoded.
         */
        @JvmStatic
        fun generateQrCodeFromUrl(url: String, size: Int): Bitmap? = QrCodeEncoder.encodeAsBitmap(url, size)

        private const val PREVIEW_WIDTH_RATIO = 0.7f
    }

    private var enableLongImage = false
    private var enableShowStyleSelector = true
    private var enableShowEditButton = false
    private var onShareClicked: ((Int) -> Unit)? = null
    private var onShareSuccess: ((Int) -> Unit)? = null
    private var onShareFailure: ((Int) -> Unit)? = null
    private var onShareCancel: ((Int) -> Unit)? = null
    private var onDialogCancel: (() -> Unit)? = null

    /** A long image is previewed in a scroll view at full height instead of being fitted. */
    fun setEnableLongImage(enable: Boolean) = apply { enableLongImage = enable }

    /**
     * The short/long style selector; this sheet holds one finished image, so there is only one
     * style and the selector is never shown.
     */
    fun setEnableShowStyleSelector(enable: Boolean) = apply { enableShowStyleSelector = enable }

    fun setEnableShowEditButton(enable: Boolean) = apply { enableShowEditButton = enable }

    fun setOnShareClickedAction(action: (Int) -> Unit) = apply { onShareClicked = action }

    fun setOnShareResultSuccessAction(action: (Int) -> Unit) = apply { onShareSuccess = action }

    fun setOnShareResultFailureAction(action: (Int) -> Unit) = apply { onShareFailure = action }

    fun setOnShareResultCancelAction(action: (Int) -> Unit) = apply { onShareCancel = action }

    fun setOnShareDialogCancelAction(action: () -> Unit) = apply { onDialogCancel = action }

    /**
     * Shows the sheet over the current activity. Without one nothing can be shown, and the share
     * ends as cancelled.
     */
    fun show() {
        val activity = AppContext.getCurrentActivity()
        if (activity == null || activity.isFinishing) {
            onShareCancel?.invoke(ShareChannel.System.channelCode)
            return
        }
        val dialog = Dialog(activity)
        // A channel that was tapped has its own result; only a close without one is a cancel.
        var channelChosen = false
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        content.addView(createPreview(activity), LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val buttons = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        fun addButton(label: String, channel: Int, job: () -> Boolean) {
            buttons.addView(createButton(activity, label) {
                channelChosen = true
                onShareClicked?.invoke(channel)
                dialog.dismiss()
                if (job()) onShareSuccess?.invoke(channel) else onShareFailure?.invoke(channel)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        addButton("Save", ShareChannel.SaveLocal.channelCode) { saveToGallery(activity) != null }
        addButton("Share", ShareChannel.System.channelCode) { shareToSystem(activity) }
        if (enableShowEditButton) {
            // Editing is no channel: the sheet stays open and nothing is reported.
            buttons.addView(createButton(activity, "Edit") { edit(activity) },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        content.addView(buttons)
        content.addView(createButton(activity, "Cancel") { dialog.cancel() })
        dialog.setContentView(content)
        dialog.setOnDismissListener {
            if (!channelChosen) onDialogCancel?.invoke()
        }
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.show()
    }

    private fun createPreview(activity: Activity): View {
        val width = (activity.resources.displayMetrics.widthPixels * PREVIEW_WIDTH_RATIO).toInt()
        val image = ImageView(activity).apply {
            setImageBitmap(shareImage)
            adjustViewBounds = true
            scaleType = if (enableLongImage) ImageView.ScaleType.FIT_START else ImageView.ScaleType.FIT_CENTER
        }
        if (!enableLongImage) {
            return image
        }
        return ScrollView(activity).apply {
            addView(image, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun createButton(activity: Activity, label: String, onClick: () -> Unit): TextView =
        TextView(activity).apply {
            text = label
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            val padding = (activity.resources.displayMetrics.density * 14).toInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }

    /** The image's gallery uri, or null when the gallery refuses it. */
    private fun saveToGallery(activity: Activity): Uri? = runCatching {
        MediaStore.Images.Media.insertImage(activity.contentResolver, shareImage,
            "share_${System.currentTimeMillis()}", null)?.let { Uri.parse(it) }
    }.getOrNull()

    private fun shareToSystem(activity: Activity): Boolean {
        val uri = saveToGallery(activity) ?: return false
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return runCatching { activity.startActivity(Intent.createChooser(intent, null)) }.isSuccess
    }

    /** The editor opens a file: the image is written to the cache first. */
    private fun edit(activity: Activity) = runCatching {
        val file = File(activity.cacheDir, "share_image_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { shareImage.compress(Bitmap.CompressFormat.PNG, 100, it) }
        PhotoEditLauncher.launch(file.absolutePath, activity)
    }
}
