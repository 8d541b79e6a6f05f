/*
 * Describes one dialling region: region key, calling code, minimum and maximum length values, an
 * optional mutable format, and an icon URL read from the JSON key iconURL.
 */
package com.alrivia.business_login_edittext.phone

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class CountryBean(
        val region:String,
        val code:String,
        val minLen:Int,
        val maxLen:Int,
        var format:String? = "",
        @SerializedName("iconURL")
        val iconUrl:String?
): Serializable
