/*
 * Shows screener entries from FilterPresenter in a RecyclerView and opens SecondFilterActivity
 * when a filter row is tapped. The "tempindex" extra read at start is kept for the whole session.
 * It is handed back with the chosen Filter once the second screen returns result code 3001, and
 * this screen then finishes with result code 3000. Data comes in through showScreeners after
 * afterInit starts the presenter; it is dropped if the adapter has not yet been built in
 * initViews.
 */
package com.ellevik.stockscreener.activity;

import com.alrivia.business.common.utils.ClickUtils;
import unnamed.Logger;
import app.core.common.mvp.contract.FilterView;
import app.core.common.mvp.presenter.FilterPresenter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseActivity;
import com.ellevik.stockscreener.adapter.NewScreenerAdapter;
import com.ellevik.stockscreener.entity.base.BaseScreener;
import com.ellevik.stockscreener.entity.screener.Filter;
import com.ellevik.stockscreener.entity.screener.FilterScreener;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;

import java.util.List;

public class FirstFilterActivity extends BaseActivity<FilterPresenter> implements FilterView, NewScreenerAdapter.ItemClickListener {


    /**
     * Index passed in by the caller, or -1 when the extra is missing. It is only ever returned
     * unchanged in the result intent.
     */
    public int tempIndex = -1;


    public CustomTitleBar titleBar;
    public RecyclerView mRecyclerView;

    public NewScreenerAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_screener_filter;
    }


    @Override
    public FilterPresenter createPresenter() {
        return new FilterPresenter();
    }


    @Override
    public void readIntent() {
        super.readIntent();
        Intent intent = getIntent();

        try {
            // getIntExtra falls back to -1 when "tempindex" is absent, and any exception leaves
            // the field at its initial -1.
            tempIndex = intent.getIntExtra("tempindex", -1);
        } catch (Exception e) {

        }

    }

    @Override
    public void initData() {

    }


    @Override
    public void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.category_list);

        titleBar = (CustomTitleBar) findViewById(R.id.toolbar);
        titleBar.setPageTitleText(getString(R.string.screen_filter_tag));
        titleBar.setPageTitleTextColor(R.color.c1_white);
        titleBar.hideNavigation();
        titleBar.setWhiteBackImg();
        titleBar.setOnBackClickListener(v -> finish());

        mAdapter = new NewScreenerAdapter(this, this);

        StickyLinearLayoutManager layoutManager = new StickyLinearLayoutManager(getContext(), mAdapter);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void initListeners() {


    }


    @Override
    public void afterInit() {
        super.afterInit();

        // Loading only starts here, so nothing reaches the list until the presenter has been
        // started.
        if (mPresenter != null) {
            mPresenter.start();
        }

    }


    @Override
    public void showScreeners(List<BaseScreener> rootScreeners) {


        // If data arrives before initViews has created the adapter, it is discarded rather than
        // kept for later.
        if (mAdapter != null) {
            mAdapter.setData(rootScreeners);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        // Taps that ClickUtils.isFastClick flags are ignored, so a quick double tap does not
        // launch the second screen twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        List<BaseScreener> list = mAdapter.getData();
        // The position indexes the adapter's current list and must be within its range.
        BaseScreener baseScreener = list.get(position);

        // Only rows whose item type is 4 and that are FilterScreener instances open the second
        // screen; a tap on any other row does nothing.
        if (baseScreener.getItemType() == 4 && baseScreener instanceof FilterScreener) {

            FilterScreener fScreener = (FilterScreener) baseScreener;


            Intent intent = new Intent(getContext(), SecondFilterActivity.class);
            intent.putExtra("filter", fScreener.getFilter());
            // Request code 8 is sent, but onActivityResult never checks it; only the result code
            // decides what happens.
            startActivityForResult(intent, 8);

        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only result code 3001 is handled. Any other code, including a cancel, leaves this screen
        // open.
        if (resultCode == 3001) {
            try {

                // If data is null or holds something other than a Filter, the exception is caught
                // and logged, and the screen stays open.
                Filter filter = (Filter) data.getSerializableExtra("filter");

                Intent intent = new Intent();
                intent.putExtra("filter", filter);
                intent.putExtra("tempindex", tempIndex);
                // Forwards the same Filter together with the original tempIndex under result code
                // 3000, then closes this screen.
                setResult(3000, intent);
                finish();

            } catch (Exception e) {
                Logger.e("BaseActivity", "onActivity result Error:" + e.getMessage());
            }
        }

    }
}
