/*
 * Shows the sign-up screen as a single SignUpFragment inside a ViewPager under a title bar, laid
 * out like SignInActivity. The current_tab extra is read in readIntent and again in onNewIntent,
 * and initData passes it to the fragment when it creates it. initData fills the fragment list that
 * initViews then gives to the pager adapter. readIntent has to run before initData for the tab to
 * reach the fragment, and initListeners needs the viewPager found in initViews.
 */
package com.ellevik.stockscreener.activity;

import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.Logger;
import app.core.common.util.ToolbarUtils;
import app.stock.core.listener.SignUpPageAdapter;
import app.stock.core.listener.SignUpBackClickListener;
import app.stock.core.listener.SignUpPageChangeListener;
import app.core.common.mvp.base.AlertPresenter;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.TabFragmentPagerAdapter;
import com.ellevik.stockscreener.fragment.SignUpFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SignUpActivity extends BaseDarkActivity {

    public ViewPager viewPager;
    public TabFragmentPagerAdapter     pagerAdapter;
    public List<Fragment>              fragments    = new ArrayList<>();
    public List<String>                tabTitles    = new ArrayList<>();
    public ArrayList<CustomTabEntity>          tabPages     = new ArrayList<>();
    /**
     * Page the pager opens on. Only one fragment is added, so 0 is the only page.
     */
    public int                         mCurIndex    = 0;

    public SignUpFragment trendFragment;
    /**
     * Defaults to 0 when the extra is missing. A later onNewIntent updates it, but the existing
     * fragment keeps the value it was created with.
     */
    public int currentTab;
    public CustomTitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    public void readIntent() {
        super.readIntent();
        readCurrentTab(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readCurrentTab(intent);
    }

    /**
     * 读取要显示的tab标签
     */
    public final void readCurrentTab(Intent intent) {
        if (intent != null) {
            try {
                currentTab = intent.getIntExtra("current_tab", 0);
            } catch (Exception e) {
                // A failure is logged and leaves currentTab at its previous value.
                Logger.e("BaseActivity", e.getMessage());
            }
        }
    }

    @Override
    public void initData() {
        tabTitles.add(getResources().getString(R.string.sign_up));
        for (String title : tabTitles) {
            // One tab entry per title, so the single title gives a single entry.
            tabPages.add(new SignUpPageAdapter(this, title));
        }
        trendFragment = SignUpFragment.newInstance(currentTab);
        fragments.add(trendFragment);
    }

    @Override
    public void initListeners() {
        viewPager.addOnPageChangeListener(new SignUpPageChangeListener(this));
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        ToolbarUtils.setTitle(titleBar, getResources().getString(R.string.sign_up));
        titleBar.setOnBackClickListener(new SignUpBackClickListener(this));

        viewPager = findViewById(R.id.sign_up_view_pager);
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(mCurIndex);
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
