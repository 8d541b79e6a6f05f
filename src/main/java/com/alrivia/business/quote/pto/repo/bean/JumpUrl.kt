/*
 * Link target plus how to open it; either value may be null.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

@Keep
data class JumpUrl(
    val url: String?,
    val open_type: String? // 打开方式
)
