/*
 * Keeps the watchlist display preferences (up-color scheme, name animation, price display, logo
 * visibility, name versus code) as ints in the default MMKV store. Every accessor lives in the
 * companion object, so callers use it without going through the lazy instance. Each getter reads
 * MMKV again on every access and returns a fixed default when nothing is stored; colorType instead
 * seeds its value once from a SharedPrefs boolean and saves it. The IntDef annotations limit
 * callers to the paired 1/2 constants at lint time only.
 */
package com.alrivia.business.watchlist.util

import androidx.annotation.IntDef
import unnamed.MmkvManager
import unnamed.SharedPrefs

/**
 * The private constructor leaves lhSelfStockSettingManager as the only instance, and it holds no
 * state of its own.
 */
class LhSelfStockSettingManager private constructor() {

    companion object {
        /**
         * SOURCE retention means these annotations are checked by lint only; at runtime the
         * setters store whatever int they receive.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            value = [TYPE_COLOR_GREEN_UP, TYPE_COLOR_RED_UP]
        )
        annotation class ColorType

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            value = [TYPE_NAME_ANI_MARQUEE, TYPE_NAME_ANI_ELLIPSIS]
        )
        annotation class AnimationType

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            value = [TYPE_PRICE_GRAPH, TYPE_PRICE_TEXT]
        )
        annotation class PriceType

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            value = [TYPE_LOGO_SHOW_LOGO, TYPE_LOGO_NOT_SHOW_LOGO]
        )
        annotation class LogoType

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            value = [TYPE_NAME_STOCK_NAME, TYPE_NAME_STOCK_CODE]
        )
        annotation class NameType

        val lhSelfStockSettingManager by lazy { LhSelfStockSettingManager() }

        /**
         * These strings are the stored keys; renaming one makes previously saved values
         * unreachable and the default apply again.
         */
        private const val KEY_TYPE_COLOR = "self_stock_setting_type_color"
        private const val KEY_TYPE_LOGO = "self_stock_setting_type_logo"
        private const val KEY_TYPE_NAME_ANIMATION = "self_stock_setting_type_animation"
        private const val KEY_TYPE_DEFAULT_PRICE = "self_stock_setting_type_price"
        private const val KEY_TYPE_SHOW_NAME = "self_stock_setting_type_show_name"

        /**
         * The constants are persisted as-is, and the values 1 and 2 repeat across every setting,
         * so changing a number changes the meaning of data already saved and only the annotations
         * tell the groups apart.
         */
        const val TYPE_COLOR_GREEN_UP: Int = 1
        const val TYPE_COLOR_RED_UP: Int = 2

        const val TYPE_NAME_ANI_MARQUEE: Int = 1
        const val TYPE_NAME_ANI_ELLIPSIS: Int = 2

        const val TYPE_PRICE_GRAPH: Int = 1
        const val TYPE_PRICE_TEXT: Int = 2

        const val TYPE_LOGO_SHOW_LOGO: Int = 1
        const val TYPE_LOGO_NOT_SHOW_LOGO: Int = 2

        const val TYPE_NAME_STOCK_NAME: Int = 1
        const val TYPE_NAME_STOCK_CODE: Int = 2

        //自选股 颜色设置
        @get:ColorType
        val colorType: Int
            get() {
                // -1 marks that no color choice has been stored yet, since both valid values are 1
                // or 2.
                var type = MmkvManager.getInstance()
                    .defaultMmkv
                    .getInt(KEY_TYPE_COLOR, -1)
                if (type == -1) {
                    // First read falls back to the boolean "color_green_up" in
                    // "_light_horse_setting", defaulting to true, so a user with no saved setting
                    // gets green up; saving it means later reads no longer touch SharedPrefs.
                    type =
                        if (SharedPrefs.getBoolean(
                                "_light_horse_setting", "color_green_up", true
                            )
                        ) TYPE_COLOR_GREEN_UP else TYPE_COLOR_RED_UP
                    saveColorType(type)
                }
                return type
            }

        /**
         * Returns whether the saved scheme is green up, for example saving TYPE_COLOR_RED_UP (2)
         * returns false.
         */
        fun saveColorType(@ColorType type: Int): Boolean {
            MmkvManager.getInstance()
                .defaultMmkv
                .putInt(KEY_TYPE_COLOR, type)
            return type == TYPE_COLOR_GREEN_UP
        }

        /**
         * 名称动画
         */
        @get:AnimationType
        var nameAnimationType: Int
            get() = MmkvManager.getInstance()
                .defaultMmkv
                .getInt(KEY_TYPE_NAME_ANIMATION, TYPE_NAME_ANI_MARQUEE)
            set(@AnimationType type) {
                MmkvManager.getInstance()
                    .defaultMmkv
                    .putInt(KEY_TYPE_NAME_ANIMATION, type)
            }

        /**
         * 曲线价格
         */
        @get:PriceType
        var priceType: Int
            get() = MmkvManager.getInstance()
                .defaultMmkv
                .getInt(KEY_TYPE_DEFAULT_PRICE, TYPE_PRICE_GRAPH)
            set(@PriceType type) {
                MmkvManager.getInstance()
                    .defaultMmkv
                    .putInt(KEY_TYPE_DEFAULT_PRICE, type)
            }

        /**
         * 是否显示logo
         */
        @get:LogoType
        var showLogoType: Int
            get() = MmkvManager.getInstance()
                .defaultMmkv
                .getInt(KEY_TYPE_LOGO, TYPE_LOGO_SHOW_LOGO)
            set(@LogoType type) {
                MmkvManager.getInstance()
                    .defaultMmkv
                    .putInt(KEY_TYPE_LOGO, type)
            }

        /**
         * Unlike the other settings, the default here is value 2, TYPE_NAME_STOCK_CODE, so an
         * unset preference shows the code rather than the name.
         */
        @get:NameType
        var showNameType: Int
            get() = MmkvManager.getInstance()
                .defaultMmkv
                .getInt(KEY_TYPE_SHOW_NAME, TYPE_NAME_STOCK_CODE)
            set(@NameType type) {
                MmkvManager.getInstance()
                    .defaultMmkv
                    .putInt(KEY_TYPE_SHOW_NAME, type)
            }
    }
}
