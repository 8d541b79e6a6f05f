/*
 * Resolves a uri in stages: first by scheme, then by document authority, each known authority
 * mapping to a table and selection. Anything left over falls back to a direct query. getPath does
 * the routing, and queryData runs the one-column "_data" lookup for it and closes its cursor.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a picked file's uri into a file path: a file uri gives its path, a document or media uri
 * the path its provider stores ("_data"). Null when no path can be found, which the image picker
 * (PicSelectionManager, ImageUtils2) takes as a missing file.
 */
public final class UriPathUtils {

    private UriPathUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        // A null context or uri gives null rather than throwing.
        if (context == null || uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            // Only the primary volume maps to a path here; ids on any other volume give null.
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg" lies on the primary shared storage.
                String[] split = docId.split(":", 2);
                if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries the path itself after its 4-character prefix, so
                // "raw:/storage/x.pdf" gives "/storage/x.pdf".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // Other download ids must be numeric row ids; a non-numeric id makes parseLong
                // throw, which gives null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return queryData(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // "image:42" is row 42 of the images table.
                String[] split = docId.split(":", 2);
                if (split.length < 2) {
                    return null;
                }
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // The row id is bound as a selection argument, so "image:42" queries the images
                // table for _id = 42.
                return queryData(context, contentUri, "_id=?", new String[]{split[1]});
            }
        }
        // Content uris that are not documents, and documents of other authorities, are asked for
        // "_data" directly.
        return queryData(context, uri, null, null);
    }

    /**
     * Gives the first row's "_data". It gives null when there is no cursor, no row, no such
     * column, or a RuntimeException from the provider, such as a SecurityException.
     */
    private static String queryData(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                return index >= 0 ? cursor.getString(index) : null;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every return path, so the cursor is closed even when a value was already
            // returned.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
