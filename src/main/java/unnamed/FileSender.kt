/*
 * Uploads cached files. send first prunes expired files from the cache directory, then lists the
 * directory and posts one ExceptionFileSender2 event per file on the default EventBus. Subclasses
 * supply the directory, remote URL, cache limit, retry count and tag. send stops quietly when the
 * directory is missing or empty, and logs an error when the URL is blank.
 */
package unnamed

import com.zenvivo.android.b2c.logger.lognetcore.utils.FileUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

abstract class FileSender : FileSenderBase {
    companion object {
        private const val TAG = "Monitor.Sender"
    }

    override fun send() {
        //删除缓存
        deleteExpiredCache()
        //获取文件列表
        val array = listFiles(dirPath)
        if (array == null || array.isEmpty()) {
            return
        }
        val url = uploadUrl
        if(url.isNullOrEmpty()){
            Logger.error(TAG, "fileSender->url.isNullOrEmpty()")
            return
        }
        //遍历所有文件进行传输
        for (str in array) {
            if (!str.isNullOrEmpty()) {
                // dirPath is concatenated as is, so it must end with a separator: "/cache/" plus
                // "a.log" gives "/cache/a.log", while "/cache" would give "/cachea.log".
                val path = "$dirPath$str"
                EventBus.getDefault().post(ExceptionFileSender2(url, path, retryCount, tag))
            }
        }

    }

    /**
     * 删除过期缓存文件
     */
    private fun deleteExpiredCache() {
        FileUtils.checkAndDeleteCacheFile(dirPath, maxCacheTime)
    }

    /**
     * 获取目录下的所有文件
     */
    private fun listFiles(path: String): Array<String>? {
        val file = File(path)
        return if (file.exists() && file.isDirectory) {
            file.list()
        } else null
    }

    /**
     * 上传的远程地址
     */
    abstract val uploadUrl : String?

    /**
     * 文件存储的绝对路径，如：/storage/sdcard/....
     */
    abstract val dirPath: String

    /**
     * 收集到本地存储的最大数量
     */
    abstract val maxCacheTime: Int

    /**
     * 上报失败对重传次数
     */
    abstract val retryCount: Int

    /**
     * 文件存储的子目录
     * 如：default
     */
    abstract val tag: String


}
