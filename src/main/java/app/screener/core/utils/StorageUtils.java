package app.screener.core.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the screener kept its files before they moved into the app's own storage. */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * The old folder on shared storage, named after the package; null when shared storage is not
     * mounted.
     */
    public static File getLegacyDir(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
        return dir.isDirectory() ? dir : null;
    }
}
