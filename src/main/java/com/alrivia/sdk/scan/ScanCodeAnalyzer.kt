/*
 * Decodes barcodes from CameraX frames with ZXing and reports each successful result to a
 * ScanResultListener. For each frame, analyze takes the luminance plane, strips row padding and
 * rotates it a quarter turn clockwise. It then decodes either the whole rotated frame or, when the
 * model asks for limiting, the given scan rectangle. The reader is created once, with hints for
 * every linear and matrix format and for UTF-8.
 */
package com.alrivia.sdk.scan

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.Hashtable
import java.util.Vector
import unnamed.ScanFormats
import unnamed.ScanResultListener
import unnamed.toByteArray

class ScanCodeAnalyzer(
    mActivity: Activity,
    private val scanCodeModel: ScanCodeModel,
    private val scanRect: Rect?,
    private val listener: ScanResultListener
) : ImageAnalysis.Analyzer {

    /**
     * analyze calls decodeWithState, which keeps the hints set here instead of resetting them for
     * each frame.
     */
    private val reader: MultiFormatReader = createReader()
    private var decodeRect = Rect()

    private fun createReader(): MultiFormatReader {
        return MultiFormatReader().apply {
            setHints(Hashtable<DecodeHintType, Any>().apply {
                put(DecodeHintType.POSSIBLE_FORMATS, Vector<BarcodeFormat>().apply {
                    addAll(ScanFormats.linearFormats)
                    addAll(ScanFormats.matrixFormats)
                })
                put(DecodeHintType.CHARACTER_SET, "UTF-8")
            })
        }
    }

    override fun analyze(image: ImageProxy) {
        val imageFormat = image.format
        // Only YUV_420_888 frames are accepted; a frame in any other format is closed before the
        // throw.
        if (ImageFormat.YUV_420_888 != imageFormat) {
            image.close()
            throw Throwable("expect YUV_420_888, now = $imageFormat")
        }

        // 获取yuv数据
        val uBuffer = image.planes[0].buffer
        val rowStride = image.planes[0].rowStride
        val raw = uBuffer.toByteArray()
        // When rows carry padding, the first width bytes of each row are copied into a tight
        // width*height array. For example, with width 640 and rowStride 704, row r is read from
        // offset r*704 and written at r*640.
        val datas = if (rowStride == image.width) raw else ByteArray(image.width * image.height).also { out ->
            for (row in 0 until image.height) {
                System.arraycopy(raw, row * rowStride, out, row * image.width, image.width)
            }
        }

        // 图片宽度
        val width: Int = image.width
        // 图片高度
        val height: Int = image.height

        // 旋转yuv
        val rotatedData = rotateYuv(datas, width, height)


        // 这里宽高要调换
        decodeRect.set(0, 0, height, width)
        // The scan rect replaces the full frame only when limiting is on and it lies within the
        // rotated frame.
        if (scanCodeModel.isLimitRect()) {
            scanRect?.let {
                // The bounds use the rotated size, so height limits the right edge and width
                // limits the bottom. A 640x480 frame becomes 480 wide and 640 tall, so a rect
                // reaching right 500 is rejected and the full frame is decoded.
                if (it.left >= 0 && it.top >= 0 && it.right <= height && it.bottom <= width) {
                    decodeRect.set(it.left, it.top, it.right, it.bottom)
                }
            }
        }
        // The rotated buffer is height wide and width tall, and only the decodeRect crop of it is
        // binarized and decoded.
        val source = PlanarYUVLuminanceSource(
            rotatedData,
            height,
            width,
            decodeRect.left,
            decodeRect.top,
            decodeRect.width(),
            decodeRect.height(),
            false
        )

        // 转换为二进制图源
        val hybridBinarizer = HybridBinarizer(source)
        val binaryBitmap = BinaryBitmap(hybridBinarizer)

        // A frame with no readable code makes the reader throw, so nothing is reported and the
        // frame is closed so the next one can arrive.
        try {
            // 解码
            val result = reader.decodeWithState(binaryBitmap)
            listener.onScanResult(result)
        } catch (e: Exception) {
            image.close()
        } finally {
            image.close()
        }
    }

    /**
     * Rotates a width-by-height luminance buffer a quarter turn clockwise: source pixel (x, y)
     * lands in row x, column imageHeight-1-y. For example, with height 2 the pixel (0, 0) goes to
     * index 1.
     */
    private fun rotateYuv(srcData: ByteArray, imageWidth: Int, imageHeight: Int): ByteArray {
        val data = ByteArray(srcData.size)
        for (y in 0 until imageHeight) {
            for (x in 0 until imageWidth) {
                data[x * imageHeight + imageHeight - y - 1] =
                    srcData[x + y * imageWidth]
            }
        }
        return data
    }
}
