/*
 * Keeps buffered log text in two rotating files under the app cache directory: one is read for
 * upload and the other is appended to. ensureFilePath picks the pair once per process. A legacy
 * hawkeyelog file is read while hawkeyelog-1 takes writes. Otherwise a non-empty hawkeyelog-1 is
 * read with hawkeyelog-2 taking writes, or the reverse. Reads and deletes lock readLock and
 * appends lock writeLock, so work on the two files doesn't block each other. isFileTooLarge,
 * readData and saveData resolve the paths first; deleteFile does not.
 */
package com.zenvivo.android.b2c.libmonitor.upload

import android.content.Context
import com.zenvivo.android.b2c.libmonitor.log.LogUtils
import unnamed.FileUtils4
import java.io.File

class FileOperate {
    companion object {
        const val TAG = "CMSFileOperate"
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes, compared against the read file only.
         */
        const val MAX_FILE_SIZE = 5 * 1024 * 1024

        // 文件名
        const val LOG_HAWKEYE = "hawkeyelog"
        const val LOG_HAWKEYE_1 = "hawkeyelog-1"
        const val LOG_HAWKEYE_2 = "hawkeyelog-2"

        /**
         * Both stay null until ensureFilePath runs, then keep the same files for the rest of the
         * process.
         */
        private var readFile: File? = null
        private var writeFile: File? = null

        // 首次获取路径时需要做同步，即判断当前使用目录是新目录/老目录
        @Volatile
        var directSetted = false

        private val readLock = ByteArray(0)
        private val writeLock = ByteArray(0)


        /**
         * Synchronized on the companion so concurrent first callers can't both pick paths.
         * Example: if only hawkeyelog-1 exists and holds 10 bytes, it is read and hawkeyelog-2 is
         * written; the next process start, seeing both, picks again by hawkeyelog-1's length.
         */
        @Synchronized
        private fun ensureFilePath(context: Context?) {
            if (directSetted) return
            directSetted = true
            val oldFile = File("${context?.cacheDir?.absolutePath}/$LOG_HAWKEYE")
            val newFile1 = File("${context?.cacheDir?.absolutePath}/$LOG_HAWKEYE_1")
            val newFile2 = File("${context?.cacheDir?.absolutePath}/$LOG_HAWKEYE_2")
            if (oldFile.exists()) {
                readFile = oldFile
                writeFile = newFile1
                LogUtils.log().d(TAG, "CMSFileOperate_ensureFilePath():old floder")
                return
            }

            if (newFile1.exists() && newFile1.length() > 0) {
                readFile = newFile1
                writeFile = newFile2
            } else {
                readFile = newFile2
                writeFile = newFile1
            }

            LogUtils.log().d(TAG, "CMSFileOperate_ensureFilePath():readFile is ${readFile?.name}, writeFile is ${writeFile?.name}")
        }

        /**
         * Deletes only the read file; returns false when it is missing or when paths were never
         * resolved, since readFile is still null.
         */
        fun deleteFile(): Boolean? {
            synchronized(readLock) {
                if (readFile?.exists() == true) {
                    return readFile?.delete()
                }
            }

            LogUtils.log().d(TAG, "CMSFileOperate_deleteFile():file is not exist")
            return false
        }

        fun isFileTooLarge(context: Context?): Boolean {
            ensureFilePath(context)
            if (readFile?.exists() == true && (readFile!!.length() >= MAX_FILE_SIZE)) {
                return true
            }
            return false
        }

        fun readData(context: Context?): String? {
            ensureFilePath(context)
            synchronized(readLock) {
                return FileUtils4.readFileToString(readFile)
            }
        }

        fun saveData(context: Context?, data: String?): Boolean {
            ensureFilePath(context)
            synchronized(writeLock) {
                return FileUtils4.writeStringToFile(writeFile!!, data, true)
            }
        }
    }
}
