/*
 * Serializable value that pairs a token with its client id.
 */
package com.alrivia.wtlogin.entities

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class GetTokenResponse(val token: String, val clientId: String) : Serializable
