/*
 * Writes a bitmap as a PNG into the app's "LightHorse_image" folder and returns that file, or null
 * when creating or writing it throws.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object BitmapSaver {

    /**
     * 保存bitmap到文件中
     * @param bitmap 图片缓存
     * @param name 图片名称
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, name: String): File? {
        return try {
            val file = FileUtils4.createFile(
                AppContext.getContext(),
                "LightHorse_image" + File.separator + name + ".png", true
            )
            // use closes the stream even when compress throws; the quality value 90 has no effect
            // on PNG, which is lossless.
            FileOutputStream(file).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                fileOutputStream.flush()
            }
            file
        } catch (e: Exception) {
            Logger18.ofDefault().e("saveBitmap", "", e)
            null
        }
    }
}
