/*
 * Pairs an offer token and its tags with the Play Billing pricing phases of that offer.
 */
package com.alrivia.apppay.beans

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails

@Keep
data class PriceBean(
    val offerToken: String, var offerTags: List<String>,
    var pricingPhases: ProductDetails.PricingPhases
)
