package com.zenvivo.b2c.android.common_storage_android.sp.annotation

/**
 * The key a SharedProperty delegate reads and writes in its SharedPref's file.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpKeyName(val key: String)
