/*
 * Mutable holder for the result of an avatar download, made of a success flag and the resulting
 * bitmap, and compared by value.
 */
package unnamed

import android.graphics.Bitmap

class AvatarDownloadResult {

    private var success = false

    private var bitmap: Bitmap? = null

    fun isSuccess(): Boolean {
        return success
    }

    fun setSuccess(success: Boolean) {
        this.success = success
    }

    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarDownloadResult) return false

        val that = other

        return success == that.success && bitmap == that.bitmap
    }

    override fun hashCode(): Int {
        var result = if (success) 1 else 0
        // The flag counts as 1 or 0 and is combined as 31 * flag + bitmap hash, so a successful
        // result with no bitmap hashes to 31.
        result = 31 * result + if (bitmap != null) bitmap!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "DownloadAvatar(isSuccess=$success, bitmap=$bitmap)"
    }
}
