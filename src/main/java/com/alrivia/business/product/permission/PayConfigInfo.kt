/*
 * Holds one payment entry parsed by Gson from the pay config response. It keeps a numeric view of
 * the label that is parsed lazily.
 */
package com.alrivia.business.product.permission

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class PayConfigInfo : Serializable {

    @SerializedName("content")
    var content: String = ""
    @SerializedName("contentmultilang")
    var contentI18n: String = ""
    @SerializedName("productid")
    var productId: String = ""
    /**
     * The label comes from the "number" field, so it is numeric text kept as a string.
     */
    @SerializedName("number")
    var label: String = ""
    /**
     * This field and targetUrl have no direct JSON mapping; PayConfigManager fills them from the
     * nested "faqurl" and "url" objects.
     */
    var faqUrl: String = ""
    @SerializedName("icon")
    var iconUrl: String = ""

    var targetUrl: String = ""

    /**
     * The label is parsed on the first read and cached, so "abc" becomes 0. Later changes to label
     * are not seen once a value is cached.
     */
    private var _labelInt: Int? = null
        get() {
            if (field == null) {
                field = try {
                    label.toInt()
                } catch (e: Throwable) {
                    0
                }
            }
            return field
        }

    val labelInt: Int
        get() = _labelInt!!

    override fun toString(): String {
        return "PayConfigInfo[content = $content, contentI18n = $contentI18n, productId = $productId," +
                " label = $label, faqUrl = $faqUrl, iconUrl = $iconUrl, url = $targetUrl]"
    }
}
