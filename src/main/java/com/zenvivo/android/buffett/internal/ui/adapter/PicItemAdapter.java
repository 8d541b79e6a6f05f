/*
 * Shows one album's media as a grid, with an optional camera tile at adapter position 0. When that
 * tile is present, every later position p shows items[p - 1]. Check taps go to toggle, which asks
 * the shared PicSelectionManager, redraws the whole grid after a change and then calls
 * checkStateListener. Thumbnail taps and camera taps are only forwarded, and only when the
 * matching listener field has been set.
 */
package com.zenvivo.android.buffett.internal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtanix.android.buffett.internal.entity.PicItem;
import com.zenvivo.android.buffett.internal.entity.Album;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MediaSelectionConfig;
import unnamed.PicSelectionManager;
import unnamed.SelectionErrorMessage;

/**
 * The picker grid of one album: an optional camera tile first, then one cell per media file with
 * a check that shows the file's number in the selection.
 */
public class PicItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the camera tile, used only for position 0 and only when showCapture is true.
     */
    public static final int VIEW_TYPE_CAPTURE = 1;
    public static final int VIEW_TYPE_MEDIA = 2;

    public final Context context;
    /**
     * Shared selection: isSelected decides how each check is drawn, and toggle adds and removes
     * through it.
     */
    public final PicSelectionManager selection;
    public final Album album;
    public final boolean showCapture;
    /**
     * Size handed to the image engine when each thumbnail is loaded.
     */
    public final int thumbnailSize;
    /**
     * The adapter's own list: setItems copies elements into it, so later changes to the caller's
     * list do not reach the grid.
     */
    public final List<PicItem> items = new ArrayList<>();
    /**
     * The three listener fields stay null until set, and each call site skips the call while its
     * field is null.
     */
    public CheckStateListener checkStateListener;
    public OnPhotoCapture onPhotoCapture;
    public OnMediaClickListener onMediaClickListener;

    public PicItemAdapter(Context context, PicSelectionManager selection, Album album, boolean showCapture, int thumbnailSize) {
        this.context = context;
        this.selection = selection;
        this.album = album;
        this.showCapture = showCapture;
        this.thumbnailSize = thumbnailSize;
    }

    /**
     * Replaces the whole content and redraws every cell; a null list throws NullPointerException
     * from addAll.
     */
    public void setItems(List<PicItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With showCapture true, position 0 is the capture tile and 1, 2, … are media; with it
        // false, every position is media.
        return showCapture && position == 0 ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        // The camera tile adds one cell, e.g. 10 files with the tile gives 11.
        return items.size() + (showCapture ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The camera tile holds no per-position data, so its click handler is set once here and it
        // is never bound again.
        if (viewType == VIEW_TYPE_CAPTURE) {
            View v = inflater.inflate(LayoutResources.buffett_photo_capture_item, parent, false);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPhotoCapture != null) {
                        onPhotoCapture.capture();
                    }
                }
            });
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(v) {
            };
        }
        return new MediaViewHolder(inflater.inflate(LayoutResources.buffett_media_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The capture holder has nothing to bind.
        if (!(holder instanceof MediaViewHolder)) {
            return;
        }
        final MediaViewHolder h = (MediaViewHolder) holder;
        // Shifts past the camera tile, e.g. position 3 with the tile shows items[2].
        final int index = showCapture ? position - 1 : position;
        final PicItem item = items.get(index);
        // The thumbnail is loaded through the engine held by the MediaSelectionConfig singleton,
        // using thumbnailSize and the item's uri.
        MediaSelectionConfig.getInstance().engine.loadWithDrawable(context, thumbnailSize, null, h.thumbnail, item.getUri());
        if (selection.isSelected(item)) {
            h.check.setSelected(true);
            // The text is the file's number in the selection, e.g. 3 shows "3"; a number of 0 or
            // less leaves a selected but empty check.
            h.check.setText(item.selectionNumber > 0 ? String.valueOf(item.selectionNumber) : "");
        } else {
            h.check.setSelected(false);
            // Holders are reused, so an unselected cell must clear any number left from the file
            // it showed before.
            h.check.setText("");
        }
        // Listeners are set on every bind so they capture this cell's current item; the position
        // is read at click time, because the bound position can be stale by then.
        h.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMediaClickListener != null) {
                    onMediaClickListener.onMediaClick(album, item, h.getAdapterPosition());
                }
            }
        });
        h.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(item);
            }
        });
    }

    /**
     * A selected file is removed; another is added unless the selection refuses it, which shows why.
     */
    public final void toggle(PicItem item) {
        if (selection.isSelected(item)) {
            selection.removeItem(item);
        } else {
            // A non-null result means the add is refused: the message is shown and nothing
            // changes, so there is no redraw and no listener call.
            SelectionErrorMessage error = selection.getAddResult(item);
            if (error != null) {
                SelectionErrorMessage.show2(context, error);
                return;
            }
            selection.addItem(item);
        }
        // The numbers of the other selected files change too, so the whole grid is redrawn.
        notifyDataSetChanged();
        // Called only after the selection actually changed and the grid was asked to redraw.
        if (checkStateListener != null) {
            checkStateListener.onUpdate();
        }
    }

    /**
     * Looks up the thumbnail and check views once per holder, so binding does not search the
     * layout again.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView check;

        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(IdResources.media_thumbnail);
            check = itemView.findViewById(IdResources.check_view);
        }
    }

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnPhotoCapture {
        void capture();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, PicItem item, int position);
    }
}
