/*
 * Acts as a property delegate that finds the property's File annotation, maps its name through
 * nameAdapter, and hands the actual IO to FileConfig. Both directions resolve the annotation on
 * every access.
 */
package com.zenvivo.b2c.android.common_storage_android.file

import android.text.TextUtils
import com.zenvivo.b2c.android.common_storage_android.StorageHelper
import com.zenvivo.b2c.android.common_storage_android.file.annotation.File
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 文件管理适配器
 */
class FileNameAdapter<T>
internal constructor(
    private val fileConfig: FileConfig<T>,
    private val nameAdapter: (String) -> String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        val fileAnnotation = StorageHelper.getFileAnnotation(property, thisRef)
        val tempFileName = nameAdapter(fileAnnotation.name)
        return fileConfig.getValue(tempFileName, fileAnnotation)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        val fileAnnotation = StorageHelper.getFileAnnotation(property, thisRef)
        val tempFileName = nameAdapter(fileAnnotation.name)
        // In debug builds, each root and raw annotation name may belong to only one property. The
        // key ignores nameAdapter. For example, if two properties both declare "token" under
        // InternalFiles, setting the second one throws, while setting the first one again is
        // allowed. The check runs only on writes.
        if (StorageHelper.isDebug) {
            val fileName = "${fileAnnotation.rootFileDir.name}://${fileAnnotation.name}"
            val oldPropertyName = if (StorageHelper.fileNameMap.containsKey(fileName)) {
                StorageHelper.fileNameMap[fileName]
            } else {
                ""
            }
            if (StorageHelper.fileNameMap.containsKey(fileName)
                && !TextUtils.equals(property.name, oldPropertyName)
            ) {
                throw IllegalArgumentException("The fileName ($fileName) already exists, " + "Please change the fileName!")
            }
            StorageHelper.fileNameMap[fileName] = property.name
        }
        // The name is adapted before the write, so adapters that return different names for the
        // same annotation lead to separate files.
        fileConfig.setValue(tempFileName, fileAnnotation, value)
    }

}
