package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * The "file:///..." form of a local path, the form Hummer takes for a page script on disk
 * (HummerJsPathUtil).
 */
public final class FileUriUtil {

    private FileUriUtil() {
    }

    @NonNull
    public static String toUriString(@NonNull String path) {
        return Uri.fromFile(new File(path)).toString();
    }
}
