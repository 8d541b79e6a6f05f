/*
 * Hosts a single NewsTabFragment in the content container and has no presenter, so the screen's
 * content comes entirely from that fragment.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.mvp.base.AlertPresenter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.fragment.NewsTabFragment;

public class NewsActivity extends BaseDarkActivity<AlertPresenter> {

    /**
     * Created with the activity; initViews adds it once unless a restored fragment is already present.
     */
    public final NewsTabFragment fragment = NewsTabFragment.newInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }


    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreation the restored fragment already sits in the container. Adding the new
        // instance as well would stack two copies.
        if (fragmentManager.findFragmentById(R.id.content_container) != null) {
            return;
        }
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content_container, fragment);
        // Lets the add go through even if state has already been saved, but a change made that
        // late can be lost on a later restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initListeners() {

    }
}
