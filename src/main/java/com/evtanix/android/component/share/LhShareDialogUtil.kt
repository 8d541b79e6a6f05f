/*
 * Static helpers for the share popup: a short scale-in animation for the preview, saving an image
 * file to the gallery behind a permission check, and sending an image straight to the Twitter app.
 * savePic reports its outcome only through the result callback and toasts. shareToTwitter returns
 * true once the intent starts and false when no matching activity exists.
 */
package com.evtanix.android.component.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.scoreguide.ShareCountUtil
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import java.io.File
import unnamed.FileUriSource
import unnamed.ImageObject
import unnamed.LogUtil2
import unnamed.ToastUtils2

@Deprecated("将删除")
object LhShareDialogUtil {

    @JvmStatic
    fun playScaleAnimation(view: ImageView?) {
        view?.let {
            // 从原大小的90%放大到100%
            val anim: Animation = ScaleAnimation(
                0.9f,
                1.0f,
                0.9f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // With pivots of 0.5 relative to the view itself, the scaling happens around the
            // view's center over 300 ms. A null view does nothing.
            anim.duration = 300L
            //设置动画结束后保持结束时的状态
            anim.fillAfter = true
            it.startAnimation(anim)
        }
    }

    @JvmStatic
    fun savePic(
        context: Context,
        mSourceBitmapPath: String,
        showSuccessTip: Boolean = true,
        result: (Result<Boolean>) -> Unit = {}
    ) {
        // The file is only decoded and saved in onGranted. On denial, result receives a failure
        // carrying a SecurityException.
        LhShareUtils.checkPicPermission(object : LhShareUtils.CheckPicOperatePermission<File> {
            override fun onGranted(pspi: LhShareUtils.PicShareProvideInterface<File>?) {
                val file = File(mSourceBitmapPath)
                val bitmap = BitmapFactory.decodeFile(file.toString())
                val success: Boolean = LhShareUtils.saveBitmap2Gallery(bitmap, context)
                // showSuccessTip chooses between two success messages; a failed save shows the
                // failure toast either way.
                if (success) {
                    if (showSuccessTip) {
                        ToastUtils2.showText(
                            context.resources
                                .getString(R.string.save_image_success)
                        )
                    } else {
                        ToastUtils2.showTextRes(R.string.toast_save)
                    }
                } else {
                    ToastUtils2.showTextRes(R.string.toast_save_fail)
                }
                // A failed save still arrives as Result.success(false), so callers must check the
                // boolean as well as isSuccess.
                result(Result.success(success))
            }

            override fun onDenied() {
                super.onDenied()
                result(Result.failure(SecurityException("Save image to system album failed, the permission requested is denied")))
            }
        })
    }

    @JvmStatic
    fun shareToTwitter(mSourceBitmapPath: String, context: Context): Boolean {
        // The share is counted before the attempt, so a missing Twitter app still counts.
        ShareCountUtil.plusShareCount()
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // With the package set, startActivity throws ActivityNotFoundException when the app is
            // missing; that case shows a tip and returns false.
            intent.setPackage("com.twitter.android")
            val imageObj = ImageObject(FileUriSource(File(mSourceBitmapPath)))
            intent.putExtra(Intent.EXTRA_STREAM, imageObj.imageResource.toUri())
            intent.type = "image/*"
            Intent.createChooser(intent, "Share Image")
            val activity = MiddlewareProxy.getCurrentActivity()
            activity.startActivity(intent)
            ToastUtils2.showToast(R.string.toast_share)
            return true
        } catch (exception: ActivityNotFoundException) {
            ToastUtils2.showText(
                context.resources
                    .getString(R.string.twitter_app_miss_tip)
            )
            LogUtil2.printStackTrace(exception)
            return false
        }
    }
}
