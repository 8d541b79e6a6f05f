/*
 * Request body for the broker refresh-time query and the refresh trigger: functionId defaults to
 * 601015, XAuthUdid goes out as X-Auth-Udid, and keyValue nests the BrokerPLUpdateTimeKeyValue
 * fields.
 */
package com.alrivia.trading_account.repo

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class BrokerPLUpdateTimeRequestBean(
    var functionId: Int = 601015,
    var tradeToken: String = "",
    var userId: String = "",
    @SerializedName("X-Auth-Udid") var XAuthUdid: String = "",
    var keyValue: BrokerPLUpdateTimeKeyValue = BrokerPLUpdateTimeKeyValue()
) : Serializable
