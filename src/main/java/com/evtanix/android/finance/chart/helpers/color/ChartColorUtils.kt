/*
 * Resolves the integer colors used to draw the chart. Resource colors come from ResourcesCompat
 * and are cached per resource id, in one map for night mode and one for day mode, so one id can
 * hold two values. Quote colors map UP, DOWN and EQUAL names onto an up/down palette, which a
 * caller's UpAndDownColor overrides and isColorInverted swaps. Any other string is parsed as a
 * color literal, cached, and replaced by a default if it fails.
 */
package com.evtanix.android.finance.chart.helpers.color

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.zenvivo.b2c.android.wvb_chart.R
import unnamed.UpAndDownColor

/**
 * K线绘制颜色工具类
 */
object ChartColorUtils {

    /**
     * Holds only strings that Color.parseColor accepted, so a bad string is parsed again on every
     * call.
     */
    val parsedColors = mutableMapOf<String, Int>()

    /**
     * 当前是否为反色主题
     */
    var isColorInverted = false

    /**
     * Filled lazily by resolveColorResource and keyed by color resource id; there is one map per
     * night/day mode.
     */
    private val lightColors = mutableMapOf<Int, Int>()
    private val darkColors = mutableMapOf<Int, Int>()

    /**
     * 获取网格线颜色
     */
    fun getGridColor(context: Context): Int {
        return resolveColorResource(R.color.wvb_chart_grid_color, context)
    }

    /**
     * 获取十字线颜色
     */
    fun getCrosshairColor(context: Context): Int {
        return resolveColorResource(R.color.wvb_chart_crosshair_color, context)
    }

    /**
     * 获取十字线文字颜色
     */
    fun getCrosshairTextColor(context: Context): Int {
        return resolveColorResource(R.color.wvb_chart_crosshair_text_color, context)
    }

    /**
     * 获取描述性文本颜色
     */
    fun getTextDescColor(context: Context): Int {
        return resolveColorResource(R.color.wvb_chart_text_desc, context)
    }

    /**
     * 解析资源中的颜色值
     */
    fun resolveColorResource(colorResource: Int, context: Context): Int {
        val isNight = isNightMode(context)
        // The cache is picked by night mode alone, so the first value read in each mode is
        // returned later even for a context with another theme.
        val colorCache = if (isNight) darkColors else lightColors
        return colorCache[colorResource] ?: ResourcesCompat.getColor(
            context.resources,
            colorResource,
            context.theme
        ).also { colorCache[colorResource] = it }
    }

    /**
     * 当前是否为暗黑主题
     */
    fun isNightMode(context: Context) =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * 解析股票代码显示颜色 - 默认传入的颜色为up色
     */
    fun resolveQuoteColor(
        colorString: String?,
        context: Context,
        upAndDownColor: UpAndDownColor?,
        defaultColor: Int = resolveUpDownColor(QuoteColor.UP, context, upAndDownColor)
    ): Int {
        // For example, "down" or "DOWN" gives the down color, but only "EQUAL" in upper case
        // matches. "equal" or "#FF0000" falls through to parsing, and "equal" then fails and
        // returns defaultColor.
        return when (colorString) {
            QuoteColor.DOWN.name, "down" -> resolveUpDownColor(QuoteColor.DOWN, context, upAndDownColor)
            QuoteColor.UP.name, "up" -> resolveUpDownColor(QuoteColor.UP, context, upAndDownColor)
            QuoteColor.EQUAL.name -> resolveUpDownColor(QuoteColor.EQUAL, context, upAndDownColor)
            else -> {
                parseColorOrDefault(colorString, defaultColor)
            }
        }
    }

    /**
     * 获取当前配色方案中的颜色
     */
    fun resolveUpDownColor(quoteColor: QuoteColor, context: Context, upAndDownColor: UpAndDownColor?) = when (quoteColor) {
        // With no override and isColorInverted false, UP resolves to wvb_chart_red and DOWN to
        // wvb_chart_green, and inversion swaps them. EQUAL ignores both the override and
        // inversion.
        QuoteColor.UP -> upAndDownColor?.upColor ?: (if (isColorInverted) resolveColorResource(R.color.wvb_chart_green, context) else resolveColorResource(R.color.wvb_chart_red, context))
        QuoteColor.DOWN -> upAndDownColor?.downColor ?: (if (isColorInverted) resolveColorResource(R.color.wvb_chart_red, context) else resolveColorResource(R.color.wvb_chart_green, context))
        QuoteColor.EQUAL -> resolveColorResource(R.color.wvb_chart_text_desc, context)
    }

    /**
     * 解析颜色字符串，解析失败时返回默认颜色
     */
    fun parseColorOrDefault(colorString: String?, defaultColor: Int): Int {
        // Null or empty input returns the default at once and never touches the cache.
        if (colorString == null || colorString.isEmpty()) return defaultColor

        // The inner return leaves the function directly with the parsed value. Color.parseColor
        // throws on a format it does not know, and the catch turns that into defaultColor.
        return parsedColors[colorString] ?: try {
            return Color.parseColor(colorString).also { parsedColors[colorString] = it }
        } catch (e: Exception) {
            // Ignored
            defaultColor
        }
    }

    enum class QuoteColor {
        UP,
        DOWN,
        EQUAL,
    }
}
