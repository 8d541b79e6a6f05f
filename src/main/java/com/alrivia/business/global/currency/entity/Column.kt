/*
 * Gson model for one result column; CurrencyModel matches its feKey to find which row key holds
 * the rate.
 */
package com.alrivia.business.global.currency.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Column(
    @SerializedName("index_name") val indexName: String,
    val key: String,
    val feKey: String,
    val type: String,
    val unit: String,
    val label: String
)
