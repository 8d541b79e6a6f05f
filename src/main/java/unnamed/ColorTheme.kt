/*
 * Defines the theme's colour contract. It covers up and down colours for normal and crypto values,
 * resolves colours and drawables through a Context, and colours a TextView from a value string
 * using sign flags.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface ColorTheme {
    @get:ColorInt
    val upColor: Int
    @get:ColorInt
    val downColor: Int
    @get:ColorInt
    val cryptoDownColor: Int
    val cryptoUpColor: Int

    fun getColor(ctx: Context, @ColorRes res: Int): Int

    @ColorInt
    fun getValueColor(value: String?): Int

    /**
     * The source of up and down colours is passed in rather than taken from this theme's own
     * properties.
     */
    @ColorInt
    fun getCurrentGreenRed(change: String?, upDownColorProvider: ColorScheme2): Int

    fun textViewValueSet(view: TextView?, value: String?, hasSign: Boolean, takeSign: Boolean, isCrypto: Boolean)

    @get:ColorInt
    val platColorDefault: Int

    val isGreenForUp: Boolean

    val isLight: Boolean

    fun getDrawableRes(ctx: Context, @DrawableRes res: Int): Int

    val currentAppearance: Int
}
