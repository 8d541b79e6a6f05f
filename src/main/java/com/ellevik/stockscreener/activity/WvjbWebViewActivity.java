/*
 * Opens a web page in a WvjbWebViewFragment and closes itself when a purchase succeeds. The launch
 * helpers store the URL and title under "target_url" and "title_text". readIntent also reads an
 * optional "current_codes" extra, which these helpers never set, so it is null unless a caller
 * adds it. restoreState lets saved values override the Intent values and builds the fragment from
 * targetUrl and currentCodes. The Activity is registered on the default EventBus from onCreate
 * until onDestroy, and only a "purchase_success" message finishes the page.
 */
package com.ellevik.stockscreener.activity;

import unnamed.AppLog;
import unnamed.Logger;
import app.screener.core.event.EventMessage;
import app.core.common.mvp.view.WebViewView;
import app.core.common.mvp.presenter.WebViewPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加载H5的网页，使用wvjb调用
 */
public class WvjbWebViewActivity extends BaseLightActivity<WebViewPresenter> implements WebViewView {

    public String mTitleText; // 页面标题

    public String targetUrl; // 页面url

    public CustomTitleBar titleBar;

    public WvjbWebViewFragment webViewFragment;

    public String currentCodes;

    /**
     * Same contract as the three-argument form below, except that newTask adds
     * FLAG_ACTIVITY_NEW_TASK for contexts that are not Activities.
     */
    public static void launch(Context context, String url, String titleText, boolean newTask) {
        if (context == null) {
            AppLog.e("WebViewActivity", "context == null, stop launch WebViewActivity, targetUrl = " + url);
            return;
        }

        Intent intent = new Intent(context, WvjbWebViewActivity.class);
        intent.putExtra("target_url", url);
        intent.putExtra("title_text", titleText);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, String titleText) {
        launch(context, url, titleText, false);
    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void readIntent() {
        super.readIntent();
        Intent intent = getIntent();
        if (intent != null) {
            try {
                mTitleText = intent.getStringExtra("title_text");
                targetUrl = intent.getStringExtra("target_url");
                // getStringExtra returns null when the extra is absent, and that null is passed on
                // to the fragment.
                currentCodes = intent.getStringExtra("current_codes");
            } catch (Exception e) {
                Logger.e("WebViewActivity", "getIntentError:" + e.getMessage());
            }
        }
    }

    /**
     * All three values are restored before the fragment is built, so a recreated page receives the
     * same URL and codes as the original launch.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        // 恢复值
        if (savedInstanceState != null) {
            try {
                mTitleText = savedInstanceState.getString("title_text");
                targetUrl = savedInstanceState.getString("target_url");
                currentCodes = savedInstanceState.getString("current_codes");
            } catch (Exception e) {
                Logger.e("WebViewActivity", "restoreSavedInstance error:" + e.getMessage());
            }
        }

        if (webViewFragment == null) {
            // Both values go to the fragment at creation only. Later changes to these fields do
            // not reach it.
            webViewFragment = WvjbWebViewFragment.newInstance(targetUrl, currentCodes);
        }
        // replace clears anything already in R.id.layout, such as a fragment restored by the
        // system, before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, webViewFragment).commit();
    }

    @Override
    public void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        titleBar.setBgColor(R.color.color_tab_background);
        titleBar.setPageTitleText(mTitleText);
        titleBar.setPageTitleTextColor(R.color.color_font_level_two);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onBackPressed() {
        // Back is given to the fragment first, and the Activity closes only when the fragment
        // reports it did not handle it.
        if (webViewFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title_text", mTitleText);
        outState.putString("target_url", targetUrl);
        // These keys must match the ones read in restoreState, or the values are lost on
        // recreation.
        outState.putString("current_codes", currentCodes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate, so the whole page setup has finished before
        // any event can arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, the counterpart of the registration in onCreate, stops the default
        // bus from keeping a reference to the destroyed Activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() may be called directly.
     * Messages with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if ("purchase_success".equals(eventMessage.getTag())) {
            // 购买成功后关闭页面
            finish();
        }
    }
}
