/*
 * Sends share requests that come either from web page calls or from native screenshot flows.
 * shareWithPlatform picks an image route or a web-page route by ShareBean type. Both routes map
 * the platform name through platformMap, bump ShareCountUtil, and give a MessageDispatcher3
 * dispatcher a callback from wrapShareCallback, which shows a toast and forwards to the caller;
 * Twitter images go through LhShareDialogUtil instead. The two dialog methods run on a ThreadUtils
 * worker, get a picture from the given provider and open a ShareDialogLauncher dialog.
 */
package com.alrivia.business.common.managers

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.scoreguide.ShareCountUtil
import com.alrivia.sdk.commondatas.share.CustomScreenshot
import com.alrivia.sdk.commondatas.share.LongScreenshot
import com.alrivia.sdk.commondatas.share.Screenshot
import com.alrivia.sdk.commondatas.share.ShareEventBean
import com.alrivia.sdk.commondatas.share.ShortScreenshot
import com.evtanix.android.component.share.LhShareDialogUtil
import com.evtanix.android.component.share.ShareDataBuilder
import com.evtanix.android.component.share.ShareEntity
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import java.io.File
import unnamed.CallbackAdapter
import unnamed.FileUriSource
import unnamed.ImageObject
import unnamed.Logger18
import unnamed.MessageDispatcher3
import unnamed.Callback2
import unnamed.ShareBean
import unnamed.ShareDialogConfig
import unnamed.ShareDialogLauncher
import unnamed.ThreadUtils
import unnamed.ToastUtils2
import unnamed.WebPageObject

@Deprecated("Will delete.", ReplaceWith("Shares.with(fragment)", "com.alrivia.business.share.Shares"))
object LhShareManager {

    private const val TAG = "LhShareManager"

    private const val BMP_RES_CAPTURE = 2 // 网页截图

    private const val SHARE_TYPE_IMAGE = "image"
    private const val SHARE_TYPE_WEB = "web"

    /**
     * Reported when the share type is unsupported or a Twitter image share returns false;
     * dispatcher failures forward their own code instead.
     */
    private const val CODE_ERROR_DEFAULT = -1

    private val logger = Logger18.ofDefault()

    /**
     * Maps the platform names that callers send to the social ids passed to setSocial. A name that
     * is not listed, including a different letter case such as "whatsapp", makes both share routes
     * stop without calling the callback.
     */
    private val platformMap: HashMap<String, String> = hashMapOf<String, String>().apply {
        put("facebook", "fackbook_share")
        put("twitter", "twitter_share")
        put("whatsApp", "whats_app_share")
    }

    /**
     * Result listener for shareWithPlatform; onSucceed always receives an empty string from this
     * object.
     */
    interface OnShareCallback {
        fun onSucceed(message: String)
        fun onFailed(code: Int, message: String)
    }

    /**
     * 分享图片
     * @param platform: 分享的平台，即渠道类型
     */
    private fun shareImage(
        context: Context,
        bmpRes: Int?,
        bmpUrl: String?,
        platform: String,
        isLong: Boolean = false,
        callback: OnShareCallback?
    ) {
        bmpUrl?.let {
            logger.d(TAG, "bmpUrl $it")
        }

        // Only the capture value 2 is handled; any other value, or null, ends the call without a
        // callback.
        when (bmpRes) {
            BMP_RES_CAPTURE -> {
                // shareWithPlatform never passes isLong, so web calls always get a ShortScreenshot
                // here.
                val screenShot = if (isLong) {
                    LongScreenshot()
                } else {
                    ShortScreenshot()
                }

                val entity = object : LhShareUtils.PicShareProvideInterface<ShareEntity> {
                    override fun picFileProvide(screenShotType: Screenshot?): ShareEntity? {
                        return LhShareUtils.createPagePicFile()
                    }
                }.picFileProvide(screenShot)

                // A missing entity or file gives an empty path, which ends the call silently
                // without reaching the callback.
                val imgUrl = entity?.file?.absolutePath.orEmpty()
                if (TextUtils.isEmpty(imgUrl)) return

                // The count rises before the Twitter branch, so every mapped platform, Twitter
                // included, is counted once per attempt.
                platformMap[platform]?.let { customPlatform ->
                    ShareCountUtil.plusShareCount()

                    // Twitter's boolean result goes straight to the callback with no toast, unlike
                    // the dispatcher route.
                    if (customPlatform == "twitter_share") {
                        // 如果是twitter使用LhShareDialogUtil分享
                        val result = LhShareDialogUtil.shareToTwitter(imgUrl, context)
                        if (result) {
                            callback?.onSucceed("")
                        } else {
                            callback?.onFailed(CODE_ERROR_DEFAULT, "")
                        }
                        return
                    }

                    MessageDispatcher3.createShareDispatcher(ImageObject(FileUriSource(File(imgUrl))))
                        .apply {
                            setSocial(customPlatform)
                            share(wrapShareCallback(customPlatform, callback))
                        }
                }
            }

        }
    }

