/*
 * Loads two properties files, string.properties and appconfig.properties, through
 * FileUtils4.openStream using the application context from HexinApplication. Each file is cached
 * in a public field the first time it loads. loadDefaults fills both fields up front, while
 * getStringValue and getAppConfigValue load on demand, so a file that failed or was absent is
 * tried again on the next call. Raw data files are opened as DataInputStream wrappers, either by
 * name or by numeric id.
 */
package unnamed;

import android.content.Context;

import com.evtanix.plat.android.HexinApplication;
import java.util.Properties;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ConfigLoader {
    public Properties stringProperties;
    public Properties appConfig;

    /**
     * Each file loads only while its field is still null. An IOException is logged and leaves the
     * field null.
     */
    public void loadDefaults() {
        if(stringProperties==null){
            try {
                stringProperties = loadProperties("string.properties");
            } catch (IOException e) {
                LogUtil2.printStackTrace(e);
            }
        }

        if(appConfig==null){
            try {
                appConfig = loadProperties("appconfig.properties");
            } catch (IOException e) {
                LogUtil2.printStackTrace(e);
            }
        }
    }

    public String getAppConfigValue(String key) {
        if(appConfig==null){
            try {
                appConfig = loadProperties("appconfig.properties");
            } catch (IOException e) {
                return null;
            }
        }

        return appConfig.getProperty(key);
    }

    public Context getContext() {
        return HexinApplication.getApp();
    }


    /**
     * 根据给定的名称，返回输入流对象，如果已经存在了，直接返回流，否则返回null
     */
    public DataInputStream openAssetReader(String name) {
        // Returns null for a null or empty name, when no stream can be opened, or when available()
        // reports no bytes, so an empty file counts as missing.
        if (name == null || name.length() == 0) {
            return null;
        }

        InputStream is = null;
        try {
            is = FileUtils4.openStream(getContext(), name);
            if (is != null && is.available() > 0) {
                return new DataInputStream(is);
            }
        } catch (IOException e) {
        }
        // Reached only when the stream was not handed to the caller, so it is closed here.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Only ids 1 and 13 map to files; any other id returns null.
     */
    public DataInputStream openDataStream(int id) {
        InputStream in = null;
        switch (id) {
            case 1:
                in = FileUtils4.openStream(getContext(), "resource.dat");
                break;

            case 13:
                in = FileUtils4.openStream(getContext(), "function.xml");
                break;
        }
        if (in != null) {
            return new DataInputStream(in);
        } else {
            return null;
        }
    }

    public boolean isDebugMode() {
        String value = getAppConfigValue("debugmode");
        // A missing key means false, and Boolean.parseBoolean accepts only "true" in any letter
        // case.
        return value != null ? Boolean.parseBoolean(value) : false;
    }

    public String getStringValue(String key) {
        if (stringProperties == null) {
            try {
                stringProperties = loadProperties("string.properties");
            } catch (IOException e) {
                return null;
            }
        }

        return stringProperties.getProperty(key);
    }

    /**
     * Returns null without throwing when FileUtils4 yields no stream. Reading through a UTF-8
     * reader avoids the ISO-8859-1 decoding that Properties.load(InputStream) applies.
     */
    public final Properties loadProperties(String fileName) throws IOException {
        InputStream in = FileUtils4.openStream(getContext(), fileName);

        Properties properties = null;
        if (in != null) {
            properties = new Properties();

            properties.load(new InputStreamReader(in, "UTF-8"));

            in.close();
        }

        return properties;
    }
}
