package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Preloads Hummer page scripts at start (HummerInitializer): finds each script where its source
 * type says (HummerJsPathUtil: the offline business's resource folder for "file", the bundled
 * hummer/ assets for "assets") off the main thread and checks that it can be read, logging the
 * pages that are missing. Turning a script into engine bytecode is the Hummer engine's part; the
 * engine in this build is a stand-in (stubs/com/didi/hummer) and makes none.
 */
public final class HummerPageLoader {

    private static final String TAG = "HummerPageLoader";

    private HummerPageLoader() {
    }

    /** The page's own script, "<bundleId>.js". */
    public static void preloadPage(@NonNull String bundleId, @Nullable BusinessWebClient webClient, @NonNull String sourceType) {
        ThreadUtils.runOnWorkerThread(() ->
                check(bundleId, sourceType, HummerJsPathUtil.resolveJsPath(bundleId, sourceType, webClient)));
    }

    /** Another script of the page's business, such as the quote page's "Time.js". */
    public static void preloadFile(@NonNull String bundleId, @Nullable BusinessWebClient webClient,
            @NonNull String sourceType, @NonNull String fileName) {
        ThreadUtils.runOnWorkerThread(() -> {
            // Only a business's own files have a folder to look in; other source types have none.
            String found = "file".equals(sourceType)
                    ? HummerJsPathUtil.getResourceFilePath(bundleId, webClient, fileName)
                    : null;
            check(bundleId + "/" + fileName, sourceType, found);
        });
    }

    /**
     * For "file" the path util answers the script's file uri, for "assets" the script's text.
     */
    private static void check(String name, String sourceType, @Nullable String found) {
        boolean ready;
        if (TextUtils.isEmpty(found)) {
            ready = false;
        } else if ("file".equals(sourceType)) {
            String path = Uri.parse(found).getPath();
            ready = path != null && new File(path).canRead();
        } else {
            ready = true;
        }
        if (ready) {
            Logger18.ofDefault().d(TAG, "preloaded " + sourceType + " script of " + name);
        } else {
            Logger18.ofDefault().w(TAG, "no " + sourceType + " script of " + name + " (" + found + ")");
        }
    }
}
