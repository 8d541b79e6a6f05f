/*
 * Reads and writes UTF-8 text files under the app's cache directory and offers small time helpers.
 * writeCacheFile and readCacheFile build on openCacheOutput and openCacheInput, which resolve a
 * relative path against context.cacheDir and return null instead of throwing when the path or
 * context is missing or the file cannot be opened. IO failures are logged through DebugLog and
 * turned into null or false. isNewInstall keeps one value in SharedPrefs and rewrites it whenever
 * it changes.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

/**
 * 缓存文件读写及时间相关的工具类
 *
 */
object CacheFileStore {

    val javaBridgePrefix = "searchBoxJavaBridge_"

    val accessibilityTraversalName = "accessibilityTraversal"

    val accessibilityName = "accessibility"

    /**
     * 是否新安装
     *
     * @return true：新安装，false:覆盖安装
     */

    fun isNewInstall(): Boolean {
        // Compares the stored value with the current FallbackIdProvider id. A mismatch stores the
        // new id and returns true, so an immediate second call returns false while the id stays
        // the same.
        val isNewInstalled =
            SharedPrefs.getString("sp_auth_is_new_installed", "sp_key_auth_is_new_installed")
        val androidId = FallbackIdProvider.getId()
        if (androidId != isNewInstalled) {
            SharedPrefs.putString(
                "sp_auth_is_new_installed", "sp_key_auth_is_new_installed", androidId
            )
            return true
        }
        return false
    }

    /**
     * 计算两个时间戳之间相差的天数，向上取整
     */
    fun daysBetween(dueTime: Long, nowTime: Long): Int {
        // A positive difference rounds up to whole days: 25 hours (90,000,000 ms) gives 1.04 and
        // then 2, while exactly 24 hours gives 1. A negative difference rounds toward zero, so -25
        // hours gives -1.
        val diff = nowTime - dueTime
        return Math.ceil(diff / 1000.0 / 60 / 60 / 24).toInt()
    }


    /**
     * 从cache文件目录读取文件内容
     *
     * @param cacheFilePath 文件路径
     * @param context       上下文
     * @return 文件内容 字符串
     */
    fun readCacheFile(cacheFilePath: String, context: Context): String? {
        val inputStream: InputStream? = openCacheInput(context, cacheFilePath)
        try {
            if (inputStream != null) {
                val dis = DataInputStream(inputStream)
                // The buffer is sized from available(), and an empty file yields null rather than
                // an empty string.
                val datasize = dis.available()
                if (datasize <= 0) {
                    return null
                }
                val data = ByteArray(datasize)
                dis.read(data)
                // Decodes as UTF-8, the same charset Kotlin's toByteArray() uses in
                // writeCacheFile.
                return String(data, Charset.forName("UTF-8"))
            }
        } catch (e: IOException) {
            DebugLog.printStackTrace(e)
        } finally {
            try {
                // Runs on every path, including the early null return for an empty file.
                inputStream?.close()
            } catch (e: IOException) {
                DebugLog.printStackTrace(e)
            }
        }
        return null
    }

    /**
     * 获取缓存输入流
     *
     * @param cacheFilePath 文件路径
     * @param context       上下文
     * @return 读文件流
     */
    fun openCacheInput(context: Context?, cacheFilePath: String?): InputStream? {
        if (cacheFilePath == null) {
            return null
        }
        context?.let {
            val dir = it.cacheDir
            val file = File(dir, cacheFilePath)
            // A missing file returns null without logging; only an open failure on an existing
            // file is logged.
            if (!file.exists()) {
                return null
            }
            try {
                return FileInputStream(file)
            } catch (e: FileNotFoundException) {
                DebugLog.printStackTrace(e)
            }
        }
        return null
    }

    /**
     * 获取写缓存流
     *
     * @param cacheFilePath 文件路径
     * @param context       上下文
     * @return 写文件流
     */
    fun openCacheOutput(context: Context?, cacheFilePath: String?): OutputStream? {
        if (cacheFilePath == null) {
            return null
        }
        context?.let {
            val dir = it.cacheDir
            val file = File(dir, cacheFilePath)
            // Creates missing parent directories so a nested path such as "a/b.txt" can be opened.
            // FileOutputStream then truncates an existing file rather than appending to it.
            if (file.parentFile != null) {
                file.parentFile.mkdirs()
            }
            try {
                return FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                DebugLog.printStackTrace(e)
            }
        }
        return null
    }

    /**
     * 写缓存文件
     *
     * @param cacheFilePath 文件路径
     * @param context       上下文
     * @return true 表示成功，false 表示失败
     */
    fun writeCacheFile(context: Context?, cacheFilePath: String, cacheFileData: String?): Boolean {
        // An empty path, null data or null context is rejected before any file is touched.
        if (TextUtils.isEmpty(cacheFilePath) || cacheFileData == null || context == null) {
            return false
        }
        var output: OutputStream? = null
        try {
            output = openCacheOutput(context, cacheFilePath)
            if (output != null) {
                val bytes = cacheFileData.toByteArray()
                output.write(bytes, 0, bytes.size)
            }
            return true
        } catch (e: Exception) {
            DebugLog.printStackTrace(e)
        } finally {
            // Closes the stream on both the success path and the failure path.
            if (output != null) {
                try {
                    output.close()
                } catch (e: Exception) {
                    DebugLog.printStackTrace(e)
                }
            }
        }
        return false
    }


    // 将10位或者13位的timeStamp转换为 long类型

    fun parseTimestamp(timeStamp: String?): Long {
        var timestamp: Long = 0
        // A null string counts as length 0. Only lengths 10 and 13 are parsed: "0000000005"
        // becomes 5000 ms, and a 13-character value is already in milliseconds. Any other length,
        // or non-numeric text, leaves 0.
        when (timeStamp?.length ?: 0) {
            10 -> try {
                timestamp = timeStamp!!.toLong() * 1000
            } catch (e: NumberFormatException) {
                Logger10.error(e)
            }
            13 -> try {
                timestamp = timeStamp!!.toLong()
            } catch (e: NumberFormatException) {
                Logger10.error(e)
            }
        }
        return timestamp
    }

}
