/*
 * Groups goods under a type string; goodsList defaults to empty when its key is absent, and
 * equality compares both fields.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class SubscriptionCategory(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("list")
    var goodsList: List<SubscriptionGoodsInfo> = arrayListOf()
) : Serializable
