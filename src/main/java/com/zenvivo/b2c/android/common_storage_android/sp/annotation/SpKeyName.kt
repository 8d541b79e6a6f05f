package com.zenvivo.b2c.android.common_storage_android.sp.annotation

/**
 * The key a SharedPref property is stored under in its object's file.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
annotation class SpKeyName(val key: String)
