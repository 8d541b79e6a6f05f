/*
 * Hosts a RadarFragment on a dark page whose title bar closes the page from its back button and
 * opens AlertConditionListActivity from its search icon.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.ToolbarUtils;
import app.core.common.mvp.base.AlertPresenter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.fragment.RadarFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;

/**
 * 雷达信号页面载体
 */

public class RadarActivity extends BaseDarkActivity {
    public CustomTitleBar titleBar;
    public RadarFragment radarFragment;

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        titleBar.setOnBackClickListener(new CustomTitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        ToolbarUtils.setTitle(titleBar, getResources().getString(R.string.side_filter_radar));
        titleBar.setSecondOptionImgRes(R.drawable.icon_search);
        // A new fragment is created and committed each time initViews runs, replacing whatever
        // occupies ll_radar_content.
        FragmentManager fragmentManager = getSupportFragmentManager();
        radarFragment = RadarFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.ll_radar_content, radarFragment).commit();
        titleBar.setOnSecondOptionClickListener(new CustomTitleBar.OnOptionClickListener() {
            @Override
            public void onOptionClick() {
                AlertConditionListActivity.start(RadarActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_radar;
    }

    /**
     * This page builds no presenter of its own.
     */
    @Override
    public AlertPresenter createPresenter() {
        return null;
    }
}
