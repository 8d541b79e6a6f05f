/*
 * Hosts a web page over a JavaScript bridge, serves as the NativeApi target for page calls, and
 * sells radar subscriptions through Google Play Billing. onCreate reads the URL and layout flag
 * from the arguments and registers this fragment with NativeCallIns. initView also wraps the web
 * view in a WebviewJavaScriptBridge. loadData builds a BillingClient only when the URL contains
 * "purchase", and that client's purchaseListener sends completed purchases to handlePurchase. A
 * "radar" request posts a ShowPurchaseSheetTask, and the sheet's buttons call subscribe. Each
 * completed purchase is acknowledged, posted on EventBus, and its token is saved to shared
 * preferences. Image picking, SSL prompts, back handling and teardown follow the same
 * request-code-4 and clearCache pattern as the plain web view fragment.
 */
package com.ellevik.stockscreener.fragment;

import unnamed.AppLog;
import unnamed.Logger;
import app.core.common.util.ToastUtils;
import app.screener.core.web.AcknowledgeListener;
import app.screener.core.web.BillingConnectListener;
import app.screener.core.web.BillingReadyRetry;
import app.screener.core.web.RetryAcknowledgeAction;
import app.screener.core.web.ShowPurchaseSheetTask;
import app.screener.core.web.SkuDetailsCallback;
import app.screener.core.web.WvjbChromeClient;
import app.screener.core.web.WvjbSslCancelListener;
import app.screener.core.web.WvjbSslKeyListener;
import app.screener.core.web.WvjbSslProceedListener;
import app.screener.core.web.WvjbStoragePermissionCallback;
import app.screener.core.web.WvjbWebViewClient;
import app.core.common.manager.AppSettings;
import app.screener.core.helper.UriPathResolver;
import app.screener.core.event.EventMessage;
import app.core.common.mvp.base.AlertPresenter;
import lib.app.core.event.GlobalEventBus;
import app.permission.core.request.PermissionManager;
import org.greenrobot.eventbus.EventBus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.StockDetailActivity;
import com.ellevik.stockscreener.activity.WebViewActivity;
import com.ellevik.stockscreener.entity.PurchaseEntity;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.webjs.NativeApi;
import com.ellevik.stockscreener.webjs.NativeCallIns;
import com.ellevik.stockscreener.webjs.WebviewJavaScriptBridge;
import com.qw.soul.permission.bean.Permissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WvjbWebViewFragment extends BaseFragment implements NativeApi {
    public BridgeWebView mWebView;
    public String targetUrl;
    public boolean supportNested;
    public ViewGroup containerView;
    public ProgressBar progressBar;
    public ValueCallback<Uri[]> fileCallbackLollipop;
    public ValueCallback fileCallback;
    /**
     * Created in initView over mWebView and added to it as a JavaScript interface before any page
     * loads.
     */
    public WebviewJavaScriptBridge jsBridge;

    /**
     * Built only by initBillingClient, which loadData calls only for URLs containing "purchase".
     * subscribe and acknowledgePurchase dereference it directly, so they depend on that path
     * having run.
     */
    public BillingClient billingClient;
    public boolean radarPurchased = false;
    public BottomSheetDialog bottomSheetDialog;
    public boolean billingReady = false;
    /**
     * The three price strings are read by showPurchaseSheet for the button labels and the
     * formatted info lines. None of them is assigned within this class.
     */
    public String monthlyPrice;
    public String quarterlyPrice;
    public String yearlyPrice;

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
        int layoutId = supportNested ? R.layout.webview_layout : R.layout.rich_text_webview_layout;
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        containerView.addView(contentView);
        progressBar = view.findViewById(R.id.progressbar);
        mWebView = view.findViewById(R.id.wv_base);
        // The bridge is created and attached before the WebSettings and clients are configured.
        // Both clients below receive this fragment.
        jsBridge = WebviewJavaScriptBridge.createBridge(mWebView);
        jsBridge.addJavascriptInterface(mWebView);
        mWebView.setVerticalScrollBarEnabled(false);
        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        // The suffix is glued on with no separator; when English is off it adds "language/cn".
        String customizeUserAgent = webSettings.getUserAgentString() + getLanguageSuffix();
        webSettings.setUserAgentString(customizeUserAgent);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new WvjbWebViewClient(this, mWebView));
        mWebView.setWebChromeClient(new WvjbChromeClient(this));
    }

    /**
     * Always uses the rich-text layout by passing false for supportNested.
     */
    public static WvjbWebViewFragment newInstance(String url, String targetMethod) {
        return createFragment(url, targetMethod, false);
    }

    /**
     * The argument keys must match the ones read in onCreate, or the URL and flag are lost on
     * recreation.
     */
    public static WvjbWebViewFragment createFragment(String url, String targetMethod, boolean supportNested) {
        Bundle args = new Bundle();
        args.putString("targetUrl", url);
        args.putBoolean("isSupportedNested", supportNested);
        WvjbWebViewFragment fragment = new WvjbWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns "language/en" or "language/cn", depending on the AppSettings English flag.
     */
    public final String getLanguageSuffix() {
        String lang = String.format("language/%s", AppSettings.getInstance().isEnglish() ? "en" : "cn");
        // the theme part is built but not appended to the user agent
        String theme = String.format("ustheme/%s", false);
        return lang;
    }

    /**
     * API 23 and above asks at runtime through a WvjbStoragePermissionCallback; older versions
     * open the picker at once.
     */
    public final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission();
        } else {
            openImagePicker();
        }
    }

    /**
     * Request code 4 ties this pick to the branch in onActivityResult.
     */
    public final void openImagePicker() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(openAlbumIntent, 4);
    }

    public final void requestStoragePermission() {
        Permissions permissions = Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionManager.getInstance().requestPermissions(permissions, new WvjbStoragePermissionCallback(this));
    }

    /**
     * Sends the uri, or null, to each pending callback and clears it afterwards. The array form
     * gets a one-element array, or null when no file was picked.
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
     * Uses resource strings while attached and literal fallbacks otherwise. All three listeners
     * share the handler, so any of them resolves the pending load.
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
        builder.setPositiveButton(continueGo, new WvjbSslProceedListener(this, handler));
        builder.setNegativeButton(cancel, new WvjbSslCancelListener(this, handler));
        builder.setOnKeyListener(new WvjbSslKeyListener(this, handler));
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void loadData() {
        // The page load starts before billing setup. Only URLs containing the substring "purchase"
        // create a billing client: ".../purchase?id=1" qualifies, ".../buy" does not.
        if (!TextUtils.isEmpty(targetUrl)) {
            mWebView.loadUrl(targetUrl);
            if (targetUrl.contains("purchase")) {
                initBillingClient();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            try {
                targetUrl = args.getString("targetUrl");
                supportNested = args.getBoolean("isSupportedNested", false);
            } catch (Exception e) {
            }
        }

        // Hands this fragment to the NativeCallIns singleton as a NativeApi, the interface whose
        // overrides appear below.
        NativeCallIns.getInstance().registerApi(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any outcome for request code 4 reaches onFileChosen, with null on cancel, null data or
        // an empty path, so the page's chooser callback is always released.
        if (requestCode == 4) {
            Uri result = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String realPath = UriPathResolver.getRealPath(data, getActivity());
                    // Logs under the tag "WebViewFragment", so these entries share a tag with the
                    // other fragment's logs.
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
     * True means one page of web history was popped; false leaves the back press to the caller.
     */
    public boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return false;
    }

    @Override
    public void closeFeedback() {
        // Finishes the host activity only while the fragment is attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearCache();
    }

    /**
     * Pauses, destroys and drops the web view. The null check lets onDestroy run it safely after
     * an earlier call.
     */
    public void clearCache() {
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.onPause();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void openWebDetailHandle(String url, String title) {
        // Opens a separate web screen with the given url and title, using the fragment's context.
        WebViewActivity.launch(getContext(), url, title);
    }

    @Override
    public void openStockDetail(String stockCode, String stockName, String stockId) {
        // Passes the code, name and id through unchanged to the stock detail screen.
        StockDetailActivity.openStockDetailWithNames(getContext(), stockCode, stockName, stockId);
    }

    @Override
    public void openRobot(String symbol) {
        // The symbol is handed to the search launcher of WebViewActivity.
        WebViewActivity.launchSearch(getContext(), symbol);
    }

    @Override
    public void radarPurchase(String proId) {
        // Calling equals on the literal means a null proId is simply ignored. Every id other than
        // "radar" does nothing.
        if ("radar".equals(proId)) {
            GlobalEventBus.post(new ShowPurchaseSheetTask(this));
        }
    }

    /**
     * purchaseListener is a field initialised at construction, so it is already non-null here. The
     * billing library requires enablePendingPurchases before build. The connection result goes to
     * a BillingConnectListener built with this fragment.
     */
    public final void initBillingClient() {
        BillingClient.Builder builder = BillingClient.newBuilder(getContext());
        builder.setListener(purchaseListener);
        builder.enablePendingPurchases();
        billingClient = builder.build();
        billingClient.startConnection(new BillingConnectListener(this));
    }

    /**
     * Queries details for all three radar subscription SKUs, whichever sku is asked for; the
     * requested sku travels on to SkuDetailsCallback. If the client is not ready, it restarts the
     * connection with a BillingReadyRetry and skips the query.
     */
    public final void subscribe(String sku) {
        if (billingClient.isReady()) {
            List<String> skuList = new ArrayList<>();
            skuList.add("radar_monthly");
            skuList.add("radar_quarterly");
            skuList.add("radar_yearly");
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList);
            params.setType(BillingClient.SkuType.SUBS);
            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsCallback(this, sku));
        } else {
            billingClient.startConnection(new BillingReadyRetry(this));
        }
    }

    /**
     * When connected, acknowledges the purchase with its token. Otherwise it reconnects with a
     * RetryAcknowledgeAction that carries the token.
     */
    public final void acknowledgePurchase(String purchaseToken) {
        if (billingClient.isReady()) {
            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
            builder.setPurchaseToken(purchaseToken);
            AcknowledgePurchaseParams consumeParams = builder.build();
            billingClient.acknowledgePurchase(consumeParams, new AcknowledgeListener(this));
        } else {
            billingClient.startConnection(new RetryAcknowledgeAction(this, purchaseToken));
        }
    }

    /**
     * Builds a cancelable bottom sheet from mContext. Its buttons show the raw price strings, its
     * text lines put the same prices into the radar month, season and year info formats, and each
     * button calls subscribe with its SKU name. The close icon dismisses the sheet.
     */
    public final void showPurchaseSheet() {
        bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View purchaseView = LayoutInflater.from(mContext).inflate(R.layout.pic_bottom_sheet_layout, null);
        TextView btnMonth = purchaseView.findViewById(R.id.btn_month);
        TextView btnSeason = purchaseView.findViewById(R.id.btn_season);
        TextView btnYear = purchaseView.findViewById(R.id.btn_year);
        TextView tvMonth = purchaseView.findViewById(R.id.tv_month);
        TextView tvSeason = purchaseView.findViewById(R.id.tv_season);
        TextView tvYear = purchaseView.findViewById(R.id.tv_year);
        ImageView btnClose = purchaseView.findViewById(R.id.close_dialog);
        btnMonth.setText(monthlyPrice);
        btnSeason.setText(quarterlyPrice);
        btnYear.setText(yearlyPrice);
        tvMonth.setText(String.format(getResources().getString(R.string.radar_month_info), monthlyPrice));
        tvSeason.setText(String.format(getResources().getString(R.string.radar_season_info), quarterlyPrice));
        tvYear.setText(String.format(getResources().getString(R.string.radar_year_info), yearlyPrice));
        btnClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        btnMonth.setOnClickListener(v -> subscribe("radar_monthly"));
        btnSeason.setOnClickListener(v -> subscribe("radar_quarterly"));
        btnYear.setOnClickListener(v -> subscribe("radar_yearly"));
        // The view's parent exists only after setContentView places it in the sheet, so the
        // parent's background can be made transparent only after this call.
        bottomSheetDialog.setContentView(purchaseView);
        ((View)purchaseView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Acts only on the PURCHASED state: a toast, then acknowledgement, an EventBus
     * "purchase_success" message with a PurchaseEntity, and the token stored under "radar_token"
     * in "mySP". Pending or other states do nothing further.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ToastUtils.show(getContext(), "Thank you for your subscription.");
            acknowledgePurchase(purchase.getPurchaseToken());
            PurchaseEntity pe = new PurchaseEntity();
            pe.setToken(purchase.getPurchaseToken());
            pe.setProductId(purchase.getOrderId());
            // Maps the first SKU to a type code: "radar_monthly" gives "0", "radar_quarterly"
            // gives "1", and anything else gives "2", so "radar_yearly" gives "2".
            pe.setProductType("radar_monthly".equals(purchase.getSkus().get(0)) ? "0" : "radar_quarterly".equals(purchase.getSkus().get(0)) ? "1" : "2");
            // Purchase time is in epoch milliseconds, turned into decimal text by string
            // concatenation.
            pe.setBuyTime(purchase.getPurchaseTime() + "");
            EventBus.getDefault().post(new EventMessage<>("purchase_success", pe));
            SharedPreferences sp = getContext().getSharedPreferences("mySP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("radar_token", purchase.getPurchaseToken());
            // commit writes to disk synchronously on the calling thread and returns whether the
            // write succeeded.
            editor.commit();
        } else {
            int purchased = purchase.getPurchaseState();
        }
    }

    /**
     * Receives purchase updates from the billing client and always logs the debug message first.
     * Only an OK response with a non-null list is processed, sending each purchase in turn through
     * handlePurchase. Any other code, such as a user cancel, stops after the log.
     */
    public PurchasesUpdatedListener purchaseListener = (billingResult, purchases) -> {
        Logger.d("purchaseMessage", billingResult.getDebugMessage());
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else {
            billingResult.getResponseCode();
        }
    };
}
