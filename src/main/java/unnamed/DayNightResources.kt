/*
 * Wraps an existing Resources with a copy of its configuration whose night bits in uiMode are
 * forced to dayNightMode, and forces them again on each later updateConfiguration. When
 * ThemeEngine is enabled, color, color-state-list and drawable lookups ask it for an override
 * first and fall back to the base lookup if it returns null. applyDayNightMode changes the stored
 * mode and pushes a rebuilt configuration.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

import com.global.framework.base.ui.hxthemeswitch.util.GLog

class DayNightResources(
    base: Resources,
    var dayNightMode: Int,
    configuration: Configuration = base.configuration
) : Resources(base.assets, base.displayMetrics, Configuration(configuration).apply {
    /**
     * Infix and/or run left to right, so the night bits are cleared before dayNightMode is ORed
     * in; UI_MODE_TYPE_NORMAL|UI_MODE_NIGHT_YES with UI_MODE_NIGHT_NO becomes
     * UI_MODE_TYPE_NORMAL|UI_MODE_NIGHT_NO. Only the copy changes, not the base configuration.
     */
    uiMode = uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or dayNightMode
    GLog.log("ThemeSwitchResourcesProxy", "init dayNightMode:$dayNightMode, uiMode:$uiMode")
}) {
    override fun getColor(id: Int): Int {
        return if (ThemeEngine.isEnabled()) {
            ThemeEngine.getOverrideColor(id) ?: super.getColor(id)
        } else {
            super.getColor(id)
        }
    }

    override fun getColorStateList(id: Int): ColorStateList {
        return if (ThemeEngine.isEnabled()) {
            ThemeEngine.getOverrideColorStateList(id) ?: super.getColorStateList(id)
        } else {
            super.getColorStateList(id)
        }
    }

    override fun getDrawable(id: Int): Drawable {
        return if (ThemeEngine.isEnabled()) {
            ThemeEngine.getOverrideDrawable(id) ?: super.getDrawable(id)
        } else {
            super.getDrawable(id)
        }
    }

    // Delegates with a null theme and, unlike getDrawable, never consults ThemeEngine.
    override fun getDrawableForDensity(id: Int, density: Int): Drawable? {
        return super.getDrawableForDensity(id, density, null)
    }

    // dayNightMode is stored first so that the override below keeps the same night bits on later
    // updates; this call goes to super directly, bypassing that override.
    fun applyDayNightMode(isDayMode: Boolean) {
        val curMode = if (isDayMode) {
            Configuration.UI_MODE_NIGHT_NO
        } else {
            Configuration.UI_MODE_NIGHT_YES
        }
        dayNightMode = curMode

        val curUIMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or curMode
        val curConfiguration = Configuration(configuration).apply { uiMode = curUIMode }
        super.updateConfiguration(curConfiguration, null)
    }

    // Changes the caller's config object in place before passing it on; a null config passes
    // through unchanged.
    override fun updateConfiguration(config: Configuration?, metrics: DisplayMetrics?) {
        // 始终使用当前保存的日夜模式
        config?.apply {
            uiMode = uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or dayNightMode
        }

        super.updateConfiguration(config, metrics)
    }

    override fun getDrawableForDensity(id: Int, density: Int, theme: Theme?): Drawable? {
        return super.getDrawableForDensity(id, density, theme)
    }

    override fun getColor(id: Int, theme: Theme?): Int {
        return if (ThemeEngine.isEnabled()) {
            ThemeEngine.getOverrideColor(id) ?: super.getColor(id, theme)
        } else {
            super.getColor(id, theme)
        }
    }

    override fun getColorStateList(id: Int, theme: Theme?): ColorStateList {
        return if (ThemeEngine.isEnabled()) {
            ThemeEngine.getOverrideColorStateList(id) ?: super.getColorStateList(id, theme)
        } else {
            super.getColorStateList(id, theme)
        }
    }

    override fun getDrawable(id: Int, theme: Theme?): Drawable? {
        return if (ThemeEngine.isEnabled()) {
            ThemeEngine.getOverrideDrawable(id) ?: super.getDrawable(id, theme)
        } else {
            super.getDrawable(id, theme)
        }
    }
}
