/*
 * Holds one menu entry filled by Gson from its SerializedName keys. url is read from "androidUrl"
 * and icon from "iconUrl", and userIdMatch is the value that MenuProps.filterItems checks.
 */
package com.zenvivo.android.b2c.dslrender.components.textMenu

import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.dslrender.model.Theme

data class Item(
    @SerializedName("text") val text: String,
    @SerializedName("androidUrl") val url: String,
    @SerializedName("iconUrl") val icon: Theme? = null,
    @SerializedName("subText")val subText: String? = null,
    @SerializedName("textBorder") val textBorder: Theme?= null,
    @SerializedName("textBorderWidth") val textBorderWidth: String?= null,
    @SerializedName("textColor") val textColor: Theme?= null,
    @SerializedName("userIdMatch") val userIdMatch: String?= null,
)
