package com.zenvivo.b2c.android.common_storage_android.sp.annotation

/**
 * Names the SharedPreferences file of a SharedPref object.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpFileName(val fileName: String)
