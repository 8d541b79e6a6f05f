/*
 * Builds shareable JPEG files from the current screen, a web view, a Base64 string or a given
 * bitmap, and saves bitmaps as PNG files or into the device gallery. Every share image passes
 * through the four-argument createPagePicFile. It caches by fileKey under LightHorse_image,
 * composites the optional top logo and watermark, and returns a ShareEntity. When a logo is not
 * wanted, the callers pass -1 as its resource id. Gallery saving below Android Q goes through
 * checkPicPermission, which calls onGranted either at once or after the permission request reports
 * its result.
 */
package com.alrivia.business.common.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alrivia.business.share.util.ScreenSnapshotUtils
import com.alrivia.business.share.util.ShareImageProcessUtils
import com.alrivia.business.share.util.ShareProcessUtils
import com.alrivia.sdk.commondatas.share.Screenshot
import com.alrivia.sdk.commondatas.share.ShortScreenshot
import com.evtanix.android.component.share.ShareEntity
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import unnamed.BitmapUtils3
import unnamed.EnvironmentUtil
import unnamed.FileUtils4
import unnamed.FileUtils5
import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.PermissionChecker
import unnamed.PermissionManager
import java.io.File
import java.io.FileOutputStream

object LhShareUtils {
    private const val TAG = "Share"
    private const val SHARE_IMAGE_TYPE_SUFFIX_JPG = ".jpg"

    /**
     * Snapshots the current activity, preferring the view with id page_content and falling back to
     * the whole decor view. Returns null when there is no current activity or the snapshot yields
     * no bitmap. The default fileKey is the current time in milliseconds, so a call without a key
     * writes a new file rather than hitting the cache.
     */
    @JvmStatic
    @JvmOverloads
    fun createPagePicFile(withLogo: Boolean = true, withTopLogo: Boolean = false, fileKey: String = System.currentTimeMillis().toString()): ShareEntity? {
        FileUtils4.createDir("LightHorse_image")
        //获取页面背景图
        MiddlewareProxy.getCurrentActivity()?.let {
            val windowManager = it.windowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val decorView = it.window.decorView
            val rootView = decorView as ViewGroup
            val contentView = rootView.findViewById<ViewGroup>(com.ellevik.stockscreener.R.id.page_content)
            var lowestY = 0
            // lowestY stays 0 when page_content exists; only the decor-view fallback passes the
            // navigation bar background height to the snapshot.
            if (null == contentView) {
                rootView.findViewById<View>(android.R.id.navigationBarBackground)?.let {
                    lowestY = it.height
                }
            }
            ScreenSnapshotUtils.getBitmapFromView(contentView?: rootView, lowestY)?.apply {
                return createPagePicFile(this, getShareLogo(withLogo), getShareLogoTop(withTopLogo), fileKey)
            }
        }
        return null
    }

    //截取长图
    fun createLongWebviewPicFile(webView: View, withLogo: Boolean, withTopLogo: Boolean, fileKey: String): ShareEntity? {
        // Takes the full web view snapshot and then uses the same caching and logo compositing as
        // page snapshots.
        return createPagePicFile(ScreenSnapshotUtils.getBitmapFormWebview(webView), getShareLogo(withLogo), getShareLogoTop(withTopLogo), fileKey)
    }

    /**
     * 获取图片水印
     */
    fun getShareLogo(withLogo: Boolean): Int {
        return if (withLogo) {
            ShareProcessUtils.getShareLogo()
        } else -1
    }

    //顶部Logo
    fun getShareLogoTop(withTopLogo: Boolean): Int {
        // The top logo is used only when it is requested and neither environment flag disables or
        // hides it; otherwise this returns -1.
        return if (withTopLogo && !EnvironmentUtil.isTopLogoDisabled() && !EnvironmentUtil.isTopLogoHidden()) R.drawable.share_top_logo_img else -1
    }

