/*
 * Immutable value pairing an integer position with a string code.
 */
package com.alrivia.sdk.commondatas.entities

data class UserPosition(val position: Int, val code: String)
