/*
 * Holds one OnActivityResultCallback per requestCode in a singleton SparseArray. Entries persist
 * until they are unregistered, so they outlive any Activity.
 */
package com.welvevik.services

import android.app.Activity
import android.content.Intent
import android.util.SparseArray

/**
 * 按 requestCode 保存 onActivityResult 回调，供结果返回时查找并分发
 */
object HostActivityResultDispather {
    interface OnActivityResultCallback {
        fun onActivityResult(
            activity: Activity?,
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        )
    }

    private val mOnActivityResultMaps = SparseArray<OnActivityResultCallback>()

    //通过requestid找到对应的listener
    fun findOnActivityResultListener(requestCode: Int): OnActivityResultCallback? {
        // Returns null if no callback is registered for requestCode.
        return mOnActivityResultMaps.get(requestCode)
    }

    /**
     *
     * @param listener should not have ui reference
     */
    fun registerOnActivityResultListener(
        requestCode: Int,
        listener: OnActivityResultCallback
    ) {
        // A second registration with the same requestCode replaces the earlier callback.
        // SparseArray has no synchronization of its own.
        mOnActivityResultMaps.put(requestCode, listener)
    }

    fun unregisterOnActivityResultListener(
        requestCode: Int
    ) {
        mOnActivityResultMaps.remove(requestCode)
    }
}
