/*
 * A Gson-mapped pair of a product URL and a page id, both defaulting to empty strings.
 */
package com.alrivia.business.newer.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UrlComponent(
    @SerializedName("kamis_product_url")
    val url: String = "",
    @SerializedName("kamis_page_id")
    val kamisPageId: String = ""
)
