/*
 * Read-only delegate that returns itself: each property read stores the File annotation from
 * StorageHelper.getFileAnnotation. Later get/set calls build a per-key file name with
 * nameAdapter(key, annotation name) and read or write that file through fileConfig.
 */
package com.zenvivo.b2c.android.common_storage_android.file

import com.zenvivo.b2c.android.common_storage_android.StorageHelper
import com.zenvivo.b2c.android.common_storage_android.file.annotation.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 用来扩展参数的委托实现类
 */
class FileNameExpendAdapter<T>(private val fileConfig: FileConfig<T>,
                               private val nameAdapter: ((key: String, newName: String) -> String)
) : ReadOnlyProperty<Any, FileNameExpendAdapter<T>> {

    private lateinit var fileAnnotation: File

    /**
     * Calling this before the property has been read throws, because fileAnnotation is still
     * unset. A null or empty key passes fileConfig.def to contentAdapter.read, and uses "" if that
     * yields null.
     */
    fun get(key: String?): String {
        return if (key.isNullOrEmpty()) {
            fileConfig.contentAdapter.read(fileConfig.def) ?: ""
        } else {
            val fileName = nameAdapter(key, fileAnnotation.name)
            fileConfig.getValue(fileName, fileAnnotation)
        }
    }

    fun set(key: String?, value: String) {
        // A null or empty key is ignored, so nothing is written.
        if (!key.isNullOrEmpty()) {
            val fileName = nameAdapter(key, fileAnnotation.name)
            fileConfig.setValue(fileName, fileAnnotation, value)
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): FileNameExpendAdapter<T> {
        fileAnnotation = StorageHelper.getFileAnnotation(property, thisRef)
        return this
    }
}
