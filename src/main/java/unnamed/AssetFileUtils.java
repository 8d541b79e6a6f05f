/*
 * Copies a bundled asset into the app's cache directory and returns that file: copyAssetToCache
 * chooses the path and creates any parent folders, then copyStream moves the bytes and closes both
 * streams.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetFileUtils {

    public static void copyStream(InputStream from, File to) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(to);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = from.read(buffer)) != -1) out.write(buffer, 0, len);
        } finally {
            // The nested finally still closes the output when closing the input throws.
            try {
                if (from != null) from.close();
            } finally {
                if (out != null) out.close();
            }
        }
    }

    /**
     * 拷贝pdf文件到本地，用于浏览
     */
    public static File copyAssetToCache(Context context, String assetName)
            throws IOException {
        // An existing file at this path is overwritten; for example assetName "docs/a.pdf" yields
        // <cacheDir>/docs/a.pdf-pdfview.pdf.
        File cacheFile = new File(context.getCacheDir(), assetName + "-pdfview.pdf");

        // For subdirectories in Asset archive we must create directory for our file
        if (assetName.contains("/")) {
            File parent = cacheFile.getParentFile();
            parent.mkdirs();
        }

        copyStream(context.getAssets().open(assetName), cacheFile);
        return cacheFile;
    }
}
