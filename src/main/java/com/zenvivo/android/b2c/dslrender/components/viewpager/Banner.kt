/*
 * Gson model of one banner item: JSON "image" maps to imageUrl, and "androidUrl" maps to url.
 */
package com.zenvivo.android.b2c.dslrender.components.viewpager

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("image")
    val imageUrl: String? = "",
    @SerializedName("androidUrl")
    val url: String? = ""
)
