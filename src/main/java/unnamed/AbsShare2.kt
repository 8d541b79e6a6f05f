/*
 * Runs one share request. share first normalizes the ShareHXDataModel in prepareShareData, which
 * sets pageUrl, subtitle and qrSize, may change type 2 to 1, and registers the callback. It then
 * dispatches on shareType to a link, picture, system, text or mini program path. The link, picture
 * and mini program paths first fetch or build an image through ShareQRBitmapHelper, showing the
 * shared loadingDialog until the result callback arrives. They then store the resulting path on
 * the model and call an open hook, which subclasses override to do the actual channel share. The
 * model is mutated in place throughout, so later steps read fields that earlier steps wrote.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.evtanix.android.component.share.ShareHXDataModel
import com.evtanix.android.component.share.callback.ShareCallbackManager
import com.evtanix.android.component.webjs.NotifyNativeEventToWeb
import java.io.File

/**
 * Share 基类
 */
abstract class AbsShare2 {
    /**
     * One dialog instance serves every download below; each path shows it before starting a
     * request and dismisses it first thing in the result callback.
     */
    private val loadingDialog = DialogManager2()

    /**
     * 分享入口方法
     */
    open fun share(
        context: Context,
        shareData: ShareHXDataModel,
        qrSize: Int
    ) {
        // Must run before the dispatch: it can turn type 2 into type 1 and it sets the pageUrl and
        // qrSize that the branches read.
        prepareShareData(shareData, qrSize)
        // 分享渠道具体分享方法
        when (shareData.shareType) {
            1 -> {
                shareData.link = UrlShareHelper.buildShareUrlForType(
                    shareData.link,
                    qrSize,
                    shareData.pageUrl,
                    false
                )
                doLinkShare(context, shareData)
            }
            2 -> doPicShare(context, shareData)
            3 -> {
                shareData.link = UrlShareHelper.buildShareUrlForType(
                    shareData.link,
                    qrSize,
                    shareData.pageUrl,
                    false
                )
                onSystemShare(context, shareData)
            }
            6 -> onTextShare(context, shareData)
            5 -> doMiniProgramShare(context, shareData)
        }
    }

    /**
     * 分享链接
     */
    private fun doLinkShare(context: Context, shareData: ShareHXDataModel) {
        // When qqText is set, the image it names is downloaded first, and on rescode 1
        // applyThumbPath replaces qqText with a local path. onLinkShare runs in both outcomes, so
        // a failed download still shares, just with qqText unchanged.
        if (ActivityUtils.isNotEmpty(shareData.qqText)) {
            loadingDialog.show(context, "Requesting...")
            ShareQRBitmapHelper.createHelper()
                .downLoadImg(shareData.qqText, object : ShareQRBitmapHelper.ResultListener {
                    override fun onResult(srcbitmap: Bitmap?, bitmappath: String?, rescode: Int) {
                        loadingDialog.dismiss()
                        LogUtil2.info(
                            "AM_SHARE",
                            "AbsShare_doLinkShare_downLoadImg_onResult(): rescode = $rescode, path = $bitmappath"
                        )
                        if (rescode == 1) {
                            applyThumbPath(bitmappath, srcbitmap, shareData)
                        } else {
                            LogUtil2.info(
                                "AM_SHARE",
                                "AbsShare_doLinkShare_downLoadImg_onResult(): share end cause thumbImageUrl error : ${shareData.imagePath}"
                            )
                        }
                        onLinkShare(context, shareData)
                    }
                })
        } else {
            // Without qqText the link is shared straight away, with no dialog and no download.
            onLinkShare(context, shareData)
            LogUtil2.info(
                "AM_SHARE",
                "AbsShare_doLinkShare(): thumbUrlImageUrl is not exsit, do share."
            )
        }
    }

    private fun doMiniProgramShare(context: Context, shareData: ShareHXDataModel) {
        // Here the dialog's show and dismiss both go through ThreadUtils2.runOnMainThread.
        if (ActivityUtils.isNotEmpty(shareData.imagePath)) {
            ThreadUtils2.runOnMainThread {
                loadingDialog.show(
                    context,
                    "Requesting……"
                )
            }
            ShareQRBitmapHelper.createHelper()
                .downLoadImg(shareData.imagePath, object : ShareQRBitmapHelper.ResultListener {
                    override fun onResult(srcbitmap: Bitmap?, bitmappath: String?, rescode: Int) {
                        ThreadUtils2.runOnMainThread {
                            loadingDialog.dismiss()
                        }
                        LogUtil2.info(
                            "AM_SHARE",
                            "AbsShare_doMinProgramShare_downLoadImg_onResult(): rescode = $rescode, path = $bitmappath"
                        )
                        // On any other rescode the share ends here: onMiniProgramShare is not
                        // called and nothing is sent to ShareCallbackManager, only a log line.
                        if (rescode == 1) {
                            applyPicPath(bitmappath, srcbitmap, shareData)
                            onMiniProgramShare(context, shareData)
                        } else {
                            LogUtil2.info(
                                "AM_SHARE",
                                "AbsShare_doMinProgramShare_downLoadImg_onResult(): share end cause bitmappath error : ${shareData.imagePath}"
                            )
                        }
                    }
                })
        } else {
            // With no imagePath the hook runs at once with the model unchanged.
            onMiniProgramShare( context, shareData)
        }
    }

