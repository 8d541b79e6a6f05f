package lib.app.core.util;

import unnamed.MD5Util;

/**
 * Signing of the screener's radar requests: the client id and the request signature are sent as
 * the hex MD5 digest of their text.
 */
public final class SignUtils {
    private SignUtils() {
    }

    public static String digest(String text) {
        return MD5Util.md5(text == null ? "" : text);
    }
}
