/*
 * A WebView subclass that loads pages, shows and hides loading dialogs against a timeout, keeps
 * its own navigation records for back handling, and keeps the app title bar in step with each
 * page. Setup runs in two stages: the constructors call init for attributes and listeners, and
 * initWebView (run from onFinishInflate or called directly) applies settings and installs
 * BrowserClient, wrapped by a monitor, plus BrowserChromeClient. Page callbacks feed countUrl,
 * which builds the reOverwriteUrl stack of start and finish records, while load calls feed
 * HistoryListManager. goBackSteps uses the stack to pick a target url and measures its distance in
 * WebView history. The url field, mTitleMap and the handler's timeout message are shared by the
 * clients and the outer class, and back keys and title bar buttons pass through an optional exit
 * dialog or a page notification before navigating or clearing the stack.
 */
package com.evtanix.android.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.managers.WhitelistManager;
import com.alrivia.business.fenshitab.CompactWebView;
import com.alrivia.business.fenshitab.TabBrower;
import com.alrivia.business.fenshitab.interfaces.OnWebViewLoadProgressListener;
import com.alrivia.business.pop.PopUtils;
import com.alrivia.business.pop.PopWebView;
import com.alrivia.business.push.PushLogger;
import com.alrivia.sdk.commondatas.entities.WhitelistEntity;
import com.alrivia.sdk.photoedit.QuiteView;
import com.evtanix.android.component.webjs.NotifyNativeEventToWeb;
import com.evtanix.android.component.webjs.NotifyWebHandleEvent;
import com.evtanix.android.component.webpage.WPMonitor;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.TitleBar;
import com.evtanix.android.webviewjsinterface.JavaScriptInterfaceFactory;
import com.evtanix.android.webviewjsinterface.WebViewJavaScriptBridgePlus;
import com.evtanix.middleware.HxURLIntent;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsBridgeInterceptor;
import unnamed.DialogCancelListener;
import unnamed.WebViewSoftInputCompact;
import unnamed.WebEngineManager;
import unnamed.JsLoadListener;
import unnamed.LogUtil2;
import unnamed.StyleableAttrIds;
import unnamed.QuoteAuthManager2;
import unnamed.StockPageState;
import unnamed.HttpStatReporter;
import unnamed.UploadFileChooser;
import unnamed.ActivityUtils;
import unnamed.WebInfo;
import unnamed.DefaultTextZoomTransformer;
import unnamed.ConfigManager2;
import unnamed.TradeUtils2;
import unnamed.WebMonitorPlugin;
import unnamed.BaseMenuPresenter;
import unnamed.NoticeDialogs;
import unnamed.OfflineWebInterceptor;
import unnamed.RecordCache;
import unnamed.LoadFinishedListener;
import unnamed.SelectionListener2;
import unnamed.PageStatHelper;
import unnamed.BuildChannel;
import unnamed.DialogFactory2;
import unnamed.AdjustableDialog;
import unnamed.DebugLogger;
import unnamed.BackAction;
import unnamed.WebMonitor;
import unnamed.Logger18;
import unnamed.SharedPrefs;
import unnamed.CookieUpdatedListener;
import unnamed.ScrollChangedListener;
import unnamed.DimensionHolder;
import unnamed.HttpErrorReporter;
import unnamed.WebRouteManager;
import unnamed.HxMonitor;
import unnamed.TextZoomTransformer;
import unnamed.CbasReporter4;
import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.ViewUtil2;
import unnamed.WebPageInfo;

/**
 * Registered as a theme and stock colour listener in init and removed in destroy; it also receives
 * font preference changes when fontZoom is set, download starts, dialog cancels and the title bar
 * back action.
 */
