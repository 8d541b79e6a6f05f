/*
 * Serializable request naming a user, institution, clearAccount and symbol; fields default to
 * empty or zero.
 */
package com.alrivia.trading_account.repo

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RemoveManualPositionRequestBean(
    var userId: String = "",
    var institutionId: Int = 0,
    var clearAccount: String = "",
    var symbol: String = "",
) : Serializable
