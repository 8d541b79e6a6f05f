/*
 * Holds the nullable link address read through the config's linkUrl.
 */
package com.alrivia.business.account.bean

import androidx.annotation.Keep

@Keep
data class AccountSuccessGuideUrl(
    var url: String? = null
)
