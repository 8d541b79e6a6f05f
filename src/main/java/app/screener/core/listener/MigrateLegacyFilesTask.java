/*
 * Copies a legacy folder's whole tree into the app's files folder on whichever thread runs it,
 * then records the move in shared preferences. The flag is set only after the entire copy
 * succeeds. On an IOException the flag stays unset, the error is logged, and files already copied
 * stay where they are.
 */
package app.screener.core.listener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.ellevik.stockscreener.activity.MainActivity;
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils;

import unnamed.Logger;

/**
 * Copies the files of the old shared-storage folder into the app's files folder (sub-folders
 * kept), then marks the move done so it is not scanned again.
 */
public class MigrateLegacyFilesTask implements Runnable {
    private final MainActivity activity;
    private final File legacyDir;

    public MigrateLegacyFilesTask(MainActivity activity, File legacyDir) {
        this.activity = activity;
        this.legacyDir = legacyDir;
    }

    @Override
    public void run() {
        try {
            copy(legacyDir, activity.getFilesDir());
            SharedPreferenceUtils.getInstance().setHasMoveLocal(activity, true);
        } catch (IOException e) {
            Logger.e("MigrateLegacyFilesTask", "copy failed: " + e.getMessage());
        }
    }

    /**
     * Directories become folders of the same name under to, and files are streamed across, so
     * legacyDir/a/b.txt ends up as filesDir/a/b.txt. An existing file at the target is
     * overwritten.
     */
    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            if (!to.exists() && !to.mkdirs()) {
                throw new IOException("cannot create " + to);
            }
            String[] names = from.list();
            // list returns null when the folder cannot be read; its contents are then skipped
            // without an error.
            if (names != null) {
                for (String name : names) {
                    copy(new File(from, name), new File(to, name));
                }
            }
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
