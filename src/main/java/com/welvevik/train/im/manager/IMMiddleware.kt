/*
 * Lazily created singleton, reached through INSTANCE. It remembers the IMMainActivity passed to
 * init and hands it back as a plain Activity, or null before init.
 */
package com.welvevik.train.im.manager

import android.app.Activity
import com.welvevik.train.im.activity.IMMainActivity

/**
 *@Description IM中间件
 */
class IMMiddleware private constructor() {

    companion object {
        val INSTANCE: IMMiddleware
            get() = IMMiddlewareInstance.instance
    }

    object IMMiddlewareInstance {
        val instance = IMMiddleware()
    }

    private var mActivity: IMMainActivity? = null

    fun init(activity: IMMainActivity) {
        mActivity = activity
    }

    val currentActivity: Activity? get() = mActivity

}
