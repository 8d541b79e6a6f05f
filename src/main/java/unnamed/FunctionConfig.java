/*
 * Loads integer settings from the function.properties asset into a Properties object shared by all
 * instances. getInt returns caller defaults until loadProperties (or reload) has filled that
 * object successfully.
 */
package unnamed;

import com.evtanix.plat.android.HexinApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FunctionConfig {
    /**
     * Static, so one load serves every instance. It is null before loading and again after a
     * failed load.
     */
    public static Properties properties;
    public String propertiesFile;

    public FunctionConfig() {
        propertiesFile = "function.properties";
    }

    /**
     * Returns defaultValue when nothing is loaded, the key is absent, or the value does not parse
     * as an int. For example, "12a" or "" both give the default.
     */
    public int getInt(String propertiesName, int defaultValue) {
        if (properties != null) {
            String property = properties.getProperty(propertiesName);
            if (property != null) {
                try {
                    return Integer.parseInt(property);
                } catch (NumberFormatException e) {
                }
            }
        }
        return defaultValue;
    }

    /**
     * Returns true without loading anything when the application instance is null. An IOException
     * clears the shared properties and returns false. The asset stream is closed in finally on
     * every path.
     */
    public final boolean loadProperties() {
        InputStream is = null;
        try {
            if (HexinApplication.getApp() != null) {
                is = HexinApplication.getApp().getAssets().open(propertiesFile);
                properties = new Properties();
                properties.load(is);
            }
            return true;
        } catch (IOException e) {
            properties = null;
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public void reload() {
        loadProperties();
    }
}
