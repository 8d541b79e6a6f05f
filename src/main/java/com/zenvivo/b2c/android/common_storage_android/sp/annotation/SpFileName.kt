package com.zenvivo.b2c.android.common_storage_android.sp.annotation

/**
 * Names the SharedPreferences file of a SharedPref object; SharedPref reads it at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SpFileName(val fileName: String)
