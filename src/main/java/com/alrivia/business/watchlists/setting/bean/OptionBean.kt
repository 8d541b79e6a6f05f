package com.alrivia.business.watchlists.setting.bean

import android.text.TextUtils

/**
 * Equality ignores type except for the quoteCode match. Beans match if code and market are both
 * equal, or if quoteCode is equal and both types are "CRYPTO". Two beans with null data compare
 * equal.
 */
data class OptionBean(
    val data: QuoteItem?,
    val type: String
) {
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is OptionBean) {
            return false
        }
        return TextUtils.equals(this.data?.code, other.data?.code) && TextUtils.equals(this.data?.market, other.data?.market) ||
                TextUtils.equals(this.data?.quoteCode, other.data?.quoteCode)  && TextUtils.equals(
                    this.type,
                    "CRYPTO"
                ) && TextUtils.equals(other.type, "CRYPTO")
    }

    override fun hashCode(): Int {
        // Equality may match on either code and market or quoteCode, so all beans share one hash.
        return 0
    }
}
