/*
 * File and stream helpers built on the shared StorageHelper.context: they read, write, copy, count
 * and delete files in the app's internal files and cache directories, in fixed subfolders under
 * the directory returned by StorageUtils.getExternalDataAppCacheDir, and in assets. The
 * open*Stream methods pick a directory and return a raw stream or null, and the read/write/save
 * methods wrap them, so the caller owns and must close any stream it gets directly.
 * External-storage methods build their paths from the constant subfolder suffixes, and
 * checkSdcardAvailable gates folder creation on a 10 MiB free-space threshold. A few methods
 * launch ACTION_VIEW or a given activity to open a file and show a Toast when nothing can handle
 * it.
 */
package com.zenvivo.b2c.android.common_storage_android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.WorkerThread

import com.zenvivo.b2c.android.common_storage_android.FileMime
import com.zenvivo.b2c.android.common_storage_android.R
import com.zenvivo.b2c.android.common_storage_android.StorageHelper
import com.zenvivo.b2c.android.common_storage_android.StorageUtils

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.nio.charset.Charset
import java.util.regex.Pattern

object FileUtils {

    const val NET_FILE_MODEL = "netmodel.xml"
    const val ASSETS_FILE_ADDRESS = "address.xml"
    const val ASSETS_FILE_APPCONFIG = "appconfig.properties"

    /**
     * Anchored with ^, so with find() it matches any drawable field whose name starts with the
     * prefix, wherever it appears later in the name.
     */
    private const val REGEX = "^hexin_kaiping_image.*"
    private const val HEXIN_KAIPING_IMAGE = "hexin_kaiping_image"
    private const val KLINE_CACHE_PATH = "/hexin/kline4/"
    private const val NETMODEL_CACHE_PATH = "/hexin/netFile/"
    private const val ShAREPIC_CACHE_PATH = "/hexin/share/"
    private const val KLINE_EASYREAD_PATH = "/hexin/easyread_kline/"
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; checkSdcardAvailable requires at least this much free
     * space.
     */
    private const val CACHE_MIN_SDCARD_SPACE = 10 * 1024 * 1024L // 10M


    /**
     * Drops exactly one leading character when the name starts with the prefix, so it only fits
     * single-character prefixes; callers pass "/" so "/a.dat" becomes "a.dat", because
     * openFileInput/openFileOutput reject names containing a separator.
     */
    private fun checkFilePrefix(fileName: String, prefix: String): String {
        var name = fileName
        if (fileName.startsWith(prefix)) {
            name = fileName.substring(1)
        }
        return name
    }

    /**
     * Creates an empty file of the same name in dirFile first, because copyFile refuses a
     * destination that is not an existing regular file; createNewFile may throw IOException, which
     * copyFiles catches.
     */
    private fun getDestNewFile(file: File, dirFile: File): File {
        val newFile = File(dirFile, file.name)
        if (!newFile.exists()) {
            newFile.createNewFile()
        }

        if (newFile.exists()) {
            copyFile(file, newFile)
        }
        return newFile
    }

