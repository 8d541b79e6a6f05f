/*
 * Static Android media helpers: reading a frame, the duration and the size of a video through
 * MediaMetadataRetriever, working out a MIME type from a path, and writing a Bitmap to a JPEG
 * file. Each video reader opens its own retriever and closes it on both success and failure. On an
 * exception it logs through DebugLog and returns a fallback (null, 0 or {0,0}) instead of
 * throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;

public class MediaUtils {
    /**
     * The instanceof test is also the null check, since null is never an instance; close failures
     * are logged, never rethrown.
     */
    public static void closeQuietly(@Nullable Closeable obj) {
        if (obj instanceof Closeable) {
            try {
                obj.close();
            } catch (Exception e) {
                DebugLog.printStackTrace(e);
            }
        }
    }

    public static Bitmap getVideoFrame(String path) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap frameAtTime;
            try {
                retriever.setDataSource(path);
                frameAtTime = retriever.getFrameAtTime();
            } catch (Throwable error) {
                try {
                    retriever.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            retriever.close();
            return frameAtTime;
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
        return null;
    }

    public static int getVideoDuration(String path) {
        int duration = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // A missing value makes parseInt(null) throw, which is caught and leaves 0.
                // Otherwise the value is divided by 1000 with truncation, so 61999 becomes 61.
                duration = Integer.parseInt(retriever.extractMetadata(9)) / 1000;
            } catch (Throwable error) {
                try {
                    retriever.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            retriever.close();
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
        return duration;
    }

    public static int[] getVideoSize(String path) {
        int[] size = {0, 0};
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // If the second parse fails, size[0] keeps its parsed value, so callers can
                // receive a half-filled array.
                size[0] = Integer.parseInt(retriever.extractMetadata(18));
                size[1] = Integer.parseInt(retriever.extractMetadata(19));
            } catch (Throwable error) {
                try {
                    retriever.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            retriever.close();
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
        return size;
    }

    public static String getMimeMainType(String path) {
        // Splits on the slash and keeps the first part, so "video/mp4" gives "video"; an empty
        // type gives "".
        return getMimeType(path).split("/")[0];
    }

    public static @NonNull
    String getMimeType(String path) {
        // The extension is lowercased before lookup, so "CLIP.MP4" matches like "clip.mp4". When
        // MimeTypeMap knows nothing, URLConnection's file name table is tried, and the result is
        // "" rather than null.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase());
        if (TextUtils.isEmpty(mimeTypeFromExtension)) {
            mimeTypeFromExtension = getFileMimeType(new File(path));
        }
        return TextUtils.isEmpty(mimeTypeFromExtension) ? "" : mimeTypeFromExtension;
    }

    public static String getFileMimeType(File file) {
        return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        // Uses JPEG quality 50.
        saveBitmap(bitmap, path, 50);
    }

    /**
     * Compresses into memory first, then writes the bytes to path. The bitmap is recycled in
     * finally even after a failed write, so callers must not use it afterwards. A null or already
     * recycled bitmap is ignored.
     */
    public static void saveBitmap(Bitmap bitmap, String path, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            File file = new File(path);
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
        } catch (IOException e) {
            DebugLog.printStackTrace(e);
        } finally {
            closeQuietly(byteArrayOutputStream);
            closeQuietly(fileOutputStream);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
