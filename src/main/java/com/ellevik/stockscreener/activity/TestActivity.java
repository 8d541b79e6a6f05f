/*
 * Fills a PendingAdapter list with 20 blank FilledEntity rows under a sticky-header layout
 * manager, with this activity as both its item click listener and its action listener.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.mvp.base.AlertPresenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.PendingAdapter;
import com.ellevik.stockscreener.entity.FilledEntity;
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseDarkActivity implements PendingAdapter.ItemClickListener, PendingAdapter.ItemActionListener {

    public RecyclerView mRv;
    public List<FilledEntity> mList = new ArrayList<>();
    public PendingAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        mRv = findViewById(R.id.rv);
        mAdapter = new PendingAdapter(getContext(), this);
        // The layout manager takes the adapter, so the adapter has to be created first.
        mRv.setLayoutManager(new StickyLinearLayoutManager(getContext(), mAdapter));
        mAdapter.setActionListener(this);
        mRv.setAdapter(mAdapter);
        loadMockData();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onItemClick(View itemView, int position) {

    }

    @Override
    public void onCloseClick(View itemView, int position) {

    }

    @Override
    public void onCancelClick(View view, int position) {

    }

    public final void loadMockData() {
        // Each call appends 20 rows to mList rather than replacing it, so a second call would show
        // 40.
        for (int i = 0; i < 20; i++) {
            FilledEntity entity = new FilledEntity();
            mList.add(entity);
        }
        mAdapter.setData(mList);
    }

}
