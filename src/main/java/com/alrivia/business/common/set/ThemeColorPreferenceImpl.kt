/*
 * Exposes the app's theme and rise/fall colours through the ColorTheme interface. Theme queries
 * (colour lookup, light mode, appearance, drawables) go to the LightHorseThemeManager singleton.
 * Price-change colouring and text formatting go to StockColorHelper, partly through its instance
 * and partly through static calls.
 */
package com.alrivia.business.common.set

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.ColorScheme2
import unnamed.ColorTheme
import unnamed.StockColorHelper
import unnamed.LightHorseThemeManager

/**
 * Registered as a router service so ColorTheme callers get this implementation without a direct
 * dependency. Every member delegates to LightHorseThemeManager or StockColorHelper.
 */
@RouterService
class ThemeColorPreferenceImpl : ColorTheme {
    override fun getColor(context: Context, @ColorRes colorId: Int): Int {
        return LightHorseThemeManager.getInstance().getColor(context, colorId)
    }

    override val isLight: Boolean
        get() = LightHorseThemeManager.getInstance().isLightTheme()

    override val currentAppearance: Int
        get() = LightHorseThemeManager.getInstance().getTheme()

    /**
     * Adapts the caller's scheme to StockColorHelper's palette: green maps to downColor, red to
     * upColor, and the neutral colour to defaultColor. The helper decides from change which one to
     * return.
     */
    override fun getCurrentGreenRed(change: String?, upDownColorProvider: ColorScheme2): Int {
        return StockColorHelper.getInstance().getColorForPalette(
            change,
            object : StockColorHelper.ColorPalette {
                override fun green(): Int {
                    return upDownColorProvider.downColor
                }

                override fun red(): Int {
                    return upDownColorProvider.upColor
                }

                override fun platColor(): Int {
                    return upDownColorProvider.defaultColor
                }
            })
    }

    override fun getDrawableRes(context: Context, drawableRes: Int): Int {
        return LightHorseThemeManager.getInstance().getDrawableRes(context, drawableRes)
    }

    override fun getValueColor(value: String?): Int {
        // Uses a static helper rather than the instance, so it does not consult a palette passed
        // in by the caller.
        return StockColorHelper.getColorForPercent(value)
    }

    override val downColor: Int
        get() = StockColorHelper.getDefaultChangeColor()
    override val upColor: Int
        get() = StockColorHelper.getRiseColorForTheme()
    override val cryptoDownColor: Int
        get() = StockColorHelper.getRiseColor()
    override val cryptoUpColor: Int
        get() = StockColorHelper.getFallColor()
    override val platColorDefault: Int
        get() = StockColorHelper.getNeutralColor()

    override fun textViewValueSet(
        view: TextView?,
        value: String?,
        isColor: Boolean,
        addArrow: Boolean,
        isSign: Boolean
    ) {
        // Passes every flag through unchanged; a null view or value is handled by
        // StockColorHelper.
        StockColorHelper.getInstance()
            .setChangeText(view, value, isColor, addArrow, isSign)
    }

    override val isGreenForUp: Boolean
        get() = StockColorHelper.getInstance().isGreenUpMode()

}
