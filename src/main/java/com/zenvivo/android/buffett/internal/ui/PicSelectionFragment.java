/*
 * Shows one album's files as a grid. The album goes in as a Parcelable argument from newInstance;
 * onViewCreated sizes the grid, builds PicItemAdapter over the host's SelectedItemCollection and
 * starts loader LOADER_ID with those arguments, whose cursor readItems turns into the adapter's
 * items. The host must implement SelectionProvider, checked in onAttach, and each of the adapter's
 * three listener interfaces is wired only when the host implements it.
 */
package com.zenvivo.android.buffett.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtanix.android.buffett.internal.entity.PicItem;
import com.zenvivo.android.buffett.internal.entity.Album;
import com.zenvivo.android.buffett.internal.model.AlbumCollection;
import com.zenvivo.android.buffett.internal.ui.adapter.PicItemAdapter;

import java.util.ArrayList;

import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MediaSelectionConfig;
import unnamed.SelectedItemCollection;

/**
 * The grid of one album's media files. The hosting activity provides the selection and hears of
 * checks, camera taps and file taps through PicItemAdapter's listeners.
 */
public class PicSelectionFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final String EXTRA_ALBUM = "extra_album";
    public static final int LOADER_ID = 2;

    public PicItemAdapter adapter;
    public SelectionProvider selectionProvider;

    public static PicSelectionFragment newInstance(Album album) {
        PicSelectionFragment fragment = new PicSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails on attach rather than later, since onViewCreated reads selectionProvider.
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        selectionProvider = (SelectionProvider) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.buffett_fragment_media_selection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Album album = getArguments().getParcelable(EXTRA_ALBUM);
        MediaSelectionConfig spec = MediaSelectionConfig.getInstance();
        RecyclerView recyclerView = view.findViewById(IdResources.recyclerview);
        // gridExpectedSize holds the wanted thumbnail size in pixels; without one the grid has spanCount columns.
        int width = getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px wide screen with gridExpectedSize 300 gives 1080 / 300 = 3 columns.
        // Math.max keeps at least one column when the size exceeds the screen width or spanCount
        // is 0.
        int columns = spec.gridExpectedSize > 0 ? Math.max(1, width / spec.gridExpectedSize) : Math.max(1, spec.spanCount);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        // Each cell is width / columns pixels, 360 in the example above. The camera tile appears
        // only in the "all" album and only when capture is enabled.
        adapter = new PicItemAdapter(getContext(), selectionProvider.getSelectedItemCollection(), album,
                album.isAll() && spec.captureEnabled, width / columns);
        // A listener the activity does not implement is left unset on the adapter.
        if (getActivity() instanceof PicItemAdapter.CheckStateListener) {
            adapter.checkStateListener = (PicItemAdapter.CheckStateListener) getActivity();
        }
        if (getActivity() instanceof PicItemAdapter.OnPhotoCapture) {
            adapter.onPhotoCapture = (PicItemAdapter.OnPhotoCapture) getActivity();
        }
        if (getActivity() instanceof PicItemAdapter.OnMediaClickListener) {
            adapter.onMediaClickListener = (PicItemAdapter.OnMediaClickListener) getActivity();
        }
        recyclerView.setAdapter(adapter);
        // The arguments bundle doubles as the loader args so onCreateLoader reads the same album;
        // initLoader reuses an existing loader when the view is rebuilt.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, getArguments(), this);
    }

    /**
     * Redraws the grid after the selection was changed elsewhere (the preview screen).
     */
    public void refreshMediaGrid() {
        if (adapter != null) {
            // Every cell is redrawn because the changed files are not known here.
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        return AlbumCollection.mediaLoader(getContext(), (Album) args.getParcelable(EXTRA_ALBUM));
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // readItems rewinds the cursor, so a cursor delivered again gives the same list.
        adapter.setItems(AlbumCollection.readItems(data));
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // The items were already copied out of the cursor; clearing them just empties the grid.
        adapter.setItems(new ArrayList<PicItem>());
    }

    public interface SelectionProvider {
        SelectedItemCollection getSelectedItemCollection();
    }
}
