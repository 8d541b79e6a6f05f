/*
 * Receives the outcome of a biometric prompt: a success with its result, a failed attempt, or an
 * error with its code and text.
 */
package unnamed

import androidx.biometric.BiometricPrompt

interface BiometricCallback {
    fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
    fun onAuthenticationFailed()
    fun onAuthenticationError(errorCode: Int, errString: CharSequence)
}
