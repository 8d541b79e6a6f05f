/*
 * Gathers process-wide storage helpers in a companion object. init must run first, because context
 * is lateinit and throws if it is read before being set. In debug mode, addValue ties each
 * file-and-key pair to one property. getFileAnnotation reads a delegated property's File
 * annotation by reflection. getReadFile and getWriteFile resolve a name inside a FileDir: the
 * first returns null when anything is missing, and the second creates what is missing. The
 * remaining members check that external storage is mounted and permitted.
 */
package com.zenvivo.b2c.android.common_storage_android

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import com.zenvivo.b2c.android.common_storage_android.file.FileDir
import com.zenvivo.b2c.android.common_storage_android.file.annotation.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Field
import kotlin.reflect.KProperty

internal class StorageHelper {
    companion object {
        lateinit var context: Context

        val spFileNameSet = HashSet<String>()
        val fileKeyMap = HashMap<String, KProperty<*>>()
        val fileNameMap = HashMap<String, String>()

        var isDebug = true

        /**
         * Returns true only if both the read and the write external-storage permissions are
         * granted; a denial is logged as an error.
         */
        private fun hasExternalStoragePermission(context: Context): Boolean {
            val readExternalPermission = ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val writeExternalPermission = ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )

            val hasFullPermission = readExternalPermission == PackageManager.PERMISSION_GRANTED &&
                    writeExternalPermission == PackageManager.PERMISSION_GRANTED

            if (!hasFullPermission) {
                Log.e("StorageUtils", "no permission write read external")
            }

            return hasFullPermission
        }

        fun addValue(name: String, key: String, property: KProperty<*>) {
            if (isDebug) {
                // Example: name "user" and key "token" give "user_token"; "user_a" with "b" and
                // "user" with "a_b" both give "user_a_b".
                val newKey = name + "_" + key
                if (fileKeyMap.containsKey(newKey)) {
                    // Registering the same property again is accepted, but a different property
                    // under an existing key throws.
                    if (fileKeyMap[newKey] != property) {
                        throw IllegalArgumentException("The property is already exists!Please change the key name.")
                    }
                }
                fileKeyMap[newKey] = property
            }
        }

        fun getFileAnnotation(property: KProperty<*>, thisRef: Any): File {
            val name = property.name
            var delegate: Field? = null

            try {
                // A Kotlin delegated property x keeps its delegate in a field named x$delegate,
                // which carries the annotation. Lookup failures are swallowed here, so they end in
                // the exception below.
                delegate = thisRef.javaClass.getDeclaredField("${name}\$delegate")
            } catch (e: Exception) {

            }
            val fileAnnotation = delegate?.getAnnotation(File::class.java)

            return fileAnnotation ?: throw IllegalArgumentException("Not File annotation ${property.name}")
        }

        fun getReadFile(fileDir: FileDir, name: String): java.io.File? {
            if (fileDir.dir == null || name.isEmpty()) {
                return null
            }

            val dirPath = fileDir.dir!!.absolutePath

            // An absolute name already under the directory is used as is; any other name is
            // resolved relative to the directory.
            val file = if (name.startsWith(dirPath)) {
                java.io.File(name)
            } else {
                java.io.File(fileDir.dir, name)
            }

            val subDir = file.parentFile
            if (subDir == null || !subDir.exists() ||
                !file.exists() || !file.isFile
            ) {
                return null
            }

            return file
        }

        @Throws(IOException::class)
        fun getWriteFile(fileDir: FileDir, name: String): java.io.File {
            if (fileDir.dir == null || name.isEmpty()) {
                throw FileNotFoundException("file name or dir is empty.")
            }

            val dirPath = fileDir.dir!!.absolutePath

            val file = if (name.startsWith(dirPath)) {
                java.io.File(name)
            } else {
                java.io.File(fileDir.dir, name)
            }

            val subDir = file.parentFile ?: throw FileNotFoundException("file parent is null.")

            if (!subDir.exists()) {
                subDir.mkdirs()
            }

            // The results of mkdirs and createNewFile are ignored, so existence is checked again
            // after each step, and a failure surfaces as FileNotFoundException.
            if (!subDir.exists()) {
                throw FileNotFoundException("file parent not exist.")
            }

            if (!file.exists() || !file.isFile) {
                file.createNewFile()
            }

            if (!file.exists() || !file.isFile) {
                throw FileNotFoundException("file $name not found.")
            }

            return file
        }

        fun init(context: Context, debug: Boolean) {
            // Keeping the application context avoids holding a shorter-lived context in a static
            // field.
            StorageHelper.context = context.applicationContext
            StorageHelper.isDebug = debug
        }

        val isMountedExternalStorage: Boolean
            get() {
                // If reading the state throws, the value stays empty and counts as not mounted.
                var storageState = ""
                try {
                    storageState = Environment.getExternalStorageState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val isMounted = Environment.MEDIA_MOUNTED == storageState
                if (!isMounted) {
                    Log.e("StorageUtils", "external storage is not mounted")
                }
                return isMounted
            }

        /**
         * Judge if external storage is mounted
         *
         * @param context Context
         * @return If return true, it can read or write
         */
        fun isMountedExternalStorage(context: Context): Boolean {
            // The permission check runs first and short-circuits the mount check. Either failure
            // logs the not-mounted message, on top of any message from the check that failed.
            val isMounted = hasExternalStoragePermission(context) && isMountedExternalStorage
            if (!isMounted) {
                Log.e("StorageUtils", "external storage is not mounted")
            }
            return isMounted
        }
    }
}
