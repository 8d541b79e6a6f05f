/*
 * Decodes images from content Uris or CameraX frames into Bitmaps and turns them upright using the
 * EXIF orientation tag. loadRotatedBitmap decodes the stream, then calls getExifRotation, which
 * opens the Uri a second time only to read the tag. It then rotates the bitmap by the returned
 * degrees with a Matrix. decodeImageProxy treats the first plane's buffer as encoded image bytes
 * and chooses ImageDecoder or BitmapFactory by SDK level.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import androidx.camera.core.ImageProxy
import java.io.InputStream

/**
 * 图片旋转工具
 */
object ImageRotationUtil {
    /**
     * 从 Uri 读取方向信息
     */
    fun getExifRotation(context: Context, uri: Uri): Int {
        val inputStream = context.contentResolver.openInputStream(uri)
        val orientation = try {
            val exif = inputStream?.let { ExifInterface(it) }
            exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } finally {
            inputStream?.close()
        }
        // Only the three plain rotation values map to degrees. Mirrored orientations, a missing
        // tag or a null stream all give 0.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    fun decodeImageProxy(imageProxy: ImageProxy): Bitmap? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9.0 以上使用 ImageDecoder
            val plane = imageProxy.planes[0]
            val source = ImageDecoder.createSource(plane.buffer)
            try {
                ImageDecoder.decodeBitmap(source)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            // Android 8.1 以下使用 BitmapFactory
            val buffer = imageProxy.planes[0].buffer
            // Copies the bytes from the buffer's current position to its limit, and the get
            // advances that position.
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }

    /**
     * 加载并旋转图片；出错时返回出错前已得到的图片
     */
    fun loadRotatedBitmap(context: Context?, uri: Uri?): Bitmap? {
        var rotatedBitmap: Bitmap? = null
        // A null context or Uri returns null before any stream is opened.
        if (uri == null || context == null) return null
        var inputStream: InputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // Assigned before rotating, so an exception in the EXIF read or in createBitmap still
            // leaves the unrotated decode to return.
            rotatedBitmap = bitmap
            val rotationDegrees = getExifRotation(context, uri)
            if (rotationDegrees != 0) {
                val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
                // For example, a 4000x3000 photo tagged ROTATE_90 becomes a 3000x4000 bitmap, and
                // filter true smooths the resampling.
                rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try { inputStream?.close() } catch (e: Exception) { e.printStackTrace() }
        }
        // Null if the decode itself failed or threw, otherwise the rotated or unrotated bitmap.
        return rotatedBitmap
    }

}
