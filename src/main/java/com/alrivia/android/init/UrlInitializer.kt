/*
 * Loads URL configuration from the context once LogInitializer has run, marks itself initialized
 * and returns its own name as the result.
 */
package com.alrivia.android.init

import android.content.Context
import androidx.startup.Initializer
import com.alrivia.business.common.managers.UrlManager
import unnamed.AppStartup

/**
 * Url加载初始化
 */
class UrlInitializer : Initializer<String> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LogInitializer::class.java)
    }

    override fun create(context: Context): String {
        UrlManager.getInstance().loadConfig(context)
        // The mark comes after loadConfig, so if loading throws, the mark is skipped.
        AppStartup.markInitialized(this)
        return "UrlInitializer"
    }

    private companion object {
    }
}
