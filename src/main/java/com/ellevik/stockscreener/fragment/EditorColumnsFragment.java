/*
 * Lets the user reorder and tick the columns of a list, then saves the result. The adapter holds
 * the column data, and an ItemTouchHelper built on the same adapter moves rows when a drag starts
 * through onStartDrag. Selection callbacks keep selectedItems and isAllSelected in step and report
 * the all-selected state to the host activity, if it implements ColumnsListener. Drags, ticks and
 * toggles all set isChanged, so the host can ask whether saveColumns is needed. initView must run
 * before initObservers and onStartDrag, since both use the adapter or helper it creates.
 */
package com.ellevik.stockscreener.fragment;

import app.screener.core.callback.SaveColumnsCallback;
import com.ellevik.stockscreener.util.HeaderConstants;
import app.screener.core.mvp.presenter.EditorColumnsPresenter;
import app.screener.core.mvp.view.EditorColumnsView;
import app.screener.core.widget.drag.DragCompleteListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Header;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.view.dragrecyclerview.DraggableListAdapter;
import com.ellevik.stockscreener.view.dragrecyclerview.ItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no column list of its own: the adapter's data is the single source for the order and the
 * contents that saveColumns sends to the presenter.
 */
public class EditorColumnsFragment extends BaseFragment<EditorColumnsPresenter> implements EditorColumnsView, DragCompleteListener, DraggableListAdapter.OnItemSelectedListener {

    public DraggableListAdapter mAdapter;

    public ItemTouchHelper itemTouchHelper;

    public RecyclerView recyclerView;

    public boolean isAllSelected = false;

    /**
     * Selected entries, deduplicated by the entries' own equals and hashCode; its size is compared
     * with the adapter's row count to decide isAllSelected.
     */
    public HashSet<DraggableData> selectedItems = new HashSet<>();

    public boolean isChanged = false;

    public ColumnsListener listener;

    public static EditorColumnsFragment newInstance() {
        return new EditorColumnsFragment();
    }

    @Override
    public void onItemMoved() {
        // Any drag counts as a change, even if the item ends up back in its old place.
        isChanged = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_editor_columns;
    }

    public interface ColumnsListener {
        void onEditModeChanged(boolean isInSelectedMode);
        void onAllSelectedChanged(boolean isAllSelected);
    }

    public void saveColumns() {
        // Sends the adapter's current row order, including any drags, so the saved order matches
        // what is on screen.
        mPresenter.saveHeaders(mAdapter.getData(), new SaveColumnsCallback(this));
    }

    public boolean isChanged() {
        return isChanged;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void toggleEditMode() {
        isChanged = true;
        // Flips the flag before telling the adapter, so selectAll receives the new state.
        isAllSelected = !isAllSelected;
        mAdapter.selectAll(isAllSelected);
        if (!isAllSelected) {
            // Keep only the fixed columns selected
            Iterator<DraggableData> iterator = selectedItems.iterator();
            while (iterator.hasNext()) {
                DraggableData data = iterator.next();
                if (data instanceof Header) {
                    // Entries that are not Header instances are never removed here, so they stay
                    // selected after a deselect-all.
                    if (!HeaderConstants.FIXED_COLUMN_IDS.contains(((Header) data).getId())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    @Override
    public void initView(View view) {
        mAdapter = new DraggableListAdapter();
        recyclerView = view.findViewById(R.id.rv_columns);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // The callback wraps the adapter so gestures the helper detects are applied to the
        // adapter's rows.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void loadData() {
        mPresenter.start();
    }

    @Override
    public void onHeadersLoaded(List<Header> headerList) {
        for (Header header : headerList) {
            if (header.isSelected()) {
                // Entries are added to whatever selectedItems already holds; the set ignores an
                // entry it already contains.
                selectedItems.add(header);
            }
        }
        // An empty header list gives 0 == 0, so isAllSelected becomes true. With 5 headers of
        // which 4 are selected it is false.
        isAllSelected = selectedItems.size() == headerList.size();
        List<DraggableData> list = new ArrayList<>();
        list.addAll(headerList);
        mAdapter.setData(list);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObservers() {
        mAdapter.setDragCompleteListener(this);
        mAdapter.setOnItemSelectedListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host does not implement ColumnsListener, and
        // onItemSelected checks for null before calling it.
        if (context instanceof Activity && context instanceof ColumnsListener) {
            listener = (ColumnsListener) context;
        }
    }

    public static ColumnsListener getListener(EditorColumnsFragment fragment) {
        return fragment.listener;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public EditorColumnsPresenter createPresenter() {
        return new EditorColumnsPresenter();
    }

    @Override
    public void onItemSelected(boolean isSelected, DraggableData data) {
        isChanged = true;
        if (isSelected) {
            selectedItems.add(data);
            // With 5 rows and 4 already selected, ticking the fifth gives size 5 == 5 and sets
            // isAllSelected; otherwise the flag is left as it was.
            if (selectedItems.size() == mAdapter.getData().size()) {
                isAllSelected = true;
            }
        } else {
            // Unticking any single row always clears the all-selected state.
            isAllSelected = false;
            selectedItems.remove(data);
        }

        if (listener != null) {
            listener.onAllSelectedChanged(isAllSelected);
        }
    }
}
