package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class UriUtils {

    public static String addLeadingSlash(String path) {
        if (path != null && !path.startsWith("/")) {
            return "/" + path;
        }
        return path;
    }

    public static boolean isEmptyArray(Object[] args) {
        return args == null || args.length == 0;
    }

    public static String getOrigin(Uri uri) {
        return uri == null ? null : buildOrigin(uri.getScheme(), uri.getHost());
    }

    @NonNull
    public static String buildOrigin(String scheme, String host) {
        return nullToEmpty(toLowerCaseSafe(scheme)) + "://" + nullToEmpty(toLowerCaseSafe(host));
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * Uses the default locale; null and empty input are returned unchanged.
     */
    public static String toLowerCaseSafe(String text) {
        if (!TextUtils.isEmpty(text)) {
            return text.toLowerCase();
        }
        return text;
    }
}
