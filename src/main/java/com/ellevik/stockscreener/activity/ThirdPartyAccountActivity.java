/*
 * Shows the user's third-party account bindings as a vertical list under a styled title bar. The
 * accounts are built in memory by initData, and BaseActivity.onCreate runs initData before
 * initViews, so the list already exists when the adapter receives it. No presenter is used, so
 * this page has no presenter attached.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.mvp.base.AlertPresenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.adapter.ThirdAccountListAdapter;
import com.ellevik.stockscreener.entity.ThirdPartyAccount;
import com.ellevik.stockscreener.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyAccountActivity extends BaseLightActivity {

    public CustomTitleBar titleBar;

    public RecyclerView recyclerView;

    public ThirdAccountListAdapter mAdapter;

    public List<ThirdPartyAccount> accounts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_part_account;
    }

    @Override
    public void initData() {
        accounts = new ArrayList<>();
        // Both entries share the same empty string and false flag and differ only by their first
        // argument, 1 and 2.
        accounts.add(new ThirdPartyAccount(1, "", false));
        accounts.add(new ThirdPartyAccount(2, "", false));
    }

    @Override
    public void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        titleBar.setBgColor(R.color.color_tab_background);
        titleBar.setPageTitleText(R.string.third_part_account_binding);
        titleBar.setPageTitleTextColor(R.color.color_font_level_two);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new ThirdAccountListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // Depends on initData having run first. If the two calls were reordered, the adapter would
        // be given null.
        mAdapter.setAccounts(accounts);
    }

    @Override
    public AlertPresenter createPresenter() {
        // A null presenter is allowed: BaseActivity.initPresenter skips attachView, and onDestroy
        // skips the presenter calls.
        return null;
    }

    @Override
    public void initListeners() {

    }
}
