package com.zenvivo.b2c.android.common_storage_android.file.annotation

import com.zenvivo.b2c.android.common_storage_android.file.FileDir

/**
 * The file a file-backed property is stored in: its name under rootFileDir, and whether writes
 * append to it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class File(val name: String, val rootFileDir: FileDir, val append: Boolean = false)
