/*
 * Renders a Properties object as a multi-line text block: a banner line with the title, one
 * aligned "key:  value" line per property name, and a closing rule line. The static initializer
 * sets the class name, logger and line separator once. dumpProperties uses padRight to align the
 * keys and lineSeparator to end every line.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Properties;

public class PropertiesFormatter {

    public static final String className;
    public static final LogSink logger;
    public static final String lineSeparator;

    static {
        className = MqttConstants.class.getName();
        logger = LoggerFactory3.a("org.eclipse.paho.client.mqttv3.internal.nls.logcat", className);
        // Falls back to "\n" when the line.separator system property is absent.
        lineSeparator = System.getProperty("line.separator", "\n");
    }

    public static String dumpProperties(Properties properties, String title) {
        StringBuffer buff = new StringBuffer();
        Enumeration keys = properties.propertyNames();

        buff.append(lineSeparator +
                "==============" + " " + title + " " + "==============" +
                lineSeparator);

        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            // Keys shorter than 28 characters are padded with spaces so the colons line up. Longer
            // keys are printed in full and push their colon further right.
            String prop = padRight(key, 28, ' ') + ":  " + properties.get(key) + lineSeparator;

            buff.append(prop);
        }

        buff.append("==========================================" + lineSeparator);
        return buff.toString();
    }

    public static String padRight(String value, int length, char padding) {
        if (value.length() >= length) {
            return value;
        }

        StringBuffer buff = new StringBuffer(length);
        buff.append(value);
        int pad = length - value.length();
        // The pre-decrement loop appends exactly pad characters. For example, "port" with length
        // 28 gets 24 spaces.
        while (--pad >= 0) {
            buff.append(padding);
        }
        return buff.toString();
    }
}
