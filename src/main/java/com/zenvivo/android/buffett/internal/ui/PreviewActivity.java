/*
 * Restores the selection from saved state, or on first start from extra_default_bundle, and each
 * check tap edits it directly; sendBackResult packs it into the result on both back and apply.
 * Pages come from loader LOADER_ID querying the album through AlbumCollection.mediaLoader, or from
 * a copy of the selected files, and showItems fills the items list that PageAdapter reads, then
 * turns to startItem. updateViews runs after each change of page, items or selection to keep the
 * title, check mark and apply button in step.
 */
package com.zenvivo.android.buffett.internal.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.android.buffett.internal.entity.PicItem;
import com.zenvivo.android.buffett.internal.entity.Album;
import com.zenvivo.android.buffett.internal.model.AlbumCollection;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MediaSelectionConfig;
import unnamed.SelectedItemCollection;
import unnamed.SelectionErrorMessage;

/**
 * Full-screen pages of media files: the album's files from the tapped one (extra_album and
 * extra_item), or else the current selection. The selection can be changed here; it goes back in
 * extra_result_bundle, with extra_result_apply true when the user applied from this screen.
 */
public class PreviewActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_ID = 3;

    public final SelectedItemCollection selection = new SelectedItemCollection(this);
    /**
     * Read by PageAdapter; filled only through showItems.
     */
    public final List<PicItem> items = new ArrayList<>();
    public ViewPager2 pager;
    public TextView checkView;
    public TextView applyButton;
    public TextView titleView;
    /**
     * The file to open on: the one shown before a restart, else the tapped file from the intent.
     */
    public PicItem startItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.buffett_activity_media_preview);
        // Saved state wins over the intent so edits made on this screen survive a restart.
        selection.restoreState(savedInstanceState != null ? savedInstanceState
                : getIntent().getBundleExtra("extra_default_bundle"));
        selection.updateIndexes();

        pager = findViewById(IdResources.pager);
        checkView = findViewById(IdResources.check_view);
        applyButton = findViewById(IdResources.button_apply);
        titleView = findViewById(IdResources.tv_title);
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateViews();
            }
        });
        findViewById(IdResources.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCurrent();
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true marks that the user applied from here rather than going back.
                sendBackResult(true);
                finish();
            }
        });

        Album album = getIntent().getParcelableExtra("extra_album");
        // The key is written only when pages existed, so otherwise the intent's tapped file is
        // used.
        startItem = savedInstanceState != null && savedInstanceState.containsKey("state_current_item")
                ? savedInstanceState.<PicItem>getParcelable("state_current_item")
                : getIntent().<PicItem>getParcelableExtra("extra_item");
        if (album != null) {
            // All extras go in as loader args so onCreateLoader finds extra_album there.
            LoaderManager.getInstance(this).initLoader(LOADER_ID, getIntent().getExtras(), this);
        } else {
            // Without an album the pages are the selected files themselves.
            showItems(new ArrayList<>(selection.selectedItems));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        selection.saveState(outState);
        if (!items.isEmpty()) {
            // The file is saved rather than the page index; after a restart the list is loaded
            // again and the file is found with indexOf.
            outState.putParcelable("state_current_item", items.get(pager.getCurrentItem()));
        }
    }

    @Override
    public void onBackPressed() {
        // Changes made here go back to the picker, which keeps them without finishing.
        sendBackResult(false);
        super.onBackPressed();
    }

    public final void sendBackResult(boolean apply) {
        Intent intent = new Intent();
        // Both back and apply send the whole selection; only the apply flag differs.
        intent.putExtra("extra_result_bundle", selection.toBundle());
        intent.putExtra("extra_result_apply", apply);
        setResult(RESULT_OK, intent);
    }

    public final void showItems(List<PicItem> list) {
        items.clear();
        items.addAll(list);
        // Notified before setCurrentItem so the pager knows the new page count.
        pager.getAdapter().notifyDataSetChanged();
        int start = startItem == null ? -1 : items.indexOf(startItem);
        // 0 is already the first page and -1 means startItem is not in the list, so in both cases
        // the pager stays where it is.
        if (start > 0) {
            pager.setCurrentItem(start, false);
        }
        updateViews();
    }

    public final void toggleCurrent() {
        if (items.isEmpty()) {
            return;
        }
        PicItem item = items.get(pager.getCurrentItem());
        if (selection.isSelected(item)) {
            selection.removeItem(item);
        } else {
            // A non-null message means the file cannot be added; it is shown and the selection
            // stays unchanged.
            SelectionErrorMessage error = selection.getAddResult(item);
            if (error != null) {
                SelectionErrorMessage.show2(this, error);
                return;
            }
            selection.addItem(item);
        }
        updateViews();
    }

    public final void updateViews() {
        int count = selection.size();
        // Apply is only possible with at least one selected file.
        applyButton.setEnabled(count > 0);
        if (items.isEmpty()) {
            titleView.setText("");
            checkView.setSelected(false);
            checkView.setText("");
            return;
        }
        int position = pager.getCurrentItem();
        // Example: the third of 12 pages shows "3/12".
        titleView.setText((position + 1) + "/" + items.size());
        PicItem item = items.get(position);
        boolean selected = selection.isSelected(item);
        checkView.setSelected(selected);
        // The number shows only for a selected file whose selectionNumber is positive; otherwise
        // the mark has no text.
        checkView.setText(selected && item.selectionNumber > 0 ? String.valueOf(item.selectionNumber) : "");
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        return AlbumCollection.mediaLoader(this, (Album) args.getParcelable("extra_album"));
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        showItems(AlbumCollection.readItems(data));
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.buffett_fragment_preview_item, parent, false);
            // ViewHolder is abstract, so an empty subclass wraps the page; the image is looked up
            // on each bind.
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(IdResources.image_view);
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Each page is loaded at full screen size through the configured engine.
            MediaSelectionConfig.getInstance().engine.loadWithResourceId(PreviewActivity.this, width, height, image, items.get(position).getUri());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
