/*
 * Creates files under the app's external SocialSDK directory, maps a file onto that directory, and
 * builds a FileProvider share Uri.
 */
package unnamed

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

object SocialFileUtil {

    private val points = arrayOfNulls<Point>(2)

    /**
     * Returns null when external storage is unavailable, when fileName is null or empty, or when
     * creation throws IOException. Otherwise it returns the File, even if it already existed.
     */
    fun createFile(context: Context,
                   fileName: String?
    ): File? {

        // 保存分享时候需要使用的文件
        val externalDir = context.getExternalFilesDir("/SocialSDK/")

        if (externalDir != null && !TextUtils.isEmpty(fileName)) {
            val liteFileDir = File(
                externalDir, fileName
            )
            try {
                if (!liteFileDir.isFile) {
                    val directory = liteFileDir.parentFile
                    val existed = directory.isDirectory
                    // mkdirs returns false for an existing directory, so the existed check still
                    // allows creating the file there.
                    if (directory.mkdirs() || existed) {
                        liteFileDir.createNewFile()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return liteFileDir
        }
        return null
    }

    /**
     * createFile is called for its path even when the paths differ, which leaves an empty file of
     * the same name under SocialSDK.
     */
    fun toSafeFile(file: File?
    ): File? {
        if (!FileUtils3.isValid(file)) {
            return null
        }
        val application = AppContext2.context
        val safeFile = createFile(application, file!!.name)
        return if (safeFile != null && FileUtils3.isSamePath(file.path, safeFile.path)) {
            safeFile
        } else file
    }

    fun getShareUri(file: File?
    ): Uri? {
        if (!FileUtils3.isValid(file)) {
            return null
        }
        val app = AppContext2.context
        // The authority must match a provider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for files outside its configured paths.
        val provider = app.applicationInfo.packageName + ".SocialSDKProvider"
        return FileProvider.getUriForFile(app, provider, file!!)
    }
}
