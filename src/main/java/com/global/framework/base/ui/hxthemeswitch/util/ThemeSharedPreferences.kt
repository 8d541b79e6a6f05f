/*
 * Holds the theme settings as properties stored in the preferences file theme_shared_preferences,
 * together with the application context set by init.
 */
package com.global.framework.base.ui.hxthemeswitch.util

import android.annotation.SuppressLint
import android.content.Context
import com.zenvivo.b2c.android.common_storage_android.sp.SharedPref
import com.zenvivo.b2c.android.common_storage_android.sp.SharedString
import com.zenvivo.b2c.android.common_storage_android.sp.annotation.SpFileName
import unnamed.NegativeOneDefault

@SpFileName(fileName = "theme_shared_preferences")
@SuppressLint("StaticFieldLeak")
object ThemeSharedPreferences : SharedPref() {
    lateinit var app: Context

    /**
     * Call this before reading app, or the lateinit property throws. It keeps applicationContext
     * rather than the given context, so this singleton holds no Activity.
     */
    fun init(context: Context) {
        app = context.applicationContext
    }

    var themeName: String by SharedString

    var loadStrategy: Int by NegativeOneDefault
}
