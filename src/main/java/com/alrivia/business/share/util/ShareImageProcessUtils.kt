/*
 * Composes share images from bitmaps: getShareBmpWithLogo stacks a header above and a code image
 * below the content through concatShareBmp, which scales the added piece to the content width;
 * other helpers pad the sides with the theme color, round corners, decode resources, dump raw
 * pixels and save a PNG.
 */
package com.alrivia.business.share.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import java.io.File
import java.nio.ByteBuffer
import unnamed.BitmapUtils3
import unnamed.FileUtils4
import unnamed.Logger18

object ShareImageProcessUtils {

    const val TAG = "ShareImage"

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * 分享主体 左右两侧 填充主题色边距
     */
    @JvmStatic
    internal fun concatColorPadding(mainBmp: Bitmap): Bitmap {
        // Adds 12 pixels on each side, e.g. a 1000-wide image becomes 1024 wide with the theme
        // color from ShareProcessUtils showing at both edges.
        val width = mainBmp.width + 24
        val height = mainBmp.height
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bmp)
        val background = ShareProcessUtils.getShareColor()
        canvas.drawColor(background)
        canvas.drawBitmap(mainBmp, 12f, 0f, null)
        return bmp
    }

    @JvmStatic
    fun concatShareBmp(mainBmp: Bitmap, logoBmp: Bitmap, isFooter: Boolean): Bitmap {
        // If either input is already recycled, mainBmp comes back unchanged and nothing is
        // recycled.
        if (mainBmp.isRecycled || logoBmp.isRecycled) {
            logger.w(TAG, "concatShareBmp : return null cause bitmap has recycled.")
            return mainBmp
        }

        // Scales the logo uniformly to mainBmp's width, e.g. a 540x100 logo on a 1080-wide image
        // gives sx = sy = 2 and a 1080x200 strip.
        val logoWidth = mainBmp.width
        val logoHeight = logoBmp.height * 1f * logoWidth / logoBmp.width
        val sx = logoWidth.toFloat() / logoBmp.width
        val sy = logoHeight / logoBmp.height
        val logoScaleBmp =
            scaleBitmap(logoBmp, sx, sy)

        val bmp = Bitmap.createBitmap(
            mainBmp.width,
            mainBmp.height + logoScaleBmp.height,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bmp)
        if (isFooter) {
            canvas.drawBitmap(mainBmp, 0f, 0f, null)
            val top: Float = mainBmp.height.toFloat()
            canvas.drawBitmap(logoScaleBmp, 0f, top, null)
        } else {
            canvas.drawBitmap(logoScaleBmp, 0f, 0f, null)
            val top: Float = logoScaleBmp.height.toFloat()
            canvas.drawBitmap(mainBmp, 0f, top, null)
        }
        // logoBmp is recycled here, so callers must not use the bitmap they passed in afterwards;
        // mainBmp stays valid.
        try {
            logoBmp.recycle()
            logoScaleBmp.recycle()
        } catch (e: RuntimeException) {
            logger.w(TAG, "concatShareBmp recycle failed", e)
        }

        return bmp
    }

    @JvmStatic
    internal fun addCorners(srcBitmap: Bitmap, radius: Float, color: Int): Bitmap {
        // ARGB_8888 keeps the alpha needed for transparent corners; SRC_IN then draws source
        // pixels only where the rounded rectangle was painted, so areas outside the radius stay
        // transparent.
        val target = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        val rect = RectF(0f, 0f, srcBitmap.width.toFloat(), srcBitmap.height.toFloat())
        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(srcBitmap, null, rect, paint)
        return target
    }

    fun scaleBitmap(bitmap: Bitmap, ratioWidth: Float, ratioHeight: Float): Bitmap {
        val matrix = Matrix()
        matrix.postScale(ratioWidth, ratioHeight)
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }

    /**
     * 将bitmap转换成byte流
     */
    fun copyPixelsToBytes(bitmap: Bitmap): ByteArray {
        // The bytes are the raw pixels in the bitmap's own config and row layout, not an encoded
        // image, sized by byteCount.
        val byteBuffer = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(byteBuffer)
        return byteBuffer.array()
    }

    /**
     * 根据 res 获取资源图片
     */
    fun getBitmapFormRes(resources: Resources, resId: Int): Bitmap? {
        // Negative ids return null; decodeResource can also return null when the resource cannot
        // be decoded.
        if (resId < 0) {
            return null
        }
        return BitmapFactory.decodeResource(resources, resId)
    }

    fun getShareBmpWithLogo(
        srcBitmap: Bitmap,
        logoBmp: Bitmap?,
        codeBmp: Bitmap?
    ): Bitmap {
        // Either part may be null; with both present the header goes on top and the code image at
        // the bottom, and logoBmp and codeBmp end up recycled unless an input was already
        // recycled.
        val logoBmpWithLogo =
            if (logoBmp != null) concatShareBmp(srcBitmap, logoBmp, false) else srcBitmap
        return if (codeBmp != null) concatShareBmp(logoBmpWithLogo, codeBmp, true) else logoBmpWithLogo
    }

    fun saveImage(context: Context, bitmap: Bitmap): String {
        // The name uses the current time in milliseconds, and the returned absolute path points to
        // the written PNG.
        val fileName =
            "LightHorse_image" + File.separator + System.currentTimeMillis() + ".png"
        FileUtils4.createDir("LightHorse_image")
        FileUtils4.createDir("LightHorse_image")
        FileUtils4.createFile(context, fileName, true)
            .also { BitmapUtils3.saveAsPng(bitmap, it) }
            .let {
                return it.absolutePath
            }
    }


}
