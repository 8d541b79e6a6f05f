/*
 * Hosts web pages in the app and pushes native state to them as named JavaScript-bridge events.
 * Each event is a JSON envelope with errorMsg, errorCode and a data object. initWebView configures
 * settings and the user agent, then subscribes theme and session observers, which onRemove drops.
 * onForeground and onBackground set the foreground flag and register or unregister the network and
 * communication listeners, so network changes reach the page only while it is visible. Callers can
 * also push keyboard, face-detect, height and source data, and text selection can show a custom
 * three-item menu that reports clicks to the page.
 */
package com.alrivia.business.trade.inquire;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils;
import com.alrivia.business.trade.R;
import com.alrivia.business.webview.WebLifeUtils;
import com.alrivia.sdk.gms.session.SessionIdentifier;
import com.evtanix.android.component.Browser;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.evtanix.util.HexinUtils;
import com.zenvivo.android.b2c.gms.constant.SessionStatus;
import com.zenvivo.event_capture_api.event.Action;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LightHorseThemeManager;
import unnamed.GmsSessionStatusChange;
import unnamed.LogUtil2;
import unnamed.ThemeChangedEvent;
import unnamed.NetworkMonitor;
import unnamed.ThreadUtils2;
import unnamed.DeviceInfo4;
import com.welvevik.services.CommunicationStatusListener;
import unnamed.Logger18;
import unnamed.NetworkCallback;
import unnamed.StockColorHelper;

public class LhWebView extends Browser implements NetworkCallback, CommunicationStatusListener {

    private WebSettings webSettings;
    /**
     * True between onForeground and onBackground. The network callbacks check it, so nothing is
     * sent to a page in the background.
     */
    private boolean foreground = false;
    /**
     * Captured once in iniView before the first setUserAgent call, so each later call rebuilds
     * from this base instead of adding to an already extended string.
     */
    private String originalAgentStr;//原始UA
    /**
     * When false, resolveActionMode leaves the system selection menu untouched.
     */
    private boolean openCustomMenu = false;
    /**
     * Sent with menu analytics and customSelectionMenu events; it stays empty unless setSource is
     * called.
     */
    private String source = "";

    /**
     * String resource ids used both as menu titles and to tell which item was clicked.
     */
    private int idAime = R.string.alrivia_Textselect_menu_askaime;
    private int idShare = R.string.alrivia_news_newslist_share;
    private int idCopy = R.string.alrivia_Textselect_menu_copy;

    /**
     * Sets the menu order: ask item, then share, then copy. It is built from the three fields
     * above, which are initialized first because they are declared earlier.
     */
    private int[] ids = new int[]{
            idAime,
            idShare,
            idCopy
    };

    /**
     * Target layout height for resetHeight. The default -1 makes resetHeight do nothing until
     * setChangedHeight stores a value of zero or more.
     */
    private int changedHeight = -1;

    public LhWebView(Context context) {
        super(context);
    }

    public LhWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LhWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from initWebView after the base setup has run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void iniView() {
        this.setVerticalScrollBarEnabled(false);
        // Remote debugging follows the app's debuggable flag. The setting is static, so it applies
        // to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //开启js脚本支持
        webSettings = getSettings();
        //设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //支持文件读取
        webSettings.setAllowFileAccess(true);

        originalAgentStr = webSettings.getUserAgentString();
        //设置UA
        setUserAgent();

        //支持存储
        webSettings.setDomStorageEnabled(true);

        // 设置混合模式 兼容http和https
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Subscriptions made here are undone in removeEventBus, which passes the same observer
        // instances so removeObserver can match them.
        initEventBus();
    }

