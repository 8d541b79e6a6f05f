/*
 * Request body carrying the PIN code for check_pin_code_validate.
 */
package com.alrivia.wtlogin.entities

import androidx.annotation.Keep

@Keep
data class PinCodeParams(val pinCode: String)
