/*
 * Opens a web page inside a fragment, with a title bar above it. The static launch helpers put the
 * URL and title into the Intent under "target_url" and "title_text". During BaseActivity.onCreate,
 * readIntent copies those extras into fields. restoreState then lets saved-state values override
 * them and places a WebViewFragment built from targetUrl into R.id.layout. initViews, which runs
 * afterwards, shows mTitleText in the title bar. onSaveInstanceState writes the same two keys, so
 * a recreated page reopens the same URL and title.
 */
package com.ellevik.stockscreener.activity;

import unnamed.AppLog;
import app.core.common.util.AppVersionUtil;
import unnamed.Logger;
import app.core.common.mvp.view.WebViewView;
import app.core.common.mvp.presenter.WebViewPresenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;

/**
 * 加载H5的网页
 */
public class WebViewActivity extends BaseLightActivity<WebViewPresenter> implements WebViewView {

    public String mTitleText; // 页面标题

    public String targetUrl; // 页面url

    public CustomTitleBar titleBar;

    public WebViewFragment webViewFragment;

    /**
     * A null context only logs and returns, so nothing is started. FLAG_ACTIVITY_NEW_TASK is
     * needed when the context is not an Activity, for example an application context.
     */
    public static void launch(Context context, String url, String titleText, boolean newTask) {
        if (context == null) {
            AppLog.e("WebViewActivity", "context == null, stop launch WebViewActivity, targetUrl = " + url);
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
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

    public static String encode(String input) {
        // The second argument of Uri.encode is a set of characters left unescaped, not a charset.
        // Letters, digits and '-' are already left alone, so the result is the same as
        // Uri.encode(input).
        return Uri.encode(input, "UTF-8");
    }

    public static void launchSearch(Context context, String redirectText) {
        if (context == null) {
            AppLog.e("WebViewActivity", "context == null, stop launch AIChatActivity");
            return;
        }

        // The query value is escaped first, so spaces, '&' or '=' in redirectText cannot break the
        // URL's other parameters.
        String url = "https://search.example/webapp/?source=app_global&place=webapp&original=app&query=" + encode(redirectText);
        String title = context.getResources().getString(R.string.ai_chat);
        WebViewActivity.launch(context, url, title);
    }

    public static void launchFeedback(Context context) {
        if (context == null) {
            AppLog.e("WebViewActivity", "context == null, stop launch ContactUsActivity");
            return;
        }
        // The base URL already has a '?' query, so each extra parameter starts with '&'. For
        // example, SDK level 33 adds "&sdknum=33".
        String sdknum =  "&sdknum=" + Build.VERSION.SDK_INT;
        String appver = "&appver=" + AppVersionUtil.getVersionName(context);
        String feedbackUrl = "https://help.example/eq/download/helpAndFeedback/feedback_gmg.html?for=northamerican&platform=android" + sdknum + appver;
        String title = context.getResources().getString(R.string.btn_feedback);
        WebViewActivity.launch(context, feedbackUrl, title);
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
            } catch (Exception e) {
                Logger.e("WebViewActivity", "getIntentError:" + e.getMessage());
            }
        }
    }

    /**
     * Runs after readIntent. On a fresh start the bundle is null and the Intent values stay. After
     * recreation, the saved values replace them, and a missing key gives null.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        // 恢复值
        if (savedInstanceState != null) {
            try {
                mTitleText = savedInstanceState.getString("title_text");
                targetUrl = savedInstanceState.getString("target_url");
            } catch (Exception e) {
                Logger.e("WebViewActivity", "restoreSavedInstance error:" + e.getMessage());
            }
        }

        // The field is null on each new Activity instance, so a fragment is always created here.
        // replace removes any fragment already in R.id.layout, including one the system restored,
        // so only this one remains.
        if (webViewFragment == null) {
            webViewFragment = WebViewFragment.newInstance(targetUrl);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, webViewFragment).commit();
    }

    @Override
    public void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        titleBar.setBgColor(R.color.color_tab_background);
        // mTitleText is already set here because readIntent and restoreState run before initViews.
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
        // The fragment is asked first. A true result means it handled the back press, and the
        // Activity stays open. webViewFragment is set during onCreate, so it is non-null here.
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
    }
}
