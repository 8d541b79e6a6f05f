/*
 * Builds a share card from a base64 image and a QR code of a jump URL, then opens a share popup
 * and reports progress through the event handler. startShare checks its input right away and
 * reports failure at once on bad data. Otherwise it schedules a Glide load of the decoded bitmap
 * on the main thread, and the Glide callback composes the card at screen size, shows the popup and
 * sends a preview result. Later popup callbacks are forwarded as channel click and share result
 * events.
 */
package com.alrivia.business.voiceassistant.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evtanix.android.component.share.ShareImagePopWindowBuilder
import org.json.JSONObject
import unnamed.AppContext
import unnamed.MainThreadHandler
import unnamed.ScreenUtils4

/**
 * 图片分享行为处理
 */
class ImageShareAction(override val shareEventHandler: ShareAction.OnShareEventHandler) : ShareAction.BaseShareAction() {
    companion object {
        const val SHARE_DATA_URL = "shareJumpUrl"
        const val SHARE_DATA_TITLE_TAG = "shareTitleTag"
        const val SHARE_DATA_BASE64 = "shareImageData"

        private const val DEFAULT_SIZE = 256
        private const val DEFAULT_TITLE_TAG = "Investment Advisor"
    }

    /**
     * 传入分享参数，开始分享，如果传入的分享参数无效，返回false
     */
    override fun startShare(shareData: JSONObject): Boolean {
        // optString gives an empty string for a missing key, so absent and blank URLs both fail
        // here; each early failure sends previewResult with code 2 before returning false.
        val jumpUrl = shareData.optString(SHARE_DATA_URL)
        if (jumpUrl.isNullOrBlank()) {
            onPreviewResult(ShareAction.RESULT_CODE_FAILURE)
            return false
        }
        val base64Img = shareData.optString(SHARE_DATA_BASE64)
        if (base64Img.isNullOrBlank()) {
            onPreviewResult(ShareAction.RESULT_CODE_FAILURE)
            return false
        }

        // The QR code is 256 pixels per side; a null bitmap is treated like invalid input.
        val qrCodeBitmap = ShareImagePopWindowBuilder.generateQrCodeFromUrl(jumpUrl, DEFAULT_SIZE)
        if (qrCodeBitmap == null) {
            onPreviewResult(ShareAction.RESULT_CODE_FAILURE)
            return false
        }
        // The default is used only when the key is missing; a title that is present but empty is
        // passed through as is.
        val titleTag = shareData.optString(SHARE_DATA_TITLE_TAG, DEFAULT_TITLE_TAG)

        // 下载图片
        MainThreadHandler.runOnMain {
            // Uses the top activity when there is one, otherwise the application context.
            val context = AppContext.getTopActivity() ?: AppContext.getApplicationContext()
            // The base64 string is decoded here, before Glide runs, so a decode failure hands
            // Glide a null model.
            Glide.with(context).asBitmap().load(base64Img.stringToBitmap())
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onPreviewResult(ShareAction.RESULT_CODE_FAILURE)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        // On success the preview result is sent from generateShareImage, not from
                        // this callback.
                        generateShareImage(title = titleTag, qrCode = qrCodeBitmap, content = resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        // A true result only means the load was scheduled; the final preview outcome arrives later
        // through onPreviewResult.
        return true
    }

    /**
     * 预览结果
     */
    fun onPreviewResult(resultCode: Int) {
        // Sends a previewResult event whose params hold resultCode, for example 1 after the dialog
        // is shown or 2 on any failure.
        shareEventHandler.onShareEvent("previewResult") { putOpt("resultCode", resultCode) }
    }

    /**
     * base64转bitmap
     */
    fun String?.stringToBitmap(): Bitmap? {
        return kotlin.runCatching {
            // Spaces are removed and the text is decoded without line wrapping. A malformed string
            // makes decode throw, which runCatching turns into null, and bytes that are not an
            // image make decodeByteArray return null.
            val bytes = Base64.decode(this?.replace(" ",""), Base64.NO_WRAP)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.getOrNull()
    }

    /**
     * 生成分享图片
     */
    private fun generateShareImage(title: String, qrCode: Bitmap, content: Bitmap){
        val context = AppContext.getApplicationContext()
        // The card is rendered at the real screen width and the screen height.
        val imageResult: Result<Bitmap> = ShareCardImageTemplate.Builder(context)
            .setTitleTag(title)
            .setQrCodeImage(qrCode)
            .setContentImage(content)
            .build()
            .generateImage(ScreenUtils4.getRealScreenWidth(), ScreenUtils4.getScreenHeight())
        // A Result is either a success or a failure, so exactly one of these branches runs and one
        // previewResult is sent; the dialog is shown before success is reported.
        if(imageResult.isSuccess) {
            showShareDialog(imageResult.getOrThrow())
            onPreviewResult(ShareAction.RESULT_CODE_SUCCESS)
        }
        if(imageResult.exceptionOrNull() != null) {
            onPreviewResult(ShareAction.RESULT_CODE_FAILURE)
        }
    }

    /**
     * 显示分享弹框
     */
    private fun showShareDialog(bitmap: Bitmap) {
        // Channel clicks and share outcomes go to the base class handlers. Closing the dialog
        // calls onShareCancel with no argument, so the cancel is reported with channel -1.
        ShareImagePopWindowBuilder(shareImage = bitmap)
            .setEnableLongImage(true)
            .setEnableShowStyleSelector(false)
            .setEnableShowEditButton(true)
            .setOnShareClickedAction(::onShareClicked)
            .setOnShareResultSuccessAction(::onShareSuccess)
            .setOnShareResultFailureAction(::onShareFailure)
            .setOnShareResultCancelAction(::onShareCancel)
            .setOnShareDialogCancelAction { onShareCancel() }
            .show()
    }

    /**
     * 有值返回该值，无值时执行action（action不会正常返回）
     */
    private fun String.takeNotBlank(action: () -> Nothing): String = takeIf { it.isNotBlank() } ?: action()
}