    private void initEventBus() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userPreference()
                .observeForever(themeChangedObserver);

        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userAvatar()
                .observeForever(gmsSessionStatusChange);
    }

    /**
     * Used for both theme and color preference changes. It refreshes the UA first, then sends
     * changeTheme with the current themeType and the green-up mode as chgColor.
     */
    private void notifyThemeColorChange() {
        setUserAgent();

        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        try {
            int themeType = LightHorseThemeManager.getInstance().getThemeType();
            dataJson.put("themeType", themeType);

            boolean greenUpMode = StockColorHelper.getInstance().isGreenUpMode();
            dataJson.put("chgColor", greenUpMode);
            jsonObject.put("errorMsg", "");
            jsonObject.put("errorCode", 0);
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        LhWebViewJsBridgeUtils.sendClientEventToWeb(this, "changeTheme", jsonObject);
    }

    /**
     * Registered with observeForever, so it has no lifecycle owner and keeps receiving events
     * until removeEventBus runs.
     */
    private Observer<ThemeChangedEvent> themeChangedObserver = event -> {
        notifyThemeColorChange();
    };

    private void removeEventBus() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userPreference()
                .removeObserver(themeChangedObserver);

        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userAvatar()
                .removeObserver(gmsSessionStatusChange);
    }

    /**
     * Reacts only to events whose identifier equals the STOCK session id. Authentication success
     * sends connected, any of the three failure statuses sends disconnected, and every other
     * status is ignored.
     */
    private Observer<GmsSessionStatusChange> gmsSessionStatusChange = new Observer<GmsSessionStatusChange>() {
        @Override
        public void onChanged(GmsSessionStatusChange event) {
            SessionIdentifier sessionIdentifier = SessionIdentifier.STOCK;
            if (sessionIdentifier.getSessionId().equals(event.getIdentifier())) {
                int status = event.getStatus();
                List<Integer> failList = Arrays.asList(
                        SessionStatus.STATUS_AUTH_FAIL.getStatusValue(),
                        SessionStatus.STATUS_CONNECT_FAIL.getStatusValue(),
                        SessionStatus.STATUS_CONNECT_INTERRUPT.getStatusValue()
                );
                if (status == SessionStatus.STATUS_AUTH_SUCC.getStatusValue()) {
                    callbackGmsSessionStatus(sessionIdentifier.getSessionId(), true);
                } else if (failList.contains(status)) {
                    callbackGmsSessionStatus(sessionIdentifier.getSessionId(), false);
                }
            }
        }
    };

    /**
     * Order matters: base setup runs first, then local settings and bus subscriptions, and then
     * the bridge module level is set to 1.
     */
    @Override
    public void initWebView() {
        super.initWebView();
        this.iniView();
        setJsBridgeLevelModule(1);
    }

    //在原始UA后追加应用UA
    public void setUserAgent() {
        // Guards calls made before iniView has fetched the settings, such as an early theme
        // notification.
        if (webSettings == null) {
            return;
        }
        // The result is the base UA, one space, then the value of
        // HexinUtils.getAivnestUserAgent(false). Repeated calls give the same string while that
        // value stays the same.
        String str = originalAgentStr + " " + HexinUtils.getAivnestUserAgent(false);

        webSettings.setUserAgentString(str);
        LogUtil2.debug("ZH_Webview", "UA-->" + webSettings.getUserAgentString());
    }

    /**
     * All three network callbacks do the same thing: while in the foreground, they send the
     * current network type to the page.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (foreground) {
            sendNetworkStatus();
        }
    }

    @Override
    public void onNetworkConnected(NetworkInfo info) {

        if (foreground) {
            sendNetworkStatus();
        }
    }

    @Override
    public void onNetWorkDisConnedted(String desp) {

        if (foreground) {
            sendNetworkStatus();
        }
    }

    @Override
    public void onStatusChange(int originStatus, int status) {
        // Acts only on status value 4 and ignores every other value. The message it sends always
        // reports connected.
        if (status == 4) {
            JSONObject jsonObject = new JSONObject();
            JSONObject dataJson = new JSONObject();
            try {
                dataJson.put("status", "connected");
                jsonObject.put("errorMsg", "success");
                jsonObject.put("errorCode", 0);
                jsonObject.put("data", dataJson);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
            // The send is handed to ThreadUtils2.runOnMain instead of running on the calling
            // thread.
            ThreadUtils2.runOnMain(() ->
                    LhWebViewJsBridgeUtils.sendClientEventToWeb(LhWebView.this, "mainSiteStatusChange", jsonObject)
            );
        }
    }

    /**
     * The parameter shadows the field of the same name, so the source field is neither read nor
     * changed here.
     */
    private void sendClientEventToWeb(String source) {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("source", source);
            jsonObject.put("errorMsg", "");
            jsonObject.put("errorCode", 0);
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

        LhWebViewJsBridgeUtils.sendClientEventToWeb(this, "updateWebViewData", jsonObject);
    }

    private void sendNetworkStatus() {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        try {
            // The network type is read when the event is built, not taken from the callback
            // arguments.
            dataJson.put("networkType", DeviceInfo4.getNetworkType());
            jsonObject.put("errorMsg", "success");
            jsonObject.put("errorCode", 0);
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

        LhWebViewJsBridgeUtils.sendClientEventToWeb(this, "networkStatusChange", jsonObject);
    }

    /**
     * errorCode is 0 on success and errCode otherwise. On success with isOk, data holds imageId
     * and imageUrl; on success without isOk, data holds only base64; on failure it stays empty.
     * For example, success=false and errCode=3 give errorCode 3 and data {}.
     */
    public void sendDetectResult(boolean success, int errCode, boolean isOk, String imageId, String imageUrl, String base64Image) {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        try {
            jsonObject.put("errorMsg", "");
            jsonObject.put("errorCode", success ? 0 : errCode);
            if (success) {
                if (isOk) {
                    dataJson.put("imageId", imageId);
                    dataJson.put("imageUrl", imageUrl);
                } else {
                    dataJson.put("base64", base64Image);
                }
            }

            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

        LhWebViewJsBridgeUtils.sendClientEventToWeb(this, "activeFaceDetect", jsonObject);
    }

    @Override
    public void onForeground() {
        super.onForeground();
        foreground = true;
        NetworkMonitor.register(this);
        MiddlewareProxy.registerCommunicationStatusChangeListener(this);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        foreground = false;
        NetworkMonitor.unregister(this);
        MiddlewareProxy.removeCommunicationStatusChangeListener(this);
    }

    @Override
    public void onRemove() {
        // Only the bus observers are removed here; the network and communication listeners are
        // removed by onBackground.
        super.onRemove();
        removeEventBus();
    }

    @Override
    public void notifyColorPreferenceChanged(boolean isGreenUp) {
        notifyThemeColorChange();
    }

    /**
     * The work runs later from the view's message queue. A negative changedHeight, including the
     * default -1, skips both the resize and the web life call with value 6.
     */
    public void resetHeight() {
        post(new Runnable() {
            @Override
            public void run() {
                if (changedHeight < 0) return;

                ViewGroup.LayoutParams layoutParams = LhWebView.this.getLayoutParams();
                layoutParams.height = changedHeight;
                LhWebView.this.setLayoutParams(layoutParams);
                WebLifeUtils.callWebLife(LhWebView.this, 6);
            }
        });
    }

    public int getChangedHeight() {
        return changedHeight;
    }

    public void setChangedHeight(int changedHeight) {
        this.changedHeight = changedHeight;
    }

    public void setOpenCustomMenu(boolean openCustomMenu) {
        this.openCustomMenu = openCustomMenu;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the mode unchanged when it is null or the custom menu is off. Otherwise it records a
     * press event, clears all system items and adds the three entries in ids order.
     */
    private ActionMode resolveActionMode(ActionMode actionMode) {
        if (actionMode != null && openCustomMenu) {
            WebCbas.sendMenuCbas(Action.PRESS,"mob_newsDetailPage_news_wordpress",source);
            Menu menu = actionMode.getMenu();
            menu.clear();
            for (int menuId : ids) {
                // menu.add with only a title resource sets no item id, so the click handler
                // compares the captured menuId instead of reading an id from the item.
                menu.add(menuId).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(@NonNull MenuItem item) {
                        if (menuId == idAime) {
                            WebCbas.sendMenuCbas(Action.CLICK,"mob_newsDetailPage_news_askaime",source);
                            sendClickMenu("aime");
                        } else if (menuId == idCopy) {
                            WebCbas.sendMenuCbas(Action.CLICK,"mob_newsDetailPage_news_copy",source);
                            sendClickMenu("copy");
                        } else if (menuId == idShare) {
                            WebCbas.sendMenuCbas(Action.CLICK,"mob_newsDetailPage_news_share",source);
                            sendClickMenu("share");
                        }
                        // Every item reports the click as handled.
                        return true;
                    }
                });
            }
            //部分机型：弹出单像素对话框后立即关闭
            String brand = android.os.Build.BRAND;
            // The brand check looks for substrings and is case sensitive, so only brands that
            // contain one of the three listed strings take this path.
            if (brand.contains("OPPO") || brand.contains("sam") || brand.contains("realme")) {
                try {
                    // The dialog is built on the object returned by MiddlewareProxy.getHexin().
                    // Any exception while building or showing it is logged, and the action mode is
                    // still returned.
                    Dialog dialog = new Dialog(MiddlewareProxy.getHexin());
                    dialog.setContentView(R.layout.layout_single_pixel);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        //无灰色背景
                        window.setDimAmount(0.0f);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.show();
                    // Dismissal is queued through ThreadUtils2.runAsync right after show.
                    ThreadUtils2.runAsync(dialog::dismiss);

                } catch (Exception ex) {
                    Logger18.ofDefault().warning("SinglePixelFragment", ex);
                }
            }
        }
        return actionMode;
    }

    /**
     * key is aime, copy or share, and the current source field is sent alongside it.
     */
    private void sendClickMenu(String key) {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        try {
            jsonObject.put("errorMsg", "");
            jsonObject.put("errorCode", 0);
            dataJson.put("key", key);
            dataJson.put("source", source);
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }

        LhWebViewJsBridgeUtils.sendClientEventToWeb(this, "customSelectionMenu", jsonObject);
    }

    /**
     * Sends the updateWebViewData event with the given source; the source field is left unchanged.
     */
    public void updateWebViewData(String source) {
        // Sends directly when already on the main thread. Otherwise the send is handed to
        // ThreadUtils2.runOnMain.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            sendClientEventToWeb(source);
        } else {
            ThreadUtils2.runOnMain(() -> sendClientEventToWeb(source));
        }
    }

    /**
     * Example: the STOCK session id with isConnected false gives data {status: disconnected,
     * sessionKey: that id} on gmsSiteStatusChange.
     */
    public void callbackGmsSessionStatus(String sessionId, boolean isConnected){
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("status", isConnected ? "connected" : "disconnected");
            dataJson.put("sessionKey",sessionId);
            jsonObject.put("errorMsg", "");
            jsonObject.put("errorCode", 0);
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        LhWebViewJsBridgeUtils.sendClientEventToWeb(this, "gmsSiteStatusChange", jsonObject);
    }

    /**
     * Example: isOpen true and height 320 send data {status: open, height: 320} as
     * keyboardVisibleChange, and the full JSON is also logged at debug level.
     */
    public void callbackKeyboardChange(boolean isOpen, int height){
        JSONObject jsonObject = new JSONObject();
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("status", isOpen ? "open" : "close");
            dataJson.put("height",height);
            jsonObject.put("errorMsg", "");
            jsonObject.put("errorCode", 0);
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        Logger18.ofDefault().debug("RJP",jsonObject.toString());
        LhWebViewJsBridgeUtils.sendClientEventToWeb(this, "keyboardVisibleChange", jsonObject);
    }

    public void onStatusChange(int sessionType, int status, int errorCode) {

    }

    public void clearCache(){
        destroy();
    }

    /**
     * Both overloads pass the system result through resolveActionMode, so the custom menu applies
     * whichever overload the framework calls.
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback,int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }
}
