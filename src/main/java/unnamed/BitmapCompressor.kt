/*
 * Encodes a bitmap as JPEG, halving the quality on each pass while the output is over 307200
 * bytes, and returns the bytes of the last pass.
 */
package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.IOException

object BitmapCompressor {
    /**
     * 以JPEG压缩，质量逐次减半，直到不超过307200字节、质量降到10或stopProcess为true
     */
    fun compressToLimit(bitmap: Bitmap, stopProcess: Boolean): ByteArray {
        val stream = ByteArrayOutputStream()
        var quality = 100
        while (true) {
            // Reset clears the earlier pass, so each size check measures only the current output.
            stream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            // Example without stopProcess: the qualities run 100, 50, 25, 12, then 10 as the
            // floor, and the quality-10 bytes are returned even if still too large. With
            // stopProcess, an oversized first pass ends the loop, and its quality-100 bytes are
            // returned.
            if (stream.toByteArray().size > 307200) {
                if (quality <= 10) {
                    break
                }
                quality = if (quality < 20) {
                    10
                } else {
                    quality / 2
                }
                if (stream.toByteArray().size <= 307200 || stopProcess) {
                    break
                }
            } else {
                break
            }
        }
        val bytes = stream.toByteArray()
        try {
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bytes
    }
}