    /**
     * 分享图片
     */
    private fun doPicShare(
        context: Context,
        shareData: ShareHXDataModel
    ) {
        // Attempts run in this order: download imagePath when ActivityUtils.isNotEmpty accepts it;
        // otherwise use it as a local file if one exists at that path; otherwise build a QR
        // picture from qrData. The first two attempts return early.
        if (!TextUtils.isEmpty(shareData.imagePath)) {
            if (ActivityUtils.isNotEmpty(shareData.imagePath)) {
                loadingDialog.show(context, "Requesting……")
                ShareQRBitmapHelper.createHelper().downLoadImg(
                    shareData.imagePath,
                    object : ShareQRBitmapHelper.ResultListener {
                        override fun onResult(srcbitmap: Bitmap?, bitmappath: String?, rescode: Int) {
                            loadingDialog.dismiss()
                            LogUtil2.info(
                                "AM_SHARE",
                                "AbsShare_doPicShare_downLoadImg_onResult(): rescode = $rescode, path = $bitmappath"
                            )
                            // On rescode 1, imagePath becomes the path from applyPicPath before
                            // onPicShare runs; any other code only logs, and onPicShare is not
                            // called.
                            if (rescode == 1) {
                                applyPicPath(bitmappath, srcbitmap, shareData)
                                onPicShare(context, shareData)
                            } else {
                                LogUtil2.info(
                                    "AM_SHARE",
                                    "AbsShare_doPicShare_downLoadImg_onResult(): share end cause bitmappath error : ${shareData.imagePath}"
                                )
                            }
                        }
                    })
                return
            } else if (isFileExists(shareData.imagePath)) {
                // When isShareDone is set, buildSharePicture is called with the model before the
                // existing file is shared.
                if (shareData.isShareDone) {
                    ShareQRBitmapHelper.createHelper().buildSharePicture(shareData)
                }
                LogUtil2.info(
                    "AM_SHARE",
                    "AbsShare_doPicShare(): bitmap file exsit, do share."
                )
                onPicShare( context, shareData)
                return
            }
        }

        // Reached when imagePath is empty or names neither a download nor an existing file. If
        // there is no qrData either, ShareCallbackManager is given result 64 and nothing is
        // shared.
        shareData.qrData?: run {
            LogUtil2.error(
                "AM_SHARE",
                "AbsShare_doPicShare(): return cuase bitmap file not exsit and qrdata is null."
            )
            ShareCallbackManager.notifyResult(64)
            return
        }
        // qrData is non-null here, because the null case returned above.
        shareData.qrData?.let { qrData ->
            loadingDialog.show(context, "Requesting...")
            ShareQRBitmapHelper.createHelper().doSharePicWithQR(
                qrData,
                object : ShareQRBitmapHelper.ResultListener {
                    override fun onResult(bitmap: Bitmap?, bitmapPath: String?, rescode: Int) {
                        loadingDialog.dismiss()
                        LogUtil2.info(
                            "AM_SHARE",
                            "AbsShare_doPicShare_onResult(): rescode = $rescode, path = $bitmapPath"
                        )
                        // On success the generated picture's path replaces imagePath. On failure
                        // the request is retried as a link share: shareType becomes 1 and share
                        // runs again with the qrSize stored by prepareShareData. That second pass
                        // repeats onMessage and registers the callback again, this time under type
                        // 1.
                        if (rescode == 1) {
                            shareData.imagePath = bitmapPath
                            onPicShare( context, shareData)
                        } else {
                            LogUtil2.warn(
                                "AM_SHARE",
                                "AbsShare_doPicShare_onResult(): pic generate fail so we just share with link type."
                            )
                            shareData.shareType = 1
                            share( context, shareData, shareData.qrSize)
                        }
                    }
                })
        }
    }

    /**
     * 路径非空且文件存在
     */
    private fun isFileExists(bitmapPath: String?): Boolean {
        // Null or empty paths return false without touching the file system.
        return (bitmapPath != null && bitmapPath.isNotEmpty()
                && File(bitmapPath).exists())
    }


    /**
     * Hook for type 6; the default does nothing.
     */
    open fun onTextShare(
        context: Context,
        shareData: ShareHXDataModel
    ) {
    }

