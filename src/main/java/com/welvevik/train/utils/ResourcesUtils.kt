package com.welvevik.train.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

/**
 * Resources X
 */

/**
 * String.asColorInt
 *
 * @param colorDefault {@link ColorInt}
 */
@JvmOverloads
@ColorInt
fun String.asColorInt(@ColorInt colorDefault: Int = Color.TRANSPARENT): Int {
    return kotlin.runCatching {
        // Adds "#" when it is missing, so "FF0000" parses like "#FF0000". Any parse failure
        // returns colorDefault instead of throwing.
        if (startsWith("#")) Color.parseColor(this) else Color.parseColor("#${this}")
    }.getOrDefault(colorDefault)
}

/**
 * Context.color               通过id获取颜色
 *
 * @param colorRes              {@link ColorRes}.
 */
@ColorInt
fun Context.color(@ColorRes colorRes: Int): Int {
    // A missing or invalid id gives TRANSPARENT, which looks the same as a real transparent color.
    return kotlin.runCatching { ResourcesCompat.getColor(resources, colorRes, null) }.getOrDefault(Color.TRANSPARENT)
}


/**
 * Filled rectangle whose selected corners are rounded by radiusPixel; other corners stay square.
 */
@JvmOverloads
fun createRoundedRectDrawable(
    radiusPixel: Int,
    @ColorInt color: Int = Color.WHITE,
    topLeft: Boolean = true,
    topRight: Boolean = true,
    bottomRight: Boolean = true,
    bottomLeft: Boolean = true
): GradientDrawable =
    GradientDrawable().apply {
        setColor(color)
        // cornerRadii takes eight values, an x/y pair per corner in the order top-left, top-right,
        // bottom-right, bottom-left. For example, radius 8 with only the top corners rounded gives
        // [8,8,8,8,0,0,0,0].
        cornerRadii = radiusPixel.toFloat().run {
            floatArrayOf(
                if (topLeft) this else 0F, if (topLeft) this else 0F, if (topRight) this else 0F, if (topRight) this else 0F,
                if (bottomRight) this else 0F, if (bottomRight) this else 0F, if (bottomLeft) this else 0F, if (bottomLeft) this else 0F,
            )
        }
    }

/**
 * An unparsable string falls back to white, and all four corners are rounded.
 */
fun createRoundedRectDrawable(radiusPixel: Int, color: String): GradientDrawable =
    createRoundedRectDrawable(radiusPixel, color.asColorInt(Color.WHITE))

/**
 * radiusPixel 角度
 * strokeWidth 边框宽度
 * strokeColor 边框颜色
 * backgroundColor 背景颜色  为null是则不设置
 * */
fun createStrokeDrawable(
    radiusPixel: Int = 0,
    strokeWidth: Int = 1,
    @ColorInt strokeColor: Int = Color.BLACK,
    @ColorInt backgroundColor: Int? = null
): GradientDrawable =
    GradientDrawable().apply {
        // 设置角度
        cornerRadius = radiusPixel.toFloat()
        // 设置边框宽度和颜色
        setStroke(strokeWidth, strokeColor)
        // 设置背景色
        if (backgroundColor != null) {
            // When backgroundColor is null, only the stroke is set.
            setColor(backgroundColor)
        }
    }


/**
 * Context.dimensionPixels     通过id获取尺寸的像素值
 * View.dimensionPixels        通过id获取尺寸的像素值
 *
 * @param dimenRes              {@link DimenRes}.
 */
fun Context.dimensionPixels(@DimenRes dimenRes: Int): Int {
    // A failed lookup gives 0, so a missing dimension looks like a zero size.
    return kotlin.runCatching { resources.getDimensionPixelSize(dimenRes) }.getOrDefault(0)
}

fun View.dimensionPixels(@DimenRes dimenRes: Int): Int = context.dimensionPixels(dimenRes)

/**
 * Context.drawable    通过id获取drawable
 * View.drawable       通过id获取drawable
 *
 * @param drawableRes   {@link DrawableRes}.
 */
fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? {
    // Passes a null theme, so theme attributes are not resolved. A failed lookup gives null.
    return kotlin.runCatching { ResourcesCompat.getDrawable(resources, drawableRes, null) }.getOrNull()
}

fun View.drawable(@DrawableRes drawableRes: Int): Drawable? = context.drawable(drawableRes)

/**
 * Fragment.string     通过id获取string
 * Context.string      通过id获取string
 * View.string         通过id获取string
 *
 * @param stringRes     {@link StringRes}.
 */
fun Context.string(@StringRes stringRes: Int): String? =
    kotlin.runCatching { resources.getString(stringRes) }.getOrNull()

/**
 * requireContext throws if the fragment is not attached. That happens outside runCatching, so it
 * is not turned into null.
 */
fun Fragment.string(@StringRes stringRes: Int): String? = requireContext().string(stringRes)

fun View.string(@StringRes stringRes: Int): String? = context.string(stringRes)

/**
 * Fragment.get color    通过id获取颜色
 *
 * @param colorRes        {@link ColorRes}.
 */
@ColorInt
fun Fragment.color(@ColorRes colorRes: Int): Int {
    // Throws when the fragment is not attached, like the other Fragment helpers.
    return requireContext().color(colorRes)
}

/**
 * Fragment.dimensionPixels  通过id获取尺寸的像素值
 *
 * @param dimenRes            {@link DimenRes}.
 */
fun Fragment.dimensionPixels(@DimenRes dimenRes: Int): Int {
    return requireContext().dimensionPixels(dimenRes)
}

/**
 * Fragment.drawable   通过id获取drawable
 *
 * @param drawableRes   {@link DrawableRes}.
 */
fun Fragment.drawable(@DrawableRes drawableRes: Int): Drawable? {
    return requireContext().drawable(drawableRes)
}

/**
 * View.res get color    通过id获取颜色
 *
 * @param colorRes        {@link ColorRes}.
 */
@ColorInt
fun View.color(@ColorRes colorRes: Int): Int {
    return context.color(colorRes)
}

/**
 * Context or View.stringArray  通过id获取string数组
 *
 * @param arrayRes  {@link ArrayRes}.
 */
fun Context.stringArray(@ArrayRes arrayRes: Int): Array<out String>? =
    kotlin.runCatching { resources.getStringArray(arrayRes) }.getOrNull()

fun View.stringArray(@ArrayRes arrayRes: Int): Array<out String>? =
    context.stringArray(arrayRes)
