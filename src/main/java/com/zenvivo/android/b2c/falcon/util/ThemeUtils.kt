/*
 * Resolves colors against the current theme. One method reads a theme attribute's resolved data;
 * the other maps "@key" names through the app's theme configuration and passes other strings
 * through unchanged.
 */
package com.zenvivo.android.b2c.falcon.util

import android.content.Context
import android.util.TypedValue
import com.zenvivo.android.b2c.falcon.main.FalconAppContext

object ThemeUtils {
    /**
     * 获取attr资源颜色
     */
    fun getThemeAttrColor(context: Context, attrResId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }

    /**
     * 将以@开头的颜色关键字解析为当前主题下的颜色值，
     * 其余情况原样返回
     */
    fun getThemeColor(color: String?): String? {
        if (color?.startsWith("@") == true) {
            // replace removes every @, not only the leading one, so "@primary" gives the key
            // "primary".
            val key = color.replace("@", "")
            val config = FalconAppContext.getInstance().getFalconConfig()?.getThemeConfig()
            val isDark = FalconAppContext.getInstance().getFalconActivity()?.isDark() ?: false
            // The dark palette is used only when the activity reports dark and the config enables
            // dark mode; a missing activity or config means light.
            val isUseDarkTheme =
                isDark && (FalconAppContext.getInstance().getFalconConfig()?.isDarkmode() ?: false)
            return config?.getColor(isUseDarkTheme, key)
        }
        return color
    }
}
