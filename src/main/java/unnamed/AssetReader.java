package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.evtanix.plat.android.HexinApplication;

/**
 * Reads a file of the app's assets whole (CommunicationManager's key file, pubkey.dat).
 */
public final class AssetReader {

    private AssetReader() {
    }

    /** The asset's bytes, or null when there is no context or the asset cannot be read. */
    public static byte[] readBytes(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.w("AssetReader", "cannot read asset " + name, e);
            return null;
        }
    }

    /** The text of an asset of the app (a bundled Hummer page script), or null when it cannot be read. */
    public static String readAssetPath(String path) {
        byte[] bytes = readBytes(HexinApplication.getApp(), path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
