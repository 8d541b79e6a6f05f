/*
 * Picks themed drawables and colors for quote labels from an isUp flag, a market id and a market
 * status. getTagResource chooses a pre-market or after-market tag icon whose green or red variant
 * depends on both isUp and whether marketStatus equals 1. getTypeColor chooses a green or red
 * color, with the mapping reversed between market ids 1 and 2. Both resolve resources through
 * ThemeResourceManager.
 */
package com.alrivia.business.firstpage.stockrankingpage

import android.content.Context
import com.ellevik.stockscreener.R
import kotlin.jvm.JvmStatic
import unnamed.ThemeResourceManager

object TypeUtils {
    /**
     * 盘前 盘后 样式
     */
    @JvmStatic
    fun getTagResource(context: Context, isUp: Boolean, marketId: Int, marketStatus: Int): Int {
        // Stays -1 for any marketId other than 2 or 5, so callers must check before using it as a
        // drawable id.
        var imgId = -1
        // 盘前
        if (isUp && marketStatus == 1 && marketId == 2) {
            // For marketId 2 the icon is green exactly when isUp equals (marketStatus == 1). For
            // example, isUp=true with status 1 gives green, isUp=true with status 0 gives red, and
            // isUp=false with status 0 gives green.
            imgId =
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.quote_market_pre_green_icon
                )
        } else if (isUp && marketStatus != 1 && marketId == 2) {
            imgId =
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.quote_market_pre_red_icon
                )
        } else if (!isUp && marketStatus == 1 && marketId == 2) {
            imgId =
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.quote_market_pre_red_icon
                )
        } else if (!isUp && marketStatus != 1 && marketId == 2) {
            imgId =
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.quote_market_pre_green_icon
                )
        }
        // 盘后
        else if (isUp && marketStatus == 1 && marketId == 5) {
            // Same rule for marketId 5 with the after-market icons: isUp=false with marketStatus 1
            // gives the red icon.
            imgId =
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.quote_market_after_green_icon
                )
        } else if (isUp && marketStatus != 1 && marketId == 5) {
            imgId =
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.quote_market_after_red_icon
                )
        } else if (!isUp && marketStatus == 1 && marketId == 5) {
            imgId =
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.quote_market_after_red_icon
                )
        } else if (!isUp && marketStatus != 1 && marketId == 5) {
            imgId =
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.quote_market_after_green_icon
                )
        }
        return imgId
    }

    @JvmStatic
    fun getTypeColor(context: Context, isUp: Boolean, marketId: Int): Int {
        // Gray is the result for any marketId other than 1 or 2.
        var innerColorId = ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.gray_323232)
        // For marketId 1, up is green and down is red.
        if (isUp && marketId == 1) {
            innerColorId = ThemeResourceManager.getThemedColor( context, com.alrivia.business.R.color.lh_new_green)
        } else if (!isUp && marketId == 1) {
            innerColorId = ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.lh_new_red
            )
        } else if (!isUp && marketId == 2) {
            // For marketId 2 the mapping is reversed: down is green and up is red.
            innerColorId = ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.lh_new_green
            )
        } else if (isUp && marketId == 2) {
            innerColorId = ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.lh_new_red
            )
        }

        return innerColorId
    }
}
