/*
 * Resolves an album result's URI to a file path: file URIs give their path directly, other URIs
 * are looked up through the content resolver's image data column, and null means no path was
 * found.
 */
package app.screener.core.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The file path of an image the album returned: a file URI's path, or the media store's data column. */
public final class UriPathResolver {

    private UriPathResolver() {
    }

    public static String getRealPath(Intent data, Context context) {
        // data must not be null, but a null URI or a null context returns null.
        Uri uri = data.getData();
        if (uri == null || context == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor, and a null cursor, an empty result or a missing
        // column all lead to null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        }
        return null;
    }
}
