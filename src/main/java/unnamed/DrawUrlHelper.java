package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Tells which pages are drawn as a whole document (so that a long screenshot of them can be
 * shared): those whose url asks for it with the query parameter gphonepredraw set to 1 or true.
 * Companion mirrors the Kotlin form its callers use.
 */
public class DrawUrlHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public boolean needDrawWholeDocument(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            try {
                String value = Uri.parse(url).getQueryParameter("gphonepredraw");
                return "1".equals(value) || "true".equalsIgnoreCase(value);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