    /**
     * 创建页面分享图
     *
     * @param srcBitmap    背景图
     * @param watermarkRes 水印资源ID
     * @param topResource  顶部Logo资源ID
     */
    fun createPagePicFile(srcBitmap: Bitmap, watermarkRes: Int, topResource:Int, fileKey: String): ShareEntity {
        // The path is LightHorse_image/qingcang_<fileKey>.jpg, so fileKey "abc" gives
        // qingcang_abc.jpg.
        val saveToSDCardFileName = "LightHorse_image${File.separator}qingcang_$fileKey$SHARE_IMAGE_TYPE_SUFFIX_JPG"
        val context = HexinApplication.getInstance()
        var file = FileUtils5.getFile(context, saveToSDCardFileName)
        // On a cache hit the earlier file is returned with no bitmap and srcBitmap is left
        // untouched, so reusing a fileKey returns the old image even when the new content differs.
        if (file.exists()) {
            return ShareEntity(file, null)
        }
        FileUtils4.createDir("LightHorse_image")

        file = FileUtils5.createFile(context, saveToSDCardFileName)
        val resource = context.resources
        // The bitmap decoded from topResource goes in as the second argument, and the one decoded
        // from watermarkRes goes in as the third.
        val bmpWatermark = ShareImageProcessUtils.getBitmapFormRes(resource, topResource)
        val resBmp = ShareImageProcessUtils.getShareBmpWithLogo(srcBitmap, bmpWatermark, BitmapFactory.decodeResource(resource, watermarkRes))
        BitmapUtils3.saveAsJpeg(resBmp, file)

        // After saving, the top-logo bitmap and the source bitmap are recycled, so callers must
        // not draw srcBitmap afterwards; resBmp stays alive because it is returned in the entity.
        try {
            bmpWatermark?.recycle()
            srcBitmap.recycle()
        } catch (e: RuntimeException) {
            LogUtil2.printStackTrace(e)
        }

        return ShareEntity(file, resBmp)
    }

    /**
     * Decodes the Base64 image and returns null if decoding fails at any step. previewId 0 shares
     * the raw image, 1 wraps it in the template layout through getViewBitmap, and any other value
     * returns null.
     */
    fun createCustomPicFile(base64: String, fileKey: String, previewId: Int): ShareEntity? {
        val byteArray = ShareProcessUtils.getByteArrayFromBase64(base64) ?: return null
        var bitmap: Bitmap?
        try {
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } catch (e: Exception) {
            logger.e(TAG, "createCustomPicFile failed", e)
            bitmap = null
        }

        bitmap?.apply {
            if (previewId == 0) {
                return createPagePicFile(this, -1, -1, fileKey)
            } else if (previewId == 1) {
                getViewBitmap(R.layout.view_share_template_one, this)?.let {
                    return createPagePicFile(it, -1, -1, fileKey)
                }
            }
        }
        return null
    }

    /**
     * 主要用于http创建分享图片
     */
    fun createHttpCustomPicFile(bitmap: Bitmap, fileKey: String, picType: Int): ShareEntity? {
        // A recycled bitmap cannot be drawn, so it is rejected up front. picType uses the same 0/1
        // scheme as previewId in createCustomPicFile.
        if (bitmap.isRecycled) return null
        if (picType == 0) {
            return createPagePicFile(bitmap, -1, -1, fileKey)
        } else if (picType == 1) {
            getViewBitmap(R.layout.view_share_template_one, bitmap)?.let {
                return createPagePicFile(it, -1, -1, fileKey)
            }
        }
        return null
    }

