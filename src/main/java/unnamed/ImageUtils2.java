/*
 * Helpers for images chosen by the user. getImageSize reads the image bounds via decodeImageBounds
 * and checks EXIF rotation via isRotated, which resolves a file path through getRealPath.
 * checkPicItem validates a PicItem: its URI must resolve to a path and its MIME type must appear
 * in MatisseConfig's set.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.evtanix.android.buffett.MimeType;
import com.evtanix.android.buffett.internal.entity.PicItem;
import com.ellevik.stockscreener.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public final class ImageUtils2 {
    public static final String TAG = "gj6";

    /**
     * Width and height are swapped for images whose EXIF marks a 90 or 270 degree rotation. A zero
     * height, such as from a missing file, falls back to 1080x1080. Otherwise each side is scaled
     * by its own screen ratio. For example, 4000x3000 on a 1080x2340 screen gives roughly
     * 1080x2340, truncated toward zero.
     */
    public static Point getImageSize(Uri uri, Activity activity) {
        ContentResolver resolver = activity.getContentResolver();
        Point imageSize = decodeImageBounds(resolver, uri);
        int width = imageSize.x;
        int height = imageSize.y;
        if (isRotated(resolver, uri)) {
            width = imageSize.y;
            height = imageSize.x;
        }
        if (height == 0) {
            return new Point(1080, 1080);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        float widthRatio = ((float) screenWidth) / ((float) width);
        float heightRatio = ((float) screenHeight) / ((float) height);
        int scaledWidth = (int) (((float) width) * widthRatio);
        return new Point(scaledWidth, (int) (((float) height) * heightRatio));
    }

    /**
     * inJustDecodeBounds makes BitmapFactory read only the header, without allocating pixels. On a
     * decode failure outWidth and outHeight stay -1. A FileNotFoundException gives (0, 0), which
     * triggers getImageSize's fallback. Any other throwable is rethrown after the stream is
     * closed.
     */
    public static Point decodeImageBounds(ContentResolver resolver, Uri uri) {
        InputStream inputStream = null;
        int width = 0;
        int height = 0;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            inputStream = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(inputStream, null, options);
            width = options.outWidth;
            height = options.outHeight;
            Point point = new Point(width, height);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return point;
        } catch (FileNotFoundException e) {
            Point emptyPoint = new Point(0, 0);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            return emptyPoint;
        } catch (Throwable throwable) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            throw throwable;
        }
    }

    public static String getRealPath(ContentResolver resolver, Uri uri) {
        Cursor cursor = null;
        String path;
        if (uri == null) {
            return null;
        }
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            cursor = resolver.query(uri, new String[]{"_data"}, null, null, null);
            if (cursor == null || !cursor.moveToFirst() || (path = cursor.getString(cursor.getColumnIndex("_data"))) == null) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            cursor.close();
            return path;
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
    }

    /**
     * In the EXIF standard, orientation 6 means rotated 90 degrees clockwise and 8 means 270. Only
     * these two swap the dimensions, so a value of 3 (180) returns false. A URI with no resolvable
     * path also returns false.
     */
    public static boolean isRotated(ContentResolver resolver, Uri uri) {
        ExifInterface exif = null;
        try {
            String path = getRealPath(resolver, uri);
            if (!TextUtils.isEmpty(path)) {
                exif = new ExifInterface(path);
            }
        } catch (IOException e) {
            Log.e(TAG, "could not read exif info of the image: " + uri);
            return false;
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt("Orientation", -1);
            if (orientation == 6 || orientation == 8) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the item is acceptable. The path check runs before the type check, so an
     * item failing both reports only error_file_exist.
     */
    public static SelectionErrorMessage checkPicItem(Context context, PicItem item) {
        if (isFileExist(context, item)) {
            return new SelectionErrorMessage(context.getString(R.string.error_file_exist));
        }
        if (!isSupportedType(context, item)) {
            return new SelectionErrorMessage(context.getString(R.string.error_file_type));
        }
        return null;
    }

    /**
     * Returns true when UriPathUtils yields an empty or null path for the item's URI. A null
     * context returns false.
     */
    public static boolean isFileExist(Context context, PicItem item) {
        if (context == null) {
            return false;
        }
        return TextUtils.isEmpty(UriPathUtils.getPath(context, item.getUri()));
    }

    /**
     * True as soon as any configured MIME type matches the item's URI through the content
     * resolver. A null context or a null type set gives false.
     */
    public static boolean isSupportedType(Context context, PicItem item) {
        if (context == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        Set<MimeType> mimeTypeSet = MatisseConfig.getInstance().mimeTypeSet;
        if (mimeTypeSet != null) {
            for (MimeType mimeType : mimeTypeSet) {
                if (mimeType.matches(resolver, item.getUri())) {
                    return true;
                }
            }
        }
        return false;
    }
}
