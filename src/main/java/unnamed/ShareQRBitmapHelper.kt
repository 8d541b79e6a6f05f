/*
 * Builds a share picture from a QRData and reports it through ResultListener. The main image, a
 * logo and a QR code are laid out on an 800-pixel-wide canvas, saved as a file in a cache
 * directory, and the listener gets the bitmap and path with code 1. It gets code 2 from a timeout
 * and code 3 for invalid input or failure. doSharePicWithQR posts the timeout first. It then
 * either downloads images through downLoadImg and ImageResultCollector, or builds them on a
 * background thread. Both paths end in handleBmp, which calls concatShareBmp and saveBitmap and
 * then cancels the timeout on the main thread. Per-instance timeout state is kept apart from
 * companion download bookkeeping, which all helpers share under one lock.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import com.evtanix.android.component.share.ShareHXDataModel
import com.evtanix.android.component.share.picshare.QRData
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.zenvivo.b2c.android.common_storage_android.StorageUtils
import com.ellevik.stockscreener.R
import java.io.File
import java.util.Vector
import kotlin.math.abs

/**
 * The constructor is private, so instances come only from createHelper. Each instance holds
 * timeout state for one share request: calling doSharePicWithQR again replaces pendingTimeout.
 */
class ShareQRBitmapHelper private constructor() {

    /**
     * Set by doSharePicWithQR before any work starts. It is cancelled and cleared on the main
     * thread by handleBmp, and cleared by TimeoutCleanupRunnable after it fires.
     */
    private var pendingTimeout: TimeoutRunnable? = null

    /**
     * Written when the timeout fires and read in handleBmp's main-thread block. Once true, it is
     * never set back to false here, so every later result from this instance is logged and
     * dropped.
     */
    @Volatile
    private var timedOut = false

    private class TimeoutCleanupRunnable(
        listener: ResultListener,
        private val helper: ShareQRBitmapHelper
    ) : TimeoutRunnable(listener) {
        override fun run() {
            // The flag is set before super.run posts the code-2 delivery, so a handleBmp result
            // that reaches the main thread afterwards is suppressed rather than reported a second
            // time.
            helper.timedOut = true
            super.run()
            helper.pendingTimeout = null
        }
    }

    /**
     * Reports code 2 with a null bitmap and a null path, always through the main thread. The
     * listener is a nullable var, so it can be cleared to silence the report.
     */
    open class TimeoutRunnable(listener: ResultListener) : Runnable {
        var listener: ResultListener? = listener

        override fun run() {
            MainThreadHandler.runOnMainThread {
                // onResult returns Unit, so the elvis branch runs only when listener is null,
                // never because of the callback's result.
                listener?.onResult(null, null, 2)
                    ?: Logger.logError("AM_SHARE",
                        "ShareQRBitmapHelper_TimeoutRunnable_run(): listener is null.")
            }
        }
    }

    /**
     * The link wins when it is non-empty. Otherwise the title is used, then the default URL
     * string. Example: an empty link and a null title give the default URL. The width value is
     * passed as the parent page argument (-1 when absent) and the subtitle as content (empty when
     * absent).
     */
    fun buildShareUrl(rqData: QRData) : String {
        val shareUrl = if (TextUtils.isEmpty(rqData.getLink())) {
            rqData.getTitle() ?: HexinApplication.getInstance().getString(R.string.qr_share_default_url)
        } else {
            rqData.getLink()
        }
        val parentPage = rqData.getWidth() ?: -1
        val content = rqData.getSubtitle() ?: ""
        return UrlShareHelper.buildShareUrl(shareUrl!!, parentPage, content)
    }

    /**
     * 根据分享的类型处理主图，目前各类型均直接返回原图
     */
    private fun applyShareType(data: QRData, mainBitmap: Bitmap?): Bitmap? {
        val width = data.getWidth()
        when (width) {
            5 -> {
            }
            else -> {
            }
        }
        return mainBitmap
    }

