/*
 * Takes a URL's lowercase file extension by stripping the fragment, the query and the directories,
 * then maps it to a MIME type through the platform MimeTypeMap.
 */
package unnamed;

import android.webkit.MimeTypeMap;

public final class UrlUtils4 {
    public static String getFileExtension(String url) {
        if (StringUtils6.isEmpty(url)) {
            return "";
        }

        url = url.toLowerCase();

        // The check is idx > 0, so a '#' or '?' at index zero is kept. Example: "A/B.Tar.GZ?x=1#t"
        // becomes "b.tar.gz", which returns "gz".
        int idx = url.lastIndexOf('#');
        if (idx > 0) {
            url = url.substring(0, idx);
        }

        idx = url.lastIndexOf('?');
        if (idx > 0) {
            url = url.substring(0, idx);
        }

        idx = url.lastIndexOf('/');
        if (idx >= 0) {
            url = url.substring(idx + 1);
        }

        // A name with no dot returns "", and so does a URL that ends in '/'.
        if (!url.isEmpty()) {
            idx = url.lastIndexOf('.');
            if (idx >= 0) {
                return url.substring(idx + 1);
            }
        }

        return "";
    }

    public static String getMimeType(String url) {
        String fileExt = getFileExtension(url);

        // This is null when MimeTypeMap has no mapping for the extension.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt);
    }
}
