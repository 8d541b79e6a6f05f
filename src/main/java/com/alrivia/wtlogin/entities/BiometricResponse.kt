/*
 * Holds the biometric string that comes back in the set_biometric response.
 */
package com.alrivia.wtlogin.entities

import androidx.annotation.Keep

@Keep
data class BiometricResponse(
    val biometric: String
)
