/*
 * Lists the sub-options of one screener Filter passed in the launching intent and acts on the
 * option tapped. readIntent reads the filter and the gotodetail flag, initViews sets the title and
 * creates the adapter, and lockPortrait fills the adapter with the filter's sub-options. With
 * gotodetail set, a tap builds a NewScreener around a copy of the filter and opens
 * ScreenerResultActivity. Otherwise the choice is written into the filter and returned to the
 * caller with result code 3001.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.stat.Analytics;
import com.alrivia.business.common.utils.ClickUtils;
import app.core.common.mvp.base.AlertPresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseActivity;
import com.ellevik.stockscreener.adapter.FilterSubAdapter;
import com.ellevik.stockscreener.entity.screener.Filter;
import com.ellevik.stockscreener.entity.screener.NewScreener;
import com.ellevik.stockscreener.view.CustomTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 筛选条件二级页面
 */
public class SecondFilterActivity extends BaseActivity implements FilterSubAdapter.OnSubItemClickListener {

    public Filter filter;
    /**
     * Comes from the gotodetail extra. False, the default, means the chosen filter is returned to
     * the caller instead of opening results.
     */
    public boolean  gotoDetail = false;

    public RecyclerView    mRecyclerView;
    public CustomTitleBar  titleBar;
    public FilterSubAdapter    mAdapter;

    @Override
    public int getLayoutId() {
        return  R.layout.activity_filter_third_layout;
    }

    @Override
    public void lockPortrait() {
        super.lockPortrait();
        // Needs mAdapter from initViews and a non-null filter, because filter.getSub() is read
        // directly.
        mAdapter.setData(filter.getSub());
    }

    @Override
    public void readIntent() {
        super.readIntent();
        Intent intent = getIntent();
        if (null != intent) {
            try {
                // A failing extra read is caught and leaves filter null and gotoDetail false.
                filter      = (Filter) intent.getSerializableExtra("filter");
                gotoDetail  = intent.getBooleanExtra("gotodetail", false);
            } catch (Exception e) {

            }
        }
        if (filter == null) {
        }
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
        mRecyclerView   = findViewById(R.id.general_list);
        titleBar        = findViewById(R.id.title_bar);
        // filter must already be set by readIntent, because its title becomes the page title.
        titleBar.setPageTitleText(filter.getTitle());
        titleBar.setPageTitleTextColor(R.color.black_bold);
        titleBar.hideNavigation();
        titleBar.setWhiteBackImg();
        titleBar.setOnBackClickListener(v -> SecondFilterActivity.this.finish());
        mAdapter = new FilterSubAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onItemClick(View view, int position) {
        if (ClickUtils.isFastClick(view)) {
            // 忽略快速重复点击
            return;
        }
        if (gotoDetail) {
            NewScreener newScreener = new NewScreener();
            // Works on a clone so the chosen option never alters the filter this page holds.
            Filter f = (Filter) filter.clone();
            f.setChose(mAdapter.getKey(position));
            newScreener.addFilter(f);
            // For type 4, the screener type is 3 when the choice just set on the copy is
            // "NASDAQ & NYSE < $5", and 2 otherwise.
            if (f.getType() == 4) {
                if ("NASDAQ & NYSE < $5".equals(f.getmChoseSub())) {
                    newScreener.setType(3);
                } else {
                    newScreener.setType(2);
                }
                // [事件埋点]Penny
                Map<String,String> map = new HashMap<>();
                // The chosen sub-option text is sent as the title of the screener.penny event.
                map.put("title", f.getmChoseSub());
                Analytics.onEvent(getContext(), "screener.penny", map);
            } else {
                // [事件埋点]value
                Analytics.onEvent(getContext(), "value.result", "value\u9875\u9762\u8fdb\u5165\u7ed3\u679c\u9875\u9762");
            }
            Intent intent = new Intent(getContext(), ScreenerResultActivity.class);
            intent.putExtra("screener", newScreener);
            startActivity(intent);
        } else {
            if (null != filter) { // 要为筛选条件设置结果值
                filter.setChose(mAdapter.getKey(position));
                Intent data = new Intent();
                data.putExtra("filter", filter);
                // Result code 3001 carries the filter with its new choice back to the caller. With
                // no filter, the tap does nothing and the page stays open.
                setResult(3001, data);
                finish();
            }
        }
    }

}
