/*
 * Stores one text value in a file under the app cache's app_monitor folder and reads it back. load
 * returns the file's text when the path names an existing non-directory file with non-empty
 * content. Otherwise it falls back to an asset named by configKey, read through the running
 * HxMonitor, and then to the caller's default.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import java.io.File;

public class MonitorFileStore implements Storage<String> {
    public String filePath;
    public String configKey;

    public MonitorFileStore(Application context, String dir, String configKey) {
        this.filePath = context.getCacheDir() + File.separator + "app_monitor" + File.separator + dir;
        this.configKey = configKey;
    }

    @Override
    public String load(String defaultValue) {
        // A directory at the path, a missing file, or null or empty text all lead to loadFallback.
        File file = new File(this.filePath);
        if (!file.isDirectory() && file.exists()) {
            String text = FileIoUtils.readFileTextByPath(this.filePath);
            if (text == null || text.length() == 0) {
                return loadFallback(defaultValue);
            }
            return text;
        }
        return loadFallback(defaultValue);
    }

    @Override
    public void save(String value) {
        // A null value is never written, so save(null) keeps the previous file content.
        if (TextUtils.isEmpty(this.filePath) || value == null) {
            return;
        }
        FileIoUtils.writeFileText(new File(this.filePath), value);
    }

    /**
     * Returns defaultValue when no HxMonitor instance exists yet or when the asset read gives
     * null.
     */
    public final String loadFallback(String defaultValue) {
        HxMonitor monitor = HxMonitor.instance;
        if (monitor == null) {
            return defaultValue;
        }
        String stored = FileIoUtils.readAssetText(monitor.getApplication(), this.configKey);
        return stored == null ? defaultValue : stored;
    }
}
