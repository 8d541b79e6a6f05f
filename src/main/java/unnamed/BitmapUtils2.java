/*
 * Downloads an image over HTTP and turns it into a Bitmap, optionally keeping a copy under the app
 * cache directory. downloadBitmapToDir asks HttpHelper.request for a response stream, passing the
 * hook from UserInfoHolder. It then either copies the stream to a cache file through
 * saveImageToCache and decodes that file, or decodes the stream directly. getFileNameWithExt
 * builds the default cache file name from the URL's lowercase MD5 hash.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class BitmapUtils2 {

    /**
     * Passes no suffix, so when fileName is set the cached file is named from the URL hash plus
     * ".png".
     */
    public static Bitmap downloadBitmap(String url, String fileName, String cacheDir) {
        return downloadBitmapToDir(url, fileName, cacheDir, null);
    }

    public static String getPngFileName(String url) {
        return getFileNameWithExt(url, ".png");
    }

    /**
     * Returns null when the request gives no response or no stream, when saving fails, or when
     * decoding fails; after either branch the connection is disconnected and the stream closed.
     */
    public static Bitmap downloadBitmapToDir(String url, String fileName, String cacheDir, String suffix) {
        InputStream contentStream = null;
        HttpRequestHook httpRequestHook = UserInfoHolder.getUserInfo();
        HttpURLConnection urlConnection = null;
        Bitmap bitmap = null;
        HttpHelper.Response ret = HttpHelper.request(url, null, true, httpRequestHook);
        if (ret != null) {
            contentStream = ret.contentStream;
            urlConnection = ret.connection;
            if (contentStream != null) {
                if (!TextUtils.isEmpty(fileName)) {//保存路径不为空，存到指定路径
                    if (TextUtils.isEmpty(suffix)) {
                        suffix = getPngFileName(url);
                    }
                    // fileName acts as a subdirectory of the cache directory, so the file lands at
                    // cacheDir/fileName/suffix; an empty saved path means the copy failed and
                    // bitmap stays null.
                    String savedPath = saveImageToCache(contentStream, fileName + File.separator + suffix);
                    if (!TextUtils.isEmpty(savedPath)) {//保存成功，加载到bitmap
                        bitmap = BitmapFactory.decodeFile(savedPath);
                    }
                } else {
                    bitmap = BitmapFactory.decodeStream(contentStream);
                }
            } else {
                Logger.warn("BitmapUtils",
                        "BitmapUtils_downLoadImage: msg.contentStream=null, responseCode=" + ret.responseCode);
            }
        } else {
            Logger.error("BitmapUtils", "BitmapUtils_downLoadImage: msg=null");
        }
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
        if (contentStream != null) {
            try {
                contentStream.close();
            } catch (IOException e) {
                DebugLog.printStackTrace(e);
            }
        }
        return bitmap;
    }

    /**
     * 把网络流保存到本地缓存路径
     */
    public static String saveImageToCache(InputStream is, String relPath) {
        // Returns an empty string when the stream or relative path is missing, or when the file
        // can't be opened or fully written; only a complete copy returns the absolute path.
        String savedCacheFile = "";
        if (is == null || relPath == null || relPath.length() <= 0) {
            return savedCacheFile;
        }
        File cacheDir = AppContext.getContext().getCacheDir();
        File file = new File(cacheDir, relPath);
        FileOutputStream outStream = null;
        try {
            // Missing parent directories are created first, since FileOutputStream fails with
            // FileNotFoundException when they don't exist.
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            outStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Logger.warn("BitmapUtils",
                    "BitmapUtils_saveImageToCache: create new FileOutputStream  error" + e.getMessage());
        }
        if (outStream != null) {
            byte[] buffer = new byte[1024];
            int len;
            try {
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                outStream.flush();
                savedCacheFile = file.getAbsolutePath();
            } catch (IOException e) {
                Logger.warn("BitmapUtils", "BitmapUtils_saveImageToCache: 网络流断开 ");
                try {
                    outStream.close();
                } catch (IOException ex) {
                    Logger.error("BitmapUtils", ex.getMessage());
                }
                // A failed copy deletes the partial file so a truncated image is not left in the
                // cache.
                file.delete();
            } finally {
                try {
                    outStream.close();
                    is.close();
                } catch (IOException e) {
                    Logger.error("BitmapUtils", e.getMessage());
                }
            }
        }
        return savedCacheFile;
    }

    /**
     * Hashes a non-empty path with MD5Util.md5, lowercases it and appends the suffix if one is
     * given; an empty or null path comes back unchanged.
     */
    public static String getFileNameWithExt(String urlPath, String suffix) {
        String url = urlPath;
        if (!TextUtils.isEmpty(urlPath)) {
            url = MD5Util.md5(urlPath);
            if (TextUtils.isEmpty(suffix)) {
                url = url.toLowerCase();
            } else {
                url = url.toLowerCase() + suffix;
            }
        }
        return url;
    }
}