    /**
     * 获取netmodel的外部存储路径
     */
    private fun getNetModelSdcardPath(): String? {
        // Path is the external cache directory's absolute path followed by NETMODEL_CACHE_PATH, so
        // it always ends with a slash; null when that directory is unavailable.
        var netModelPath: String? = null
        if (StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "") != null) {
            netModelPath = "${StorageUtils.getExternalDataAppCacheDir(
                    StorageHelper.context,
                    ""
            )?.absolutePath}$NETMODEL_CACHE_PATH"
        }
        return netModelPath
    }

    /**
     * 获取内存卡里面的分配空间的大小
     */
    private fun getSdcardAvailableSpace(): Long {
        // Returns -1 when there is no external cache directory, which always fails the >=
        // CACHE_MIN_SDCARD_SPACE test in checkSdcardAvailable.
        if (StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "") == null) {
            return -1
        } else {
            val sdcardStatFs = StatFs(
                    StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "")?.path
            )
            // Free bytes = block size × available blocks; for example 4096 × 2560 = 10,485,760,
            // which exactly meets the 10 MiB threshold. Both are widened to Long before
            // multiplying so large volumes do not overflow Int.
            return sdcardStatFs.blockSize.toLong() * sdcardStatFs.availableBlocks.toLong()
        }
    }

    private fun isValidDir(file: File?): Boolean = (file != null && file.exists() && file.isDirectory)

    // 检查内存卡是否可用
    fun checkSdcardAvailable(): Boolean {
        // All three conditions must hold: an external cache directory exists, the primary external
        // storage state is MEDIA_MOUNTED, and at least CACHE_MIN_SDCARD_SPACE bytes are free.
        return StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "") != null
                && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                && getSdcardAvailableSpace() >= CACHE_MIN_SDCARD_SPACE
    }

    /**
     * Deletes only the top-level entries of the cache directory; File.delete fails on non-empty
     * subdirectories, so those stay. The result is true if at least one delete succeeded, and
     * false for an empty or unreadable directory.
     */
    fun clearCacheDir(): Boolean {
        var ret = false
        val files: Array<out File>? = StorageHelper.context.cacheDir.listFiles()
        if (files != null) {
            for (f in files) {
                ret = ret or f.delete()
            }
        }
        return ret
    }

    /**
     * Same as clearCacheDir but for the internal files directory: top-level entries only, true if
     * any single delete succeeded.
     */
    fun clearFileDir(): Boolean {
        var ret = false
        val files = StorageHelper.context.filesDir.listFiles()
        if (files != null) {
            files.forEach { ret = ret or it.delete() }
        }
        return ret
    }

    /**
     * 把源文件的内容复制到已存在的目标文件
     */
    fun copyFile(srcFile: File?, destFile: File?): Boolean {
        // The destination must already exist as a regular file; FileOutputStream then truncates it
        // before the bytes are written.
        if (srcFile == null || !srcFile.exists()) return false
        if (destFile == null || !destFile.isFile || !destFile.exists()) return false
        var `in`: FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            `in` = FileInputStream(srcFile)
            out = FileOutputStream(destFile)
            // Transfer bytes from in to out
            val buf = ByteArray(1024)
            var len = `in`.read(buf)
            while (len != -1) {
                out.write(buf, 0, len)
                len = `in`.read(buf)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                `in`?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun copyFiles(files: Array<File>?, dirFile: File?) {
        try {
            if (files != null && files.isNotEmpty()) {
                if (dirFile != null && dirFile.exists() && dirFile.isDirectory) {
                    files.forEach { file ->
                        if (file.isDirectory) {
                            val newFile = File("${dirFile.absolutePath}${File.separator}${file.name}${File.separator}")
                            if (!newFile.exists()) {
                                newFile.mkdirs()
                            }
                            // listFiles may return null for an unreadable directory; the recursive
                            // call treats null as nothing to copy.
                            copyFiles(file.listFiles(), newFile)
                        } else if (file.isFile) {
                            getDestNewFile(file, dirFile)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 创建文件夹
     */
    fun createMkdir() {
        // getKlineSdcardPath is non-null here because checkSdcardAvailable already required the
        // same external cache directory; this is the only place the kline folder is created.
        if (checkSdcardAvailable()) {
            val klinePathFile = File(getKlineSdcardPath())
            if (!klinePathFile.exists()) {
                klinePathFile.mkdirs()
            }
        }
    }

    /**
     * Takes a full path, not a name inside the cache dir; a null path makes File throw
     * NullPointerException, which is caught, so the result is false.
     */
    fun deleteCacheFileWithName(filename: String?): Boolean {
        try {
            val file = File(filename)
            if (file.exists()) {
                return file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns true whenever the file existed before deletion, whatever File.delete reports.
     */
    fun deleteCacheWithFileName(fileName: String?): Boolean {
        if (StorageHelper.context != null) {
            val file = File(StorageHelper.context.cacheDir, fileName)
            if (file.exists()) {
                file.delete()
                return true
            }
        }

        return false
    }

    /**
     * 根据文件名删除文件
     */
    fun deleteFileInSdcard(filename: String): Boolean {
        // The name is appended straight to the kline path, which already ends in a slash, so a
        // leading "/" is stripped first to avoid doubling it.
        val name = checkFilePrefix(filename, "/")
        try {
            val filePath = getKlineSdcardPath() + name
            val file = File(filePath)
            if (file.exists()) {
                return file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 根据文件名删除文件
     */
    fun deleteFileWithName(filename: String?): Boolean {
        // Resolves the name inside the internal files directory; true only when the file existed
        // and was deleted.
        val dir = StorageHelper.context.filesDir
        try {
            val file = File(dir, filename)
            if (file.exists()) {
                return file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 删除指定目录下面所有的文件
     */
    fun deleteFolderFiles(file: File) {
        // Recursively deletes every regular file beneath the given directory but leaves the
        // directories themselves, including the root, in place.
        if (isValidFile(file)) {
            file.delete()
        } else if (isValidDir(file)) {
            val files = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                files.forEach {
                    deleteFolderFiles(it)
                }
            }
        }
    }

    /**
     * 删除指定目录下指定前缀的文件，最多删除count个
     */
    fun deleteOldCacheFile(file: File, prefix: String?, count: Int): Boolean {
        // Only the name is filtered; a null prefix throws NullPointerException through !! as soon
        // as the directory has at least one entry.
        val files = file.listFiles { dir, name ->
            if (dir == file) {
                name.startsWith(prefix!!)
            } else {
                false
            }
        }
        if (files != null && files.isNotEmpty()) {

            // 时间戳从小到大排序
            val fileList = ArrayList<File>(files.size);
            files.forEach {
                fileList.add(it)
            }
            // Sorts oldest first by lastModified; the explicit -1/0/1 mapping avoids narrowing the
            // Long difference to Int.
            fileList.sortWith(Comparator { lhs, rhs ->
                val l = lhs.lastModified() - rhs.lastModified()
                when {
                    l > 0 -> 1
                    l == 0L -> 0
                    else -> -1
                }
            })
            // 删除前count个文件
            val c = Math.min(fileList.size, count)
            // Deletes the oldest min(size, count) matches; for example 5 matching files and count
            // 3 removes the 3 oldest, and count 0 or less removes none but still returns true.
            for (i in 0..c - 1) {
                fileList[i].delete()
            }
            return true
        }
        return false
    }

    /**
     * Returns the text after the last dot of the package name, e.g. "a.b.demo" gives "demo"; with
     * no dot lastIndexOf is -1, so the whole name is returned.
     */
    fun getAPPSaveDir(): String? {
        val context = StorageHelper.context
        val packageName = context.packageName
        return packageName.substring(packageName.lastIndexOf(".") + 1, packageName.length)
    }

    /**
     * Reads a cacheDir file as UTF-8. The buffer size comes from available() and a single read
     * fills it; a missing or empty file gives null.
     */
    fun getCacheData(fileName: String?): String? {
        var inputStream: InputStream? = null
        try {
            inputStream = openCacheFileInputStream(fileName)
            if (inputStream == null) {
                return null
            }
            val dataInputStream = DataInputStream(inputStream)
            val length = dataInputStream.available()
            if (length <= 0) {
                return null
            }
            val fileBuffer = ByteArray(length)
            dataInputStream.read(fileBuffer)
            val charset = Charset.forName("UTF-8")
            return String(fileBuffer, charset)
        } catch (e1: IOException) {
            e1.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
        return null
    }

    /**
     * Lists the names (not paths) of the direct children of the given path, directories included;
     * a missing or empty directory yields an empty list rather than null.
     */
    fun getCacheFileNames(path: String?): List<String>? {
        val fileNames = ArrayList<String>()
        val context = StorageHelper.context
        if (context != null) {
            val f = File(path)
            if (f.exists()) {
                val files = f.listFiles()
                if (files != null && files.isNotEmpty()) {
                    for (file in files) {
                        fileNames.add(file.name)
                    }
                }
            }
        }
        return fileNames
    }

    /**
     * Null when the argument is not an existing directory, otherwise whatever listFiles returns,
     * which may itself be null.
     */
    fun getChildFiles(file: File): Array<File>? = if (isValidDir(file)) {
        file.listFiles()
    } else {
        null
    }

    /**
     * Goes through openFileInputStream, so the bytes come from filesDir or, failing that, from
     * assets. The array is sized from available() and filled by one read; zero available or an
     * IOException gives null, and the stream is always closed.
     */
    fun getFileBuffer(name: String): ByteArray? {
        val filenameInputStream = openFileInputStream(name)
        return if (filenameInputStream == null) {
            null
        } else {
            var inputStream: InputStream? = null
            try {
                inputStream = filenameInputStream
                val length = inputStream.available()
                if (length == 0) {
                    null
                } else {
                    val `is` = inputStream
                    val fileBuffer = ByteArray(length)
                    `is`.read(fileBuffer)
                    fileBuffer
                }
            } catch (e: IOException) {
                return null
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                }

            }
        }
    }

    /**
     * -1 for a null prefix, otherwise the number of direct filesDir entries whose name starts with
     * the prefix; 0 when the listing fails.
     */
    fun getFileCount(prefix: String?): Int {
        if (prefix == null) {
            return -1
        }
        val context = StorageHelper.context
        if (context != null) {
            val filesDir = context.filesDir
            val files = filesDir.listFiles { dir: File?, name: String -> dir == filesDir && name.startsWith(prefix) }
            return if (files != null) files.size else 0
        }
        return -1
    }

    /**
     * Counts entries of the given directory, not necessarily the cache dir, whose name starts with
     * prefix; -1 for a null prefix.
     */
    fun getFileCountInCacheDir(prefix: String?, file: File): Int {
        if (prefix == null) {
            return -1
        }
        val files = file.listFiles { _, name -> name.startsWith(prefix) }
        return if (files != null) files.size else 0
    }

    /**
     * Scans R.drawable's fields by reflection and maps consecutive indices 0, 1, 2… to the
     * resource ids of the matching drawables. The indices follow getDeclaredFields order, which
     * Java does not specify. The map is never null; with no matches it is empty.
     */
    fun getHexinKaiPingImages(): Map<Int, Int>? {
        val hexinKaipingImagesMap: MutableMap<Int, Int> = HashMap()
        val drawable: Class<*> = R.drawable::class.java
        val drawableFields = drawable.declaredFields
        var index = 0
        var pattern: Pattern = Pattern.compile(REGEX)
        for (field in drawableFields) {
            var isValidImage = false
            val m = pattern.matcher(field.name)
            if (m.find()) {
                isValidImage = true
            }
            if (isValidImage) {
                hexinKaipingImagesMap[index] = getImageId(field.name)
                index++
            }
        }
        return hexinKaipingImagesMap
    }

    /**
     * Reads the static int field named pic from R.drawable by reflection; -1 when no such field
     * exists or it cannot be read.
     */
    fun getImageId(pic: String): Int {
        var imageId = -1
        try {
            val image: Field
            image = R.drawable::class.java.getDeclaredField(pic)
            imageId = image.getInt(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imageId
    }

    /**
     * 获取k线图easyRead的外部存储路径
     */
    fun getKlineEasyReadSdCardPath(): String? {
        // Same construction as the kline path, with KLINE_EASYREAD_PATH appended; this method
        // never creates the directory.
        var klinePath: String? = null
        if (StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "") != null) {
            klinePath = StorageUtils.getExternalDataAppCacheDir(
                    StorageHelper.context,
                    ""
            )?.absolutePath + KLINE_EASYREAD_PATH
        }
        return klinePath
    }

    /**
     * 获取k线图的外部存储路径
     */
    fun getKlineSdcardPath(): String? {
        // External cache directory plus KLINE_CACHE_PATH, so the result ends with a slash; null
        // when there is no external cache directory.
        var klinePath: String? = null
        if (StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "") != null) {
            klinePath = StorageUtils.getExternalDataAppCacheDir(
                    StorageHelper.context,
                    ""
            )?.absolutePath + KLINE_CACHE_PATH
        }
        return klinePath
    }

    fun getSharePicSdcardPath(): String? {
        // External cache directory plus ShAREPIC_CACHE_PATH; null when that directory is
        // unavailable.
        var sharePath: String? = null
        if (null != StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "")) {
            sharePath = StorageUtils.getExternalDataAppCacheDir(
                    StorageHelper.context,
                    ""
            )?.absolutePath + ShAREPIC_CACHE_PATH
        }
        return sharePath
    }

    /**
     * Collects the names of direct cacheDir entries that contain nameFlag anywhere in the name; a
     * null nameFlag throws NullPointerException, but only when the directory has entries.
     */
    fun getTechCacheFileNames(nameFlag: String?): List<String>? {
        val fileNames = ArrayList<String>()
        val context = StorageHelper.context
        if (context != null) {
            val files = context.cacheDir.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (file in files) {
                    val name = file.name
                    if (nameFlag == null) {
                        throw NullPointerException()
                    } else if (name.contains(nameFlag)) {
                        fileNames.add(file.name)
                    }
                }
            }
        }
        return fileNames
    }

    /**
     * Same substring match as getTechCacheFileNames but over filesDir.
     */
    fun getTechFileNames(nameFlag: String?): List<String>? {
        val fileNames = ArrayList<String>()
        val context = StorageHelper.context
        if (context != null) {
            val files = context.filesDir.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (file in files) {
                    val name = file.name
                    if (nameFlag == null) {
                        throw NullPointerException()
                    } else if (name.contains(nameFlag)) {
                        fileNames.add(file.name)
                    }
                }
            }
        }
        return fileNames
    }

    /**
     * Checks only existence in cacheDir; a directory with that name also counts.
     */
    fun isCacheFileExist(fileName: String?): Boolean {
        val context = StorageHelper.context
        val file = File(context.cacheDir, fileName)
        return file.exists()
    }

    /**
     * 判断文件是否存在
     */
    fun isExistFileInSdcard(fileName: String): Boolean {
        // The kline path already ends with a slash, so this adds a second one; java.io.File
        // collapses repeated separators, so the lookup still resolves. It is false whenever
        // checkSdcardAvailable fails, even if the file exists.
        val pa = getKlineSdcardPath() + File.separator + fileName
        return if (checkSdcardAvailable()) {
            File(pa).exists()
        } else false
    }

    /**
     * getHexinKaiPingImages never returns null, so in practice this only tests for an empty map.
     */
    fun isHeXinKaiPingEmpty(): Boolean {
        val hexinKaiPingImages = getHexinKaiPingImages()
        return hexinKaiPingImages == null || hexinKaiPingImages.isEmpty()
    }

    fun isValidFile(file: File?): Boolean = (file != null && file.exists() && file.isFile)

    /**
     * 读取assets下面的文件
     */
    fun openAssetsFileInputStream(fileName: String): InputStream? {
        // Returns null when the asset is missing (silently) or on another IOException (logged);
        // the caller must close a non-null stream.
        var `is`: InputStream? = null
        try {
            `is` = StorageHelper.context.assets.open(fileName)
        } catch (e: FileNotFoundException) {
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return `is`
    }

    /**
     * 从cache目录得到InputStream
     */
    fun openCacheFileInputStream(filename: String?): InputStream? {
        // Returns null for a null name or a missing file; otherwise an open stream the caller must
        // close.
        val context = StorageHelper.context
        if (filename != null && context != null) {
            val fis: FileInputStream?
            val dir = context.cacheDir
            try {
                val file = File(dir, filename)
                if (!file.exists()) {
                    return null
                } else {
                    fis = FileInputStream(file)
                }
                return fis
            } catch (e1: FileNotFoundException) {
                e1.printStackTrace()
            }

        }
        return null
    }

    /**
     * 把文件写在缓存目录
     */
    fun openCacheFileOutputStream(filename: String?): OutputStream? {
        // FileOutputStream creates the file if absent and truncates it if present, so each call
        // starts the content over.
        val context = StorageHelper.context
        if (filename != null && context != null) {
            val fos: FileOutputStream?
            val dir = context.cacheDir
            try {
                val file = File(dir, filename)
                fos = FileOutputStream(file)
                return fos
            } catch (e1: FileNotFoundException) {
                e1.printStackTrace()
            }

        }
        return null
    }

    /**
     * 通过第三方软件打开支持文件
     */
    fun openFileByThirdPartySoftware(file: File?, uri: Uri?) {
        // The suffix starts at the first dot, e.g. "report.v2.pdf" gives ".v2.pdf", and "readme"
        // with no dot gives ".readme"; FileMime chooses the MIME type from it.
        if (file != null && file.exists()) {
            val fileName = file.name
            var fileSuffix: String
            val suffixIndex = fileName.indexOf(".")
            fileSuffix = if (suffixIndex < 0) {
                ".$fileName"
            } else {
                fileName.substring(suffixIndex, fileName.length)
            }
            try {
                //启动ACTION_VIEW这个Activity来打开文件
                val fm = FileMime.getFileMime(fileSuffix)
                val intent = Intent("android.intent.action.VIEW")
                intent.addCategory("android.intent.category.DEFAULT")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The given uri is what the viewer receives; file is used only for its name and
                // for deletion on failure.
                intent.setDataAndType(uri, fm)
                StorageHelper.context.startActivity(intent)
            } catch (e: Exception) {
                // On any launch failure a Toast shows the suffix without its leading dot, and the
                // local file is then deleted.
                Toast.makeText(
                        StorageHelper.context
                        , String.format(StorageHelper.context.resources.getString(R.string.found_no_application, fileSuffix.substring(1)))
                        , Toast.LENGTH_SHORT)
                        .show()
                file.delete()
            }

        }
    }

    /**
     * 从files目录得到InputStream
     */
    fun openFileInputStream(fileName: String): InputStream? {
        // Lookup order: filesDir via openFileInput, then assets when the file is missing;
        // openFileInput throws IllegalArgumentException for names containing a path separator, so
        // such names go straight to assets.open. Any other failure returns null.
        val context = StorageHelper.context
        val name = checkFilePrefix(fileName, "/")
        if (context != null) {
            try {
                return context.openFileInput(name)
            } catch (e1: FileNotFoundException) {
                return openAssetsFileInputStream(name)
            } catch (ex: IllegalArgumentException) {
                try {
                    return context.assets.open(name)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * 把文件写在file目录
     */
    fun openFileOutputStream(filename: String): OutputStream? {
        // openFileOutput in MODE_PRIVATE creates or truncates the file; a name that still contains
        // a separator throws IllegalArgumentException, which this method does not catch.
        val name = checkFilePrefix(filename, "/")
        val context = StorageHelper.context
        if (context != null) {
            val fos: OutputStream?
            try {
                fos = context.openFileOutput(name, Context.MODE_PRIVATE)
                return fos
            } catch (e1: FileNotFoundException) {
                e1.printStackTrace()
            }

        }
        return null
    }

    /**
     * 从网络模块配置文件存放的文件中读取InputStream
     */
    fun openNetModelFileInputStream(filename: String?): InputStream? {
        // Reads from the netFile folder under the external cache directory; the caller must close
        // the returned stream.
        val cacheFilePath = StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "")
        // Returns null early when the cache directory or filename is null.
        return if (cacheFilePath == null || filename == null) {
            null
        } else {
            val fis: FileInputStream?
            val filePath = getNetModelSdcardPath() + File.separator + filename
            val file = File(filePath)
            if (!file.exists()) {
                return null
            } else {
                try {
                    fis = FileInputStream(file)
                    return fis
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            null
        }
    }

    /**
     * 把网络模块配置文件写在文件中
     */
    fun openNetModelOutputStream(filename: String?): OutputStream? {
        // Returns null when the external cache directory or the name is null.
        val cacheFilePath = StorageUtils.getExternalDataAppCacheDir(StorageHelper.context, "")
        if (cacheFilePath == null || filename == null) {
            return null
        }
        val fos: FileOutputStream?
        val netModePathFile: File?
        val netModelSdcardPath = getNetModelSdcardPath()
        // The folder is created only when checkSdcardAvailable passes; otherwise createNewFile
        // below can throw IOException for a missing parent, and the method returns null.
        if (checkSdcardAvailable()) {
            netModePathFile = File(netModelSdcardPath)
            if (!netModePathFile.exists()) {
                netModePathFile.mkdirs()
            }
        }
        val file = File(netModelSdcardPath, filename)
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            return fos
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 打开PDF文件
     *
     * @param file 文件对象
     */
    fun openPDF(file: File?, args: Bundle?, openPdfFileActivity: Activity, currentActivity: Activity) {
        // A missing file produces a "file not exist" Toast and nothing else.
        if (file != null && file.exists()) {
            val pdfFileIdx = FileMime.getFileSuffix("pdf")
            val fileName = file.name

            // 检查文件名后缀是否pdf
            if (!fileName.endsWith(pdfFileIdx)) {
                Toast.makeText(
                        StorageHelper.context
                        , String.format(StorageHelper.context.resources.getString(R.string.file_is_not_pdf))
                        , Toast.LENGTH_SHORT)
                        .show()
            }

            // 调用openPdfFileActivity对应的页面打开pdf文件
            if (args != null) {
                try {
                    val intent = Intent()
                    intent.putExtras(args)
                    intent.setDataAndType(Uri.fromFile(file), FileMime.getFileMime(pdfFileIdx))
                    intent.setClass(currentActivity, openPdfFileActivity.javaClass)
                    currentActivity.startActivity(intent)

                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                            StorageHelper.context
                            , String.format(StorageHelper.context.resources.getString(R.string.found_no_application, "pdf"))
                            , Toast.LENGTH_SHORT)
                            .show()
                }

            }
        } else {
            Toast.makeText(
                    StorageHelper.context
                    , String.format(StorageHelper.context.resources.getString(R.string.file_not_exist))
                    , Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * 从k线缓存获取Inputstream
     */
    fun openSdcardFileInputStream(filename: String?): InputStream? {
        // Reads from the kline folder; a null name or a missing file returns null.
        if (filename == null) {
            return null
        }
        val fis: FileInputStream?
        val filePath = getKlineSdcardPath() + File.separator + filename
        val file = File(filePath)
        if (!file.exists()) {
            return null
        } else {
            try {
                fis = FileInputStream(file)
                return fis
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 把文件写在k线缓存
     */
    fun openSdcardFileOutputStream(filename: String?): OutputStream? {
        // The kline folder is not created here; it must exist first (see createMkdir), or
        // createNewFile throws IOException and this returns null.
        if (filename == null) {
            return null
        }
        val fos: FileOutputStream?
        val file: File
        val klinePath = getKlineSdcardPath()
        file = File(klinePath, filename)
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            return fos
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 从文件里面读取数据
     */
    fun readDataFromFile(fileName: String?): String? {
        // An empty subDir makes the two-argument overload read straight from filesDir.
        return readDataFromFile("", fileName)

    }

    /**
     * 读取文件数据
     */
    @WorkerThread
    fun readFile(file: File?): String? {
        // Only file.name is passed to openFileInput, so the content comes from filesDir under that
        // name, while the exists() check uses the full path given. Data is read in 16 KiB chunks
        // and decoded with Kotlin's default UTF-8.
        file ?: return null
        val buff = ByteArray(16 * 1024)
        val stream = ByteArrayOutputStream()
        var fin: FileInputStream? = null
        try {
            if (!file.exists()) {
                return null
            }
            fin = StorageHelper.context.openFileInput(file.name)
            if (fin != null) {
                var read = fin.read(buff)
                while (read != -1) {
                    stream.write(buff, 0, read)
                    read = fin.read(buff)
                }
            }
            val data = stream.toByteArray()
            return String(data)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            try {
                stream.close()
                fin?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 保存缓存数据,字符串格式
     */
    fun saveCacheData(fileName: String?, data: String?): Boolean {
        // Writes data as UTF-8 into cacheDir, replacing any previous content. False for a null or
        // empty name, null data, a stream that cannot be opened, or a write error; an empty string
        // writes an empty file and returns true.
        val context = StorageHelper.context
        if (!TextUtils.isEmpty(fileName) && data != null && context != null) {
            var fos: OutputStream? = null
            try {
                fos = openCacheFileOutputStream(fileName)
                if (fos != null) {
                    val bytes = data.toByteArray()
                    fos.write(bytes, 0, bytes.size)
                } else {
                    return false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            } finally {
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            // Returns false when the cache stream could not be opened or an exception is
            // thrown while writing.
            return true
        } else {
            return false
        }
    }

    /**
     * 保存数据到文件
     */
    fun saveFileBuffer(buffer: ByteArray?, fileName: String?) {
        // Writes the whole buffer into filesDir in MODE_PRIVATE, replacing earlier content. Open
        // and write failures are swallowed, so callers get no success signal.
        val context = StorageHelper.context
        var stream: OutputStream? = null
        try {
            stream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        if (stream == null) {
            return
        }

        try {
            stream.write(buffer)
            stream.flush()
        } catch (e: IOException) {
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * An empty subDir targets filesDir directly.
     */
    fun writeDataToFile(fileName: String?, data: String): Boolean {
        return writeDataToFile("", fileName, data)
    }

    /**
     * 获取文件内容
     *
     * @param subDir   目录
     * @param fileName 文件名
     * @return 文件内容
     */
    fun readDataFromFile(subDir: String?, fileName: String?): String? {
        // Reads from filesDir or one of its subdirectories as UTF-8, using available() to size a
        // single read. A missing file or directory, or an empty file, gives null.
        var inputStream: InputStream? = null
        try {
            inputStream = openFileInputStream(subDir, fileName)
            if (inputStream == null) {
                return null
            }

            val dataInputStream = DataInputStream(inputStream)
            val length = dataInputStream.available()
            if (length <= 0) {
                return null
            }

            val fileBuffer = ByteArray(length)
            dataInputStream.read(fileBuffer)
            val charset = Charset.forName("UTF-8")
            return String(fileBuffer, charset)
        } catch (e1: IOException) {
            e1.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }

        }
        return null
    }

    /**
     * 把字符串内容写入files目录下的文件
     *
     * @param subDir   目录
     * @param fileName 文件名
     * @param data     文件内容
     * @return true为成功，false为失败
     */
    fun writeDataToFile(subDir: String?, fileName: String?, data: String): Boolean {
        // Unlike saveCacheData, empty data is rejected here as well as an empty name, so the file
        // is left untouched and false is returned.
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(data)) {
            var fos: OutputStream? = null

            try {
                fos = openFileOutputStream(subDir, fileName)
                if (fos != null) {
                    val bytes = data.toByteArray()
                    fos!!.write(bytes, 0, bytes.size)
                } else {
                    return false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            } finally {
                if (fos != null) {
                    try {
                        fos!!.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * 把文件写在file目录
     *
     * @param subDir   目录
     * @param fileName 文件名
     * @return 写入流
     */
    fun openFileOutputStream(subDir: String?, fileName: String?): OutputStream? {
        val context = StorageHelper.context

        var fileDir: File? = null

        try {
            // A null, empty or whitespace-only subDir resolves to filesDir itself; for example
            // "logs" resolves to filesDir/logs, and "  " resolves to filesDir.
            fileDir = if (!TextUtils.isEmpty(subDir)) {
                if (TextUtils.isEmpty(subDir?.trim { it <= ' ' })) {
                    context.filesDir
                } else {
                    File(context.filesDir, subDir)
                }
            } else {
                context.filesDir
            }

            if (fileDir == null) {
                return null
            }

            // Missing subdirectories and the file are created on demand before the stream is
            // opened; any exception along the way returns null.
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }

            val file = File(fileDir, fileName)

            if (!file.exists()) {
                file.createNewFile()
            }

            return FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 从files目录得到InputStream
     *
     * @param subDir   目录
     * @param fileName 文件名
     * @return 输入流
     */
    fun openFileInputStream(subDir: String?, fileName: String?): InputStream? {
        val context = StorageHelper.context

        var fileDir: File? = null

        try {
            // Same subDir resolution as openFileOutputStream, but nothing is created: a missing
            // directory or file returns null.
            fileDir = if (!TextUtils.isEmpty(subDir)) {
                if (TextUtils.isEmpty(subDir?.trim { it <= ' ' })) {
                    context.filesDir
                } else {
                    File(context.filesDir, subDir)
                }
            } else {
                context.filesDir
            }

            if (fileDir == null) {
                return null
            }

            if (!fileDir.exists()) {
                return null
            }

            val file = File(fileDir, fileName)

            if (!file.exists()) {
                return null
            }

            return FileInputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 通过第三方软件打开文件
     */
    fun openFileByThirdPartySoftware(uri: Uri?, fileMime: String?, fileType: String?) {
        // A null uri shows the "file not exist" Toast; otherwise the MIME type comes from the
        // caller unchanged.
        if (uri != null) {
            // The Toast label is fileType, or the R.string.should resource text when fileType is
            // null or empty.
            val suffix = if (TextUtils.isEmpty(fileType)) StorageHelper.context.resources.getString(R.string.should) else fileType
            //启动ACTION_VIEW这个Activity来打开文件
            val intent = Intent("android.intent.action.VIEW")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(uri, fileMime)
            try {
                StorageHelper.context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(StorageHelper.context, String.format(StorageHelper.context.resources.getString(R.string.found_no_application, suffix)), Toast.LENGTH_SHORT).show()
                // 删除文件
                if ("file" == uri.scheme) {
                    uri.path?.let {
                        File(it).delete()
                    }
                }
            }
        } else {
            Toast.makeText(StorageHelper.context, String.format(StorageHelper.context.resources.getString(R.string.file_not_exist)), Toast.LENGTH_SHORT).show()
        }
    }
}