    private fun shareWebUrl(
        title: String,
        webUrl: String?,
        platform: String,
        callback: OnShareCallback?
    ) {
        // TextUtils.isEmpty is also true for null, so the !! below does not throw; an empty URL
        // logs and returns without calling the callback.
        if (TextUtils.isEmpty(webUrl)) {
            logger.e(TAG, "Share webUrl is empty!")
            return
        }

        MessageDispatcher3.createShareDispatcher(WebPageObject(webUrl!!))
            .apply {
                setTitle(title)
                // For an unmapped platform the dispatcher is built and titled, but share is never
                // called, the count is unchanged and the callback is not invoked.
                platformMap[platform]?.let {
                    setSocial(it)
                    ShareCountUtil.plusShareCount()
                    share(wrapShareCallback(it, callback))
                }
            }
    }

    /**
     * Adapts the dispatcher's Bundle callback to OnShareCallback and shows a toast on both success
     * and failure before forwarding.
     */
    private fun wrapShareCallback(
        platform: String,
        callback: OnShareCallback?
    ): Callback2<Bundle> {
        return object : CallbackAdapter<Bundle>() {
            override fun onFailed(code: Int, message: String) {
                // Code 5 shows the dispatcher's own message, and every other code shows the
                // generic failure string. In both cases the original code and message are passed
                // on.
                if (code == 5) {
                    ToastUtils2.showToast(message)
                } else {
                    ToastUtils2.showToast(R.string.toast_share_fail)
                }
                logger.w(TAG, "分享类型:web platoform:$platform")
                callback?.onFailed(code, message)
            }

            /**
             * The result Bundle is dropped, so callers learn only that the share succeeded.
             */
            override fun onSucceed(result: Bundle) {
                ToastUtils2.showToast(R.string.toast_share)
                callback?.onSucceed("")
            }
        }
    }


    /**
     * web中调用唤起分享
     */
    fun shareWithPlatform(
        context: Context,
        shareBean: ShareBean,
        callback: OnShareCallback?,
    ) {
        // Type matching is exact and case-sensitive. "image" uses bmpRes and bmpUrl, and "web"
        // uses content as the page title and url as the link.
        when {
            shareBean.type == SHARE_TYPE_IMAGE -> {
                // 图片分享
                shareImage(
                    context,
                    shareBean.bmpRes,
                    shareBean.bmpUrl,
                    shareBean.platform,
                    callback = callback
                )
            }
            shareBean.type == SHARE_TYPE_WEB -> {
                // web 分享
                shareWebUrl(shareBean.content, shareBean.url, shareBean.platform, callback)
            }
            else -> {
                callback?.onFailed(CODE_ERROR_DEFAULT, "unsupported share type")
            }
        }
    }

    /**
     * 原生截屏调用
     */
    @JvmOverloads
    fun showPicShareDialog(
        picShareProvide: LhShareUtils.PicShareProvideInterface<ShareEntity>,
        config: ShareDialogConfig.Config?,
        isLong: Boolean = false,
        option: Boolean = false,
        bmpRes: Int = BMP_RES_CAPTURE,
        onShown: (() -> Unit)? = null
    ) {
        // Runs on a ThreadUtils worker, so picFileProvide does its file work off the caller's
        // thread. onShown runs once the dialog has been handed the picture.
        ThreadUtils.execute {
            val screenShot = if (isLong) {
                LongScreenshot()
            } else {
                ShortScreenshot()
            }

            val entity = picShareProvide.picFileProvide(screenShot)

            // The dialog uses whatever activity MiddlewareProxy reports as current at this moment,
            // not a passed context. The entity may be null if the provider returns none.
            ShareDialogLauncher.create(
                ShareDataBuilder.create(2)
                    .setContent("light_horse").build(),
                MiddlewareProxy.getCurrentActivity()
            ).showPicShare(entity, picShareProvide, config, option, isLong, bmpRes)
            onShown?.invoke()
        }
    }

    /**
     * webView 截屏调用
     * @param pjsi 触发截图的 webView 容器
     */
    @Deprecated("将删除")
    @JvmOverloads
    fun showUrlShareDialog(
        context: Context?,
        picShareProvide: LhShareUtils.PicShareProvideInterface<ShareEntity>,
        config: ShareDialogConfig.Config?,
        data: ShareEventBean,
        pjsi: PrinterJavaScriptInterface? = null,
        option: Boolean = false
    ) {
        // The screenshot comes from the event: a long or short screenshot from shareParams, or a
        // CustomScreenshot carrying imgType and its share targets. If neither isScreenShort nor
        // isCustom holds, entity stays null and the dialog is still shown.
        ThreadUtils.execute {
            var entity: ShareEntity? = null
            if (data.isScreenShort()) {
                entity = if (data.isLongScreenShot()) { //是否为长截屏
                    picShareProvide.picFileProvide(data.shareParams?.longScreenshot)
                } else {
                    picShareProvide.picFileProvide(data.shareParams?.shortScreenshot)
                }
            } else if (data.isCustom()) {
                val screenShot = CustomScreenshot().apply {
                    shareTargets = data.shareParams?.imgType?.shareTargets
                    imgType = data.shareParams?.imgType
                }
                entity = picShareProvide.picFileProvide(screenShot)
            }
            // Unlike showPicShareDialog, this uses the caller's context, which may be null, and
            // passes the event data and pjsi on to showUrlShare.
            ShareDialogLauncher.create(ShareDataBuilder.create(2)
                .setContent("light_horse")
                .build(), context
            ).showUrlShare(entity, picShareProvide, config, data, pjsi, option)
        }
    }
}
