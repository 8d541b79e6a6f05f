/*
 * One operation entry, pairing nullable two-language content with a nullable jump link.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

@Keep
data class OperationItem(
    val content: Content?,
    val jumpUrl: JumpUrl?
)
