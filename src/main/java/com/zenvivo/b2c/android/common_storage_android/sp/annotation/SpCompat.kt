package com.zenvivo.b2c.android.common_storage_android.sp.annotation

/**
 * Binds a property to a key in another, already existing SharedPreferences file.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpCompat(val fileName: String, val key: String)
