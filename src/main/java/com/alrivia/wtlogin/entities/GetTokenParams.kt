/*
 * Mutable, serializable request body for auth_trade_get_token; each field starts as an empty
 * string until it is set.
 */
package com.alrivia.wtlogin.entities

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class GetTokenParams : Serializable {
    var token: String = ""
    var clientId: String = ""
    var brokerId: String = ""
    var biometric: String = ""
    var pinCode: String = ""
    var udid: String = ""
}
