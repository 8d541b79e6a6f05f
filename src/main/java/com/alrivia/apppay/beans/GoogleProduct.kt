/*
 * Describes one subscription offer with its token, base plan, optional offer id, tags and pricing
 * phases; only price can be reassigned.
 */
package com.alrivia.apppay.beans

import androidx.annotation.Keep

@Keep
data class GoogleProduct(
    val offerIdToken: String,
    val basePlanId: String,
    val offerId: String?,
    val pricingPhases: List<PricingPhase>,
    val offerTags: List<String>?,
    var price: String?,
)
