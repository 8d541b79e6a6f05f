/*
 * URL helpers built on UTF-8 form encoding. parseQuery turns a query string into a sorted TreeMap,
 * optionally decoding keys and values. toRfc3986 encodes with URLEncoder and then rewrites the
 * form-style output into RFC 3986 percent-encoding.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

public final class UrlUtils5 {

    // QueryString collected as TreeMap.
    public static TreeMap<String, String> parseQuery(String rawQuery, boolean needDecode) {
        // A later duplicate key overwrites an earlier one. "x=" splits to [x] and is stored as x
        // with an empty value. A pair with more than one '=', like "a=b=c", also keeps only its
        // key with an empty value.
        TreeMap<String, String> queryMap = new TreeMap<String, String>();
        if (rawQuery == null) {
            return queryMap;
        }
        String[] pairs = rawQuery.split("&");
        for (String one : pairs) {
            String[] split = one.split("=");
            if (split.length == 2) {
                if (needDecode) {
                    queryMap.put(decode(split[0]), decode(split[1]));
                } else {
                    queryMap.put(split[0], split[1]);
                }
            } else if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                // key without a value
                if (needDecode) {
                    queryMap.put(decode(split[0]), "");
                } else {
                    queryMap.put(split[0], "");
                }
            }
        }
        return queryMap;
    }

    public static TreeMap<String, String> parseUriQuery(URI uri, boolean needDecode) {
        // getRawQuery keeps percent escapes, so needDecode alone decides whether they are decoded.
        String query = uri.getRawQuery();
        return parseQuery(query, needDecode);
    }

    public static String toRfc3986(String value) {
        if (value == null) {
            return "";
        }

        // Example: "a b*~" is encoded by URLEncoder as "a+b*%7E", which becomes "a%20b%2A~".
        StringBuilder builder = new StringBuilder();
        value = encode(value);
        int length = value.length();
        int i = 0;
        while (i < length) {
            char ch = value.charAt(i);
            switch (ch) {
                case '+':
                    builder.append("%20");
                    break;
                case '*':
                    builder.append("%2A");
                    break;
                case '%':
                    // Only %7E is turned back into '~'. Any other percent sequence falls through
                    // to default and is copied as is.
                    if (i + 2 < length
                            && value.charAt(i + 1) == '7' && value.charAt(i + 2) == 'E') {
                        builder.append('~');
                        i += 2;
                        break;
                    }
                default:
                    builder.append(ch);
                    break;
            }
            i++;
        }
        return builder.toString();
    }

    public static String decode(String value) {
        if (value == null) {
            return "";
        }

        // Null becomes an empty string, and an UnsupportedEncodingException is rethrown unchecked.
        try {
            return URLDecoder.decode(value, "UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String encode(String rawValue) {
        if (rawValue == null) {
            return "";
        }

        // Null becomes an empty string. URLEncoder writes spaces as '+', which toRfc3986 rewrites
        // afterwards.
        try {
            return URLEncoder.encode(rawValue, "UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
