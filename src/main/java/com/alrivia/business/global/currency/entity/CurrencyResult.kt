/*
 * Gson model for the response body, mapping query_result and prompt_id onto Kotlin properties.
 */
package com.alrivia.business.global.currency.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CurrencyResult(
    @SerializedName("query_result") val queryResult: QueryResult,
    @SerializedName("prompt_id") val promptId: String
)
