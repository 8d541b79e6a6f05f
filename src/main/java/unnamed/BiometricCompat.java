/*
 * Forwards the device-credential flag to a BiometricPrompt.Builder and returns the builder for
 * further chaining.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCompat {
    public static BiometricPrompt.Builder setDeviceCredentialAllowed(
            BiometricPrompt.Builder builder, boolean value) {
        return builder.setDeviceCredentialAllowed(value);
    }
}
