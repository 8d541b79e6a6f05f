/*
 * Downloads a URL asynchronously with OkHttp into a sibling "_temp" file. It then checks the
 * file's SHA-256, moves it over the target and optionally unzips it. In onResponse, writeResponse,
 * verifySha256 and unzipOfflineFile run in that order, and each returns false to stop the chain.
 * When a callback is given, each branch of onFailure and onResponse ends in exactly one
 * downloadSucceed or downloadFailed call. The failure codes are distinct per step: 1 network, 2
 * write, 3 checksum, 4 unzip, 5 rename.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.lib_http.dns.OkHttpDns
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.Okio
import okio.buffer
import okio.sink

object DownloadUtils {

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * 下载文件
     *
     * @param targetFile  目标文件
     * @param downloadUrl  下载链接
     * @param sha256 文件的sha256，"ignore"表示不校验
     * @param unzip 下载完成后是否解压
     * @param unzipPath zip解压到目录
     */
    @JvmStatic
    fun download(
        targetFile: File,
        downloadUrl: String,
        callback: DownloadCallback? = null,
        sha256: String? = "ignore",
        unzip: Boolean? = false,
        unzipPath: String? = null
    ) {
        // A fresh client is built for every download. Each 15-second timeout applies to a single
        // connect, write or read, not to the whole transfer. Name lookup goes through OkHttpDns.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .dns(OkHttpDns())
            .build()

        val request: Request = Request.Builder()
            .url(downloadUrl)
            .build()

        // enqueue returns at once. Both overrides run later on an OkHttp worker thread, so
        // callback methods are invoked off the caller's thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (callback != null) {
                    callback.downloadFailed(ERROR_NET, "网络错误：" + e.message)
                }
                if (e is SocketTimeoutException) {
                    logger.i(
                        TAG,
                        """文件下载失败downloadUrl->$downloadUrl ${e.message} """,
                        e
                    )
                } else {
                    logger.e(
                        TAG,
                        """文件下载失败downloadUrl->$downloadUrl ${e.message} """,
                        e
                    )
                }
                //清理掉不完整的文件
                FileUtils4.delete(File(targetFile.absolutePath + "_temp"))
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status arrives here rather than in onFailure. Its body is closed to
                // release the connection, and ERROR_NET is reported with the HTTP code in the
                // message.
                if (!response.isSuccessful) {
                    response.body?.close()
                    logger.e(
                        TAG,
                        "文件下载失败 downloadUrl->$downloadUrl code: ${response.code}"
                    )
                    if (callback != null) {
                        callback.downloadFailed(ERROR_NET, "网络错误：" + response.code)
                    }
                    return
                }
                // The body is written beside the target, e.g. /data/a.zip becomes
                // /data/a.zip_temp. This means targetFile is replaced only after the whole body
                // has been written and verified.
                val tmpFile =
                    File(targetFile.absolutePath + "_temp")
                logDebug(
                    TAG,
                    "tmpFile " + tmpFile.absolutePath
                )
                val writeSuccess = writeResponse(tmpFile, response)
                if (!writeSuccess) {
                    if (callback != null) {
                        callback.downloadFailed(
                            ERROR_IO,
                            "文件下载失败：response写入数据到文件失败"
                        )
                    }
                    return
                }
                // A mismatch deletes the temp file and reports ERROR_MD5_CHECK. A null or empty
                // sha256 also counts as a mismatch, while the default "ignore" skips hashing.
                if (!verifySha256(sha256, tmpFile)) {
                    if (callback != null) {
                        callback.downloadFailed(
                            ERROR_MD5_CHECK,
                            "md5校验失败"
                        )
                    }
                    tmpFile.delete()
                    logger.e(
                        TAG,
                        """SHA256校验失败 downloadUrl->$downloadUrl  sha256: $sha256"""
                    )
                    return
                }
                var renameSuccess = false
                // If the temp file has vanished, renameSuccess stays false and ERROR_RENAME is
                // reported. Otherwise whatever sits at targetFile is removed first so renameTo has
                // a free destination.
                if (tmpFile.exists()) {
                    FileUtils4.deleteDir(targetFile)
                    renameSuccess = tmpFile.renameTo(targetFile)
                }
                if (renameSuccess) {
                    // Only an explicit false skips unzipping; true and null both go to
                    // unzipOfflineFile. That function deletes targetFile afterwards, so on success
                    // only the extracted files remain. An unzip failure is reported with the
                    // literal code 4.
                    if (unzip == false) {
                        if (callback != null) {
                            callback.downloadSucceed()
                        }
                    } else {
                        val unzipCallback = unzipOfflineFile(unzipPath, targetFile)
                        if (unzipCallback) {
                            if (callback != null) {
                                callback.downloadSucceed()
                            }
                        } else {
                            if (callback != null) {
                                callback.downloadFailed(
                                    4,
                                    "文件解压失败"
                                )
                            }
                        }
                    }
                } else {
                    logger.e(
                        TAG,
                        "temp文件重命名失败 downloadUrl->$downloadUrl"
                    )
                    if (callback != null) {
                        callback.downloadFailed(
                            ERROR_RENAME,
                            "temp文件重命名失败"
                        )
                    }
                }
            }
        })
    }

    const val MESSAGE = "ignore"

    //SHA256校验失败
    private const val ERROR_MD5_CHECK = 3

    //写入数据到文件失败
    private const val ERROR_IO = 2

    //文件重命名失败
    private const val ERROR_RENAME = 5

    //下载失败
    private const val ERROR_NET = 1

    private const val TAG = "DownloadUtils"

    /**
     * check SHA256
     *
     *
     * 本方法成功，则意味着下载的文件完整可用
     */
    private fun verifySha256(sha256: String?, file: File): Boolean {
        if (TextUtils.isEmpty(sha256)) {
            logger.e(
                TAG,
                "SHA256校验失败，传入的sha256为空"
            )
            return false
        }

        // 无需校验sha256
        return if (MESSAGE == sha256) {
            true
        } else {
            //校验sha256
            val fileSha256 =  Sha256Util.getFileSHA256(file)
            logDebug(
                TAG,
                "check sha256 $fileSha256"
            )
            // This is exact, case-sensitive String equality with Sha256Util.getFileSHA256, so the
            // expected hash must match its letter case and format.
            if (sha256 == fileSha256) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns true only when the whole body was written and the sink closed without an
     * IOException. A write error deletes the partial file, and the finally block closes the
     * response body.
     */
    private fun writeResponse(targetFile: File?, response: Response): Boolean {
        if (targetFile == null) {
            return false
        }
        var rst = false
        // An existing file is not appended to: sink() opens it truncated, so a temp file left by
        // an earlier attempt is overwritten.
        if (!targetFile.exists()) {
            //第一次写入，如果目标文件的父目录不存在则创建之
            if (targetFile.parentFile != null && !targetFile.parentFile.exists()) {
                targetFile.parentFile.mkdirs()
            }
            try {
                targetFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                response.body?.close()
                return false
            }
        }
        var out: BufferedSink? = null
        try {
            out = targetFile.sink().buffer()
            out.writeAll(response.body!!.source())
            // rst is set only after this close, so an error while flushing the buffer is treated
            // as a write failure.
            out.close()
            rst = true
        } catch (e: IOException) {
            e.printStackTrace()
            FileUtils4.delete(targetFile)
        } finally {
            response.body?.close()
            if (out != null) {
                try {
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return rst
    }

    /**
     * 输出调试日志
     *
     * @param tag
     * @param msg
     */
    private fun logDebug(tag: String, msg: String) {
        logger.d(tag, msg)
    }

    /**
     * 解压离线包
     */
    private fun unzipOfflineFile(unzipPath: String?, zipFile: File): Boolean {
        // Returns UnzipFileUtil's result. The downloaded zip is deleted on both paths, including
        // when unzipPath is missing. A failed extraction also deletes the unzipPath directory.
        logDebug(
            TAG,
            "unzipOfflineFile 解压到$unzipPath  文件 ${zipFile.absolutePath}"
        )
        // 解压路径未定义
        if (TextUtils.isEmpty(unzipPath)) {
            logDebug(
                TAG,
                "解压失败 未传入解压路径"
            )
            FileUtils4.delete(zipFile)
            logger.e(
                TAG,
                "解压失败 未传入解压路径"
            )
            return false
        }
        var rst: Boolean
        // 解压所下载的离线包
        rst = UnzipFileUtil.unzipFile(zipFile, unzipPath)
        if (rst) {
            logDebug(
                TAG,
                "unzip offline zip success!"
            )
        } else {
            val file = File(unzipPath)
            logDebug(
                TAG,
                "unzip offline zip failed!  delete " + file.absolutePath
            )
            //删除解压目录
            FileUtils4.deleteDir(file)
        }
        //删除下载的文件，只需要解压的文件
        FileUtils4.delete(zipFile)
        return rst
    }
}
