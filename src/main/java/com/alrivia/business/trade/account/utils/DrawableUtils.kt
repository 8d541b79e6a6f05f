/*
 * Builds rounded-rectangle GradientDrawable backgrounds from color resource ids. Every public
 * overload funnels into the radius-array overload, which resolves fill and stroke resource ids to
 * color ints through the ColorTheme service from ServiceLocator, then hands them to the private
 * buildDrawable. A null fill id leaves the shape unfilled, and a null stroke id or a zero width
 * leaves it without a border.
 */
package com.alrivia.business.trade.account.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

import kotlin.jvm.JvmStatic

import unnamed.ColorTheme
import unnamed.ServiceLocator

/**
 * 适用于所有Drawable的创建工具类
 */
class DrawableUtils {
    companion object {

        @JvmStatic
        fun buildDrawableCompat(context: Context, radius: Float, @ColorRes colorRes: Int): Drawable {
            // Passing 0 and null here means the shape always gets a fill and never a border.
            return buildDrawableCompat(context, radius, colorRes, 0, null)
        }

        @JvmStatic
        fun buildDrawableCompat(context: Context, radius: Float, @ColorRes colorRes: Int?, strokeWidth: Int = 0, @ColorRes strokeColorRes: Int?): Drawable {
            // Spreads one radius over the eight cornerRadii slots, an x and y pair for each corner
            // in the order top-left, top-right, bottom-right, bottom-left; radius 8f gives eight
            // 8f values.
            return buildDrawableCompat(
                context,
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                colorRes,
                strokeWidth,
                strokeColorRes)
        }

        @JvmStatic
        fun buildHollowDrawableCompat(context: Context, radius: Float, strokeWidth: Int, @ColorRes strokeColorRes: Int?): Drawable {
            // Passes a null fill so the shape is only an outline of strokeWidth in the stroke
            // color.
            return buildDrawableCompat(context, radius, null, strokeWidth, strokeColorRes)
        }

        @JvmStatic
        fun buildDrawableCompat(context: Context, radiusArray: FloatArray, @ColorRes colorRes: Int?, strokeWidth: Int = 0, @ColorRes strokeColorRes: Int?): Drawable {
            // Resource ids are mapped to colors through ColorTheme with the caller's context, so
            // null ids stay null and are skipped downstream.
            val colorTheme = ServiceLocator.getService(ColorTheme::class.java)
            return buildDrawable(
                radiusArray,
                colorRes?.let { colorTheme.getColor(context, it) },
                strokeWidth,
                strokeColorRes?.let { colorTheme.getColor(context, it) })
        }

        @JvmStatic
        private fun buildDrawable(radii: FloatArray, @ColorInt fillColor: Int?, strokeWidth: Int, @ColorInt strokeColor: Int?): Drawable {
            val drawable = GradientDrawable()
            // 矩形
            drawable.shape = GradientDrawable.RECTANGLE
            if (fillColor != null) {
                drawable.setColor(fillColor)
            }
            drawable.cornerRadii = radii
            // A border is drawn only when both a positive width and a color are given; a width of
            // 0 or less, or a null color, leaves the border off.
            if (strokeWidth > 0 && strokeColor != null) {
                drawable.setStroke(strokeWidth, strokeColor)
            }
            return drawable
        }
    }
}
