package com.zenvivo.b2c.android.common_storage_android.file.annotation

import com.zenvivo.b2c.android.common_storage_android.file.FileDir

/**
 * The file a delegated property is stored in: its name under rootFileDir, and whether writes append.
 * Put on the delegate field (@delegate:File), which StorageHelper.getFileAnnotation reads.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class File(val name: String, val rootFileDir: FileDir, val append: Boolean = false)
