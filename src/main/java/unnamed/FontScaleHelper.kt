/*
 * Scales the app's text and layout density by a font size level, kept as a shared static state.
 * initFont captures the device's baseline density values once, picks a level from the saved
 * setting or the system font scale, and then writes scaled values into the given Resources. Fold
 * devices skip the level choice and the scaling step. applyFontScale always starts from the
 * captured baseline, so it must run after initFont has filled it in.
 */
package unnamed

import android.content.res.Resources

/**
 * 字体相关工具
 */
class FontScaleHelper {
    companion object {
        /**
         * 屏幕密度
         */
        var density: Float = 0.0f
            private set

        /**
         * scaledDensity = density * fontScale;
         */
        var scaledDensity: Float = 0.0f
            private set

        /**
         * 屏幕密度Dpi
         */
        var densityDpi: Int = 0
            private set

        /**
         * 是否已完成初始化
         */
        private var initialized: Boolean = false

        /**
         * 字体大小等级和缩放比例映射 从小到大
         */
        val fontScaleMap = mapOf(
                1 to 0.88F,
                2 to 1F,
                4 to 1.1F,
                8 to 1.15F,
                16 to 1.2F
        )

        /**
         * 字体等级 从小到大
         */
        private val fontScaleLevels = listOf(1, 2, 4, 8, 16)

        /**
         * 当前字体比例等级
         */
        var fontSizeLevel: Int = 2


        /**
         * 应用字体缩放
         */
        fun applyFontScale(resources: Resources) {
            val fontScale = getFontScale()
            resources.displayMetrics.let {
                // Multiplying the stored baseline, not the current metrics, keeps repeated calls
                // from compounding; for example, a baseline density of 3.0 at level 4 gives 3.0 ×
                // 1.1 = 3.3.
                it.scaledDensity = scaledDensity * fontScale
                it.density = density * fontScale
            }

        }

        /**
         * 获取当前配置的字体缩放率
         */
        fun getFontScale(): Float {
            // A level missing from the map, such as 3, falls back to a scale of 1.
            return fontScaleMap[fontSizeLevel] ?: 1f
        }

        /**
         * 初始化字体渲染
         */
        fun initFont(res: Resources) {
            LogUtil2.info("AM_SCREEN", "FontSettingHelper_initFont(): exec")
            // Only the first call with non-zero metrics records the baseline, so later calls keep
            // the original values even after the metrics have been scaled.
            if (density == 0.0f || densityDpi == 0) {
                scaledDensity = res.displayMetrics.scaledDensity
                density = res.displayMetrics.density
                densityDpi = res.displayMetrics.densityDpi
            }
            // 折叠屏不设置字体缩放
            if (ScreenFoldConfigure.isFoldDevice()) {
                LogUtil2.info("AM_SCREEN", "FontSettingHelper_initFont(): return cause current is fold screen, we do not set font.")
                return
            }
            val settingValue = loadFontSizeSetting()
            // A stored 0 means that no level was saved, so the level comes from the system font
            // scale instead.
            fontSizeLevel = if (settingValue != 0) {
                settingValue
            } else {
                computeFontSizeLevel(res)
            }
            applyFontScale(res)
        }

        /**
         * 获取配置的字体缩放等级
         */
        fun loadFontSizeSetting(): Int {
            return SharedPrefs.getInt("sp_name_font_setting", "app_font_size", 0)
        }

        /**
         * 根据系统字体缩放计算字体缩放等级
         */
        private fun computeFontSizeLevel(resources: Resources): Int {
            val fontScale = resources.configuration.fontScale
            // For example, a system scale of 1.3 maps to level 4 (scale 1.1), 1.0 maps to level 2,
            // and anything from 0.86 up to just under 1.2 also maps to level 2.
            var fontSizeLevel = when {
                fontScale < 0.86F -> 1
                fontScale >= 1.2F && fontScale < 1.35F -> 4
                fontScale >= 1.35F && fontScale < 1.45F -> 8
                fontScale >= 1.45F -> 16
                else -> 2
            }
            return fontSizeLevel
        }

        /**
         * 刷新字体设置
         */
        fun refreshFont(res: Resources) {
            if (!initialized) {
                initFont(res)
            } else {
                LogUtil2.warn("AM_SCREEN", "FontSettingHelper_refresh(): call refresh method but has not finish initial.")
            }
        }
    }
}
