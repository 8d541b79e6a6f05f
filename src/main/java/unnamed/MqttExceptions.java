/*
 * Builds Paho MQTT exceptions, choosing MqttSecurityException for authentication failures and
 * security errors, and checks whether a class can be loaded by name.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

public class MqttExceptions {
    public static MqttException createException(int reasonCode) {
        // Only the failed-authentication and not-authorized reason codes map to
        // MqttSecurityException.
        if (reasonCode == MqttException.REASON_CODE_FAILED_AUTHENTICATION
                || reasonCode == MqttException.REASON_CODE_NOT_AUTHORIZED) {
            return new MqttSecurityException(reasonCode);
        } else {
            return new MqttException(reasonCode);
        }
    }

    public static MqttException wrapException(Throwable cause) {
        // The exact class name is compared, so subclasses of GeneralSecurityException produce a
        // plain MqttException.
        if (cause.getClass().getName().equals("java.security.GeneralSecurityException")) {
            return new MqttSecurityException(cause);
        } else {
            return new MqttException(cause);
        }
    }

    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