    /**
     * Hook for type 3, called after link has been rewritten; the default does nothing.
     */
    open fun onSystemShare(
        context: Context,
        shareData: ShareHXDataModel
    ) {
    }

    /**
     * Hook for type 1, and also where a failed QR picture ends up through the retry. qqText holds
     * a local path here when its download succeeded.
     */
    open fun onLinkShare(
        context: Context,
        shareData: ShareHXDataModel
    ) {
    }

    /**
     * Hook for type 5, reached only after a successful download of imagePath or when imagePath is
     * empty.
     */
    open fun onMiniProgramShare(
        context: Context,
        shareData: ShareHXDataModel
    ) {
    }

    /**
     * 各个具体渠道需要的方法
     */
    open fun onPicShare(
        context: Context,
        shareData: ShareHXDataModel
    ) {
    }

    /**
     * share calls this on every entry, including the link retry from doPicShare, so its writes to
     * the model must be safe to repeat.
     */
    private fun prepareShareData(
        shareData: ShareHXDataModel,
        qrSize: Int
    ) {

        // 检查数据，pageUrl 为空时用 extraText 生成。另外，没IMAGEPATH 就不传图（2）
        if (shareData.qrData == null) {
            // pageUrl becomes extraText + "." + shareTypeName(qrSize). With a null extraText it
            // becomes "".
            if (TextUtils.isEmpty(shareData.pageUrl)) {
                shareData.pageUrl = shareData.extraText?.run {
                    StringBuilder(this)
                        .append(".")
                        .append(ShareQRBitmapHelper.shareTypeName(qrSize))
                        .toString()
                } ?: run {
                    ""
                }
            }

            // Without qrData there is no way to build a picture, so a picture request with no
            // imagePath is downgraded to a link share.
            if (2 == shareData.shareType && TextUtils.isEmpty(shareData.imagePath)) {
                shareData.shareType = 1
            }
        } else {
            // 当用HX的QRData
            if (TextUtils.isEmpty(shareData.qrData!!.getSubtitle())) {
                if (TextUtils.isEmpty(shareData.pageUrl)) {
                    shareData.pageUrl = shareData.extraText?.run {
                        StringBuilder(this)
                            .append(".")
                            .append(ShareQRBitmapHelper.shareTypeName(qrSize))
                            .toString()
                    } ?: run {
                        ""
                    }
                }
                shareData.qrData!!.setSubtitle(shareData.pageUrl)
            } else {
                shareData.pageUrl = shareData.qrData!!.getSubtitle()
            }
        }


        // Stored so that the link retry in doPicShare can pass the same size back into share.
        shareData.qrSize = qrSize
        //统一处理分享回调
        if (shareData.shareCallback != null) {
            // The callback first gets pageUrl with its prefix stripped by
            // PageStatHelper.stripPagePrefix. It is then registered under shareType as it stands
            // after any downgrade above.
            shareData.shareCallback?.let { cb ->
                cb.onMessage(
                    PageStatHelper.stripPagePrefix(shareData.pageUrl)
                )
                ShareCallbackManager.register(cb, shareData.shareType)
            }
        }
    }


    fun sendShareEvent(shareType: Int, isSuccess: Boolean, outcome: String?) {
        // The reported value comes from shareTypeName(shareType). errorCode is 0 on success and 2
        // otherwise.
        val inCome = ShareQRBitmapHelper.shareTypeName(shareType)
        val errorCode =
            if (isSuccess) 0 else 2
        // Sends the event name "share_3" with the error code, a one-element array holding inCome,
        // and the caller's outcome.
        NotifyNativeEventToWeb.sendClientShareEventToWeb(
            "share_3",
            errorCode,
            arrayOf(inCome), outcome
        )
    }

    private fun applyPicPath(
        sharepath: String?,
        bitmap: Bitmap?,
        shareData: ShareHXDataModel
    ) {
        // With both a path and a bitmap, the bitmap is saved again and imagePath takes the path
        // returned by saveBitmap. Otherwise imagePath takes the downloaded path as it is, which
        // can be null.
        if (ActivityUtils.isNotEmpty(sharepath) && bitmap != null) {
            shareData.imagePath = ShareQRBitmapHelper.createHelper().saveBitmap(
                bitmap, ""
            )
        } else {
            shareData.imagePath = sharepath
        }
    }

    private fun applyThumbPath(
        sharepath: String?,
        bitmap: Bitmap?,
        shareData: ShareHXDataModel
    ) {
        // Same rule as applyPicPath, but it writes qqText, the field doLinkShare downloads from.
        if (ActivityUtils.isNotEmpty(sharepath) && bitmap != null) {
            shareData.qqText = ShareQRBitmapHelper.createHelper().saveBitmap(
                bitmap, ""
            )
        } else {
            shareData.qqText = sharepath
        }
    }
}
