/*
 * Reads image size and orientation from URIs and checks picked media against the selection config.
 * getScaledImageSize reads only the bounds, swaps width and height when EXIF reports a 90 or 270
 * degree rotation, then scales each axis to the screen. validatePicItem checks first that a path
 * exists, then that the type is allowed, and returns an error message or null. getRealPathFromUri
 * feeds the EXIF check, which needs a file path rather than a URI.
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evtanix.android.buffett.MimeType;
import com.evtanix.android.buffett.internal.entity.PicItem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public final class ImageUtils {
    public static final String TAG = "fj6";

	/**
	 * Each axis is multiplied by screen size over image size, so both dimensions end up at the
	 * screen's pixel size, less any float truncation. For example, a 4000x3000 image on a
	 * 1080x2340 screen gives about (1080, 2340).
	 */
	public static Point getScaledImageSize(Uri uri, Activity activity) {
        final ContentResolver resolver = activity.getContentResolver();
        final Point imageSize = getImageBounds(resolver, uri);
        int width = imageSize.x;
        int height = imageSize.y;
        if (isRotatedByExif(resolver, uri)) {
            width = imageSize.y;
            height = imageSize.x;
        }
        // A missing file makes getImageBounds return (0, 0), which ends here with a fixed
        // 1080x1080 result instead of a division by zero.
        if (height == 0) {
            return new Point(1080, 1080);
        }
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final float screenWidth = metrics.widthPixels;
        final float screenHeight = metrics.heightPixels;
        final float widthScale = screenWidth / width;
        final float heightScale = screenHeight / height;
        return new Point((int) (width * widthScale), (int) (height * heightScale));
    }

    public static Point getImageBounds(ContentResolver resolver, Uri uri) {
        InputStream is = null;
        BitmapFactory.Options options;
        try {
            options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
            // allocates no pixels, so the size is read without loading the whole bitmap.
            options.inJustDecodeBounds = true;
            is = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(is, null, options);
            final int width = options.outWidth;
            final int height = options.outHeight;
            return new Point(width, height);
        } catch (FileNotFoundException e) {
            return new Point(0, 0);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * A null URI gives null. A content URI gives the DATA column of the first matching row, or
     * null when there is no row. Any other scheme, such as file, gives the URI's path unchanged.
     */
    public static String getRealPathFromUri(ContentResolver resolver, Uri contentUri) {
        String result = null;
        if (contentUri == null) {
            return null;
        }
        if ("content".equals(contentUri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = resolver.query(contentUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    result = cursor.getString(column_index);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return result;
        } else {
            result = contentUri.getPath();
        }
        return result;
    }

	/**
	 * Returns null when the item passes or the context is null. A missing file is reported before
	 * an unsupported type, so only one message comes back.
	 */
	public static SelectionErrorMessage validatePicItem(Context context, PicItem picItem) {
        if (context != null) {
            if (isFileMissing(context, picItem)) {
                return new SelectionErrorMessage(context.getString(StringResources2.buffett_error_file_exist));
            } else if (!isSupportedMimeType(context, picItem)) {
                return new SelectionErrorMessage(context.getString(StringResources2.buffett_error_file_type));
            }
        }
        return null;
    }

    public static boolean isFileMissing(@NonNull Context context, PicItem picItem) {
        return TextUtils.isEmpty(UriPathUtils.getPath(context, picItem.getUri()));
    }

	/**
	 * Returns true as soon as any configured MimeType accepts the URI. It returns false when the
	 * config has no type set or the context is null.
	 */
	public static boolean isSupportedMimeType(Context context, PicItem picItem) {
        if (context == null) {
            return false;
        }
        ContentResolver cr = context.getContentResolver();
        final MediaSelectionConfig config = MediaSelectionConfig.getInstance();
        Set<MimeType> set = config.mimeTypes;
        if (set != null) {
            for (MimeType mimeType : set) {
                if (mimeType.checkType(cr, picItem.getUri())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only orientations 90 and 270 count, because those are the ones where the stored width and
     * height appear swapped. A missing tag reads as -1, and an empty path or unreadable EXIF also
     * returns false.
     */
    public static boolean isRotatedByExif(ContentResolver resolver, Uri uri) {
        boolean rotated = false;
        ExifInterface exif = null;
        try {
            String realpath = getRealPathFromUri(resolver, uri);
            if (!TextUtils.isEmpty(realpath)) {
                exif = new ExifInterface(realpath);
            }
        } catch (IOException e) {
            Log.e(TAG, "could not read exif info of the image: " + uri);
            return rotated;
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotated = true;
            }
        }
        return rotated;
    }
}
