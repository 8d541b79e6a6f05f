package unnamed;

import android.text.TextUtils;

/**
 * Text helpers of the offline web package module: emptiness, versions and the parts of a page URL.
 */
public final class StringUtils6 {

    private StringUtils6() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isSame(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /** The version as a number; missing or unparseable text gives 0. */
    public static double parseVersionOrZero(String version) {
        if (isBlank(version)) {
            return 0;
        }
        try {
            return Double.parseDouble(version.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The URL without its query and fragment, so it can be matched against package paths. */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }

    /** The last path segment of the URL, query and fragment left out; empty when there is none. */
    public static String getFileName(String url) {
        String path = normalizeUrl(url);
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The business a page belongs to: the first path segment after the host. */
    public static String extractBusiness(String url) {
        String path = normalizeUrl(url);
        if (path == null) {
            return null;
        }
        int scheme = path.indexOf("://");
        int start = path.indexOf('/', scheme >= 0 ? scheme + 3 : 0);
        if (start < 0) {
            return null;
        }
        int end = path.indexOf('/', start + 1);
        return end < 0 ? null : path.substring(start + 1, end);
    }
}
