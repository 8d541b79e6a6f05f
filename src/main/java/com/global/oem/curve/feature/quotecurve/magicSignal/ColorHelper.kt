/*
 * Turns color resource ids, color strings and direction keywords into ARGB ints for the chart
 * signal views. getQuoteColor maps "UP"/"up", "DOWN"/"down" and "EQUAL" to a direction.
 * getQuoteDirectionColor then picks the green, red or blue resource for that direction from the
 * colorPref setting. Any other string goes through parseColorOrDefault. Resource lookups are
 * cached in one of two maps chosen by night mode, and parsed strings in a third. Nothing here ever
 * clears these maps.
 */
package com.global.oem.curve.feature.quotecurve.magicSignal

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.QuoteChartSettings

@Suppress("DEPRECATION")
internal object ColorHelper {

    /**
     * 颜色解析缓存
     *
     * Key: 颜色字符串
     *
     * Value: 解析后的颜色Int值
     */
    private val parsedColorCache = mutableMapOf<String, Int>()

    /**
     * 浅色模式颜色缓存
     *
     * Key: 颜色ID
     *
     * Value: 颜色Int值
     */
    private val lightColorCache = mutableMapOf<Int, Int>()

    /**
     * 深色模式颜色缓存
     *
     * Key: 颜色ID
     *
     * Value: 颜色Int值
     */
    private val darkColorCache = mutableMapOf<Int, Int>()

    /**
     * 解析颜色资源为Int值（带缓存）
     */
    @ColorInt
    fun resolveColor(colorResource: Int, context: Context): Int {
        // The map is chosen on each call from the given context's configuration, so light and dark
        // values for one id never overwrite each other.
        val cache = if (isDarkMode(context)) darkColorCache else lightColorCache
        return cache.getOrPut(colorResource) {
            // Runs only on a cache miss; passing context.theme lets theme-dependent color
            // resources resolve.
            ResourcesCompat.getColor(context.resources, colorResource, context.theme)
        }
    }

    /**
     * 解析颜色字符串为Int值（带缓存）
     */
    @ColorInt
    fun parseColorOrDefault(colorValue: String?, @ColorInt default: Int): Int {
        // Null and "" return the default without touching the cache.
        if (colorValue.isNullOrEmpty()) {
            return default
        }
        parsedColorCache[colorValue]?.let { return it }
        // 解析失败时不缓存，直接返回默认色
        return try {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a few color names, and throws
            // IllegalArgumentException otherwise, which the catch turns into the default.
            Color.parseColor(colorValue).also { parsedColorCache[colorValue] = it }
        } catch (e: Exception) {
            default
        }
    }

    /**
     * 根据涨跌色枚举获取实际颜色
     */
    @ColorInt
    fun getQuoteColor(
        colorValue: String?,
        context: Context,
        @ColorInt default: Int = getQuoteDirectionColor(QuoteColor.UP, context)
    ): Int {
        // Matching is exact and case-sensitive. For example, "down" and "DOWN" both give the down
        // color, while "Down" falls through to parseColorOrDefault. The default parameter is
        // evaluated only when the caller omits it.
        return when {
            colorValue == QuoteColor.DOWN.name || colorValue == "down" -> {
                getQuoteDirectionColor(QuoteColor.DOWN, context)
            }

            colorValue == QuoteColor.UP.name || colorValue == "up" -> {
                getQuoteDirectionColor(QuoteColor.UP, context)
            }

            // EQUAL matches only its uppercase enum name; no lowercase alias is checked.
            colorValue == QuoteColor.EQUAL.name -> {
                getQuoteDirectionColor(QuoteColor.EQUAL, context)
            }

            else -> {
                // For example, "#FF0000" parses to opaque red, and null or an unparseable string
                // returns default.
                parseColorOrDefault(colorValue, default)
            }
        }
    }

    /**
     * 根据涨跌色枚举获取实际颜色
     */
    @ColorInt
    private fun getQuoteDirectionColor(quoteColor: QuoteColor, context: Context): Int {
        // With colorPref "redUpGreenDown", UP resolves the red resource and DOWN the green one;
        // any other setting swaps them.
        return when (quoteColor) {
            QuoteColor.UP -> if (isGreenUpRedDown()) {
                resolveColor(R.color.wvb_chart_magic_signal_green, context)
            } else {
                resolveColor(R.color.wvb_chart_magic_signal_red, context)
            }

            QuoteColor.DOWN -> if (isGreenUpRedDown()) {
                resolveColor(R.color.wvb_chart_magic_signal_red, context)
            } else {
                resolveColor(R.color.wvb_chart_magic_signal_green, context)
            }

            QuoteColor.EQUAL -> {
                resolveColor(R.color.wvb_chart_magic_signal_blue, context)
            }
        }
    }

    /**
     * 检查是否启用了绿涨红跌
     */
    private fun isGreenUpRedDown(): Boolean {
        // Any value other than exactly "redUpGreenDown", including a missing setting, counts as
        // green-up.
        return QuoteChartSettings.getSetting("colorPref") != "redUpGreenDown"
    }

    /**
     * 判断是否深色模式
     */
    fun isDarkMode(context: Context): Boolean {
        // Keeps only the night bits of uiMode, so UI_MODE_NIGHT_UNDEFINED is treated as light
        // mode.
        val currentNightMode =
            context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 涨跌色相关的枚举
     */
    @Suppress("EnumEntryName")
    enum class QuoteColor {
        /**
         * getQuoteColor compares incoming strings against these names, so renaming an entry
         * changes which strings select a direction.
         */
        UP,
        DOWN,
        EQUAL
    }
}
