/*
 * Holds one pricing phase's amount, currency code, formatted price, billing period, recurrence
 * mode and cycle count, each of which may be null.
 */
package com.alrivia.apppay.beans

import androidx.annotation.Keep

@Keep
data class PricingPhase(
    val priceAmount: Long?,
    val priceCurrencyCode: String?,
    val formattedPrice: String?,
    val billingPeriod: String?,
    val recurrenceMode: Int?,
    val billingCycleCount: Int?
)
