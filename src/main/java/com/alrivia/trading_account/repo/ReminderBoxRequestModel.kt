/*
 * Serializable request holding an institution id and clearAccount, both defaulted.
 */
package com.alrivia.trading_account.repo

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ReminderBoxRequestModel(
    var institutionId: Int = 0,
    var clearAccount: String = ""
) : Serializable
