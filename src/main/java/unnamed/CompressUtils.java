package unnamed;

import android.content.Context;

/**
 * Start-up hook of the Snappy compression that the quote packets use (CompressUtils2): runs the
 * Snappy version check once at start, so that the first connection's config does not pay for it.
 */
public final class CompressUtils {

    private CompressUtils() {
    }

    public static void init(Context context) {
        SnappyCheck.INSTANCE.isVersionValid();
    }
}