public class Browser extends CompactWebView 
		implements DialogInterface.OnCancelListener, SharedPreferences.OnSharedPreferenceChangeListener, DownloadListener, StockColorHelper.ColorChangeListener, TitleBar.OnBackActionListener,
		SelectionListener2, DialogCancelListener {

	/**
	 * Searched for in the default user agent in initWebView; when found, shouldOverrideUrlLoading
	 * returns false for every url that urlIntent did not handle, so WebView loads it itself.
	 */
	private static final String CHROME_63 = "Chrome/63";

	/**
	 * Delay in ms that closeDelay waits before onStackClear runs on the handler.
	 */
	private static final int CLOSE_TIME_DELAY = 500;
	/**
	 * 20s
	 */
	private static final int T_TIME_OUT = 1000 * 20;
	/**
	 * Minimum time in ms from mLastTime to the cancel of myDialog; dismissProgressBar posts the
	 * cancel for the remainder, e.g. 200 ms elapsed gives a 400 ms delay.
	 */
	private static final long DIALOG_DELAY_TIME_SHORT = 600;
	public static final int REQ_CAMERA = 1002;
	public static final int REQ_CHOOSE = 1003;
    public static final String EMPTY_CHAR = "";
	/**
	 * One shared LayoutParams object, used both for the custom view inside its holder and for the
	 * holder inside the decor view.
	 */
	public static final ViewGroup.LayoutParams COVER_SCREEN_PARAM = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	public static final int FILECHOOSER_RESULTCODE = 1001;
	/**
	 * handleWebTitle treats a title containing either prefix as no title and returns null for it.
	 */
	public static final String HTTP = "http://";
	public static final String HTTPS = "https://";
	/**
	 * 最大页面级别
	 */
	private static final int MAX_PAGE_LEVEL = 3;
	/**
	 * 默认的title
	 */
	public static final String DEFAULT = "default";
	private static final String TAG = "Browser";
	/**
	 * The what code of the delayed timeout message posted in onPageStarted; it is removed on page
	 * finish, on a new page start, on detach and in destroy.
	 */
	private static final int TIME_OUT_WHAT = 1000;
	/**
	 * 进度超过该数则认为超时dialog才消失
	 */
    private static final byte LOAD_PAGE_PROGRESS_HKUS_LIMIT = 10;
	/**
	 * Progress of 50 or more lets the chrome client and onPageFinished close the loading dialog;
	 * at the timeout, progress of 50 or less still closes it.
	 */
	private static final byte LOAD_PAGE_PROGRESS_LIMIT = 50;
	public static final int WEBVIEW_FONT_SETTING_OPEN = 1;
	public static final int WEBVIEW_FONT_SETTING_CLOSE = 0;
    /**
     * Message sent by the chrome client so both dialogs are dismissed from the handler instead of
     * from inside the progress callback.
     */
    private static final int HANDLER_DISMISS_PROGRESS_BAR = 1010;
	/**
	 * Substrings that handleWebEvent looks for in event urls; the refresh-passport text contains
	 * close_window, so it has to be tested first.
	 */
	private static final String WEBVIEW_ACTION_CLOSE_WINDOW = "close_window";
	private static final String WEBVIEW_ACTION_DOCOOKIE = "docookie";
	private static final String CLOSE_WINDOW_REFRESH_PASSPORT = "close_window_refresh_passport";
	public static final String WEBVIEW_ACTION_CHANGE_USER = "changeUser";
	private static final String UTF8 = "utf-8";
	private static final String HTTP_ONLY = "http";
	/**
	 * redirect判断时间间隔
	 */
	private static final int REDIRECT_INTERVAL_TIME =500;
	public static final String METHOD_SET_FIELD = "setBrowserField";
	/**
	 * Suffix compared case-insensitively, so both .pdf and .PDF urls match.
	 */
	private static final String PDF_STR = ".pdf";

	/**
	 * 不进行重定向的
	 */
	private static List<CompareModel> sShouldNotOverrideUrl = new ArrayList<>();

	static {
		// Urls that match any of these entries are not handled by shouldOverrideUrlLoading's own
		// branch; it returns false for them unless urlIntent handled the url. Two entries match by
		// substring and the .pdf entry by suffix.
		sShouldNotOverrideUrl.add(new CompareModel("api.mch.weixin.qq.com"));
		sShouldNotOverrideUrl.add(new CompareModel(CompareModel.TYPE_ENDWITH_IGNORECASE, PDF_STR));
		sShouldNotOverrideUrl.add(new CompareModel("jinhui365"));
	}

	/**
	 * Returns true at the first matching model: TYPE_CONTAINS needs the url to contain the model
	 * text, and TYPE_ENDWITH_IGNORECASE compares lower-cased suffixes, so "x/Report.PDF" matches
	 * ".pdf". An empty url or a null list gives false, and a model with any other type never
	 * matches.
	 */
	public static boolean containsUrlOfMap(List<CompareModel> lst, String url) {
		if (!TextUtils.isEmpty(url) && lst != null) {
			for (CompareModel val : lst) {
				if ((val.type == CompareModel.TYPE_CONTAINS && url.contains(val.url))
						|| (val.type == CompareModel.TYPE_ENDWITH_IGNORECASE && url.toLowerCase().endsWith(val.url.toLowerCase()))) {
					return true;
				}
			}
		}
		return false;
	}

	/**匹配模式**/
	public static class CompareModel{

		/**
		 * Match modes read by containsUrlOfMap; the one-argument constructor picks TYPE_CONTAINS.
		 */
		private static final int TYPE_CONTAINS = 0;
		private static final int TYPE_ENDWITH_IGNORECASE = 1;

		public CompareModel(String url) {
			this.url = url;
			this.type = TYPE_CONTAINS;
		}

		public CompareModel(int type, String url) {
			this.type = type;
			this.url = url;
		}

		public String url;
		public int type;
	}

	/**
	 * Cleared to null at every page start in BrowserClient.onPageStarted.
	 */
	public String mJumpToUrlAfterAuthor;
	/**
	 * 进度条是否已消失
	 */
	public boolean isProgressBarDismiss = true;

    /**
     * While false, the chrome client sends the dismiss message once progress passes 10.
     */
    public boolean isHkUsDialogDismiss = true;

	/**
	 * Created in initWebView, so it stays null until that runs; every use in this class checks it
	 * for null first.
	 */
	public WebViewJavaScriptBridgePlus mWebViewJavaScriptBridge;
	/**
	 * Handles url loading, resource loads, download urls and the one-shot client-count script for
	 * this view.
	 */
	public HxURLIntent urlIntent;
	/**
	 * The unwrapped client; setMonitoredWebViewClient hands WebView a monitored wrapper around it,
	 * while the handler's timeout calls this instance directly.
	 */
	public BrowserClient webViewClient;
	/**
	 * When this is exactly 77, destroy skips super.destroy and only releases this class's own
	 * state.
	 */
	public int mChromeCoreVersion;
	/**
	 * The page url tracked here: set from the layout attribute in init, on each onPageStarted and
	 * shouldOverrideUrlLoading, and to the error page url in jumpErrorUrlPage. It is the key of
	 * mTitleMap.
	 */
	public String url;

	/**
	 * Read from styled attribute index 2; when true, initWebView follows the stored news_font_size
	 * preference and listens for its changes.
	 */
	private boolean fontZoom = false;
	/**
	 * Url to title-bar text cache; filled by onReceivedTitle, setTitleBar and setUrlTitleMapping,
	 * read back on page start and on window focus, and cleared in destroy.
	 */
	private Map<String, String> mTitleMap;
	private OnBrowserGoBackListener mOnBrowserGoBackListener;
	private OnBrowserRemoveListener mOnBrowserRemoveListener;
	private OnBrowserQuiteListener mOnBrowserQuiteListener;
	private OnWebViewLoadProgressListener mOnWebViewLoadProgressListener;
	private onPageTitleLoadListener mPageTitleLoadListener = null;
	private OnpageStartListener mOnPageStartListener;
	public OnSynchCustomUrlViewListener mOnCustomUrlViewListener;
	public SynchCustomTitleViewListener customtitleviewListener;
	public LoadFinishedListener listener;
	public JsLoadListener jsLoadFinishedListener;
	public ScrollChangedListener mOnScrollChangedListener;
	private long mLastTime = 0;
	private long mCurrentTime = 0;
	/**
	 * Set when dismissProgressBar starts a cancel, so another call before cancelMyDialog runs
	 * returns early; cancelMyDialog clears it.
	 */
	private boolean mDialogDismissHasInvocationFlag = false;
	/**
	 * Only the back key in onKeyDown honours this flag; onBackAction ignores it.
	 */
	private boolean goBackEnable = true;
	private boolean mIsChrome63Version;
	// 当前是否用户触屏
	private boolean mIsTouchByUser;
	/**
	 * When true, the back key, title bar buttons and back action show the exit dialog instead of
	 * navigating; page starts and the dialog's cancel button reset it.
	 */
	private boolean mIsNeedDialogWhenBack = false;
	/**
	 * When true, back actions notify the page through sendToWebBackType instead of navigating;
	 * each page start resets it.
	 */
	private boolean mIsGJZGDialogWhenBack = false;
	// 记录跳转的url和跳转的时间
	public static class URLJumpModel {
		
		/**
		 * START and FINISH records come from the page callbacks through countUrl; LOAD marks
		 * records that load calls push into HistoryListManager.
		 */
		public static final int STATE_START = 0;
		public static final int STATE_FINISH = 1;
		public static final int STATE_LOAD = 2;
		
		private int state;
		private String url;
		private long timestamp;
		
		public URLJumpModel(int state, String url, long timestamp) {
			this.state = state;
			this.url = url;
			this.timestamp = timestamp;
		}

		public int getState() {
			return state;
		}

		public void setState(int state) {
			this.state = state;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public long getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}
	}

    /**
     * Linear list of loaded urls with a cursor. A push while the cursor is not at the end first
     * drops the entries after the cursor, like forward history, and a push within 500 ms of the
     * last entry replaces that entry as a redirect.
     */
    public static class HistoryListManager {
        /**
         * 数据集
         */
        private List<URLJumpModel> mHistoryList;
        /**
         * 当前处于哪个下标
         */
        private int mCurrentIndex;

        /**
         * A cursor of -1 means the list is empty.
         */
        private HistoryListManager() {
            this.mHistoryList = new ArrayList<>();
            this.mCurrentIndex = -1;

        }

        /**
         * 当前是否处于top
         *
         * @return
         */
        private boolean isTop() {
            // Also true for an empty list, where -1 equals size minus one.
            return mCurrentIndex == mHistoryList.size() - 1;
        }

        /**
         * 在currentIndex处加入
         * @param currentIndex
         * @return
         */
        private boolean push(URLJumpModel jumpModel, int currentIndex) {
            // Rejects a negative index, a null model or an empty url without changing anything.
            if (currentIndex < 0 || jumpModel == null || TextUtils.isEmpty(jumpModel.url)) {
                return false;
            }
            // Only urls starting with "http" are kept, which includes https; javascript and data
            // urls are skipped.
            if (!jumpModel.url.startsWith("http")) {
                return false;
            }
            // Not at the end means the cursor was moved back; the entries from the cursor plus one
            // onward are discarded before adding.
            if (!isTop()) {
                remove(currentIndex);
            }
            // A push less than 500 ms after the last entry replaces it and leaves the cursor in
            // place; e.g. pushes at t=0 and t=300 leave one entry holding the second url, while
            // t=0 and t=700 leave two entries with the cursor on the second.
            if (!mHistoryList.isEmpty() && jumpModel.timestamp - mHistoryList.get(mHistoryList.size() - 1).timestamp < REDIRECT_INTERVAL_TIME) {
                mHistoryList.remove(mHistoryList.size() - 1);
                mHistoryList.add(jumpModel);
            } else {
                mHistoryList.add(jumpModel);
                mCurrentIndex++;
            }

            return true;
        }

        /**
         * 从currentIndex开始，移除当前index以后的所有url
         * @param currentIndex
         * @return
         */
        private boolean remove(int currentIndex) {
            // Drops the entries at currentIndex and after; when the cursor was at or beyond that
            // point it moves to currentIndex - 1. Returns false when nothing was removed or the
            // index is negative.
            if (currentIndex < 0) {
                return false;
            }
            boolean isSuc = false;
            List<URLJumpModel> removeList = new ArrayList<>();
            for (int i = currentIndex; i < mHistoryList.size(); i++) {
                isSuc = true;
                removeList.add(mHistoryList.get(i));
            }
            mHistoryList.removeAll(removeList);
            if (currentIndex <= mCurrentIndex) {
                mCurrentIndex = currentIndex - 1;
            }
            return isSuc;
        }

        public boolean push(URLJumpModel jumpModel) {
            return push(jumpModel, mCurrentIndex + 1);
        }

        public int getCurrentIndex() {
            return mCurrentIndex;
        }

        /**
         * Adds the offset with no range check; getIndexUrl and getCurrentUrl return null when the
         * cursor falls outside the list.
         */
        public void goBackOrForward(int size) {
            mCurrentIndex = mCurrentIndex + size;
        }

        public int getSize() {
            return mHistoryList.size();
        }

        public URLJumpModel getCurrentUrl() {
            return getIndexUrl(mCurrentIndex);
        }

        /**
         * 获取指定下标的url
         *
         * @param index
         * @return
         */
        public URLJumpModel getIndexUrl(int index) {
            if (index >= 0 && index < mHistoryList.size()) {
                return mHistoryList.get(index);
            }
            return null;
        }
    }
	// 记录跳转的url和跳转的时间
	public final Stack<URLJumpModel> reOverwriteUrl = new Stack<URLJumpModel>();

	private HistoryListManager mHistoryListManager;

	private onBackStackClearListener mBackStackClearListener = null;
	private OnWebViewReceivedError mOnWebViewReceivedError;
	private OverrideUrlLoading mOverrideUrlLoading;
	public OnReceiveWebPageTitleListener mOnReceiveWebPageTitleListener;
	public WebViewSoftInputCompact mWebViewSoftInputCompact;

	/**
	 * When true, each non-cancel touch requests focus for this view.
	 */
	private boolean isFocusNeeded = true;
	/**
	 * Monitor held by onTouchEvent while it reads isDestroyed and updates the touch state.
	 */
	private final byte[] lock = new byte[0];
	private Handler sProxyHandler = null;

	/**
	 * onForeground后为true
	 */
	private boolean showed = false;

	/**
	 * Looked up once per instance; when null, setMonitoredWebViewClient falls back to the
	 * WPMonitor wrapper.
	 */
	private WebMonitorPlugin plugin = HxMonitor.instance.getPluginByClass(WebMonitorPlugin.class);

	/**
	 * All three constructors run init after super, so settings and clients are not set here;
	 * initWebView runs from onFinishInflate when the view is inflated, and a Browser built in code
	 * needs an explicit initWebView call.
	 */
	public Browser(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	public Browser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
	}

	public Browser(Context context) {
	    super(context);
		init(context, null);
	}
	
	/**
	 * Reads the start url from styled attribute index 3 through ConfigManager2 (empty when absent)
	 * and fontZoom from index 2, then creates the per-instance helpers and registers the theme and
	 * colour listeners that destroy removes.
	 */
	private void init(Context context, AttributeSet attrs) {
		LogUtil2.debug(TAG, "init webview: " + hashCode());

		TypedArray a = context.obtainStyledAttributes(attrs,
				StyleableAttrIds.Browser);
		int resId = a.getResourceId(3, -1);
		if (resId != -1) {
			url = ConfigManager2.getInstance().getString(resId);
		} else {
			url = EMPTY_CHAR;
		}
		fontZoom = a.getBoolean(2, false);
		a.recycle();

		urlIntent = new HxURLIntent();
		mTitleMap = new HashMap<String, String>();
		mWebViewSoftInputCompact = new WebViewSoftInputCompact();
		mHistoryListManager = new HistoryListManager();

		ThemeResourceManager.addListener(this);
		StockColorHelper.getInstance().addListener(this);

		// Lets the page monitor observe attach and detach of this view from the start.
		addOnAttachStateChangeListener(WPMonitor.INSTANCE.getMonitor().getAttachStateListener());
	}

    /**
     * Fullscreen custom view state: the three fields are set together in showCustomView, and a
     * non-null customView means fullscreen content is on screen.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

	/**
	 * A second request while one is showing is refused by calling its callback's
	 * onCustomViewHidden at once. Otherwise the view is wrapped in a FullScreenHolder and added
	 * over the current activity's decor view, which is cast to FrameLayout.
	 */
	private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		if (customView != null) {
			callback.onCustomViewHidden();
			return;
		}
		Activity window = MiddlewareProxy.getCurrentActivity();
		FrameLayout decor = (FrameLayout) window.getWindow().getDecorView();
		fullscreenContainer = new FullScreenHolder(window);
		fullscreenContainer.addView(view, COVER_SCREEN_PARAM);
		decor.addView(fullscreenContainer, COVER_SCREEN_PARAM);
		customView = view;
		customViewCallback = callback;
	}

	/**
	 * Does nothing when no custom view is shown; otherwise removes the holder from the current
	 * activity's decor view, reports the hide through the saved callback and makes this view
	 * visible.
	 */
	public void hideCustomView() {
		if (customView == null) {
			return;
		}

		Activity window = MiddlewareProxy.getCurrentActivity();
		FrameLayout decor = (FrameLayout) window.getWindow().getDecorView();
		decor.removeView(fullscreenContainer);
		fullscreenContainer = null;
		customView = null;
		customViewCallback.onCustomViewHidden();
		setVisibility(View.VISIBLE);
	}

	public View getCustomView() {
		return customView;
	}

	@Nullable
	private CommonBrowserLayout getCommonBrowserLayout() {
		if (getParent() instanceof CommonBrowserLayout) {
			return (CommonBrowserLayout) getParent();
		}
		return null;
	}

	private String getParamByKey(String key, String[] params) {
		if (TextUtils.isEmpty(key)) {
			return null;
		}
		if (params != null && params.length != 0) {
			for (String param : params) {
				if (param.startsWith(key)) {
					String[] pair = param.split("=");
					if (pair != null && pair.length == 2) {
						return pair[1];
					}
				}
			}
		}
		return null;
	}

	/**
	 * Black frame that returns true from onTouchEvent, so touches its child does not take are
	 * consumed here and do not reach the views beneath the fullscreen content.
	 */
	public static class FullScreenHolder extends FrameLayout {

		public FullScreenHolder(Context context) {
			super(context);
			setBackgroundColor(context.getResources().getColor(com.alrivia.business.R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return true;
		}
	}

	public class BrowserChromeClient extends WebChromeClient {

	    /**
	     * Forwards progress to the listener, then sends the dismiss message for each progress
	     * event of 50 or more while isProgressBarDismiss is false, which onPageStarted sets; e.g.
	     * steps 30, 55 and 80 send it at 55 and at 80. The bridge hears about progress only in
	     * those cases.
	     */
	    @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mOnWebViewLoadProgressListener != null) {
                mOnWebViewLoadProgressListener.progressPercentage(newProgress);
            }
            if (!isProgressBarDismiss && newProgress >= LOAD_PAGE_PROGRESS_LIMIT) {
                handler.sendEmptyMessage(HANDLER_DISMISS_PROGRESS_BAR);
				if (mWebViewJavaScriptBridge != null) {
					mWebViewJavaScriptBridge.onWebViewPageProgressChanged(view, newProgress);
				}
            }
            if (!isHkUsDialogDismiss && newProgress > LOAD_PAGE_PROGRESS_HKUS_LIMIT) {
                handler.sendEmptyMessage(HANDLER_DISMISS_PROGRESS_BAR);
				if (mWebViewJavaScriptBridge != null) {
					mWebViewJavaScriptBridge.onWebViewPageProgressChanged(view, newProgress);
				}
            }
        }

	    /**
	     * Works only when a title listener is set: it gets the cleaned title, then the title bar's
	     * current text is cached under the url field so later page starts and focus changes can
	     * restore it.
	     */
	    @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mOnReceiveWebPageTitleListener != null) {
                mOnReceiveWebPageTitleListener.onReceiveWebPageTitle(view.getUrl(), handleWebTitle(title));
                BaseMenuPresenter menuPresenter = MiddlewareProxy.getUiManager();
                if (menuPresenter != null && menuPresenter.getTitleBar() != null) {
                    mTitleMap.put(url, menuPresenter.getTitleBar().getTitle());
                }
            }
        }

		/**
		 * A new chooser is stored on the runtime data manager for each request, and detach clears
		 * it; returning true tells WebView the callback will be answered later by that chooser.
		 */
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
			UploadFileChooser uploadFileChooser = new UploadFileChooser();
			StockPageState mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
			if (mRuntimeDataManager != null) {
				mRuntimeDataManager.setFileChooser(uploadFileChooser);
			}
			uploadFileChooser.onShowFileChooser(webView, uploadMsg, fileChooserParams);
			return true;
		}


		/**
		 * Same registration as onShowFileChooser, for the single-Uri callback form.
		 */
		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
			UploadFileChooser uploadFileChooser = new UploadFileChooser();
			StockPageState mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
			if (mRuntimeDataManager != null) {
				mRuntimeDataManager.setFileChooser(uploadFileChooser);
			}
			uploadFileChooser.openFileChooser(uploadMsg, acceptType);
		}

		/**
		 * Empty full-size frame shown while a video is loading.
		 */
		@Nullable
		@Override
		public View getVideoLoadingProgressView() {
			FrameLayout frameLayout = new FrameLayout(getContext());
			frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return frameLayout;
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

		/**
		 * If the context is an activity that is finishing or destroyed, the JS result is
		 * cancelled, so the page script does not wait on a dialog that cannot show. Otherwise a
		 * dialog shows the message and OK confirms the result. Both paths return true, so WebView
		 * shows no alert of its own.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			if (getContext() instanceof Activity) {
				PushLogger.log("onJsAlert:activity check" + url+" message:"+message+" failed!");
				Activity activity = (Activity) getContext();
				final boolean activityDestroyed = activity.isFinishing() || activity.isDestroyed();
				if (activityDestroyed) {
					result.cancel();
					PushLogger.log("onJsAlert: activity error" + url+" message:"+message+" failed!");
					return true;
				}
			}
			final Dialog dialog = new AlertDialog.Builder(getContext()).setTitle(com.alrivia.business.R.string.revise_notice).setMessage(message)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							result.confirm();
							dialogInterface.dismiss();
						}
					}).create();
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialogInterface) {
					result.cancel();
					dialogInterface.dismiss();
				}
			});
			// The back key and outside touches cannot dismiss it, so the OK button is the path
			// that confirms the JS result.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			return true;
		}
	}

	/**
	 * Page-lifecycle client that WebView receives through setMonitoredWebViewClient; it is also
	 * the EventInterceptor that urlIntent calls back through handleEvent.
	 */
	public class BrowserClient extends OfflineWebInterceptor implements HxURLIntent.EventInterceptor {
		/**
		 * Stops the timeout, closes the loading dialog only when progress has reached 50 but the
		 * other dialog in every case, runs one-shot scripts through loadUrl, and then records a
		 * FINISH entry, which countUrl keeps only if the top record has the same url.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			PushLogger.log("onPageFinished:" + url);
			if (mWebViewJavaScriptBridge != null) {
				mWebViewJavaScriptBridge.onWebViewPageFinished();
			}
			handler.removeMessages(TIME_OUT_WHAT);
			LogUtil2.debug(TAG, "Browser_onPageFinished:" + url);
			if (listener != null) {
				listener.onLoadFinished(getPageTitle(), url);
			}
			if (view.getProgress() >= LOAD_PAGE_PROGRESS_LIMIT) {
				dismissProgressBar();
			}
            dismissHkUsDialog();
            // Calls the intent's method with argument 1 once; clearing the flag makes later page
            // finishes skip it. As a javascript url it leaves mIsTouchByUser as it is and is not
            // added to HistoryListManager.
            if (urlIntent.isSupportClientCount()) {
                String scriptClientCount = "javascript:" + urlIntent.getMethodName() + "(1)";
                loadUrl(scriptClientCount);
                urlIntent.setSupportClientCount(false);
            }
            // One-shot clear of the page's localStorage; shouldOverrideUrlLoading and
            // loadCustomerUrl cancel it by clearing the flag.
            if (mIsNeedClearCache) {
                String scriptClearStorage = "javascript:localStorage.clear()";
                loadUrl(scriptClearStorage);
                LogUtil2.info(TAG, "localStorage.clear()");
                mIsNeedClearCache = false;
            }
            countUrl(URLJumpModel.STATE_FINISH, url);
			if (mPageTitleLoadListener != null) {
				mPageTitleLoadListener.onTitleLoad(handleWebTitle(getTitle()));
			}
			if (mOnPageStartListener != null) {
				mOnPageStartListener.onPageFinished(url);
			}
		}

		/**
		 * Takes the new url, records a START entry (collapsing fast redirects), shows progress and
		 * schedules the timeout for connectTimeout, 20 s by default. It then resets the per-page
		 * back flags and closes an open exit dialog, since those belong to the previous page.
		 */
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			Browser.this.url = url;

			if (mWebViewJavaScriptBridge != null) {
				mWebViewJavaScriptBridge.onWebViewPageStarted();
			}

			LogUtil2.debug(TAG, "Browser_onPageStarted:" + url);
			countUrl(URLJumpModel.STATE_START, url);
			showProgressBar();
			isProgressBarDismiss = false;
			changeCustomViewTitle(url);
			changeCustomViewUrl(url);
			// Any earlier timeout is removed first, so only the newest page's timeout is pending;
			// msg.obj carries the url that the timeout reports as failing.
			handler.removeMessages(TIME_OUT_WHAT);
			Message msg = new Message();
			msg.what = TIME_OUT_WHAT;
			msg.obj = url;
			handler.sendMessageDelayed(msg, connectTimeout);
			if (mOnPageStartListener != null) {
				mOnPageStartListener.onPageStart();
			}

			// currDepth is the stack size minus one. The flag becomes false only when depth is
			// under 3 and it was true; otherwise it becomes true. E.g. false at depth 1 becomes
			// true, true at depth 2 becomes false, and any depth of 3 or more gives true.
			int currDepth = reOverwriteUrl.size() - 1;
			if (currDepth != -1 && mRefreshTitleStructListener != null) {
				mShouldShowCloseView = currDepth < MAX_PAGE_LEVEL && mShouldShowCloseView ? false : true;
				mRefreshTitleStructListener.refreshTitleBar();
			}

			setTitleBar();

			setIsNeedDialogWhenBack(false);
			setGJZGDialogWhenBack(false);
			setUseDefaultGoBack(false);
			if (mPayBackDialog != null && mPayBackDialog.isShowing()) {
				mPayBackDialog.dismiss();
			}
			mJumpToUrlAfterAuthor = null;
		}

		/**
		 * Uses the url just set in onPageStarted: a cached url puts its title back on the bar
		 * while attached and allowed, and an unknown url caches the bar's current text under it.
		 */
		private void setTitleBar() {
			BaseMenuPresenter menuPresenter = MiddlewareProxy.getUiManager();
			if (menuPresenter == null || menuPresenter.getTitleBar() == null) {
				return;
			}
			TitleBar titleBar = menuPresenter.getTitleBar();
			if (mTitleMap.containsKey(url)) {
				if (!isDetachedFromWindow && shouldSetTitleBar) {
					titleBar.setTitle(mTitleMap.get(url));
				}
			} else {
				mTitleMap.put(url, titleBar.getTitle());
			}
		}

		/**
		 * The four listed certificate errors go to showSslErrDialog; any other kind, such as
		 * SSL_IDMISMATCH or SSL_NOTYETVALID, is cancelled at once, which stops the load.
		 */
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			LogUtil2.verbose(TAG, "onReceivedSslError:" + error.toString());
			int primaryError = error.getPrimaryError();
			if (primaryError == SslError.SSL_EXPIRED ||//证书过期
					primaryError == SslError.SSL_DATE_INVALID ||
					primaryError == SslError.SSL_UNTRUSTED ||//未被信认的CA
					primaryError == SslError.SSL_INVALID) {
				showSslErrDialog(error, handler);
			} else{
				handler.cancel();
			}
		}

		private boolean hasParamsErr(WebView view, String url) {
			return view == null || TextUtils.isEmpty(url);
		}

		/**
		 * Returning true tells WebView the lost renderer was handled here, so the app process is
		 * not ended; it reloads, and returns false, leaving the system to end the app, only if
		 * reload throws.
		 */
		@Override
		public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
			try {
				reload();
				return true;
			} catch (Exception e1) {
				return false;
			}
		}

		/**
		 * Tries three sources in order: the bridge script interceptor until the bridge is
		 * registered, then the offline interceptor in super, then the error reporter. Null means
		 * WebView loads the request from the network.
		 */
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			if (hasParamsErr(view, url)) {
				return null;
			}
			if (mWebViewJavaScriptBridge != null && !mWebViewJavaScriptBridge.isHasRegisterJavaScriptBridge()) {
				WebResourceResponse response = JsBridgeInterceptor.intercept(url);
				if (response != null) {
					mWebViewJavaScriptBridge.setHasRegisterJavaScriptBridge(true);
					return response;
				}
			}
			// The offline response gets a wildcard CORS header map that replaces any headers it
			// carried.
			WebResourceResponse response = super.shouldInterceptRequest(view, url);
			if(response != null){
				Map<String, String> headerMap = new HashMap<>();
				headerMap.put("Access-Control-Allow-Origin", "*");
				response.setResponseHeaders(headerMap);
				return response;
			}
			// When the reporter returns null, response is also null at this point, so the method
			// returns null.
			WebResourceResponse response2 = HttpErrorReporter.getInstance().interceptWebRequest(url);
			return response2 != null ? response2 : response;
		}

		/**
		 * urlIntent gets the resource url first; super runs only when urlIntent returns false.
		 */
		@Override
		public void onLoadResource(WebView view, String url) {
			LogUtil2.debug(TAG, "onLoadResource==>url" + url);
			if (!urlIntent.loadResource(view, view.getContext(), url,this)) {
				super.onLoadResource(view, url);
			}
		}

		@Override
		public boolean handleEvent(String url, String[] params, Context proId) {
			return handleWebEvent(url, params, proId);
		}

		/**
		 * If urlIntent handles the url, the hook runs and true is returned. Otherwise, unless the
		 * Chrome/63 marker was seen or the url is excluded: a navigation with no touch since the
		 * last load goes to super, and one after a touch is rewritten through generateGphoneUrl
		 * and loaded by urlIntent, returning true. Excluded urls and the Chrome/63 case return
		 * false, so WebView loads them.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			mIsNeedClearCache = false;
			LogUtil2.debug(TAG,"shouldOverrideUrlLoading==>url"+url +"TouchByUser:"+mIsTouchByUser);
			WebRouteManager.getInstance().handleWebRoute(url, view);
			Browser.this.url = url;
			boolean retValue;
			// Casting the context to Activity throws when it is not one; the fallback retries with
			// the current activity from MiddlewareProxy.
			try {
				retValue = urlIntent.urlLoading(view, url, null, this,
						(Activity) getContext(), handler,
						true, false);
			} catch (Exception e) {
				retValue = urlIntent.urlLoading(view, url, null, this,
						MiddlewareProxy.getCurrentActivity(), handler,
						true, false);
			}
			if (mOverrideUrlLoading != null) {
				// fullscreen counts as on when the url has "fullscreen=" but not "fullscreen=0",
				// e.g. "a?fullscreen=1"; the listener gets true only for handled client.html? urls
				// that are not fullscreen.
				boolean fullscreen = url.contains("fullscreen=") && !url.contains("fullscreen=0");
				mOverrideUrlLoading.overrideUrlLoading(retValue && url.contains("client.html?") && !fullscreen);
			}
			// Parsed as (not Chrome/63 and not excluded) or retValue, so a handled url always
			// enters this branch.
			if (!mIsChrome63Version && !containsShouldNotOverrideUrl(url) || retValue) {
				onBrowserOverrideUrlNotify();
				if (retValue) {
					return true;
				} else {
					if (!mIsTouchByUser) {
						return super.shouldOverrideUrlLoading(view, url);
					} else {
						String _url = urlIntent.generateGphoneUrl(url);
						urlIntent.loadCustomerUrl(view, _url);
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Reports the error-page stat, then either opens the url field in an external browser or
		 * replaces the page with a themed error page, and tells the error listener last. The
		 * handler's timeout also calls this with ERROR_TIMEOUT.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			LogUtil2.debug(TAG, "Browser_onReceivedError:" + errorCode + ",failingUrl=" + failingUrl + ",description=" + description);
			// 增加错误页埋点统计
			sendCBASErrorPage(errorCode);
			if (isNeedOpenWithExternalWebView) {
				ActivityUtils.openInExternalBrowser(MiddlewareProxy.getCurrentActivity(), url);
			} else {
				jumpErrorUrlPage(errorCode, failingUrl);
			}
			if (mOnWebViewReceivedError != null) {
				mOnWebViewReceivedError.onReceivedError(errorCode, description, failingUrl);
			}

		}

	}
	
	/**
	 * Empty hook that shouldOverrideUrlLoading calls before returning from its handling branch;
	 * subclasses can override it.
	 */
	public void onBrowserOverrideUrlNotify() {
		
	}
	/**
	 * 错误页埋点
	 * @param errorCode
	 */
	private void sendCBASErrorPage(int errorCode) {
		WebPageInfo webPageInfo = PageStatHelper.getPreviousEntry();
		if (webPageInfo != null) {
			String frameId = webPageInfo.getFrameId();
			String cbasObj = webPageInfo.getCbasObj();
			if (TradeUtils2.allNotEmpty(frameId, cbasObj)) {
				HttpStatReporter.reportErrorStat(FREE_ERROR_WEB, URL_VER, frameId, cbasObj, errorCode);
			}
		}
	}

	/**
     * 上报h5页面加载埋点
     */
	private void sendCbas() {
        // Runs on every loadUrl call, including javascript urls.
        CbasReporter4.Companion.getInstance().trackShow("mob_system_h5pageload_clientpageload");
    }

	/**
	 * 处理网页事件
	 * @param url 事件
	 * @param params 参数
	 * @return 处理了返回true，否则返回false
	 */
	public boolean handleWebEvent(String url, String[] params, Object proId) {
		if (url.contains(CLOSE_WINDOW_REFRESH_PASSPORT)) {
			closeWindow();
			MiddlewareProxy.refreshPassport();
		} else if (url.contains(WEBVIEW_ACTION_CLOSE_WINDOW)) {
			closeWindow();
		} else if (url.contains(WEBVIEW_ACTION_DOCOOKIE)) {
			loadCookie();
		} else if (url.contains(WEBVIEW_ACTION_CHANGE_USER)) {
		} else {
			return false;
		}
		return true;
	}

	/**
	 * A JSONException is only logged, and whatever was put before it is still sent to the page.
	 */
	public void sendToWebBackType(String type) {
		JSONObject backTypeObj = new JSONObject();
		try {
			backTypeObj.put("method", "detainNotify");
			backTypeObj.put("type", type); //点击返回键：1 点击返回按钮：2
		} catch (JSONException e) {
			LogUtil2.printStackTrace(e);
		}
		NotifyWebHandleEvent.responseToWeb(backTypeObj);
	}

	/**
	 * Both helpers pass the url to their listener only when it is set; the getters read the same
	 * fields the calls use.
	 */
	private void changeCustomViewTitle(String url) {
		if(getSynchCustomTitleViewListener() != null){
			customtitleviewListener.updateCustomTitleView(url);
		}
	}
	
	private void changeCustomViewUrl(String url) {
		if(getCustomUrlViewListener() != null){
			mOnCustomUrlViewListener.updateCustomUrlView(url);
		}
	}

	public boolean containsShouldNotOverrideUrl(String url) {
		return containsUrlOfMap(sShouldNotOverrideUrl, url);
	}

	/**
	 * 是否支付链接
	 */
	public boolean isZhifuUrl(String url){
		if(url == null){
			return true;
		}
		return url.contains("op=SDKALIX")||url.contains("op=SDKUNION")||url.contains("op=SDKWXPAY");
	}
	
	/**
	 * When true, goBackSteps with a positive step count moves through WebView history directly,
	 * skipping error and duplicate pages; each page start sets it back to false.
	 */
	public void setUseDefaultGoBack(boolean isUseDefaultGoBack) {
		mIsUseDefaultGoBack = isUseDefaultGoBack;
	}

	public boolean isGJZGDialogWhenBack() {
		return mIsGJZGDialogWhenBack;
	}

	public void setGJZGDialogWhenBack(boolean isGJZGDialogWhenBack) {
		mIsGJZGDialogWhenBack = isGJZGDialogWhenBack;
	}

	/**
	 * Returns the back icon container only while mShouldShowCloseView is true, otherwise null.
	 */
	public android.view.View getTitleBarLeft() {
		boolean isConfigLeftTitleBtn = isShowCloseOnTitleBar();
		if (isConfigLeftTitleBtn) {
			return getLHTitleBarLeft();
		} else {
			return null;
		}
	}


	/**
	 * 交易左侧按钮
	 * @return
	 */
	public android.view.View getLHTitleBarLeft(){
		return getLhTitleBarLeftView();
	}

	public android.view.View getLHTitleBarRight(){
		return getTitleBarRightView();
	}

	/**
	 * 遵循系统 左侧按钮
	 * @return
	 */
	public android.view.View getTitleBarLeftView(){
		return ViewUtil2.createLeftBackView(getContext(), new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				leftClickAction(v);
			}
		});
	}

	//处理 左侧的点击事件
	private void leftClickAction(android.view.View v){
		if (v.getId() == com.alrivia.business.R.id.title_bar_img) {
			PageStatHelper.onPageReturn(1);
			onBackAction();
		} else if (v.getId() == com.alrivia.business.R.id.title_bar_right2) {
			v.setClickable(false);
			if (mWebViewSoftInputCompact != null) {
				if (mWebViewSoftInputCompact.isListening()) {
					if (mWebViewSoftInputCompact.isSoftInputShown()) {
						InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					}
				}
			}
			// Here the exit dialog wins when both flags are set; onBackAction checks the two flags
			// in the opposite order.
			if (mIsNeedDialogWhenBack) {
				createShowDialog(true, this);
			} else if (mIsGJZGDialogWhenBack) {
				sendToWebBackType("2");
			} else {
				closeDelay();
			}
		}
	}

	/**
	 * Posts onStackClear on the handler after 500 ms rather than running it during the click.
	 */
	private void closeDelay() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				onStackClear();
			}
		}, CLOSE_TIME_DELAY);
	}

	/**
	 * Without a clear listener a BackAction(1) is run through MiddlewareProxy; with one set, the
	 * listener alone decides.
	 */
	private void onStackClear() {
		if (mBackStackClearListener == null) {
			MiddlewareProxy.executorAction(new BackAction(1));
		} else {
			mBackStackClearListener.onBackStackClear();
		}
	}

	/**
	 * 遵循系统 右侧按钮
	 * @return
	 */
	public android.view.View getTitleBarRightView(){
		return ViewUtil2.createRightCancelView(getContext(), new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				if (v.getId() == com.alrivia.business.R.id.title_bar_right2) {
					v.setClickable(false);
					if (mWebViewSoftInputCompact != null) {
						if (mWebViewSoftInputCompact.isListening()) {
							if (mWebViewSoftInputCompact.isSoftInputShown()) {
								InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
							}
						}
					}
					if (mIsNeedDialogWhenBack) {
						createShowDialog(true, Browser.this);
					} else if (mIsGJZGDialogWhenBack) {
						sendToWebBackType("2");
					} else {
						closeDelay();
					}
				}
			}
		});
	}

	/**
	 * Builds a back icon inside a vertically centred container sized from the title bar
	 * dimensions, with left padding from the dimension resources.
	 */
	public android.view.View getLhTitleBarLeftView(){

		LinearLayout container = new LinearLayout(getContext());
		container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
		container.setVerticalGravity(android.view.Gravity.CENTER_VERTICAL);
		android.view.View leftView = (ImageView) ViewUtil2.createIconView(getContext(), com.ellevik.stockscreener.R.drawable.titlebar_back_normal_img);
		leftView.setLayoutParams(new LinearLayout.LayoutParams(DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_left_height), DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_left_height)));
		leftView.setPadding(DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.mgkh_default_320dp_of_5), 0, 0, 0);
		container.addView(leftView);
		return container;
	}

	/**
	 * Inflated instances finish setup here; LAYER_TYPE_NONE removes any hardware or software layer
	 * before the settings are applied.
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		setLayerType(android.view.View.LAYER_TYPE_NONE, null);
	    initWebView();
 	}

	/**
	 * Applies WebView settings, appends the app user agent suffix, sets the text zoom, creates the
	 * JS bridge and installs both clients. The bridge must exist before the clients run, since
	 * their callbacks forward page events to it.
	 */
	public void initWebView() {
    	// Pop-up views keep their own background instead of the theme colour.
    	if (!(this instanceof PopWebView)) {
			setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hx_color_foreground_layer1));
		}
        setHorizontalScrollBarEnabled(false);

        //设置WebSetting
        WebSettings ws = getSettings();
        if(ws != null){
	        ws.setJavaScriptEnabled(true);
			ws.setAllowFileAccess(true);
			// File urls may load, but their scripts cannot read other file urls or content from
			// other origins.
			ws.setAllowFileAccessFromFileURLs(false);
			ws.setAllowUniversalAccessFromFileURLs(false);
	        ws.setSupportZoom(false);
	        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
	        ws.setSavePassword(false);
	        ws.setUseWideViewPort(true);
		    ws.setDomStorageEnabled(true);
	        ws.setDefaultTextEncodingName(UTF8);
	        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

	        // The default user agent is checked for the Chrome/63 marker before the app suffix is
	        // added.
	        String ua = ws.getUserAgentString();
	        if (!TextUtils.isEmpty(ua) && ua.contains(CHROME_63)) {
	        	mIsChrome63Version = true;
			}
	        ws.setUserAgentString(ua +" "+ HexinUtils.getHexinUA());

			// With fontZoom, the saved news_font_size level (default 1) is applied and later
			// changes arrive in onSharedPreferenceChanged; otherwise level 1 is used. Field
			// initializers run before the constructor body, so the text zoom transformer declared
			// further down already exists here.
			if(fontZoom){
				getContext()
		        .getSharedPreferences("_sp_font_size",
						Context.MODE_PRIVATE)
		        .registerOnSharedPreferenceChangeListener(this);
				setTextSize(ws, SharedPrefs.getInt(getContext(), "_sp_font_size", "news_font_size", 1));
			}else{
				setTextSize(ws, 1);
			}
			ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

		HexinUtils.removeRiskyJsFromWebView(this);
		mWebViewJavaScriptBridge = new WebViewJavaScriptBridgePlus(this);
    	// 非正式包开启网页调试
		if (!BuildChannel.isRelease()) {
			WebView.setWebContentsDebuggingEnabled(true);
		}

		// The unwrapped client has to exist before setMonitoredWebViewClient wraps it.
		webViewClient = new BrowserClient();
		setMonitoredWebViewClient();

		setWebChromeClient(new BrowserChromeClient());
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        setDownloadListener(this);
    }


	/**
	 * With the monitor plugin, its default monitor wraps webViewClient and routes monitor data to
	 * checkWhiteScreen; without it, WPMonitor wraps the client. Either way WebView receives the
	 * wrapper.
	 */
	public void setMonitoredWebViewClient() {
		if (plugin != null) {
			WebMonitor webMonitor = plugin.getDefaultMonitor();
			webMonitor.addAttachStateListener(this);
			webMonitor.setDataProvider(new Function3<JSONObject, String, Integer, Unit>() {
				@Override
				public Unit invoke(JSONObject object, String url, Integer type) {
					checkWhiteScreen(object, url, type);
					return null;
                }
            });
			WebViewClient client = webMonitor.monitorWebViewClient(webViewClient);
			setWebViewClient(client);
		} else {
			setWebViewClient(WPMonitor.INSTANCE.getMonitor().monitoredWebViewClient(webViewClient));
		}
	}

    /**
     * Only type 0 is reported: an error goes through ELKUtils with the url and, when present, the
     * JSON data appended, and the url is also written to the push log.
     */
    private void checkWhiteScreen(JSONObject jsonObject, String url, int type) {
        if (type == 0) {
            String json = "";
            if (jsonObject != null) {
                json = " \r\ndata:" + jsonObject.toString();
			}
            ELKUtils.sendErrorElk(-10000, "网页白屏", ELKEnum.ELKBusinessType.WEBVIEW, "url:" + url + json);
            PushLogger.log("网页白屏 url:" + url);
	    }
    }

    /**
     * Entries without a module are added to the interface map when their level is at most jsLevel,
     * e.g. with jsLevel 1 a level-2 entry is skipped. Entries with a module are added when it
     * equals jsModel ignoring case, whatever their level, so setJsModel must run before
     * setJsBridgeLevelModule for them to match.
     */
    private void setWhitelist() {
		if (WhitelistManager.getInstance().getModuleList() != null) {
			for (WhitelistEntity bean : WhitelistManager.getInstance().getModuleList()) {
				if (TextUtils.isEmpty(bean.getModule())) {
					// 没有设置module为默认模块
					if (bean.getLevel() <= jsLevel) {
						LogUtil2.debug("lhwebview", bean.getName());
						JavaScriptInterfaceFactory.mJavaScriptInterfaces.put(bean.getName(), bean.getPath());
					}
				} else if (bean.getModule().equalsIgnoreCase(jsModel)) {
					JavaScriptInterfaceFactory.mJavaScriptInterfaces.put(bean.getName(), bean.getPath());
				}
			}
		}
	}

	/**
	 * Ignored after destroy; the listener hears the change before WebView's own handling.
	 */
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (isDestroyed) {
			return;
		}
		if (mOnScrollChangedListener != null) {
			mOnScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
		}
		super.onScrollChanged(l, t, oldl, oldt);

	}

	/**
	 * Reacts only to news_font_size; an error from reading the value or applying it is logged and
	 * the zoom stays as it was.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if (key.equals("news_font_size")) {
			try {
				setTextSize(getSettings(), sharedPreferences.getInt("news_font_size", 1));
			} catch (Exception e) {
				LogUtil2.printStackTrace(e);
			}
		}
	}

	/**
	 * Exceptions thrown by WebView's own handling are logged and swallowed here, and in
	 * onSizeChanged below.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try {
			super.onConfigurationChanged(newConfig);
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int ow, int oh) {
		try {
			super.onSizeChanged(w, h, ow, oh);
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
		}
	}

	/**
	 * Under the lock and before destroy: each non-cancel event requests focus when isFocusNeeded
	 * is set, and ACTION_DOWN sets mIsTouchByUser, which shouldOverrideUrlLoading uses to route
	 * the next navigation and which each non-javascript load clears.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		synchronized (lock) {
			if (!isDestroyed) {
				int action = event.getAction();
				boolean isCancel = action == MotionEvent.ACTION_CANCEL;
				if (isFocusNeeded && !isCancel) {
					requestFocus();
				}
				if (action == MotionEvent.ACTION_DOWN) {
					mIsTouchByUser = true;
				}
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Returns null when WebView throws; every caller in this class checks for null or passes it to
	 * setTextSize, which ignores null.
	 */
	@Override
	public WebSettings getSettings() {
		WebSettings ws;
		try {
			ws = super.getSettings();
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
			ws = null;
		}
		return ws;
	}

	/**
	 * Created with the no-argument constructor, so it runs on the looper of the thread that builds
	 * this view. It closes dialogs and handles the page timeout.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg == null) {
				return;
			}
			switch (msg.what) {
				// Messages 3 and 23 each show a notice dialog with a fixed title and message from
				// the string resources.
				case 3:
					NoticeDialogs.show(getContext(), getContext().getResources().getString(com.alrivia.business.R.string.revise_notice),
							getContext().getResources().getString(com.ellevik.stockscreener.R.string.order_request_fail));
					break;
                case HANDLER_DISMISS_PROGRESS_BAR:
                    dismissProgressBar();
                    dismissHkUsDialog();
                    break;
				// Fires connectTimeout after a page start unless finish, a newer start, detach or
				// destroy removed it. Progress of 50 or less closes the loading dialog, and
				// progress of 10 or less also closes the other dialog and reports a timeout error
				// through the raw client. E.g. progress 30 closes the dialog only; progress 5 also
				// leads to the error page.
				case TIME_OUT_WHAT:
					String overTime = msg.obj.toString();
					if (getProgress() <= LOAD_PAGE_PROGRESS_LIMIT) {
						dismissProgressBar();
					}
					if (getProgress() <= LOAD_PAGE_PROGRESS_HKUS_LIMIT) {
						dismissHkUsDialog();
						webViewClient.onReceivedError(Browser.this, WebViewClient.ERROR_TIMEOUT, "connect timeout", overTime);
					}
					break;
				case 23:
					NoticeDialogs.show(getContext(), getContext().getResources().getString(com.ellevik.stockscreener.R.string.error),
							getContext().getResources().getString(com.ellevik.stockscreener.R.string.order_auth_error));
					break;


				default:
					super.handleMessage(msg);
					break;
			}
		}
	};
	
    /**
     * Puts the cached title for the url back on the title bar when the window regains focus, if
     * the feature and shouldSetTitleBar allow it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            super.onWindowFocusChanged(hasWindowFocus);
            if (mIsSetTitleWhenFocusChanged && hasWindowFocus && mTitleMap.containsKey(url) && shouldSetTitleBar) {
                BaseMenuPresenter menuPresenter = MiddlewareProxy.getUiManager();
                if (menuPresenter != null) {
                    TitleBar titleBar = menuPresenter.getTitleBar();
                    if (titleBar != null) {
                        titleBar.setTitle(mTitleMap.get(url));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }
    
    /**
     * Hands the download url to urlIntent, then removes it from the top of reOverwriteUrl so back
     * lookups do not aim at the download url.
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    	urlIntent.update(url,"","",getContext());
    	//此处将栈中的url跳过
		popDownloadUrl(url);

    }

    /**
     * 从栈顶移除与下载地址相同的url
     * @param url
     */
    private void popDownloadUrl(String url) {
        if (reOverwriteUrl.isEmpty()) {
            return;
        }
        synchronized (reOverwriteUrl) {
            URLJumpModel model = reOverwriteUrl.lastElement();
            if (TextUtils.equals(model.url, url)) {
                reOverwriteUrl.pop();
                popDownloadUrl(url);
            }
        }
    }

	/**
	 * The guard is cleared first, so later dismissals work even when no dialog is showing; the
	 * timestamps reset only when a dialog was cancelled.
	 */
	private void cancelMyDialog() {
	    mDialogDismissHasInvocationFlag = false;
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.cancel();
            myDialog = null;
            mCurrentTime = 0;
            mLastTime = 0;
        }
    }

	/**
	 * Cancelling the dialog this listener is attached to closes both loading dialogs.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		dismissProgressBar();
		dismissHkUsDialog();
	}
            
	/**
	 * With a progress listener set, the listener is told to dismiss and mHkUsDialog is left
	 * untouched.
	 */
	public void dismissHkUsDialog() {
        if (mOnWebViewLoadProgressListener != null) {
            mOnWebViewLoadProgressListener.notifyDismissProgressBar();
        } else {
            if (mHkUsDialog != null && mHkUsDialog.isShowing()) {
                mHkUsDialog.cancel();
            }
        }
    }
	
	/**
	 * 隐藏进度条
	 *
	 * @see
	 */
    public void dismissProgressBar() {
        if (mOnWebViewLoadProgressListener != null) {
            mOnWebViewLoadProgressListener.notifyDismissProgressBar();
        } else {
            if (myDialog != null && myDialog.isShowing()) {
                if (mDialogDismissHasInvocationFlag) {
                    return;
                }
                mDialogDismissHasInvocationFlag = true;
                mCurrentTime = System.currentTimeMillis();
                long timeMillDiff = mCurrentTime - mLastTime;
                long delay = 0;
                if (timeMillDiff < DIALOG_DELAY_TIME_SHORT) {
                    delay = DIALOG_DELAY_TIME_SHORT - timeMillDiff;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil2.info("AM_WEBVIEW", TAG + "_dismissProgressBar()_timeMillDiff less than DIALOG_DELAY_TIME_SHORT");
                            cancelMyDialog();
                        }
                    }, delay);
                } else {
                    LogUtil2.info("AM_WEBVIEW", TAG + "_dismissProgressBar()_timeMillDiff more than DIALOG_DELAY_TIME_SHORT");
                    cancelMyDialog();
                }
            }
        }
    }

	public OnWebViewLoadProgressListener getOnWebViewLoadProgressListener() {
		return mOnWebViewLoadProgressListener;
	}
	
	public void setOnWebViewLoadProgressListener(OnWebViewLoadProgressListener listener) {
		mOnWebViewLoadProgressListener = listener;
	}

	/**
	 * Only the listener is notified; without one, nothing is shown here.
	 */
	public void showProgressBar() {
	    if (mOnWebViewLoadProgressListener != null) {
	        mOnWebViewLoadProgressListener.notifyShowProgressBar();
			LogUtil2.debug("AM_WEBVIEW", getClass().getSimpleName() + "_showProgressBar()" + "mOnWebViewLoadProgressListener is not null . The WebView is not full screen");
	    }
	}

    /**
     * The text must be one Color.parseColor accepts, e.g. "#RRGGBB"; the colour goes to both the
     * status bar and the title bar. An invalid string throws IllegalArgumentException, which is
     * logged and leaves both colours unchanged.
     */
    public void changeTitleColor(String titleColor) {
        if (TextUtils.isEmpty(titleColor)) {
            return;
        }
        try {
            BaseMenuPresenter menuPresenter = MiddlewareProxy.getUiManager();
            if (menuPresenter != null) {
                android.view.View view = menuPresenter.getTitleBar();
                if (view != null && shouldSetTitleBar) {
                    int color = Color.parseColor(titleColor);
                    MiddlewareProxy.changeStatusBackgroundColor(MiddlewareProxy.getHexin(), color);
                    view.setBackgroundColor(color);
                }
            }
        } catch (IllegalArgumentException e) {
            LogUtil2.printStackTrace(e);
        }
    }

	public void setOnWebViewReceivedError(OnWebViewReceivedError onwebviewReceivedError) {
		mOnWebViewReceivedError = onwebviewReceivedError;
	}
	
	public void setOnReceiveWebPageTitleListener(OnReceiveWebPageTitleListener listener) {
	    mOnReceiveWebPageTitleListener = listener;
	}


	public OnReceiveWebPageTitleListener getOnReceiveWebPageTitleListener() {
	    return mOnReceiveWebPageTitleListener;
	}
	
	public void setOverrideUrlLoading(OverrideUrlLoading l) {
		mOverrideUrlLoading = l;
	}

	/**
	 * 加载指定的网页
	 * @param url
	 * @see
	 */
    public void loadCustomerUrl(String url) {
		mIsNeedClearCache = false;
		LogUtil2.error(TAG, "loadCustomerUrl url##" + url);
		DebugLogger.getInstance().logText(url);
		if (url != null && ActivityUtils.needsGphoneUrl(url)) {
			loadUrl(urlIntent.generateGphoneUrl(url));
		} else if (url != null) {
			loadUrl(url);
		}
    }

	/**
	 * Same rewrite as loadCustomerUrl, returned without loading; null comes back as null.
	 */
	public String getLoadUrl(String url) {
		return url != null && ActivityUtils.needsGphoneUrl(url) ? urlIntent.generateGphoneUrl(url) : url;
	}

	/**
	 * No history entry is pushed for raw data; the touch flag is reset using the url WebView
	 * reports after the call.
	 */
	@Override
    public void loadData(String data, @Nullable String mimeType, @Nullable String encoding) {
        super.loadData(data, mimeType, encoding);
        resetAllStateInternal(getUrl());
    }

    /**
     * The base url is pushed first and is kept only if it starts with "http"; the touch flag is
     * then reset for that base url.
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        pushHistoryUrl(baseUrl);
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        resetAllStateInternal(baseUrl);
    }

    /**
     * Order matters: stat, history push, a local resource check for http and html urls, the load,
     * the touch reset, then the pop-up notice when shown. Because the touch reset runs after
     * super.loadUrl, a navigation that loadUrl starts is not treated as user-initiated.
     */
    @Override
    public void loadUrl(String url) {
        LogUtil2.debug(TAG, "loadUrl: " + url + ", connectTimeout: " + connectTimeout + ", webview: " + hashCode());
		PushLogger.log("loadUrl:" + url);
		sendCbas();
        pushHistoryUrl(url);
        if (url.contains("http") && url.contains("html")) {
			boolean hit = WebEngineManager.getInstance().loadLocalResource(url);
		    RecordCache.INSTANCE
                    .getLiveData()
                    .postValue(new WebInfo(url, hit));
        }
        super.loadUrl(url);
        resetAllStateInternal(url);
        // The pop-up notice goes out only for non-pop views that are visible and have had
        // onForeground called.
        if(!(this instanceof PopWebView) && url.contains("http") && getVisibility() == VISIBLE && showed){
        	PopUtils.INSTANCE.onWebLoadUrl(url);
		}
    }

	/**
	 * This overload skips the stat, the history push and the local resource check, and only resets
	 * the touch flag.
	 */
	@Override
	public void loadUrl(String url, Map<String,String> cookieAdder){
		super.loadUrl(url,cookieAdder);
		resetAllStateInternal(url);
	}

    private static final String URL_VER = "SJCGAP-15064";
	private static final String FREE_ERROR_WEB = "free_error_web";
	/**
	 * Posts the data and resets the touch flag, with no history push.
	 */
	@Override
    public void postUrl(String url, byte[] postData) {
        super.postUrl(url, postData);
        resetAllStateInternal(url);
    }

    /**
     * javascript urls keep mIsTouchByUser, since they run script in the current page; any other
     * load clears it, so the next navigation is treated as not started by the user.
     */
    private void resetAllStateInternal(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("javascript")) {
            return;
        }
        mIsTouchByUser = false;
    }

    /**
     * The record is stamped with the current time, which HistoryListManager uses to collapse
     * redirects within 500 ms.
     */
    private void pushHistoryUrl(String url) {
        long time = System.currentTimeMillis();
        URLJumpModel jumpModel = new URLJumpModel(URLJumpModel.STATE_LOAD, url, time);
        mHistoryListManager.push(jumpModel);
    }
	public void removeScrollChangedListener(){
		mOnScrollChangedListener = null;
	}
	
	public void setOnScrollChangedListener(ScrollChangedListener listener) {
		mOnScrollChangedListener = listener;
	}

	public void setGoBackEnable(boolean goBackEnable) {
		this.goBackEnable = goBackEnable;
	}
	
	public void setPageTitleLoadListener(onPageTitleLoadListener listener) {
	    mPageTitleLoadListener = listener;

	}
	
	public void setRefreshTitleBarListener(RefreshTitleBarListener listener) {
		this.mRefreshTitleStructListener = listener;
	}

	public void removeRefreshTitleBarListener() {
		mRefreshTitleStructListener = null;
	}

	public void setBackStackClearListener(onBackStackClearListener listener) {
		mBackStackClearListener = listener;
	}

    public void setCustomUrlViewListener(OnSynchCustomUrlViewListener customUrlViewListener) {
        mOnCustomUrlViewListener = customUrlViewListener;
    }
	
	public void setOnpageStartListener(OnpageStartListener l) {
		mOnPageStartListener = l;
	}

	public void setOnBrowserGoBackListener(OnBrowserGoBackListener l) {
		mOnBrowserGoBackListener = l;
	}

	public void goBack(int steps) {
		goBackSteps(steps);
	}

	/**
	 * Without WebView history the stack is cleared. Otherwise getGoBackStep runs first and pops
	 * reOverwriteUrl even when the default path is then taken. Default mode with positive steps
	 * moves through WebView history, and any other case uses the computed negative offset, where 0
	 * clears the stack.
	 */
	public void goBackSteps(int steps) {
		if (canGoBack()) {
			int goBackStep = getGoBackStep(steps);
			if (mIsUseDefaultGoBack && steps > 0) {
				goBackIgnoreReOverwriteUrl(steps);
			} else {
				goBackByReOverwriteUrl(goBackStep);
			}
		} else {
			onStackClear();
		}
	}

	/**
	 * Negates the steps, widens them past error and duplicate pages, and moves if the target index
	 * exists; otherwise the stack is cleared. E.g. 1 step at index 3 with an error page at index 2
	 * becomes -2, landing on index 1.
	 */
	private void goBackIgnoreReOverwriteUrl(int steps) {
		steps = reCalculateBackSteps(-steps);
		if (isInHistoryIndex(steps)) {
			goBackOrForward(steps);
			if (mOnBrowserGoBackListener != null) {
				mOnBrowserGoBackListener.onBrowserGoBack(true);
			}
		} else {
			onStackClear();
		}
	}

	/**
	 * 重新计算后退步数，跳过错误页及与当前页相同的页面
	 * @param steps 历史操作指向历史记录的步骤
	 * @return
	 */
	private int reCalculateBackSteps(int steps) {
		if (steps < 0) {
			WebBackForwardList backForwardList = copyBackForwardList();
			if (backForwardList != null) {
				WebHistoryItem currentItem = backForwardList.getCurrentItem();
				int index = backForwardList.getCurrentIndex() + steps;
				int delta = steps;
				while (index >= 0) {
					if (isNeedContinueBack(currentItem, backForwardList.getItemAtIndex(index))) {
						delta = --delta;
					} else {
						break;
					}
					--index;
				}
				steps = delta;
			}
		}
		return steps;
	}

	/**
	 * 判断是否需要继续回退：下一页是错误页，或下一页与当前页链接相同
	 * @param currentItem 当前页面
	 * @param nextItem 下一页
	 * @return
	 */
	private boolean isNeedContinueBack(WebHistoryItem currentItem, WebHistoryItem nextItem) {
		if (nextItem == null) {
			return false;
		}
		String nextItemUrl = nextItem.getUrl();
		String nextItemOriginalUrl = nextItem.getOriginalUrl();
		if (isErrorUrl(nextItemUrl) || isErrorUrl(nextItemOriginalUrl)) {
			return true;
		}
		if (currentItem != null) {
			String currentUrl = currentItem.getUrl();
			return TextUtils.equals(currentUrl, nextItemUrl);
		}
		return false;
	}

	/**
	 * 判断是不是错误页面
	 * @param url
	 * @return
	 */
	public boolean isErrorUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		int[] errorUrlResId = new int[] {com.ellevik.stockscreener.R.string.webview_requesterror_url_white, com.ellevik.stockscreener.R.string.webview_requesterror_url_night,
				com.ellevik.stockscreener.R.string.webview_tab_requesterror_url, com.ellevik.stockscreener.R.string.webview_tab_requesterror_url_night};
		for (int errIndex = 0; errIndex < errorUrlResId.length; ++errIndex) {
			String errorUrl = ConfigManager2.getInstance().getString(errorUrlResId[errIndex]);
			if (url.equals(errorUrl)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The HistoryListManager cursor moves by the same offset before WebView moves, so the two stay
	 * in step for moves made through this method.
	 */
	@Override
	public void goBackOrForward(int steps) {
		mHistoryListManager.goBackOrForward(steps);// 直接修改当前栈指向
		super.goBackOrForward(steps);
	}

	/**
	 * 0 means no target was found and the stack is cleared; a target beyond the history does
	 * nothing at all.
	 */
	private void goBackByReOverwriteUrl(int steps) {
		if (steps == 0) {
			onStackClear();
			return;
		}
		if (isInHistoryIndex(steps)) {
			goBackOrForward(steps);
			if (mOnBrowserGoBackListener != null) {
				mOnBrowserGoBackListener.onBrowserGoBack(true);
			}
		}
	}

	/**
	 * Only the distance is checked: |steps| must not exceed the current index, e.g. at index 2 at
	 * most 2 steps back are allowed.
	 */
	private boolean isInHistoryIndex(int steps) {
		WebBackForwardList backForwardList = copyBackForwardList();
		int currentIndex = backForwardList.getCurrentIndex();
		steps = Math.abs(steps);
		return steps <= currentIndex;
	}

	/**
	 * 获取从当前页面到gotoUrl页面需要回退几步。如果不合法，则返回0。
	 * @param backStep
	 * @return
	 */
	public int getGoBackStep(int backStep) {
		if (!(reOverwriteUrl.size() > 1)) {
			return 0;
		}
		URLJumpModel gotoModel;
		synchronized (reOverwriteUrl) {
			gotoModel = getPreStepsURLModel(backStep);
		}
		if (gotoModel == null || gotoModel.url == null || "".equals(gotoModel.url)) {
			return 0;
		}
		int step = 0;
		WebBackForwardList backForwardList = copyBackForwardList();
		int currentIndex = backForwardList.getCurrentIndex();
		// 判断两个页面之间的距离
		while (currentIndex >= 0) {
			WebHistoryItem currentItem = backForwardList.getItemAtIndex(currentIndex);
			if (TextUtils.equals(currentItem.getUrl(), gotoModel.url)) {
				return step;
			}
			currentIndex = --currentIndex;
			--step;
		}
		return 0;
	}

	/**
	 * 回溯url，上溯回退步骤数
	 * @param step 回退步骤数
	 * @return 返回插入的URLJumpModel
	 */
	public URLJumpModel getPreStepsURLModel(int step) {
		if (step == 1) {
			return getPreURLModel();
		}
		int nextCount = step - 1;
		URLJumpModel jumpModel = getPreURLModel();
		if (jumpModel != null) {
			reOverwriteUrl.push(jumpModel);
			return getPreStepsURLModel(nextCount);
		}
		return null;
	}
	
	/**
	 * 获取栈顶的跳转记录
	 * @return
	 */
	public URLJumpModel getCurJumpMode() {
		if (reOverwriteUrl.isEmpty()) {
			return null;
		}
		return reOverwriteUrl.peek();
	}

	public int getStackSize() {
		if (reOverwriteUrl == null) {
			return 0;
		}
		return reOverwriteUrl.size();
	}

	public void setOnBrowserQuiteListener(OnBrowserQuiteListener l) {
		mOnBrowserQuiteListener = l;
	}

	/**
	 * Runs in this order: mark detached, close both dialogs, restore the title colour if one was
	 * set, drop the file chooser, remove child views, drop the timeout, destroy if requested, then
	 * notify the quit listener.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		PushLogger.log("网页退出，比如切了页面");
		LogUtil2.debug(TAG, "onDetachedFromWindow");
		isDetachedFromWindow = true;
		dismissProgressBar();
		dismissHkUsDialog();
		if (!TextUtils.isEmpty(mTitleColor)) {
			recoverTitleColor();
		}
		StockPageState mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
		if (mRuntimeDataManager != null) {
			mRuntimeDataManager.setFileChooser(null);
		}
		removeAllViews();
		// 释放掉超时消息
		handler.removeMessages(TIME_OUT_WHAT);
		if (isNeedDestroy) {
            destroy();
        }
		if (mOnBrowserQuiteListener != null) {
			mOnBrowserQuiteListener.onBrowserQuite();
		}
	}

	/**
	 * Restores the status bar for the current VIP state and the default title bar background, only
	 * when title bar changes are allowed.
	 */
	public void recoverTitleColor() {
		BaseMenuPresenter menuPresenter = MiddlewareProxy.getUiManager();
		if (menuPresenter != null) {
			TitleBar titleBar = menuPresenter.getTitleBar();
			if (titleBar != null && shouldSetTitleBar) {
					MiddlewareProxy.changeStatusBackgroud(MiddlewareProxy.getHexin(), HexinUtils.isUserVIP());
					titleBar.setBGColorRes(com.alrivia.business.R.color.lh_color_bg_white_new);
			}
		}
	}

	/**
	 * Reapplies any stored title colour on attach; changeTitleColor returns early for an empty
	 * colour.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		LogUtil2.debug(TAG, "onAttachedToWindow");

        isDetachedFromWindow = false;
        changeTitleColor(mTitleColor);
    }

	public String getPageTitle() {
		return getTitle();
	}
	
	public String getCustomerUrl() {
		return url;
	}

	public void setCustomerUrl(String url) {
		this.url = url;
	}
	
	public String getDisconnectUrl() {
		return disconnectUrl;

	}
	
	public void setDisconnectUrl(String disconnectUrl) {
		this.disconnectUrl = disconnectUrl;
	}

	public FailedToLoadUrlListener getFailedToLoadUrlListener() {
		return failedToLoadUrlListener;
	}	
	
	public void setFailedToLoadUrlListener(FailedToLoadUrlListener failedToLoadUrlListener) {
		this.failedToLoadUrlListener = failedToLoadUrlListener;

	}

	public SynchCustomTitleViewListener getSynchCustomTitleViewListener() {
		return customtitleviewListener;
	}
	
	public void setSynchCustomTitleViewListener(SynchCustomTitleViewListener customtitleviewListener) {
		this.customtitleviewListener = customtitleviewListener;
	}
	
	public OnSynchCustomUrlViewListener getCustomUrlViewListener() {
        return mOnCustomUrlViewListener;
    }
	
	public JsLoadListener getLoadJsFinishedListener() {
		return jsLoadFinishedListener;
	}
	
	public void setLoadJsFinishedListener(JsLoadListener loadJsFinishedListener) {
		this.jsLoadFinishedListener = loadJsFinishedListener;
	}
	
	public LoadFinishedListener getLoadFinishedListener() {
		return listener;
	}
	
	public void setLoadFinishedListener(LoadFinishedListener listener) {
		this.listener = listener;
	}

	public WebViewJavaScriptBridgePlus getWebViewJavaScriptBridge() {
		return mWebViewJavaScriptBridge;
	}

	/**
	 * Registers only when the context resolves to an activity; pId is passed through unchanged.
	 */
	public void registerListenerForSoftInput(final int pId){
		if (mWebViewSoftInputCompact != null) {
			Activity activity = Contexts.asActivity(getContext());
			if (activity != null) {
				mWebViewSoftInputCompact.register(activity, pId);
			}
		}


	}
	public void removeSoftInputListener(){
			if (mWebViewSoftInputCompact != null) {
				mWebViewSoftInputCompact.unregister();
			}
	}

	/**
	 * Finds the record to go back to. Consecutive equal urls, such as a page's START and FINISH,
	 * are dropped by recursion; a record that arrived within 500 ms of the one before is treated
	 * as a redirect and skipped. E.g. [A start, A finish, B start, B finish]: both B records and A
	 * finish are popped, and A start is popped and returned if B started more than 500 ms after A,
	 * otherwise the result is null.
	 */
	private URLJumpModel getPreURLModel() {
		int size = reOverwriteUrl.size();
		if (size <= 1) {
			return null;
		}
		URLJumpModel temp = reOverwriteUrl.pop();
		URLJumpModel last = reOverwriteUrl.lastElement();
		if (!TextUtils.equals(temp.url, last.url)) {// 处理非连续的重复地址
			// 重定向
			size  = reOverwriteUrl.size();
			if (size == 1) {
				return reOverwriteUrl.pop();
			}
			int lastIndex = size - 1;
			int popCount = 1;
			if (lastIndex - popCount >= 0) {
				URLJumpModel beforeLast = reOverwriteUrl.elementAt(lastIndex - popCount);
				if (TextUtils.equals(beforeLast.url, last.url)) {
					return findPreURLModelByRedirect(temp, beforeLast, true);
				}
			} else {
				return null;
			}
			return findPreURLModelByRedirect(temp, last, false);
		}
		return getPreURLModel();
	}
	/**
	 * 请求的url由于重定向等原因，jumpModel的中的url页面不存在，从历史跳转栈中找到要回退的url
	 * 
	 * @param jumpModel
	 * @param lastJumpModel
	 * @param needPop
	 * @return
	 */
	private URLJumpModel findPreURLModelByRedirect(URLJumpModel jumpModel, URLJumpModel lastJumpModel, boolean needPop) {
		if (jumpModel == null || lastJumpModel == null || reOverwriteUrl.size() <= 1) {
			return null;
		}
		if (needPop) {
			reOverwriteUrl.pop();
		}
		if (jumpModel.timestamp - lastJumpModel.timestamp > REDIRECT_INTERVAL_TIME) {
			return reOverwriteUrl.pop();
		} else {
			return getPreURLModel();
		}
	}

	/**
	 * Empty, payment and error-page urls are not recorded. A FINISH is kept only on top of a
	 * record with the same url, so a finished page leaves a START and FINISH pair. A START
	 * replaces a START on top that is under 500 ms old, e.g. START A at t=0 and START B at t=200
	 * leaves only B.
	 */
	public void countUrl(int state, String url) {
		// url为空不入栈
		if (url == null || "".equals(url)) {
			return;
		}
		// 拦截支付地址
		if (isZhifuUrl(url)) {
			return;
		}
		// 页面异常
		if (HexinUtils.isErrorPage(url)) {
			return;
		}
		synchronized (reOverwriteUrl) {
			long time = System.currentTimeMillis();
			URLJumpModel jumpModel = new URLJumpModel(state, url, time);
			URLJumpModel lastJumpModel = null;
			int size = reOverwriteUrl.size();
			if (state == URLJumpModel.STATE_FINISH) {
				if (size <= 0) {
					return;
				}
				lastJumpModel = reOverwriteUrl.elementAt(size - 1);
				if (!TextUtils.equals(jumpModel.url, lastJumpModel.url)) {
					return;
				}
			}
			boolean isStart = state == URLJumpModel.STATE_START;
			if (isStart && size > 0) {
				lastJumpModel = reOverwriteUrl.elementAt(size - 1);
				boolean isTwinkling = lastJumpModel.state == URLJumpModel.STATE_START && time - lastJumpModel.timestamp < REDIRECT_INTERVAL_TIME;
				if (isTwinkling) {// 处理重定向问题
					reOverwriteUrl.pop();
				}
			}
			reOverwriteUrl.push(jumpModel);
		}
	}

	/**
	 * Removes the top record only when it is a START less than 500 ms old, the same rule countUrl
	 * uses for redirects.
	 */
	public void popRedirectUrl() {
		synchronized (reOverwriteUrl) {
			int size = reOverwriteUrl.size();
			if (size <= 0) {
				return;
			}
			URLJumpModel lastJumpModel = reOverwriteUrl.elementAt(size - 1);
			long time = System.currentTimeMillis();
			if (lastJumpModel != null && lastJumpModel.state == URLJumpModel.STATE_START && time - lastJumpModel.timestamp < REDIRECT_INTERVAL_TIME) {
				reOverwriteUrl.pop();
			}
		}
	}

	/**
	 * Resets the quote authentication state; the docookie event leads here.
	 */
	private void loadCookie() {
		QuoteAuthManager2.getInstance().onReset();
	}

	/**
	 * Only closes the two loading dialogs.
	 */
	public void closeWindow() {
		dismissProgressBar();
		dismissHkUsDialog();
	}

	public void setTitleColor(String titleColor) {
		this.mTitleColor = titleColor;
	}
	
    /**
     * While the exit-dialog flag is set, any key shows the dialog and is consumed, not only back.
     * Back with goBackEnable and history goes back; everything else goes to super, where an
     * exception is logged and the key is treated as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mIsNeedDialogWhenBack) {
            createShowDialog(false, this);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && goBackEnable && canGoBack()) {
            goBack();
            return true;
        } else {
            try {
                return super.onKeyDown(keyCode, event);
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
                return true;
            }
        }
    }
	
	/**
	 * Follows mShouldShowCloseView, which onPageStarted recomputes when a refresh listener is set.
	 */
	public boolean isShowCloseOnTitleBar(){
		return mShouldShowCloseView;
	}
	
	public boolean isNeedDialogWhenBack() {
		return mIsNeedDialogWhenBack;
	}

	public void setIsNeedDialogWhenBack(boolean isNeedDialogWhenBack) {
		mIsNeedDialogWhenBack = isNeedDialogWhenBack;
	}

	public boolean isChrome63Version() {
		return mIsChrome63Version;
	}

	public boolean isDetachedFromWindow() {
		return isDetachedFromWindow;
	}

	/**
	 * An exception from WebView's handling is logged and the key is treated as consumed.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		try {
			return super.onKeyUp(keyCode, event);
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
			return true;
		}
	}
	/**
	 * If the keyboard is showing, back only hides it. Then the page notification with "1" wins
	 * over the exit dialog, then WebView history is tried, and last a BackAction(1) runs without
	 * asking the clear listener.
	 */
	@Override
	public void onBackAction() {
		if (mWebViewSoftInputCompact != null) {
			if (mWebViewSoftInputCompact.isListening()) {
				if (mWebViewSoftInputCompact.isSoftInputShown()) {
					InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					return;
				}
			}
		}
		if (mIsGJZGDialogWhenBack) {
			sendToWebBackType("1");
		} else if (mIsNeedDialogWhenBack) {
			createShowDialog(false, this);
		} else {
			if (canGoBack()) {
				goBack();
			} else {
				MiddlewareProxy.executorAction(new BackAction(1));
			}
		}
	}

	
	/**
	 * Shows the exit dialog and notifies the page with "exitbuy". The cancel view, labelled with
	 * pay_quit_yes, notifies "exitbuyRefuse", clears the dialog flag and calls lsn with isClose.
	 * The confirm view, labelled with pay_quit_no, notifies "exitbuyClose" and only dismisses. The
	 * dialog is kept so page starts and onBackground can close it.
	 */
	public void createShowDialog(final boolean isClose, final DialogCancelListener lsn) {
		final AdjustableDialog dialog = new AdjustableDialog(getContext(), com.alrivia.business.R.style.JiaoYiDialog);
		QuiteView contentView = (QuiteView) LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.layout_payquit_dialog, null);
		TextView cancel = (TextView)contentView.findViewById(com.alrivia.business.R.id.cancel_btn);
		TextView content = (TextView)contentView.findViewById(com.appsflyer.R.id.content);
		TextView confirm = (TextView)contentView.findViewById(com.alrivia.business.R.id.ok_btn);

		content.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gray_323232));
		content.setText(getContext().getString(com.ellevik.stockscreener.R.string.pay_quit_content));
		cancel.setText(getContext().getString(com.ellevik.stockscreener.R.string.pay_quit_yes));
		confirm.setText(getContext().getString(com.ellevik.stockscreener.R.string.pay_quit_no));

		cancel.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gray_323232));
		confirm.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.red_E93030));

		contentView.setCancelListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				dialog.dismiss();
				NotifyWebHandleEvent.notifyWebHandle("exitbuyRefuse",null,false);
				mIsNeedDialogWhenBack = false;
				if (lsn != null) {
					lsn.onDialogCancel(isClose);
				}
			}
		});
		contentView.setConfirmListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				NotifyWebHandleEvent.notifyWebHandle("exitbuyClose",null,false);
				dialog.dismiss();
			}
		});
		dialog.setContentView(contentView);
		NotifyWebHandleEvent.notifyWebHandle("exitbuy",null,false);
		dialog.show();
		mPayBackDialog = dialog;
	}


	/**
	 * isClose comes from the title bar buttons and clears the stack after a delay; from the back
	 * key or back action it is false and the view goes one page back.
	 */
	@Override
	public void onDialogCancel(boolean isClose) {
		if (isClose) {
			closeDelay();
		} else {
			goBackSteps(1);
		}
	}

	/**
	 * Hides the keyboard only while the compact helper is listening and reports it shown.
	 */
	public void hideSoftKeyboard(){
		if (mWebViewSoftInputCompact != null) {
			if (mWebViewSoftInputCompact.isListening()) {
				if (mWebViewSoftInputCompact.isSoftInputShown()) {// 如果键盘显示的话
					ActivityUtils.hideSoftInput(MiddlewareProxy.getCurrentActivity());
				}
			}
		}
	}

	/**
	 * Uses the wrapped handler's looper. Posted Runnables run through this handler's own dispatch,
	 * and any other message goes straight to the wrapped handler's handleMessage.
	 */
	public static class WebCoreProxyHandler extends Handler {
		public final Handler handler;

        public WebCoreProxyHandler(Handler original) {
            super(original.getLooper());
            handler = original;
        }

        @Override
        public void handleMessage(Message msg) {
            handler.handleMessage(msg);
        }
    }

    /**
     * Clears six listeners; the load-finished, back, quit, remove, scroll and error listeners stay
     * set.
     */
    public void removeAllListener() {
  		mOnPageStartListener = null;
  		mRefreshTitleStructListener = null;
  		mOnWebViewLoadProgressListener = null;
  		mOnCustomUrlViewListener = null;
  		mOnReceiveWebPageTitleListener = null;
  		mPageTitleLoadListener = null;
	}

	/**
	 * Shown-close state read by getTitleBarLeft and isShowCloseOnTitleBar; onPageStarted
	 * recomputes it.
	 */
	private boolean mShouldShowCloseView = false;
	
	/**刷新标题菜单样式*/
	private RefreshTitleBarListener mRefreshTitleStructListener = null;
	
	private boolean mIsUseDefaultGoBack;
	/**
	 * Applied on attach through changeTitleColor and replaced by the default colours on detach
	 * when non-empty.
	 */
	private String mTitleColor;
	/**
	 * Set to the failing url by jumpErrorUrlPage for non-tab views before the error page loads.
	 */
	public String disconnectUrl;
	public FailedToLoadUrlListener failedToLoadUrlListener;
	/**
	 * When true, detach calls destroy; destroy sets it back to false.
	 */
	private boolean isNeedDestroy = false;
	private boolean isDetachedFromWindow = false;
	/**
	 * Checked by onTouchEvent and onScrollChanged so they stop reacting after destroy.
	 */
	public boolean isDestroyed = false;
	/**
	 * Gates every title bar write in this class: title restore, colour change and colour recovery.
	 */
	public boolean shouldSetTitleBar = true;
	public boolean isNeedRefreshWebview = false;
	/**
	 * Marks the view destroyed first so touch and scroll handling stop, clears the auto-destroy
	 * flag, drops the timeout and tells the bridge. super.destroy is skipped when
	 * mChromeCoreVersion is 77, while cached titles and the theme and colour listeners are
	 * released in every case.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void destroy() {
		setDestroy(false);
		isDestroyed = true;
		handler.removeMessages(TIME_OUT_WHAT);
		if (mWebViewJavaScriptBridge != null) {
			mWebViewJavaScriptBridge.onWebViewPageRemove();
		}
		if (mChromeCoreVersion != 77) {
			super.destroy();
		}
		mTitleMap.clear();
		StockColorHelper.getInstance().removeListener(this);
		ThemeResourceManager.removeListener(this);
	}



	/**
	 * The exit dialog from createShowDialog; page starts and onBackground dismiss it when it is
	 * showing.
	 */
	private Dialog mPayBackDialog;

	/**
	 * Tells the bridge the page is hidden and closes an open exit dialog.
	 */
	public void onBackground() {
		if (mWebViewJavaScriptBridge != null) {
			mWebViewJavaScriptBridge.onWebViewPageHided();
		}
		if (mPayBackDialog != null && mPayBackDialog.isShowing()) {
			mPayBackDialog.dismiss();
		}
	}


	/**
	 * Makes this view the target of web event notifications again and repeats the local resource
	 * check for the url field, which init sets to at least an empty string. Setting showed lets
	 * loadUrl send pop-up notices from now on.
	 */
	public void onForeground() {
		if (mWebViewJavaScriptBridge != null) {
			mWebViewJavaScriptBridge.onWebViewPageShowed();
		}
		enableNotifyWebHandleEvent();
		if (url.contains("http") && url.contains("html")) {
			boolean hit = WebEngineManager.getInstance().loadLocalResource(url);
			RecordCache.INSTANCE
					.getLiveData()
					.postValue(new WebInfo(url, hit));
		}
		showed = true;
	}

	private void enableNotifyWebHandleEvent() {
		NotifyWebHandleEvent.setInterfaceWhenMapContainsWebView(this);
		NotifyNativeEventToWeb.setInterfaceWhenMapContainsWebView(this);
	}


	/**
	 * -1 until setWebviewFontState stores a value; it is only stored and returned here.
	 */
	private int mWebviewFontState = -1;
	/**
	 * Loading dialog that dismissProgressBar cancels when no progress listener is set.
	 */
	public Dialog myDialog = null;
	/**
	 * Second loading dialog, cancelled by dismissHkUsDialog when no progress listener is set.
	 */
	public ProgressDialog mHkUsDialog = null;
	/**
	 * @param isNeedDestroy 离开窗口时是否销毁
	 */
	public void setDestroy(boolean isNeedDestroy) {
		this.isNeedDestroy = isNeedDestroy;
	}

    /**
     * 触摸时是否请求焦点
     * @param isFocusNeeded
     */
    public void setFocusNeeded(boolean isFocusNeeded) {
        this.isFocusNeeded = isFocusNeeded;
    }

    public int getWebviewFontState() {
		return mWebviewFontState;
	}
    public void setWebviewFontState(int webviewFontState) {
		mWebviewFontState = webviewFontState;
	}

    /**
     * Colour preference changes need no action here.
     */
    @Override
    public void notifyColorPreferenceChanged(boolean value) {
	}
    
    /**
     * Setting null restores the default user agent, so the suffix appears once after appending,
     * and the page is then reloaded with the refreshed agent.
     */
    @Override
    public void notifyThemeChanged() {
		WebSettings settings = getSettings();
		if (settings != null) {
			settings.setUserAgentString(null);
			settings.setUserAgentString(settings.getUserAgentString()+" "+ HexinUtils.getHexinUA());
			reload();
		}
	}

    public void removeCookieUpdatedListener(CookieUpdatedListener cookListner){
    	if(cookListner == null){
    		return;
    	}
		if(cookListners != null){
			cookListners.remove(cookListner);
		}
    }
    
    private static List<CookieUpdatedListener> cookListners;
    /**
     * Listeners are kept in a static list shared by all Browser instances, created on first add;
     * null is ignored and duplicates are added again.
     */
    public  void addCookieUpdatedListener(CookieUpdatedListener cookListner){
    	if(cookListner == null){
    		return;
    	}
    	if(cookListners == null){
    		cookListners = new ArrayList<CookieUpdatedListener>();
    	}
		cookListners.add(cookListner);
    }

   public interface OnWebViewReceivedError {
		void onReceivedError(int errorCode, String description, String failingUrl);
		
	}

	/**
	 * When false, onWindowFocusChanged stops putting cached titles back on the bar.
	 */
	public void setIsSetTitleWhenFocusChanged(boolean isSetTitleWhenFocusChanged) {
		mIsSetTitleWhenFocusChanged = isSetTitleWhenFocusChanged;
	}
	
	private boolean mIsSetTitleWhenFocusChanged = true;

	/**
	 * The level goes through the text zoom transformer; nothing happens when settings are not
	 * available.
	 */
	public void setFontSize(int fontSize) {
		WebSettings ws = getSettings();
		if (ws != null) {
			setTextSize(ws, fontSize);
		}
	}

	/**
	 * Allows pinch zoom with the built-in controls but hides their on-screen buttons; overview
	 * mode fits the page to the view width.
	 */
	public void setSupportZoom() {
		WebSettings ws = getSettings();
		if (ws != null) {
			ws.setLoadWithOverviewMode(true);
			ws.setSupportZoom(true);
			ws.setBuiltInZoomControls(true);
			ws.setDisplayZoomControls(false);
		}
	}
	
	/**
	 * Resets the touch flag for the url WebView reports, as the load methods do.
	 */
	@Override
	public void reload() {
		super.reload();
		resetAllStateInternal(getUrl());
	}

	/**
	 * The remove listener is called at most once, since it is cleared right after.
	 */
	public void onRemove() {
		PushLogger.log("网页销毁");
		if (mWebViewJavaScriptBridge != null) {
			mWebViewJavaScriptBridge.onWebViewPageRemove();
		}
		if (mOnBrowserRemoveListener != null) {
			mOnBrowserRemoveListener.onBrowserRemove();
			mOnBrowserRemoveListener = null;
		}
		clearFocus();
	}

	public interface onPageTitleLoadListener {
		void onTitleLoad(String pageTitle);
	}

	public void setOnBrowserRemoveListener(OnBrowserRemoveListener l) {
		mOnBrowserRemoveListener = l;
	}

	public interface onBackStackClearListener {
		void onBackStackClear();
	}
	

    public interface SynchCustomTitleViewListener {
        void updateCustomTitleView(String pageTitle);
    }
	
    public interface OnSynchCustomUrlViewListener {
        void updateCustomUrlView(String curPageUrl);
    }
	
	public interface RefreshTitleBarListener {
		void refreshTitleBar();
	}

	public interface OnBrowserRemoveListener {
		void onBrowserRemove();
	}

	public interface OnWebViewInterceptEventListener {
		void onChangeFontSize(int fontSize);
	}

	public interface OnBrowserQuiteListener {
		void onBrowserQuite();
	}
	
	public interface OnViewLifeCycleListener {
	    void onBackground();
	    void onForeground();
	}
	
	public interface OnpageStartListener {
		void onPageStart();
        /**
         * Default no-op, so implementers only need onPageStart.
         */
        default void onPageFinished(String url) {

        }
	}
	
	public interface OnBrowserGoBackListener {
		void onBrowserGoBack(boolean isRealBack);
	}
	
	public interface OnReceiveWebPageTitleListener {
	    void onReceiveWebPageTitle(String url, String title);
	}
	
	public interface FailedToLoadUrlListener{
		void setFinishLoadADURL(boolean isFinishLoadADURL);
	}
	
	/**
	 * Preloads a title for a url, which setTitleBar applies when that url next starts loading.
	 */
	public void setUrlTitleMapping(String url, String title) {
		mTitleMap.put(url, title);
	}
	
	public interface OverrideUrlLoading {
		void overrideUrlLoading(boolean flag);
	}

	/**
	 * 设置JS方法的调用级别，实际使用级别是小于等于level值的方法都可以调用
	 */
	private int jsLevel = 1;
	/** 连接超时  20s  */
	private long connectTimeout = T_TIME_OUT;

	/**
	 * A negative value falls back to 20 s, and 0 is kept, so the timeout message is delivered as
	 * soon as the handler gets to it. The new value applies from the next page start.
	 */
	public void setConnectTimeout(long connectTimeout) {
		LogUtil2.debug(TAG, "setConnectTimeout: " + connectTimeout + ", webview: " + hashCode());
		if (connectTimeout < 0) {
			connectTimeout = T_TIME_OUT;
		}
		this.connectTimeout = connectTimeout;
	}

	/**
	 * @param level
	 */
	public void setJsBridgeLevelModule(int level) {
		this.jsLevel = level;
        setWhitelist();
	}

	public void setJsModel(String jsModule) {
		this.jsModel = jsModule;
	}

	private String jsModel = "";

	/**
	 * @param ws
	 * @param textSize
	 */
	public void setTextSize(WebSettings ws, int textSize) {
		if (ws != null) {
			ws.setTextZoom(mWebViewTextZoomTransformer.toTextZoom(textSize));
		}
	}
	private TextZoomTransformer mWebViewTextZoomTransformer = new DefaultTextZoomTransformer();

	/**
	 * When true, load errors open the url field in an external browser instead of the error page.
	 */
	private boolean isNeedOpenWithExternalWebView = false;

	private boolean mIsNeedClearCache = false;

	/**
	 * 处理错误页面
	 *
	 * @param errorCode   状态码
	 * @param failingUrl  失败的链接
	 */
	public void jumpErrorUrlPage(int errorCode, String failingUrl) {
		if (errorCode < -15 || errorCode > -1) {
			return;
		}

		if (failingUrl.contains(".pdf")) {
			return;
		}

		int stringResID = ThemeResourceManager.getNightMode() == 0 ? com.ellevik.stockscreener.R.string.webview_requesterror_url_white : com.ellevik.stockscreener.R.string.webview_requesterror_url_night;
		if (this instanceof TabBrower) {
			stringResID = ThemeResourceManager.getNightMode() == 0 ? com.ellevik.stockscreener.R.string.webview_tab_requesterror_url : com.ellevik.stockscreener.R.string.webview_tab_requesterror_url_night;
		} else {
			setDisconnectUrl(failingUrl);
			if (errorCode == -1 || errorCode == -12) {
				stringResID = com.ellevik.stockscreener.R.string.dismiss_page_url;
			}
		}
		url = ConfigManager2.getInstance().getString(stringResID);
		loadUrl(url);
		if (getFailedToLoadUrlListener() != null) {
			getFailedToLoadUrlListener().setFinishLoadADURL(false);
		}
	}


	/**
	 * 加载含有SSL错误的网页，显示认证提示框，让用户选择是否要加载下去
	 * @param error : SSL错误，见{@link SslError#SSL_EXPIRED } ,{@link SslError#SSL_DATE_INVALID}
	 * {@link SslError#SSL_INVALID}, and {@link SslError#SSL_UNTRUSTED}.
	 * @param handler 事件处理句柄
	 */
	private void showSslErrDialog(final SslError error, final SslErrorHandler handler) {
		if (!LogUtil2.isDebugEnabled()) {
			handler.cancel();
			return;
		}
		if (mSslErrDialog != null) {
			if (isSslContinue) {
				handler.proceed();
			} else {
				handler.cancel();
			}
		} else {
			String errorCode = String.valueOf(error.getPrimaryError());
			Logger18.ofDefault().w("SSL_ERROR", "errorcode:" + errorCode + " url:" + error.getUrl());
			mSslErrDialog = DialogFactory2.createConfirmDialog(MiddlewareProxy.getCurrentActivity(), getContext().getString(com.alrivia.business.R.string.revise_notice),
					String.format(getContext().getString(com.alrivia.business.R.string.cert_error_notice), errorCode),
					getContext().getString(com.alrivia.business.R.string.continue_visit), getContext().getString(com.alrivia.business.R.string.stop_visit));
			if (mSslErrDialog != null) {
				mSslErrDialog.findViewById(com.alrivia.business.R.id.cancel_btn).setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(android.view.View v) {
						mSslErrDialog.dismiss();
						isSslContinue = true;
						handler.proceed();
					}
				});
				mSslErrDialog.findViewById(com.alrivia.business.R.id.ok_btn).setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(android.view.View v) {
						mSslErrDialog.dismiss();
						isSslContinue = false;
						handler.cancel();
						onBackAction();
					}
				});
				mSslErrDialog.show();
			}
		}
	}

	/**
	 * 证书错误时是否继续访问
	 */
	private boolean isSslContinue = true;
	/**
	 * 证书错误提示框
	 */
	private AdjustableDialog mSslErrDialog;

	private String handleWebTitle(final String title) {
		if (TextUtils.isEmpty(title)
				|| (title.contains(HTTP) || title.contains(HTTPS))) {
			return null;
		} else if (DEFAULT.equalsIgnoreCase(title)) {
			return EMPTY_CHAR;
		}
		return title;
	}

}
