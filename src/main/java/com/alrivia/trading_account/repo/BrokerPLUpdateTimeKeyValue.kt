/*
 * Nested keyValue payload of the broker refresh request: brokerId is sent as institutionId, and
 * the defaults supply token, app and refresh unless they are overwritten.
 */
package com.alrivia.trading_account.repo

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class BrokerPLUpdateTimeKeyValue(
    var clientId: String = "",
    @SerializedName("institutionId") var brokerId: Long = 0,
    var authType: String = "token",
    var source: String = "app",
    var operationType: String = "refresh"
)