    /**
     * 生成新图，新图内容包括图片及其对应的二维码
     */
    fun concatShareBmp(qrData: QRData,
                       mainBitmap: Bitmap?,
                       logoBmp: Bitmap,
                       qrBmp: Bitmap): Bitmap? {
        // A null result here makes handleBmp report code 3.
        if (mainBitmap == null || mainBitmap.isRecycled || logoBmp.isRecycled || qrBmp.isRecycled) {
            Logger.logWarn("AM_SHARE", "ShareQRBitmapHelper_concatShareBmp(): return null cause bitmap has recycled.")
            return null
        }

        // 长图处理
        var cropY = 0f
        val tempMainBitmap: Bitmap
        // The canvas is always 800 wide. With the default cropWidth of 98, a wider image is scaled
        // to width 702 and offset by 49, so 49+702+49 = 800. A narrower image is centred: width
        // 600 gives cropY 100. Width exactly 800 gives cropY 0.
        if (mainBitmap.width > 800) {
            // The source is recycled only when scaling returned a new bitmap, so the caller's
            // mainBitmap must not be used afterwards in that case.
            val cropBitmap = BitmapUtils3.scaleDownToWidth(mainBitmap, 800 - cropWidth)
            if (cropBitmap !== mainBitmap) {
                mainBitmap.recycle()
            }
            tempMainBitmap = cropBitmap
            cropY = (cropWidth / 2).toFloat()
        } else { // 短图处理
            if (mainBitmap.width < 800) {
                cropY = ((800 - mainBitmap.width) / 2).toFloat()
            }
            tempMainBitmap = mainBitmap
        }
        // change is the main image's top offset. It is 0 for an exact-800 image, margin/2 (45)
        // after scaling, and otherwise equal to cropY. A 702-wide input gives cropY 49, which also
        // takes the 45 branch.
        val change: Float = if (cropY == 0f) {
            cropY
        } else if (cropY == (cropWidth / 2).toFloat()) {
            (margin / 2).toFloat()
        } else {
            cropY
        }
        // Height is the main image plus the logo row plus a 90 px margin, grown by however much
        // the vertical offset exceeds half that margin. A non-positive result falls back to 800
        // in createCanvasBitmap.
        val bitmap = createCanvasBitmap(tempMainBitmap.height + logoBmp.height + margin
            + maxOf(0, change.toInt() - margin / 2), qrData)
        // Worked height: a 600×500 image with a 230-high logo gives change 100, so
        // 500+230+90+(100-45) = 875.
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = Color.WHITE
        // One white paint with a soft shadow offset by 6,6 is used for both the optional image
        // border and the QR frame.
        paint.setShadowLayer(16F, 6F, 6F, Color.argb(30, 0, 0, 0))

        val bottomY: Float
        // bottomY is the top of the logo. Example: with logo height 100 and QR height 155, the
        // logo moves 55 px lower so that its bottom lines up with the QR code's bottom.
        bottomY = if (logoBmp.height >= qrBmp.height) {
            tempMainBitmap.height + change
        } else {
            tempMainBitmap.height + change + abs(qrBmp.height - logoBmp.height)
        }

        // 绘制logo
        val x = (800 - logoBmp.width - qrBmp.width) / 2
        // x centres the logo and QR code as one row. Example: the 464-wide default logo plus a
        // 155-wide QR code gives x = (800-619)/2 = 90, and the QR code starts at 554.
        canvas.drawBitmap(logoBmp, x.toFloat(), bottomY, null)
        // 绘制主图
        if (qrData.isShowBorder()) {
            // The rectangle exactly covers the image and is drawn first, so only its shadow stays
            // visible around the image.
            canvas.drawRect(cropY, change, cropY + tempMainBitmap.width,
                change + tempMainBitmap.height, paint)
        }
        canvas.drawBitmap(tempMainBitmap, cropY, change, null)
        // 绘制二维码
        val topX = (x + logoBmp.width).toFloat()
        var topY: Float
        // When the logo is at least as tall as the QR code, the QR code is centred on the logo
        // row: 230 and 155 give bottomY+37 by integer division. Otherwise it starts right under
        // the main image.
        topY = if (logoBmp.height >= qrBmp.height) {
            bottomY + abs(logoBmp.height - qrBmp.height) / 2
        } else {
            change + tempMainBitmap.height
        }
        // Draws a white shadowed frame 10 px wider than the QR code on every side, before the QR
        // code itself.
        canvas.drawRect(topX - 10, topY - 10, topX + qrBmp.width + 10, topY + qrBmp.height + 10,
            paint)
        canvas.drawBitmap(qrBmp, topX, topY, null)
        return bitmap
    }

