/*
 * Looks up string resources by id, using either the application context or a given context. It can
 * also look them up by name, resolving the name through getIdentifier in the context's package.
 */
package com.alrivia.business.common.util

import android.content.Context
import androidx.annotation.StringRes
import kotlin.jvm.JvmStatic
import unnamed.AppContext
import unnamed.Logger18

class ResourceUtils {
    companion object {
        /**
         * 获取资源文件中的相应内容（使用app的上下文环境）
         */
        @JvmStatic
        fun getResourceString(@StringRes resourceId: Int): String {
            val applicationContext = AppContext.getApplicationContext()
            return getResourceString(resourceId, applicationContext)
        }

        /**
         * 获取资源文件中的相应内容（使用给定的上下文环境）
         */
        @JvmStatic
        fun getResourceString(@StringRes resourceId: Int, context: Context): String {
            // Unlike the by-name lookup, an unknown id is not caught here, so the resource lookup
            // exception reaches the caller.
            return context.getString(resourceId)
        }

        /**
         * 根据资源文件中的资源名称取得资源内容
         */
        @JvmStatic
        fun getResourceString(resourceName: String?, context: Context): String? {
            // Stays null when the name is null or empty, or when no string resource has that name.
            var result: String? = null
            if (!resourceName.isNullOrEmpty()) {
                val resources = context.resources
                // getIdentifier returns 0 for an unknown name. getString(0) then throws, and the
                // catch leaves the result null.
                val id = context.resources.getIdentifier(
                        resourceName, "string", context.packageName)
                try {
                    result = resources.getString(id)
                } catch (e: Throwable) {
                    Logger18.ofDefault().i("getResourceString", "getResourceString occurs exception", e)
                }
            }
            return result
        }
    }
}
