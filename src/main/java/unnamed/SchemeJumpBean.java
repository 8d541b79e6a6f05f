package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * The parameters of one alrivia:// link, read from its scheme-specific part, and where the link
 * comes from: 1 a route link (uri), 2 an in-app command (command, with action, pageid, stockcode,
 * ...), 3 a shared news page (url), -1 none of these.
 */
public class SchemeJumpBean {

    /** Whether the page opened by the last jump should return to the calling app on back. */
    public static boolean needBack = false;

    private final HashMap<String, String> params = new HashMap<>();

    /**
     * Reads "key=value" pairs joined by "&", after an optional "?": "//?command=gotoHQ&needBack=1".
     * Values are URL-decoded.
     */
    public static SchemeJumpBean parse(String specific) {
        SchemeJumpBean bean = new SchemeJumpBean();
        if (TextUtils.isEmpty(specific)) {
            return bean;
        }
        int query = specific.indexOf('?');
        String pairs = query >= 0 ? specific.substring(query + 1) : specific;
        while (pairs.startsWith("/")) {
            pairs = pairs.substring(1);
        }
        bean.putPairs(pairs.split("&"), true);
        return bean;
    }

    /**
     * Reads pairs joined by the given delimiter, each written as key//=value (or key=value):
     * "command//=gotoHQ//&action//=GGFS" with "//&". Values are taken as they stand, so they may
     * hold "&" and "=".
     */
    public static SchemeJumpBean parseWithDelimiter(String specific, String delimiter) {
        SchemeJumpBean bean = new SchemeJumpBean();
        if (TextUtils.isEmpty(specific) || TextUtils.isEmpty(delimiter)) {
            return bean;
        }
        String pairs = specific;
        while (pairs.startsWith("/")) {
            pairs = pairs.substring(1);
        }
        for (String pair : pairs.split(Pattern.quote(delimiter))) {
            int sep = pair.indexOf("//=");
            if (sep > 0) {
                bean.params.put(pair.substring(0, sep), pair.substring(sep + 3));
            } else {
                bean.putPairs(new String[]{pair}, false);
            }
        }
        return bean;
    }

    private void putPairs(String[] pairs, boolean decode) {
        for (String pair : pairs) {
            int sep = pair.indexOf('=');
            if (sep <= 0) {
                continue;
            }
            String value = pair.substring(sep + 1);
            params.put(pair.substring(0, sep), decode ? Uri.decode(value) : value);
        }
    }

    /** The value of the key, or "" when the link does not carry it. */
    public String getParam(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    /**
     * 2 when the link carries a command, else 1 when it carries a route uri, else 3 when it
     * carries a page url, else -1.
     */
    public int getAccessFrom() {
        if (!TextUtils.isEmpty(params.get("command"))) {
            return 2;
        }
        if (!TextUtils.isEmpty(params.get("uri"))) {
            return 1;
        }
        if (!TextUtils.isEmpty(params.get("url"))) {
            return 3;
        }
        return -1;
    }
}
