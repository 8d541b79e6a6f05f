/*
 * Maps each storage root to its directory and to a way of opening a named file in it. Reads return
 * null when StorageHelper finds no readable file. The four external roots also return null from
 * both methods when external storage is not mounted. FileConfig treats a null input as "use the
 * default" and a null output as "skip the write". The constant's name becomes the prefix of the
 * cache key, so renaming a constant makes existing cache entries unreachable.
 */
package com.zenvivo.b2c.android.common_storage_android.file

import android.os.Environment
import com.zenvivo.b2c.android.common_storage_android.StorageHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 文件的根路径
 * [Asset]不可写
 */
enum class FileDir(val dir: File?) {

    /**
     * The dir argument of each constant is evaluated once, when the enum is first used, so
     * StorageHelper.context must already be set by then.
     */
    InternalCache(StorageHelper.context.cacheDir) {
        override fun openFileInput(name: String): InputStream? {
            // A null file yields a null stream rather than an exception, and FileConfig then falls
            // back to def.
            val file = StorageHelper.getReadFile(this, name)
            if (file != null) {
                return FileInputStream(file)
            }
            return null
        }

        override fun openFileOutput(name: String, append: Boolean): FileOutputStream? {
            val file = StorageHelper.getWriteFile(this, name)
            return FileOutputStream(file, append)
        }
    },

    InternalFiles(StorageHelper.context.filesDir) {
        override fun openFileInput(name: String): InputStream? {
            val file = StorageHelper.getReadFile(this, name)
            if (file != null) {
                return FileInputStream(file)
            }
            return null
        }

        override fun openFileOutput(name: String, append: Boolean): FileOutputStream? {
            val file = StorageHelper.getWriteFile(this, name)
            return FileOutputStream(file, append)
        }
    },

    /**
     * On Android, externalCacheDir and getExternalFilesDir(null) can be null when external storage
     * is unavailable, which is why dir is nullable.
     */
    ExternalCache(StorageHelper.context.externalCacheDir) {
        override fun openFileInput(name: String): InputStream? {
            // Checking the mount state first avoids opening paths on missing storage.
            if (!StorageHelper.isMountedExternalStorage) {
                return null
            }
            val file = StorageHelper.getReadFile(this, name)
            if (file != null) {
                return FileInputStream(file)
            }
            return null
        }

        override fun openFileOutput(name: String, append: Boolean): FileOutputStream? {
            if (!StorageHelper.isMountedExternalStorage) {
                return null
            }
            val file = StorageHelper.getWriteFile(this, name)
            return FileOutputStream(file, append)
        }
    },

    ExternalFiles(StorageHelper.context.getExternalFilesDir(null)) {
        override fun openFileInput(name: String): InputStream? {
            if (!StorageHelper.isMountedExternalStorage) {
                return null
            }
            val file = StorageHelper.getReadFile(this, name)
            if (file != null) {
                return FileInputStream(file)
            }
            return null
        }

        override fun openFileOutput(name: String, append: Boolean): FileOutputStream? {
            if (!StorageHelper.isMountedExternalStorage) {
                return null
            }
            val file = StorageHelper.getWriteFile(this, name)
            return FileOutputStream(file, append)
        }
    },

    ExternalStorageFile(Environment.getExternalStorageDirectory()) {
        override fun openFileInput(name: String): InputStream? {
            // Unlike the roots above, this constant checks the mount state through the overload
            // that takes a context.
            if (!StorageHelper.isMountedExternalStorage(StorageHelper.context)) {
                return null
            }
            val file = StorageHelper.getReadFile(this, name)
            if (file != null) {
                return FileInputStream(file)
            }
            return null
        }

        override fun openFileOutput(name: String, append: Boolean): FileOutputStream? {
            if (!StorageHelper.isMountedExternalStorage(StorageHelper.context)) {
                return null
            }
            val file = StorageHelper.getWriteFile(this, name)
            return FileOutputStream(file, append)
        }
    },

    Asset(null) {

        override fun openFileInput(name: String): InputStream? {
            // AssetManager.open throws IOException for a missing asset instead of returning null.
            // FileConfig.getValue catches it and returns the default.
            return StorageHelper.context.assets.open(name)
        }

        override fun openFileOutput(name: String, append: Boolean): FileOutputStream? {
            // Always null, so setValue on an Asset-backed property writes nothing, though a cached
            // config still stores the value in memory.
            return null
        }
    };

    abstract fun openFileInput(name: String): InputStream?

    abstract fun openFileOutput(name: String, append: Boolean): FileOutputStream?
}
