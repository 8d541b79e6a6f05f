/*
 * Hosts a HeatMapFragment under a title bar whose back, first-option and second-option buttons get
 * listeners from the shared app.core listener classes. The fragment is placed in initViews and the
 * listeners are attached in initListeners, which relies on titleBar having been assigned first.
 * The screen has no presenter.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.ToolbarUtils;
import app.core.common.listener.BackClickListener;
import app.core.common.listener.FirstOptionClickListener;
import app.core.common.listener.SecondOptionClickListener;
import app.core.common.mvp.base.AlertPresenter;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.fragment.HeatMapFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;

/**
 * 热力图页面
 */
public class HeatMapActivity extends BaseDarkActivity {

    public CustomTitleBar titleBar;

    public HeatMapFragment heatMapFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_heatmap;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.toolbar);
        ToolbarUtils.initTitleBar(titleBar, getResources().getString(R.string.heatmap_title));
        // The first option shows the description icon and the second shows the edit icon; their
        // behaviour comes entirely from the listeners set in initListeners.
        titleBar.setFirstOptionImgRes(R.mipmap.ic_screener_description);
        titleBar.setSecondOptionImgRes(R.mipmap.ic_screener_edit);
        heatMapFragment = HeatMapFragment.Companion.newInstance();
        // replace swaps out whatever is in the container, so only this fragment is shown there.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment_container, heatMapFragment).commit();
    }

    @Override
    public void initListeners() {
        titleBar.setOnBackClickListener(new BackClickListener(this));
        titleBar.setOnSecondOptionClickListener(new SecondOptionClickListener(this));
        titleBar.setOnFirstOptionClickListener(new FirstOptionClickListener(this));
    }

    @Override
    public AlertPresenter createPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }

}
