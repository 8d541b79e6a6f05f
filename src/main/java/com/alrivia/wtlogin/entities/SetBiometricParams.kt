/*
 * Serializable request body that pairs udid and authCode for the set_biometric call.
 */
package com.alrivia.wtlogin.entities

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SetBiometricParams(val udid: String, val authCode: String) : Serializable
