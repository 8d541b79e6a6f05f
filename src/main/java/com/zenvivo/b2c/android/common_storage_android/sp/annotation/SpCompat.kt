package com.zenvivo.b2c.android.common_storage_android.sp.annotation

/**
 * Stores a SharedPref property under key in another preferences file, fileName, instead of its
 * object's own file.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
annotation class SpCompat(val key: String, val fileName: String)
