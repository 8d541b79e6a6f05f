/*
 * Resolves "./"-relative links against the URL or name of the page that contains them.
 * getSchemeType classifies the page URL, and getParentDirectory cuts it back to its last slash.
 * resolveRelativeUrl combines the two, so the form of the result depends on the page's scheme.
 */
package unnamed;

import android.text.TextUtils;

public class UrlUtils2 {

    public static int getSchemeType(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        String lowerCaseUrl = url.toLowerCase();
        if (lowerCaseUrl.startsWith("assets:///")) {
            return 1;
        }
        if (lowerCaseUrl.startsWith("file:///")) {
            return 2;
        }
        if (lowerCaseUrl.startsWith("http")) {
            return 3;
        }
        return 0;
    }

    public static String getParentDirectory(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int lastSlashIndex = url.lastIndexOf("/");
        if (lastSlashIndex < 0) {
            return "";
        }
        // keep the trailing '/'
        return url.substring(0, lastSlashIndex + 1);
    }

    public static String resolveRelativeUrl(String url, String pageUrl) {
        if ((!TextUtils.isEmpty(url)) && (!TextUtils.isEmpty(pageUrl)) && url.startsWith("./")) {
            String dir = getParentDirectory(pageUrl);
            if (TextUtils.isEmpty(dir)) {
                return url;
            }
            // clear "./" text prefix
            url = url.substring(2);
            switch (getSchemeType(pageUrl)) {
                case 1:
                    //intent scheme "assets:///" length = 10;
                    url = dir.substring("assets:///".length()) + url;
                    break;
                case 2:
                    // drop "file://", keeping the leading '/'
                    url = dir.substring(7) + url;
                    break;
                case 3:
                    url = dir + url;
                    break;
            }
        }
        return url;
    }

    /**
     * Applies the same prefix rule to plain names with no scheme handling. "./b" resolved against
     * "dir/page" gives "dir/b", and against "page", which has no slash, it gives just "b".
     */
    public static String resolveRelativeName(String name, String pageName) {
        if ((!TextUtils.isEmpty(name)) && (!TextUtils.isEmpty(pageName)) && name.startsWith("./")) {
            String dir = getParentDirectory(pageName);
            if (TextUtils.isEmpty(dir)) {
                return name.substring(2);
            }
            name = dir + name.substring(2);
        }
        return name;
    }

}