    /**
     * 将图片绘制到布局中并获取布局图片
     *
     * @param workId 布局资源ID
     * @param res    目标需要绘制的图片
     */
    fun getViewBitmap(workId: Int, res: Bitmap): Bitmap? {
        // Inflates the template with no parent and measures it with spec 0, which encodes
        // UNSPECIFIED with size 0, to get its natural width. The image is then scaled to 92.8% of
        // that width, keeping its aspect ratio. For example, width 1000 and an image of 500x250
        // give 928x464. The input bitmap is recycled, and the view is laid out again and drawn
        // into its drawing cache.
        val view = MiddlewareProxy.getCurrentActivity().layoutInflater.inflate(workId, null)
        val contentView: ImageView = view.findViewById(R.id.content_view_ly)
        view.measure(0, 0)
        // 图片宽度取布局宽度的92.8%，高度按原图比例计算
        var calculationWidth = view.measuredWidth * 928 / 1000.0
        val imageWidth = calculationWidth.toInt()
        val imageHeight = (calculationWidth / res.width * res.height).toInt()
        var resizeBmp = Bitmap.createScaledBitmap(res, imageWidth, imageHeight, true)
        res.recycle()
        contentView.setImageBitmap(resizeBmp)
        val w = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        view.measure(w, w)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * Writes LightHorse_image/<name>.png. PNG is lossless, so Android ignores quality for this
     * format. use closes the stream even when compress throws. Any exception is reported to ELK
     * with code 10023, and the method returns null.
     */
    fun saveBitmap(bitmap: Bitmap, name: String, quality: Int = 90): File? {
        return try {
            var currentActivity = MiddlewareProxy.getCurrentActivity()
            val file = FileUtils4.createFile(currentActivity, "LightHorse_image${File.separator}$name.png", true)
            val fos = FileOutputStream(file)
            fos.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos)
                fos.flush()
            }
            file
        } catch (e: Exception) {
            ELKUtils.sendErrorElk(10023, e.message, ELKEnum.ELKBusinessType.SIM)
            LogUtil2.printStackTrace(e)
            null
        }
    }

    /**
     * From Android Q the image is inserted through MediaStore with LightHorse_image in its display
     * name and written as JPEG at quality 100. Below Q, after the permission check, the file is
     * written directly and a media scan broadcast makes it visible. The method returns true on
     * every path.
     */
    fun saveBitmap2Gallery(mBitmap: Bitmap, mContent: Context): Boolean {
        val title: String = BitmapUtils3.buildCacheName(System.currentTimeMillis().toString(), SHARE_IMAGE_TYPE_SUFFIX_JPG)
        val isLargerThanQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        if (isLargerThanQ){
            val contentResolver = mContent.contentResolver
            val values = ContentValues()
            // 显示名中包含子目录LightHorse_image
            values.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                "LightHorse_image" + File.separatorChar + title
            )
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            val uri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                val outputStream = contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    try {
                        outputStream.use {
                            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        }
                    } catch (e: Exception) {
                        LogUtil2.printStackTrace(e)
                    }
                }
            }

        } else {
            checkPicPermission(object : CheckPicOperatePermission<Bitmap> {
                override fun onGranted(pspi: PicShareProvideInterface<Bitmap>?) {
                    // The provider below returns mBitmap itself, so this null-or-recycled check is
                    // on the bitmap being saved.
                    val resource = pspi?.picFileProvide(ShortScreenshot())
                    val file = FileUtils4.getFile("LightHorse_image" + File.separatorChar + title)
                    if (resource != null && !resource.isRecycled) {
                        BitmapUtils3.saveAsJpeg(mBitmap, file)
                        if (file != null && file.exists()) {
                            val fileName = file.absolutePath
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            val uri = Uri.fromFile(File(fileName))
                            intent.data = uri
                            HexinApplication.getInstance().sendBroadcast(intent)
                        }
                    }
                }

            }, object : PicShareProvideInterface<Bitmap> {
                override fun picFileProvide(screenshot: Screenshot?): Bitmap {
                    return mBitmap
                }

            })
        }
        return true
    }

    /**
     * Scales to fit inside width x height while keeping the aspect ratio. A 400x200 image (ratio
     * 2) in a 300x300 box fills the width and becomes 300x150. A 200x400 image (ratio 0.5) fills
     * the height and becomes 150x300.
     */
    fun saveBitmapToTargetSize(originBitmap: Bitmap, name: String, width: Int, height: Int, quality: Int): File? {
        val ratio = originBitmap.width.toFloat() / originBitmap.height
        val expectRatio = width.toFloat() / height
        val targetWidth: Int
        val targetHeight: Int
        if (expectRatio > ratio) {
            targetHeight = height
            targetWidth = (targetHeight * ratio).toInt()
        } else {
            targetWidth = width
            targetHeight = (targetWidth / ratio).toInt()
        }
        var targetBmp = Bitmap.createScaledBitmap(originBitmap, targetWidth, targetHeight, true)
        return saveBitmap(targetBmp, name, quality)
    }

    /**
     * Spaces are stripped before the NO_WRAP decode. Invalid Base64 or a null string throws inside
     * the try and yields null, and bytes that are not an image also give null from
     * decodeByteArray.
     */
    fun stringToBitmap(string: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            //将字符串转换成Bitmap类型
            val bitmapArray = Base64.decode(string?.replace(" ", ""), Base64.NO_WRAP)
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            LogUtil2.printStackTrace(e)
        }
        return bitmap
    }

    /**
     * Fixed-quality overload, so callers that pass only a bitmap and a name get quality 90.
     */
    fun saveBitmap(bitmap: Bitmap, name: String): File? {
        return saveBitmap(bitmap, name, 90)
    }

    /**
     * Callback for the result of checkPicPermission. onDenied does nothing unless it is
     * overridden.
     */
    interface CheckPicOperatePermission<T> {
        fun onGranted(pspi: PicShareProvideInterface<T>?)
        fun onDenied() {}
    }

    /**
     * Supplies the content to share for a given screenshot descriptor. Implementations may return
     * null.
     */
    interface PicShareProvideInterface<T> {
        fun picFileProvide(screenshot: Screenshot?): T?
    }

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * Calls onGranted synchronously when the picture permissions are already held. Otherwise it
     * requests them and dispatches on the result flag, ignoring the callback's second boolean. The
     * same pspi is passed to onGranted on both paths.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> checkPicPermission(checkPicOperatePermission: CheckPicOperatePermission<T>, pspi: PicShareProvideInterface<T>? = null) {
        if (PermissionChecker.hasPermissions(HexinApplication.getInstance(), PermissionChecker.getPicPermissions())) {
            checkPicOperatePermission.onGranted(pspi)
        } else {
            PermissionManager.getInstance().requestPermissions(PermissionChecker.getPicPermissions()) { result: Boolean, _: Boolean ->
                if (!result) {
                    checkPicOperatePermission.onDenied()
                } else {
                    checkPicOperatePermission.onGranted(pspi)
                }
            }
        }
    }

}
