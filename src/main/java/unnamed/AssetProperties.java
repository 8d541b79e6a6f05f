package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Load properties file from assets directory
 */
public class AssetProperties {
    public String fileName;
    public Properties properties;
    public Context context;

    /**
     * The file is loaded at once. If loading fails, properties stays null and every lookup returns its
     * default.
     */
    public AssetProperties(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
        loadProperties();
    }

    /**
     * A missing key, or a file that never loaded, gives an empty string.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        String result = defaultValue;
        if (properties != null) {
            result = properties.getProperty(key, defaultValue);
        }
        return result;
    }

    /**
     * Loads only while properties is null, so a later call can retry. Any exception is logged and
     * swallowed.
     */
    public final void loadProperties() {
        if (properties == null) {
            InputStream is = null;
            try {
                is = context.getResources().getAssets().open(fileName);
                Properties properties = new Properties();
                properties.load(is);
                this.properties = properties;
            } catch (Exception e) {
                DebugLog3.printException(e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // ignore this exception
                    }
                }
            }
        }
    }
}
