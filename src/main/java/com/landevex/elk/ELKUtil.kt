/*
 * Keeps a two-file on-disk cache of ELK entities, each serialised by Gson as one JSON object per
 * line, under the app files directory in a subfolder that differs for debug builds. saveELKToFile
 * appends to the main file while it is under 512 KiB and to the tmp file otherwise, and it rotates
 * the files when both are over the limit. readELKFormFile returns both files joined, main first,
 * and clearFileContent empties both. All file access goes through getFile, which creates missing
 * folders and files.
 */
package com.landevex.elk

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.Gson
import com.landevex.elk.newelk.entity.ELKBaseEntity

import java.io.File

import unnamed.AppContext
import unnamed.BuildChannel
import unnamed.FileUtils4
import unnamed.Logger18

/**
 *
 * Description: ELKUtil
 *
 */
object ELKUtil {
    private const val FILE_NAME = "elk_cache.txt"
    private const val FILE_NAME_TMP = "elk_cache_tmp.txt"
    /**
     * 512 * 1024 = 524288 bytes per file.
     */
    private const val MAX_CACHE_FILE_SIZE = 512 * 1024

    private const val ELK_OUT_SPLIT = "\n"

    private const val EMPTY_STR = ""

    /**
     * The path is filesDir/0/name for debug builds and filesDir/1/name otherwise.
     */
    private fun getFile(dirName: String): File {
        val evironment = if (BuildChannel.isDebug()) "0" else "1"
        val file = File("${AppContext.getContext().filesDir}${File.separator}${evironment}${File.separator}$dirName")
        val parentFile = file.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    fun clearFileContent(): Array<Boolean> {
        Logger18.ofDefault().d("AM_ELK", "clearFileContent")
        // The result order is the main file, then the tmp file.
        return arrayOf(FileUtils4.clearFile(getFile(FILE_NAME)), FileUtils4.clearFile(getFile(FILE_NAME_TMP)))
    }


    fun isNetAvaliable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // No active network counts as unavailable.
        return info?.isAvailable ?: false
    }

    fun readELKFormFile(): String {
        // A read that yields null adds nothing, and because every stored line ends with a newline
        // the two contents join cleanly.
        return (FileUtils4.readFileToString(getFile(FILE_NAME)) ?: EMPTY_STR) +
                (FileUtils4.readFileToString(getFile(FILE_NAME_TMP)) ?: EMPTY_STR)
    }

    fun saveELKToFile(elkEntities: List<ELKBaseEntity>) {
        // Locks on the class object so that concurrent saves don't interleave their rotation or
        // writes.
        synchronized(ELKUtil.javaClass) {
            if (elkEntities.isEmpty()) return
            val fileCache = getFile(FILE_NAME)
            val fileTmp = getFile(FILE_NAME_TMP)
            //如果两个都超过最大值，需要处理
            if (fileCache.length() > MAX_CACHE_FILE_SIZE.toLong() && fileTmp.length() > MAX_CACHE_FILE_SIZE.toLong()) {
                // Rotation drops the old main contents and makes the tmp file the main one;
                // because that file is still over the limit, this batch then goes to the fresh tmp
                // file.
                FileUtils4.clearFile(fileCache)
                fileTmp.renameTo(fileCache)
                fileTmp.createNewFile()
            }
            val stringBuffer = StringBuffer()
            for (elkEntity in elkEntities) {
                stringBuffer.append(Gson().toJson(elkEntity))
                stringBuffer.append(ELK_OUT_SPLIT)
            }
            // The check is strict less-than, so a main file of exactly 524288 bytes sends the
            // batch to tmp. A batch can push the main file past the limit because the size is
            // checked before writing.
            if (fileCache.length() < MAX_CACHE_FILE_SIZE) {
                FileUtils4.writeFileFromBytes(fileCache, stringBuffer.toString().toByteArray(), true)
            } else {
                FileUtils4.writeFileFromBytes(fileTmp, stringBuffer.toString().toByteArray(), true)
            }
        }
    }

}
