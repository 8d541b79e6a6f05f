package app.core.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import unnamed.AppLog;

/**
 * The screener's private files: StockNameManager keeps its per-market name files
 * ({market}_0.ini, {market}_1.ini, {market}_0_base.ini) in the app's files folder.
 */
public final class StorageUtils {

    private static final String TAG = "StorageUtils";

    private StorageUtils() {
    }

    /** The file of that name in the app's files folder; null without a context or a name. */
    public static File getFile(Context context, String fileName) {
        if (context == null || fileName == null || fileName.isEmpty()) {
            return null;
        }
        return new File(context.getFilesDir(), fileName);
    }

    /** Replaces the file's content with the text (UTF-8, the charset the readers use). */
    public static boolean writeString(String content, File file) {
        if (file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            writer.write(content == null ? "" : content);
            return true;
        } catch (IOException e) {
            AppLog.e(TAG, "write failed: " + file + ", " + e.getMessage());
            return false;
        }
    }
}
