/*
 * Supplies the colors and weekday labels used to draw the market-overview bars. Two getters each
 * pick one of four eleven-entry palettes from the current theme (light or night) and the green-up
 * setting: one palette is for bar fills and one is for value text. A weekday helper maps an index
 * to a Chinese or English name according to the app language. A parser turns color strings into
 * Android color ints. All palettes are shared mutable lists, built once when the object is first
 * loaded.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.utils

import com.alrivia.business.common.utils.LhLogUtils
import unnamed.AppLanguageManager
import unnamed.StockColorHelper
import unnamed.LightHorseThemeManager

object DpgkUtils {

    /**
     * Light-theme base colors for the two price directions; every light palette below is built
     * from these, some with their alpha byte masked.
     */
    @JvmStatic
    val colorRedLight = -0x12b6b7
    @JvmStatic
    val colorGreenLight = -0xd64c6d

    // 夜间模式
    @JvmStatic
    val colorRedNight = -0xacad
    @JvmStatic
    val colorGreenNight = -0xd0365b

    /**
     * Neutral colors that fill the middle slot, index 5, of every palette.
     */
    @JvmStatic
    val colorZeroLight = -0x665e53
    @JvmStatic
    val colorZeroNight = -0x7a7358

    //正常涨红跌绿 十一个渐变色
    @JvmStatic
    val corlorLightRedUp = mutableListOf(colorGreenLight and 0x66ffffff,
        colorGreenLight and 0x8cffffff.toInt(),
        colorGreenLight and 0xb3ffffff.toInt(),
        colorGreenLight and 0xd9ffffff.toInt(),
        colorGreenLight,
        colorZeroLight,
        colorRedLight,
        colorRedLight and 0xd9ffffff.toInt(),
        colorRedLight and 0xb3ffffff.toInt(),
        colorRedLight and 0x8cffffff.toInt(),
        colorRedLight and 0x66ffffff)

    //正常涨红跌绿
    @JvmStatic
    val colorNightRedUp = mutableListOf(colorGreenNight and 0x66ffffff,
        colorGreenNight and 0x8cffffff.toInt(),
        colorGreenNight and 0xb3ffffff.toInt(),
        colorGreenNight and 0xd9ffffff.toInt(),
        colorGreenNight,
        colorZeroNight,
        colorRedNight,
        colorRedNight and 0xd9ffffff.toInt(),
        colorRedNight and 0xb3ffffff.toInt(),
        colorRedNight and 0x8cffffff.toInt(),
        colorRedNight and 0x66ffffff)

    //反转涨绿跌红
    @JvmStatic
    val corlorLightGreenUp = mutableListOf(colorRedLight and 0x66ffffff,
        colorRedLight and 0x8cffffff.toInt(),
        colorRedLight and 0xb3ffffff.toInt(),
        colorRedLight and 0xd9ffffff.toInt(),
        colorRedLight,
        colorZeroLight,
        colorGreenLight,
        colorGreenLight and 0xd9ffffff.toInt(),
        colorGreenLight and 0xb3ffffff.toInt(),
        colorGreenLight and 0x8cffffff.toInt(),
        colorGreenLight and 0x66ffffff)

    //反转涨绿跌红
    @JvmStatic
    val colorNightGreenUp = mutableListOf(colorRedNight and 0x66ffffff,
        colorRedNight and 0x8cffffff.toInt(),
        colorRedNight and 0xb3ffffff.toInt(),
        colorRedNight and 0xd9ffffff.toInt(),
        colorRedNight,
        colorZeroNight,
        colorGreenNight,
        colorGreenNight and 0xd9ffffff.toInt(),
        colorGreenNight and 0xb3ffffff.toInt(),
        colorGreenNight and 0x8cffffff.toInt(),
        colorGreenNight and 0x66ffffff)

    //=============================数字颜色
    //正常涨红跌绿
    @JvmStatic
    val valueColorLightRedUp = mutableListOf(colorGreenLight,
        colorGreenLight,
        colorGreenLight,
        colorGreenLight,
        colorGreenLight,
        colorZeroLight,
        colorRedLight,
        colorRedLight,
        colorRedLight,
        colorRedLight,
        colorRedLight)

    //正常涨红跌绿
    @JvmStatic
    val valueColorNightRedUp = mutableListOf(colorGreenNight,
        colorGreenNight,
        colorGreenNight,
        colorGreenNight,
        colorGreenNight,
        colorZeroNight,
        colorRedNight,
        colorRedNight,
        colorRedNight,
        colorRedNight,
        colorRedNight)

    //反转涨绿跌红
    @JvmStatic
    val valueColorLightGreenUp = mutableListOf(colorRedLight,
        colorRedLight,
        colorRedLight,
        colorRedLight,
        colorRedLight,
        colorZeroLight,
        colorGreenLight,
        colorGreenLight,
        colorGreenLight,
        colorGreenLight,
        colorGreenLight)

    //反转涨绿跌红
    @JvmStatic
    val valueColorNightGreenUp = mutableListOf(colorRedNight,
        colorRedNight,
        colorRedNight,
        colorRedNight,
        colorRedNight,
        colorZeroNight,
        colorGreenNight,
        colorGreenNight,
        colorGreenNight,
        colorGreenNight,
        colorGreenNight)

    /**
     * Returns one of the shared eleven-color lists, chosen again on each call from the theme and
     * color mode. Index 5 holds the neutral color, and indices 0 to 4 and 6 to 10 hold the two
     * direction colors. The outermost entries are ANDed with 0x66ffffff, and each step toward the
     * centre uses a larger alpha mask (0x8c, 0xb3, 0xd9), reaching the unmasked color at indices 4
     * and 6. Green-up mode swaps the red and green sides.
     */
    @JvmStatic
    fun getDpgkShowColors(): List<Int>{
        return if (LightHorseThemeManager.getInstance().isLightTheme) {
            if (StockColorHelper.getInstance().isGreenUpMode) corlorLightGreenUp else corlorLightRedUp
        } else {
            if (StockColorHelper.getInstance().isGreenUpMode) colorNightGreenUp else colorNightRedUp
        }
    }

    /**
     * Uses the same selection as getDpgkShowColors, but these lists hold only unmasked colors, so
     * value text keeps full opacity in all eleven slots.
     */
    @JvmStatic
    fun getDpgkShowValueColors(): List<Int>{
        return if (LightHorseThemeManager.getInstance().isLightTheme) {
            if (StockColorHelper.getInstance().isGreenUpMode) valueColorLightGreenUp else valueColorLightRedUp
        } else {
            if (StockColorHelper.getInstance().isGreenUpMode) valueColorNightGreenUp else valueColorNightRedUp
        }
    }

    @JvmStatic
    val timeEn = mutableListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")

    @JvmStatic
    val timeCn = mutableListOf("星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * Index 0 gives Sunday and index 6 gives Saturday, in either language.
     */
    @JvmStatic
    fun getShowData(index: Int): String {
        // Any index outside 0 to 6 yields an empty string instead of throwing.
        return if (index < 0 || index >= timeEn.size) ""
        else if (AppLanguageManager.isChinese()) timeCn[index]
        else timeEn[index]
    }

    /**
     * Converts the strings in order, so result index i matches input index i.
     */
    @JvmStatic
    fun parseStringsToColors(colors: List<String>):MutableList<Int> {
        var colorInts: MutableList<Int> = mutableListOf()
        for(index in colors.indices){
            // Each string is passed to LhLogUtils.dpj before parsing, so it is handed over even
            // when parseColor then fails on it.
            LhLogUtils.dpj(colors[index])
            // Color.parseColor throws IllegalArgumentException for an unrecognised string, which
            // stops the loop and propagates to the caller with no partial list returned.
            colorInts.add(index, android.graphics.Color.parseColor(colors[index]))
        }
        return colorInts
    }


}
