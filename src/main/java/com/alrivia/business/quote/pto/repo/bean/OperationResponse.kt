/*
 * Response body holding a nullable list of OperationItem entries under this exact field name.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

@Keep
data class OperationResponse(
    val LHMagicGapUnlockTextKey: List<OperationItem>?
)
