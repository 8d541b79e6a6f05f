/*
 * Rewrites a URL's express parameter through the ExpressRoutes table, and leaves the URL unchanged
 * whenever no value or route is found.
 */
package unnamed;

import android.text.TextUtils;

import org.jetbrains.annotations.Nullable;

public class ExpressReplacer {

    public final String extractExpress(String url) {
        // Takes the first '^'-separated segment that contains express= and reads the express value
        // from it.
        String[] params = StringUtils4.split(url, "^");
        String expressValue = null;
        for (String param : params) {
            if (param.contains("express=")) {
                expressValue = param;
                break;
            }
        }
        return StringUtils4.getParamValue("express", expressValue);
    }

    @Nullable
    public final String mapExpress(String express) {
        // Linear scan in which the first row whose key equals express wins and its second column
        // is returned.
        for (String[] route : ExpressRoutes.ROUTES) {
            if (express.equals(route[0])) {
                return route[1];
            }
        }
        return null;
    }

    public String replaceExpress(String url) {
        if (url == null || !url.contains("express=")) {
            return url;
        }

        String express = extractExpress(url);
        if (TextUtils.isEmpty(express)) {
            return url;
        }

        String mappedExpress = mapExpress(express);
        if (mappedExpress == null) {
            return url;
        }

        // The whole express=value text is replaced by the mapped string at every occurrence, so a
        // route's target must carry any key it needs.
        return url.replace("express=" + express, mappedExpress);
    }
}
