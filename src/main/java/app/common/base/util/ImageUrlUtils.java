package app.common.base.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Turns a picked image's path into the address the image loader loads: addresses that already have a
 * scheme (http, https, content, file, ...) are kept, a bare file path becomes a file:// address.
 */
public final class ImageUrlUtils {
    private ImageUrlUtils() {
    }

    public static String buildUrl(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }
        if (Uri.parse(path).getScheme() != null) {
            return path;
        }
        return Uri.fromFile(new File(path)).toString();
    }
}
