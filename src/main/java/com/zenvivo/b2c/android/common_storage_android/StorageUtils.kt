package com.zenvivo.b2c.android.common_storage_android

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.jvm.JvmStatic

object StorageUtils {

    private const val WRITE_EXTERNAL_STORAGE_PERMISSION = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    private const val READ_EXTERNAL_STORAGE_PERMISSION = android.Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Get application external cache directory
     *
     * @param context the context
     * @param childPath must be "" or child path
     * @return File object or null if no sdcard or can not acess
     */
    @JvmStatic
    fun getExternalDataAppCacheDir(context: Context, childPath: String): File? {
        // An empty childPath returns the cache dir itself, which the platform may report as null.
        return if (childPath == "") {
            context.externalCacheDir
        } else {
            context.externalCacheDir?.let { File(it, childPath) }
        }
    }

    /**
     * Get external root directory:/storage/emulate/xxx
     *
     * @param childPath must be "" or child path
     * @return File object or null if no sdcard or can not access.
     */
    @SuppressLint("StorageSecurity")
    @JvmStatic
    fun getExternalRootDirectory(childPath: String): File? {
        // An empty childPath returns the storage root itself.
        return if (childPath == "") {
            Environment.getExternalStorageDirectory()
        } else {
            File(Environment.getExternalStorageDirectory(), childPath)
        }
    }

    /**
     * Get custom type(music,found,etc) External Directory
     *
     * @param childPath must be "" or child path
     * @param type the type(music,found,etc Environment.xxx)
     * @return File object or null if no sdcard or can not access
     */
    @SuppressLint("StorageSecurity")
    @JvmStatic
    fun getExternalTypeDir(childPath: String, type: String): File? {
        // type is an Environment directory constant; an empty childPath returns that public
        // directory itself.
        return if (childPath == "") {
            Environment.getExternalStoragePublicDirectory(type)
        } else {
            File(Environment.getExternalStoragePublicDirectory(type), childPath)
        }
    }

    /**
     * Judge external storage whether has the permission
     *
     * @return true or false
     */
    private fun hasExternalStoragePermission(context: Context): Boolean {
        // True only when both the read and the write permission are granted.
        val readExternalPer = ContextCompat.checkSelfPermission(
            context,
            WRITE_EXTERNAL_STORAGE_PERMISSION
        )
        val writeExternalPer = ContextCompat.checkSelfPermission(
            context,
            READ_EXTERNAL_STORAGE_PERMISSION
        )
        val isRead: Boolean = readExternalPer == PackageManager.PERMISSION_GRANTED &&
                writeExternalPer == PackageManager.PERMISSION_GRANTED
        if (!isRead) {
            Log.w("StorageUtils", "no permission write read external")
        }
        return isRead
    }

    /**
     * Judge external storage whether is mounted
     *
     * @param context Context the context
     * @return true if been mounted,false no permission or no been mounted.
     */
    fun isMountedExternalStorage(context: Context): Boolean {
        // Both caught errors leave the state "", so the method returns false rather than throwing.
        var storageState = ""
        try {
            storageState = Environment.getExternalStorageState()
        } catch (e: NullPointerException) {  // Environment.getExternalStorageState() may throw NPE
        } catch (e: IncompatibleClassChangeError) {
        }
        // Requires both permissions and a MEDIA_MOUNTED state; read-only media does not count.
        return (hasExternalStoragePermission(context)
                && Environment.MEDIA_MOUNTED == storageState)
    }
}
