/*
 * Serializable price model filled by Gson from JSON keys; prices and discount stay strings, while
 * discount_value parses as a nullable Float.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class PriceInfo : Serializable {
    @SerializedName("current_price")
    var price: String? = null

    @SerializedName("original_price")
    var originalPrice: String? = null

    @SerializedName("discount")
    var discount: String? = null

    @SerializedName("discount_value")
    var discountValue: Float? = null

}
