/*
 * Hosts a web page in a fragment and connects it to native code through a JavaScript bridge.
 * newInstance packs the URL and layout flag into the arguments, and onCreate reads them back.
 * initView inflates one of two layouts, configures WebSettings, attaches a view client, a chrome
 * client and the named JS handlers, and loadData then loads the stored URL. Image picking runs
 * from checkStoragePermission or openImagePicker to onActivityResult with request code 4, which
 * passes a file Uri to onFileChosen to answer whichever chooser callback is pending. Back presses
 * step through web history first, and onDestroy tears the web view down through clearCache.
 */
package com.ellevik.stockscreener.fragment;

import unnamed.AppLog;
import app.screener.core.web.CloseFeedbackHandler;
import app.screener.core.web.FileChooserChromeClient;
import app.screener.core.web.LanguageFromNativeHandler;
import app.screener.core.web.OpenRobotHandler;
import app.screener.core.web.OpenStockDetailHandler;
import app.screener.core.web.OpenWebDetailHandler;
import app.screener.core.web.SslCancelListener;
import app.screener.core.web.SslKeyListener;
import app.screener.core.web.SslProceedListener;
import app.screener.core.web.SslWebViewClient;
import app.screener.core.web.StoragePermissionCallback;
import app.screener.core.web.TrackClickHandler;
import app.screener.core.web.TrackJumpHandler;
import app.screener.core.web.TrackShowHandler;
import app.screener.core.web.TrackSlideHandler;
import app.core.common.manager.AppSettings;
import app.screener.core.helper.UriPathResolver;
import app.core.common.mvp.base.AlertPresenter;
import app.permission.core.request.PermissionManager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.qw.soul.permission.bean.Permissions;

import java.io.File;

