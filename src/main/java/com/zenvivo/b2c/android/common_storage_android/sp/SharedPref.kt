/*
 * Base class for preference holders: the SharedPreferences file is opened lazily, once per
 * instance and under a lock, and is named by the subclass's SpFileName annotation. The delegates
 * in this package read and write through it.
 */
package com.zenvivo.b2c.android.common_storage_android.sp

import android.content.Context
import android.content.SharedPreferences
import com.zenvivo.b2c.android.common_storage_android.StorageHelper
import com.zenvivo.b2c.android.common_storage_android.sp.annotation.SpFileName

abstract class SharedPref {

    internal val sp: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val annotation = this.javaClass.getAnnotation(SpFileName::class.java)
        requireNotNull(annotation) { "Please use SpFileName annotation!" }

        //防止重复。
        val fileName = annotation.fileName
        // When StorageHelper.isDebug is set, a second holder with the same file name throws. The
        // check runs once per instance, so a second instance of the same subclass also throws.
        if (StorageHelper.isDebug) {
            if (StorageHelper.spFileNameSet.contains(fileName)) {
                throw IllegalArgumentException("The fileName already exists, Please change the fileName!")
            } else {
                StorageHelper.spFileNameSet.add(fileName)
            }
        }

        StorageHelper.context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }
}