    /**
     * 在图片右下角叠加二维码并保存
     */
    fun buildSharePicture(model: ShareHXDataModel) {
        // imagePath only has to be non-null here, because it is overwritten with the new file's
        // path at the end.
        if (model.imagePath == null || model.bitmap == null) {
            Logger.logWarn("AM_SHARE", "ShareQRBitmapHelper_concatShareBmp(): return null cause bitmapPath has null.")
            return
        }
        val bitmap = model.bitmap
        val shareUrl = HexinApplication.getInstance().getString(R.string.qr_share_default_url)
        val parentPage = model.shareType
        val content = model.cbasObj
        // The payload uses the default URL plus the model's shareType and cbasObj, with dimension
        // 0.
        val qrCode = QrCodeEncoder.encodeAsBitmap(
            UrlShareHelper.buildShareUrl(shareUrl, parentPage, content), 0)
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        if (qrCode == null) {
            Logger.logWarn("AM_SHARE", "ShareQRBitmapHelper_concatShareBmp(): return null cause mainBmp or qrBmp has null.")
            return
        }
        // The QR code is resized to a dp_64 square.
        val logo = BitmapUtils3.resizeBitmap(qrCode, MiddlewareProxy.getCurrentActivity().resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_64), MiddlewareProxy.getCurrentActivity().resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_64))
        val canvas = android.graphics.Canvas(newBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // Its top-left corner sits dp_88 in from the right and bottom edges, so the gap to those
        // edges is the difference between the two dimensions.
        canvas.drawBitmap(logo,bitmap.width.toFloat()- MiddlewareProxy.getCurrentActivity().resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_88),bitmap.height.toFloat()- MiddlewareProxy.getCurrentActivity().resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_88), null)
        canvas.save()
        canvas.restore()
        // Saved as JPEG under a new timestamped name in the cache directory.
        model.imagePath = saveBitmap(newBitmap, null, false)
    }

    /**
     * 图片展示类型的调用分享的入口
     * needLoadMainImg: 主图内容是否是图片, 如果是, 需要下载主图片内容
     * needLoadLogoImg: 是否需要下载logo图片，下载图片后和二维码一起加到主图的下方
     */
    fun doSharePicWithQR(input: QRData, listener: ResultListener?) {
        // With no listener, nothing is posted and nothing is reported.
        if (listener == null) {
            Logger.logError("AM_SHARE", "ShareQRBitmapHelper_doSharePicWithQR(): listener should not be null.")
            return
        }

        // Invalid input reports code 3 on the main thread before any timeout is posted.
        if (!input.isValid()) {
            Logger.logInfo("AM_SHARE", "ShareQRBitmapHelper_doSharePicWithQR(): model invaliable")
            MainThreadHandler.runOnMainThread(object : Runnable {
                override fun run() {
                    listener.onResult(null, null, 3)
                }
            })
            return
        }

        // The timeout is posted before any work begins. If neither path ever reaches handleBmp,
        // for example when downLoadImg skips a URL that is already downloading, this runnable is
        // what reports the result (code 2).
        pendingTimeout = TimeoutCleanupRunnable(listener, this@ShareQRBitmapHelper)
        MainThreadHandler.postDelayed(input.getTimeoutMillis(), pendingTimeout!!)

        // text is the main image source and caption is the logo source, and each is downloaded
        // only when its flag is set.
        val needLoadMainImg = input.isTextShareable()
        val needLoadLogoImg = input.isCaptionOnly()
        Logger.logInfo("AM_SHARE",
            "ShareQRBitmapHelper_doSharePicWithQR(): needLoadMainImg = $needLoadMainImg, " + "needLoadLogoImg = $needLoadLogoImg")

        if (needLoadLogoImg || needLoadMainImg) {
            val collector = ImageResultCollector(input, needLoadLogoImg, needLoadMainImg,
                this, listener)
            if (needLoadMainImg) {
                // Both downloads share one collector, which tells the results apart by comparing
                // the URL it receives with text and caption.
                downLoadImg(input.text, collector)
            }
            if (needLoadLogoImg) {
                downLoadImg(input.getCaption(), collector)
            }
        } else {
            BackgroundExecutor.execute(Runnable {
                val mainBitmap = input.getBitmap()
                // A missing logo falls back to createDefaultLogo. A negative dimension is passed
                // as 0, and the QR code is scaled to a 155-px square.
                val logoBitmap = input.getLogo() ?: createDefaultLogo(input)
                val qrBitmap = QrCodeEncoder.encodeAsBitmap(buildShareUrl(input),
                    if (input.getDimension() >= 0) input.getDimension() else 0)
                val subtitle = input.getContent()
                handleBmp(input, applyShareType(input, mainBitmap), logoBitmap,
                    getScaledBitmap2(qrBitmap, 155), listener, subtitle)
            })
        }
    }

    /**
     * Calls back on the caller's thread for an empty URL (code 3) or a memory-cache hit (code 1).
     * Otherwise it calls back on a background thread. A URL already being downloaded by any helper
     * returns with no callback at all.
     */
    fun downLoadImg(url: String?,
                    listener: ResultListener?) {
        if (url == null || url.isEmpty()) {
            Logger.logError("AM_SHARE", "ShareQRBitmapHelper_downLoadImg(): download failed cause img url empty.")
            listener?.onResult(null, url ?: "", 3)
            return
        }
        val memoryBmp = BitmapCacheManager.getInstance().getMemoryBitmap(0, url)
        if (memoryBmp != null && !memoryBmp.isRecycled) {
            listener?.onResult(memoryBmp, url, 1)
        } else {
            // The check and the add happen together under the companion lock, so two helpers can't
            // both start the same URL.
            synchronized(lock) {
                if (downloadingUrls.contains(url)) {
                    Logger.logWarn("AM_SHARE", "ShareQRBitmapHelper_downLoadImg(): return cause img already in " + "downloading...")
                    return
                } else {
                    downloadingUrls.add(url)
                }
            }

            BackgroundExecutor.execute(object: Runnable {
                override fun run() {
                    // http URLs are fetched over the network. Any other string is decoded as a
                    // local file path.
                    val loadHttpUrl = ActivityUtils.isHttpUrl(url)
                    var bitmap = if (loadHttpUrl) BitmapUtils3.loadHttpBitmap(
                        url) else BitmapFactory.decodeFile(url)
                    if (bitmap == null || bitmap.isRecycled) {
                        listener?.onResult(null, url, 3)
                    } else {
                        if (loadHttpUrl) {
                            // Only network results are cached, in the same cache slot that the
                            // lookup above reads.
                            BitmapCacheManager.getInstance().putBitmap(0, url, bitmap)
                        }
                        bitmap.run {
                            listener?.onResult(bitmap, url, 1)
                        }
                    }
                    // The URL is removed only after the listener returns. The collector composes
                    // and saves inside that callback, so requests for this URL are skipped until
                    // all of that work is done.
                    synchronized(lock) {
                        downloadingUrls.remove(url)
                    }
                }
            })
        }
    }

    /**
     * A height of zero or less becomes 800. A non-grayscale canvas is a white ARGB_4444 bitmap. A
     * grayscale one decodes bg_share_qr_note, scaled to 800 by the height.
     */
    private fun createCanvasBitmap(height: Int,
                                   shareData: QRData): Bitmap {
        val inputHeight = if (height <= 0) {
            800
        } else {
            height
        }
        return shareData.run {
            if (!isGrayscale()) {
                val bitmap = Bitmap.createBitmap(800, inputHeight,
                    Bitmap.Config.ARGB_4444)
                bitmap.eraseColor(Color.WHITE)
                bitmap
            } else {
                BitmapUtils3.decodeResourceScaled(HexinApplication.getInstance().resources,
                    R.drawable.bg_share_qr_note, 800, inputHeight)
            }
        }
    }

    /**
     * 不同分享类型分配不同logo图片
     */
    fun createDefaultLogo(qrData: QRData): Bitmap {
        var bitmap: Bitmap
        val context = HexinApplication.getInstance()
        // getHeight values 1 to 5 select a text logo built from a paired title and subtitle
        // resource. Any other value decodes the default logo drawable at 464×230.
        bitmap = when (qrData.getHeight()) {
            1 -> {
                LogoBitmapFactory.createLogoBitmap(context.resources.getString(R.string.share_logo_text_fenshi),
                    context.resources.getString(R.string.share_logo_sub_text_fenshi))
            }
            2 -> {
                LogoBitmapFactory.createLogoBitmap(context.resources.getString(R.string.share_logo_text_kline),
                    context.resources.getString(R.string.share_logo_sub_text_kline))
            }
            3 -> {
                LogoBitmapFactory.createLogoBitmap(context.resources.getString(R.string.share_logo_text_bid),
                    context.resources.getString(R.string.share_logo_sub_text_bid))
            }
            4 -> {
                LogoBitmapFactory.createLogoBitmap(context.resources.getString(R.string.share_logo_text_hsgt),
                    context.resources.getString(R.string.share_logo_sub_text_hsgt))
            }
            5 -> {
                LogoBitmapFactory.createLogoBitmap(context.resources.getString(R.string.share_logo_text_hot_stock),
                    context.resources.getString(R.string.share_logo_sub_text_hot_stock))
            }
            else -> {
                BitmapUtils3.decodeResourceScaled(HexinApplication.getInstance().resources,
                    R.drawable.share_pic_default_logo, 464, 230)
            }
        }
        return bitmap
    }

    /**
     * 最终的图片处理
     */
    private fun handleBmp(qrData: QRData,
                          mainBitmap: Bitmap?,
                          tempLogo: Bitmap?,
                          qrBmp: Bitmap,
                          listener: ResultListener,
                          subtitle: String?) {
        // Runs on a background thread: the executor thread or a download callback thread.
        Logger.logInfo("AM_SHARE", "ShareQRBitmapHelper_handleBmp(): start handle.")
        // logoBm replaces a null or recycled logo, but a custom combiner still receives the raw
        // tempLogo, which may be null.
        val logoBm = if (tempLogo == null || tempLogo.isRecycled) {
            createDefaultLogo(qrData)
        } else {
            tempLogo
        }
        var bitmap: Bitmap? = null
        var bmpPath: String? = null
        // Stays 3 unless a bitmap is produced and saved.
        var shareResult = 3

        // 如果分享的内容需要特殊处理，自己定义对象来处理
        qrData.getCombiner()?.run {
            // The lambda ends in an assignment and so yields Unit. The elvis branch therefore runs
            // only when there is no combiner, even if the combiner returns null.
            bitmap = this(mainBitmap, tempLogo, qrBmp)
        } ?: run {
            // 没有自定义合成时，拼接主图、logo与二维码
            if (mainBitmap != null && !mainBitmap.isRecycled && !logoBm.isRecycled && !qrBmp.isRecycled) {
                Logger.logInfo("AM_SHARE", "ShareQRBitmapHelper_handleBmp(): all bitmap is ok and start concat them.")
                bitmap = concatShareBmp(qrData, mainBitmap, logoBm, qrBmp)
            }
        }

        // A null target path makes saveBitmap write a new timestamped JPEG.
        bitmap?.run {
            bmpPath = saveBitmap(this, null)
            shareResult = 1
        } ?: run {
            Logger.logWarn("AM_SHARE", "ShareQRBitmapHelper_handleBmp(): has bitmap error so do not concat.")
        }

        // The timeout and this block both run on the main thread, so exactly one of them decides
        // what is reported. If the timeout already ran, timedOut is true and this result is
        // dropped.
        MainThreadHandler.runOnMainThread(Runnable {
            pendingTimeout?.let { MainThreadHandler.removeCallbacks(it) }
            if (!timedOut) {
                listener.onResult(bitmap, bmpPath, shareResult)
            } else {
                Logger.logWarn("AM_SHARE", "ShareQRBitmapHelper_doSharePicWithQR_run(): do nothing cause timeout.")
            }
            pendingTimeout = null
        })
    }

    /**
     * onResult is synchronized because the two downloads can call back from different threads, or
     * synchronously from the caller for cache hits.
     */
    private class ImageResultCollector(
        private val qrData: QRData,
        private val needLoadLogoImg: Boolean,
        private val needLoadMainImg: Boolean,
        private val helper: ShareQRBitmapHelper,
        private val listener: ResultListener
    ) : ResultListener {
        private var mainImgReceive = false
        private var mainBitmap: Bitmap? = null
        private var logoImgReceive = false
        private var logoBitmap: Bitmap? = null

        @Synchronized
        override fun onResult(result: Bitmap?, url: String?, resultCode: Int) {
            Logger.logInfo("AM_SHARE", "ShareQRBitmapHelper_doSharePicWithQR_onResult(): rescode = $resultCode, url = "
                + "$url" + "\n bmp width = ${result?.width ?: 0}, height = ${result?.height ?: 0}")
            // A null result still marks its image as received, so a failed download goes on to
            // composition, and concatShareBmp then fails with code 3.
            result.let {
                when (url) {
                    qrData.text -> {
                        mainImgReceive = true
                        mainBitmap = it
                    }
                    qrData.getCaption() -> {
                        logoImgReceive = true
                        logoBitmap = it
                    }
                }
            }
            // When both images are needed, nothing happens until both have arrived. The flags are
            // then reset, so composing again would take another full pair of results.
            if (needLoadLogoImg && needLoadMainImg) {
                if (mainImgReceive && logoImgReceive) {
                    val qrBmp = QrCodeEncoder.encodeAsBitmap(helper.buildShareUrl(qrData),
                        if (qrData.getDimension() >= 0) qrData.getDimension() else 0)
                    val subtitle = qrData.getContent()
                    @Suppress("INACCESSIBLE_TYPE")
                    helper.handleBmp(qrData, helper.applyShareType(qrData, mainBitmap),
                        logoBitmap, helper.getScaledBitmap2(qrBmp, 155), listener, subtitle)
                    mainImgReceive = false
                    logoImgReceive = false
                } else {
                    Logger.logInfo("AM_SHARE",
                        "ShareQRBitmapHelper_doSharePicWithQR_onResult(): mainImgReceive = "
                            + "$mainImgReceive, logoImgReceive = $logoImgReceive")
                }
            } else {
                // When only one image is needed, the first matching callback composes at once.
                if (mainImgReceive || logoImgReceive) {
                    val qrBmp = QrCodeEncoder.encodeAsBitmap(helper.buildShareUrl(qrData),
                        if (qrData.getDimension() >= 0) qrData.getDimension() else 0)
                    val subtitle: String? = qrData.getContent()
                    // The image that was not downloaded is taken from the QRData's preset bitmap
                    // or logo.
                    mainBitmap = mainBitmap ?: qrData.getBitmap()
                    logoBitmap = logoBitmap ?: qrData.getLogo()
                    helper.handleBmp(qrData, helper.applyShareType(qrData, mainBitmap), logoBitmap,
                        helper.getScaledBitmap2(qrBmp, 155), listener, subtitle)
                    mainImgReceive = false
                    logoImgReceive = false
                }
            }
        }
    }

    fun saveBitmap(bmp: Bitmap,
                   targetBmpPath: String?,
                   isNeedPng: Boolean = false): String {
        // An empty or null target becomes cacheDir plus "share_<millis>.jpeg". Any existing file
        // at the path is deleted before writing.
        val newPath = if (TextUtils.isEmpty(targetBmpPath)) {
            cacheDir + String.format("share_%s.jpeg", System.currentTimeMillis())
        } else {
            targetBmpPath!!
        }
        val newFile = File(newPath)
        if (newFile.exists()) {
            newFile.delete()
        }
        if (isNeedPng) {
            BitmapUtils3.saveAsPng(bmp, newFile)
        } else {
            BitmapUtils3.saveAsJpeg(bmp, newFile)
        }
        return newPath
    }

    /**
     * Makes a square of targetSize. Every caller here passes 155.
     */
    @Suppress("INACCESSIBLE_TYPE")
    private fun getScaledBitmap2(qrBmp: Bitmap?, targetSize: Int): Bitmap {
        return BitmapUtils3.resizeBitmap(qrBmp, targetSize, targetSize)
    }

    /**
     * cropWidth and margin are mutable and shared by all helpers, and they set the layout in
     * concatShareBmp.
     */
    companion object HelperFactory {
        @JvmField
        var cropWidth = 98
        @JvmField
        var margin = 90
        const val jpegQuality = 80

        @Suppress("unused")
        const val maxPixelCount = 640 * 720L

        /**
         * 已经在下的url，在多个分享任务之间保持同步，以免重复下载，造成浪费
         */
        private val lock = ByteArray(0)
        /**
         * Shared by every helper, so one URL is downloaded by only one helper at a time.
         */
        private val downloadingUrls = Vector<String>()

        /**
         * Computed once, when the class is initialised, which needs the application instance to
         * exist by then.
         */
        private val cacheDir = computeCacheDir()

        fun createHelper(): ShareQRBitmapHelper {
            return ShareQRBitmapHelper()
        }

        /**
         * Uses the external app cache directory when it is available and internal storage
         * otherwise, creating the directories if needed. The trailing slash lets saveBitmap append
         * a file name directly.
         */
        private fun computeCacheDir(): String {
            val presentFile = StorageUtils.getExternalDataAppCacheDir(HexinApplication.getInstance(), "")
            val presentDir: String
            if (presentFile == null) {
                presentDir =
                    HexinApplication.getInstance().cacheDir.toString() + File.separator + "/hexin/share/"
            } else {
                presentDir = presentFile.absolutePath + "/hexin/share/"
            }
            val cacheDir = File(presentDir)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            return presentDir
        }

        /**
         * Matches Int or String forms only. Example: "2" maps to "wxpyq", while 3 or a Long 1L
         * fall through to toString and give "3" and "1".
         */
        fun shareTypeName(shareType: Any): String {
            // 将分享类型（数字或字符串）映射为渠道名称
            val shareName: String
            shareName = if (shareType == 1 || shareType == "1") {
                "wxhy"
            } else if (shareType == 2 || shareType == "2") {
                "wxpyq"
            } else if (shareType == 4 || shareType == "4") {
                "qqhy"
            } else if (shareType == 5 || shareType == "5") {
                "qqkj"
            } else if (shareType == 6 || shareType == "6") {
                "hyperlink"
            } else if (shareType == 9 || shareType == "9") {
                "xtfx"
            } else if (shareType == 7 || shareType == "7") {
                "download"
            } else {
                shareType.toString()
            }
            return shareName
        }
    }

    /**
     * The codes used in this class are 1 for a produced bitmap, 2 for a timeout and 3 for failure
     * or invalid input.
     */
    open interface ResultListener {
        fun onResult(result: Bitmap?, url: String?, resultCode: Int)
    }
}
