/*
 * Binds each album row of a cursor to a list item that shows the album's display name, its media
 * count and a cover image loaded through the configured image engine. CursorAdapter calls newView
 * for each new row view and bindView whenever a view is filled for a cursor position.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvivo.android.buffett.internal.entity.Album;

/**
 * Rows of the picker's album list (AlbumDropdown): cover, name and file count of each album row
 * of AlbumCollection's cursor.
 */
public class AlbumsAdapter extends CursorAdapter {

    public AlbumsAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The parent supplies the layout params, but the view is not attached, since the list adds
        // it itself.
        return LayoutInflater.from(context).inflate(LayoutResources.buffett_album_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Reads the row at the cursor's current position, which CursorAdapter moves to before
        // calling bindView.
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(IdResources.album_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(IdResources.album_media_count)).setText(String.valueOf(album.count));
        ImageView cover = view.findViewById(IdResources.album_cover);
        // The pixel size from this dimension is passed to the engine along with a null drawable.
        int size = context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.default_360dp_of_75);
        MediaSelectionConfig.getInstance().engine.loadWithDrawable(context, size, null, cover, album.coverUri);
    }
}
