/*
 * Pairs a Text with a jump URL string that cannot be null.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep
import com.alrivia.idea.Text

@Keep
data class OperationContent(
    val text: Text,
    val jumpUrl: String
)