public class WebViewFragment extends BaseFragment{
    /**
     * Assigned in initView and set to null by clearCache, so code that runs after onDestroy sees
     * null here.
     */
    public BridgeWebView mWebView;
    public String targetUrl;
    /**
     * Read from the arguments in onCreate and used by initView to choose the inflated layout.
     */
    public boolean supportNested;
    public ViewGroup containerView;
    public ProgressBar progressBar;
    /**
     * Not assigned in this class; onFileChosen answers it with an array of Uris and then clears
     * it.
     */
    public ValueCallback<Uri[]> fileCallbackLollipop;
    /**
     * Raw single-Uri form of the chooser callback, answered and cleared by onFileChosen alongside
     * the array form.
     */
    public ValueCallback fileCallback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        containerView = view.findViewById(R.id.container);
        // True picks webview_layout and false picks rich_text_webview_layout. progressbar and
        // wv_base are then looked up from the fragment root, so they are found only in the
        // fragment layout or in this added content view.
        int layoutId = supportNested ? R.layout.webview_layout : R.layout.rich_text_webview_layout;
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        containerView.addView(contentView);
        progressBar = view.findViewById(R.id.progressbar);
        mWebView = view.findViewById(R.id.wv_base);
        mWebView.setVerticalScrollBarEnabled(false);
        // Remote debugging of page content is on only when the FLAG_DEBUGGABLE bit is set in the
        // application info flags.
        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        // The suffix is appended with no separator: with English selected, an agent ending in
        // "Safari/537.36" becomes "Safari/537.36language/en".
        String customizeUserAgent = webSettings.getUserAgentString() + getLanguageSuffix();
        webSettings.setUserAgentString(customizeUserAgent);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Guarded because setMixedContentMode exists only from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new SslWebViewClient(this, mWebView));
        mWebView.setWebChromeClient(new FileChooserChromeClient(this));
        // Each handler name is the string that page script uses to call into native code, so
        // renaming one breaks any page that calls it by the old name.
        registerJsHandlers();
    }

    /**
     * Nine bridge names, each mapped to a handler object built with this fragment.
     */
    public final void registerJsHandlers() {
        mWebView.registerHandler("closeFeedback", new CloseFeedbackHandler(this));
        mWebView.registerHandler("openWebDetailHandle", new OpenWebDetailHandler(this));
        mWebView.registerHandler("openStockDetail", new OpenStockDetailHandler(this));
        mWebView.registerHandler("openRobot", new OpenRobotHandler(this));
        mWebView.registerHandler("trackShowAction", new TrackShowHandler(this));
        mWebView.registerHandler("trackClickAction", new TrackClickHandler(this));
        mWebView.registerHandler("trackJumpAction", new TrackJumpHandler(this));
        mWebView.registerHandler("trackSlideAction", new TrackSlideHandler(this));
        mWebView.registerHandler("languageFromNative", new LanguageFromNativeHandler(this));
    }

    /**
     * Defaults to the rich-text layout by passing false for supportNested.
     */
    public static WebViewFragment newInstance(String url) {
        return newInstance(url, false);
    }

    /**
     * These argument keys must match the ones read in onCreate. Arguments are kept when the
     * fragment is recreated, which fields set directly are not.
     */
    public static WebViewFragment newInstance(String url, boolean supportNested) {
        Bundle args = new Bundle();
        args.putString("targetUrl", url);
        args.putBoolean("isSupportedNested", supportNested);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns only the language part: "language/en" when AppSettings reports English, otherwise
     * "language/cn".
     */
    public final String getLanguageSuffix() {
        String lang = String.format("language/%s", AppSettings.getInstance().isEnglish() ? "en" : "cn");
        // the theme part is built but not appended to the user agent
        String theme = String.format("ustheme/%s", false);
        return lang;
    }

    /**
     * On API 23 and above, storage goes through a runtime request whose callback object is built
     * with this fragment. Below that, permissions are granted at install time, so the picker opens
     * directly.
     */
    public final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission();
        } else {
            openImagePicker();
        }
    }

    /**
     * onActivityResult matches request code 4 to route the pick into onFileChosen.
     */
    public final void openImagePicker() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(openAlbumIntent, 4);
    }

    public final void requestStoragePermission() {
        Permissions permissions = Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionManager.getInstance().requestPermissions(permissions, new StoragePermissionCallback(this));
    }

    /**
     * Answers each pending chooser callback and then sets it to null, so none is fed twice. A null
     * uri stays null: a cancelled pick sends null to the single form and a null array, not an
     * empty one, to the array form.
     */
    public final void onFileChosen(Uri uri) {
        if (null != fileCallback) {
            fileCallback.onReceiveValue(uri);
            fileCallback = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (null != fileCallbackLollipop) {
                Uri[] results = null;
                if (null != uri) {
                    results = new Uri[] {uri};
                }
                fileCallbackLollipop.onReceiveValue(results);
                fileCallbackLollipop = null;
            }
        }
    }

    /**
     * Texts come from string resources when an activity is attached, otherwise from the literal
     * defaults. The two buttons and the key listener each get the same SslErrorHandler, so
     * whichever action the user takes resolves that handler.
     */
    public final void showSslErrorDialog(SslErrorHandler handler) {
        final Activity activity = getActivity();

        String msg = "SSL certificate validation failed";
        String continueGo = "Go on";
        String cancel = "Cancel";
        if (activity != null) {
            msg = activity.getResources().getString(R.string.ssl_fail);
            continueGo = activity.getResources().getString(R.string.continue_go);
            cancel = activity.getResources().getString(R.string.cancel);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        builder.setPositiveButton(continueGo, new SslProceedListener(this, handler));
        builder.setNegativeButton(cancel, new SslCancelListener(this, handler));
        builder.setOnKeyListener(new SslKeyListener(this, handler));
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void loadData() {
        // A null or empty targetUrl loads nothing and leaves the web view blank.
        if (!TextUtils.isEmpty(targetUrl)) {
            mWebView.loadUrl(targetUrl);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, targetUrl stays null and supportNested stays false.
        Bundle args = getArguments();
        if (args != null) {
            try {
                targetUrl = args.getString("targetUrl");
                supportNested = args.getBoolean("isSupportedNested", false);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 4 is handled. A non-OK result or null data still calls
        // onFileChosen with null, which releases any pending callback.
        if (requestCode == 4) {
            Uri result = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The picked content Uri is resolved to a filesystem path and rewrapped as a
                    // file Uri. An empty or null path leaves the result null.
                    String realPath = UriPathResolver.getRealPath(data, getActivity());
                    AppLog.d("WebViewFragment", "filePath = " + realPath);

                    if (!TextUtils.isEmpty(realPath)) {
                        result = Uri.fromFile(new File(realPath));
                    }
                }
            }
            onFileChosen(result);
        }
    }

    /**
     * Returns true when it consumed the press by going back one page. Returns false when there is
     * no web view or no history, so the press is left to the caller.
     */
    public boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return false;
    }

    /**
     * Finishes the host activity only while the fragment is attached to one.
     */
    public void closeFeedback() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the web view when the fragment itself is destroyed.
        clearCache();
    }

    /**
     * Removes child views, pauses the web view, destroys it and drops the reference. The null
     * check makes any later call a no-op.
     */
    public void clearCache() {
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.onPause();
            mWebView.destroy();
            mWebView = null;
        }
    }
}
