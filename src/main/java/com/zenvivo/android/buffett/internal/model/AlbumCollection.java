/*
 * Drives the album list. onCreate must run before loadAlbums, which starts loader LOADER_ID with
 * this object as callbacks; AlbumLoader builds one cursor of album rows in the background, and
 * onLoadFinished passes it to the AlbumCallbacks. The static helpers are shared with the grid and
 * preview screens, which query one album's files with the same mediaSelection, so their lists
 * match the album counts. currentSelection is only an index saved to and restored from the
 * instance state.
 */
package com.zenvivo.android.buffett.internal.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.evtanix.android.buffett.MimeType;
import com.evtanix.android.buffett.internal.entity.PicItem;
import com.zenvivo.android.buffett.internal.entity.Album;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.MediaSelectionConfig;

/**
 * Loads the device's albums (media buckets, plus the "all" album first) in the background and
 * hands the cursor to the picker screen, remembering which album is selected across restarts.
 */
public class AlbumCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_ID = 1;
    public static final String STATE_CURRENT_SELECTION = "state_current_selection";

    /**
     * Held weakly so a pending load does not keep the activity alive; the load callbacks do
     * nothing once it is gone.
     */
    public WeakReference<Context> context;
    public LoaderManager loaderManager;
    public AlbumCallbacks callbacks;
    /**
     * Index of the chosen album in the album list; 0 when nothing was restored, which is the "all"
     * row that AlbumLoader puts first.
     */
    public int currentSelection;

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        this.context = new WeakReference<Context>(activity);
        this.loaderManager = LoaderManager.getInstance(activity);
        this.callbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // getInt gives 0 when the key is absent.
        currentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, currentSelection);
    }

    public void onDestroy() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        // Cleared so a load that finishes after destroy is dropped by the null checks in the
        // callbacks.
        callbacks = null;
    }

    public void loadAlbums() {
        // initLoader reuses a loader that already has this id, so calling again after a
        // configuration change delivers the last cursor instead of querying again.
        loaderManager.initLoader(LOADER_ID, null, this);
    }

    public int getCurrentSelection() {
        return currentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new AlbumLoader(context.get());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (context.get() == null || callbacks == null) {
            return;
        }
        callbacks.onAlbumLoad(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (context.get() == null || callbacks == null) {
            return;
        }
        callbacks.onAlbumReset();
    }

    /**
     * The media store selection for the configured types: images only, videos only, or both.
     */
    public static String mediaSelection() {
        Set<MimeType> types = MediaSelectionConfig.getInstance().mimeTypes;
        String image = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        String video = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        // Example: a set of only image types gives the image-only clause; a mix of image and video
        // types, or a null or empty set, falls through to both. Every branch drops zero-byte files
        // with SIZE>0.
        if (types != null && !types.isEmpty() && MimeType.imageTypes().containsAll(types)) {
            return "(" + image + ") AND " + MediaStore.MediaColumns.SIZE + ">0";
        }
        if (types != null && !types.isEmpty() && MimeType.videoTypes().containsAll(types)) {
            return "(" + video + ") AND " + MediaStore.MediaColumns.SIZE + ">0";
        }
        return "(" + image + " OR " + video + ") AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    /**
     * The content uri of one media store file, by its media type.
     */
    public static Uri contentUri(long id, int mediaType) {
        // Every media type other than video maps to the images uri.
        Uri base = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(base, id);
    }

    /**
     * Loads the media files of one album, newest first.
     */
    public static CursorLoader mediaLoader(Context context, Album album) {
        String selection = mediaSelection();
        String[] selectionArgs = null;
        if (!album.isAll()) {
            // The bucket id goes in as a selection argument, not into the string; the "all" album
            // gets no bucket filter.
            selection = "(" + selection + ") AND bucket_id=?";
            selectionArgs = new String[]{album.id};
        }
        return new CursorLoader(context, MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE,
                        MediaStore.MediaColumns.MIME_TYPE},
                selection, selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    /**
     * The files of a cursor from mediaLoader.
     */
    public static List<PicItem> readItems(Cursor data) {
        List<PicItem> list = new ArrayList<>();
        if (data != null) {
            // Rewinds first, so a cursor that was already read, or is delivered again, still
            // yields every row.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                // Positions 0, 1 and 2 follow mediaLoader's projection: _ID, MEDIA_TYPE,
                // MIME_TYPE.
                list.add(new PicItem(contentUri(data.getLong(0), data.getInt(1)), data.getString(2)));
            }
        }
        return list;
    }

    /**
     * Groups the media store's files by bucket: one row per album with its newest file as cover,
     * the "all" album first.
     */
    public static class AlbumLoader extends CursorLoader {

        /**
         * Names and order match Album.valueOf and the row arrays built in loadInBackground.
         */
        public static final String[] COLUMNS = {"bucket_id", "bucket_display_name", "uri", "count"};

        public AlbumLoader(Context context) {
            // loadInBackground reads by position: 0 _ID, 1 bucket_id, 2 bucket_display_name, 3
            // MEDIA_TYPE. Rows come newest first, so the first row seen for each bucket is its
            // newest file.
            super(context, MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns._ID, "bucket_id", "bucket_display_name",
                            MediaStore.Files.FileColumns.MEDIA_TYPE},
                    mediaSelection(), null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        }

        @Override
        public Cursor loadInBackground() {
            Cursor files = super.loadInBackground();
            MatrixCursor albums = new MatrixCursor(COLUMNS);
            // Insertion order keeps buckets in the order their newest file appears.
            Map<String, Object[]> buckets = new LinkedHashMap<>();
            String allCover = null;
            int total = 0;
            if (files != null) {
                try {
                    while (files.moveToNext()) {
                        String uri = contentUri(files.getLong(0), files.getInt(3)).toString();
                        String bucketId = files.getString(1);
                        // The first row overall is the newest file, which becomes the "all" cover.
                        if (allCover == null) {
                            allCover = uri;
                        }
                        total++;
                        Object[] row = buckets.get(bucketId);
                        if (row == null) {
                            // Example: three files, newest first, in buckets A, B, A give rows A
                            // (count 2, cover the first file) and B (count 1), and the "all" row
                            // counts 3.
                            buckets.put(bucketId, new Object[]{bucketId, files.getString(2), uri, 1L});
                        } else {
                            // The count sits boxed in the Object array, so it is unboxed, raised
                            // and stored back.
                            row[3] = (Long) row[3] + 1;
                        }
                    }
                } finally {
                    // Only the built MatrixCursor is returned, so the query cursor is closed here,
                    // even when reading throws.
                    files.close();
                }
            }
            // Added even when nothing matched: count 0 and cover null. Its name column is null;
            // Album.getDisplayName supplies the label.
            albums.addRow(new Object[]{Album.ALBUM_ID_ALL, null, allCover, (long) total});
            for (Object[] row : buckets.values()) {
                albums.addRow(row);
            }
            return albums;
        }
    }

    /**
     * onAlbumReset comes when the delivered cursor may no longer be used.
     */
    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }
}
