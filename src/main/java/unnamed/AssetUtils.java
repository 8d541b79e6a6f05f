/*
 * Opens or reads files from the app's assets, turning any IOException (not only a missing file)
 * into a logged warning and a null result, so every caller must check for null. openAsset returns
 * the stream still open for the caller to close, while readAssetText reads the whole asset and
 * closes it itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files of the app's assets folder; a file that is missing gives null.
 */
public final class AssetUtils {

    private static final String TAG = "AssetUtils";

    private AssetUtils() {
    }

    public static InputStream openAsset(Context context, String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            Log.w(TAG, "no asset " + path, e);
            return null;
        }
    }

    /** The asset's text in UTF-8. */
    public static String readAssetText(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, and each pass copies only the n bytes it actually
            // filled.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "no asset " + path, e);
            return null;
        }
    }
}
