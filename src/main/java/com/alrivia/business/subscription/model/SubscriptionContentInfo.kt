/*
 * Holds copywriting lines with red_dot ids plus default text; either field is null when its JSON
 * key is absent.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class SubscriptionContentInfo {
    @SerializedName("copywriting")
    var contentInfos: List<ContentRedInfo>? = null

    @SerializedName("default_copywriting")
    var defaultContent: String? = null
}
