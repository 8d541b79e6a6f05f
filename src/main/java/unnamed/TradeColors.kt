/*
 * Exposes colour and appearance values as static members that forward to the ColorTheme service.
 * The service is fetched from ServiceLocator5 on every access and nothing is cached, so each read
 * returns what the service currently reports. @JvmStatic lets Java code call these members
 * directly on TradeColors.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Helper class to get common interchange colors.
 */
class TradeColors {

    companion object {
        /**
         * This is a getter, not a stored field, so every member call below performs its own
         * lookup.
         */
        private val colorService: ColorTheme
            get() = ServiceLocator5.getService(ColorTheme::class.java)

        /**
         * get 跌 color
         */
        @JvmStatic
        @get:ColorInt
        val cryptoDownColor2: Int
            get() = colorService.cryptoDownColor

        /**
         * get 涨 color
         */
        @JvmStatic
        @get:ColorInt
        val cryptoUpColor2: Int
            get() = colorService.cryptoUpColor

        @JvmStatic
        val currentAppearance3: Int
            get() = colorService.currentAppearance


        /**
         * get 跌 color
         */
        @JvmStatic
        @get:ColorInt
        val downColor2: Int
            get() = colorService.downColor

        @JvmStatic
        @get:ColorInt
        val platColorDefault2: Int
            get() = colorService.platColorDefault

        /**
         * get 涨 color
         */
        @JvmStatic
        @get:ColorInt
        val upColor2: Int
            get() = colorService.upColor


        @JvmStatic
        @ColorInt
        fun getValueColor2(value: String?): Int {
            // The value string, which may be null, is passed straight through; the choice of
            // colour is made inside ColorTheme.
            return colorService.getValueColor(value)
        }


        @JvmStatic
        val isGreenForUp3: Boolean
            get() = colorService.isGreenForUp

        @JvmStatic
        val isLight2: Boolean
            get() = colorService.isLight

        @JvmStatic
        fun setTextViewValue(textView: TextView?, tag: String?, isLHColor: Boolean, isTSOrder: Boolean, isZeroGrey: Boolean) {
            // All arguments, including a null TextView or tag, are forwarded unchanged to
            // ColorTheme.
            colorService.textViewValueSet(textView, tag, isLHColor, isTSOrder, isZeroGrey)
        }
    }
}
