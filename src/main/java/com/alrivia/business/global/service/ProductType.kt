/*
 * Maps three product keys to each product's purchase URL, display label, shared cover drawables
 * and matching Product.Type. Callers resolve a key with of, which throws when nothing matches, or
 * with find, which returns null, and then call asProduct to build a Product from the same-named
 * type.
 */
package com.alrivia.business.global.service

import androidx.annotation.DrawableRes
import com.alrivia.business.R
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.product.Product
import com.alrivia.idea.Text

enum class ProductType(
    val key: String
) {
    MAGIC_SIGNAL("magicSignal") {
        // The URL is read through UrlManager on every access instead of being stored, so a later
        // change to the configured URL is picked up.
        override val purchaseUrl: String
            get() = UrlManager.getInstance()
                .getUrl("order_sqdb_url")
        override val label: Text = Text.of(R.string.product_type_magic_signal)
    },
    TREND_SIGHT("trendSight") {
        override val purchaseUrl: String
            get() = UrlManager.getInstance()
                .getUrl("order_mt_url")
        override val label: Text = Text.of(R.string.product_type_trend_signt)
    },
    PEAK_SEEKER("peakSeeker") {
        override val purchaseUrl: String
            get() = UrlManager.getInstance()
                .getUrl("order_mdt_url")
        override val label: Text = Text.of(R.string.product_type_peak_seeker)
    };

    abstract val purchaseUrl: String
    abstract val label: Text

    @DrawableRes
    val iconRes: Int = com.ellevik.stockscreener.R.drawable.quote_global_ic_product_cover

    @DrawableRes
    val backgroundRes: Int = com.ellevik.stockscreener.R.drawable.quote_global_bg_product_cover

    /**
     * This is resolved by constant name when each constant is created, so Product.Type needs a
     * constant named MAGIC_SIGNAL, TREND_SIGHT and PEAK_SEEKER.
     */
    private val type: Product.Type = Product.Type.valueOf(name)

    fun asProduct(): Product {
        return Product.of(type)
    }

    companion object {

        private const val TAG = "ProductType"

        @JvmStatic
        fun of(key: String): ProductType {
            // This is a linear scan with an exact, case-sensitive match; for example,
            // of("trendSight") gives TREND_SIGHT, while of("TrendSight") throws.
            return values().find { it.key == key }
                ?: throw IllegalArgumentException("Unknown key: $key")
        }

        @JvmStatic
        fun find(key: String): ProductType? {
            return values().find { it.key == key }
        }
    }
}
