/*
 * Extends WebView to register JavaScript bridge names, relay touch and scroll events, and survive
 * known WebView load failures. A static initializer fills the shared JavaScriptInterfaceFactory
 * name-to-class table once, when the class is first loaded. Touches pass through the intercept and
 * touch overrides to mTouchProcess, which decides whether the parent may scroll, and
 * onOverScrolled feeds it the edge-clamp results. The last ACTION_DOWN of the current gesture is
 * kept so simulateOnTouchEvent can replay it as a click. loadUrl records the URL's domain in
 * WebWhiteList before loading.
 */
package com.alrivia.business.fenshitab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.alrivia.business.fenshitab.touch.TopModeTouchProcess;
import com.alrivia.business.fenshitab.touch.WebTouchProcess;
import com.evtanix.android.webviewjsinterface.JavaScriptInterfaceFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.WebWhiteList;

public abstract class CompactWebView extends WebView {

    static {
        // jsbridge
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("notificationList", "com.evtanix.android.component.webjs.HXNotificationListJSInterface");
        // Keys are the names pages call and values are class names held as plain strings, so the
        // compiler does not check that these classes exist. Because the table is static, these
        // entries are in place before any instance is built.
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("showDatePicker","com.evtanix.android.component.webjs.HXShowDatePickerJSInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("goback", "com.evtanix.android.component.webjs.HXGobackBrowser");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("hxDialog", "com.evtanix.android.component.webjs.HXBrowserDialog");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("getAppInfo", "com.evtanix.android.component.webjs.UploadAppInfo");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("jumpAfterLogin", "com.evtanix.android.component.webjs.JumpAfterLogin");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("readFile","com.evtanix.android.component.webjs.ReadFile");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("saveFile","com.evtanix.android.component.webjs.SaveFile");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("httpGetFunc","com.evtanix.android.component.webjs.HttpGetFunc");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("httpPostFunc","com.evtanix.android.component.webjs.HttpPostFunc");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("socketCCDataDownload","com.evtanix.android.component.webjs.SocketCCDataDownload");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("encodeStringFunc","com.evtanix.android.component.webjs.EncodeStringFunc");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("decodeStringFunc","com.evtanix.android.component.webjs.DecodeStringFunc");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("getHQInfo", "com.evtanix.android.component.webjs.GetHangQingInfo");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("chargeFunShortCut","com.evtanix.android.component.webjs.ChargeFunShortCutInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("commonUrlTransfer","com.evtanix.android.component.webjs.CommonUrlTransfer");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("clientAction","com.evtanix.android.component.webjs.ClientAction");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("saveExtraStatInfo","com.evtanix.android.component.webjs.SaveExtraStatInfo");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("HXDownloadFile","com.evtanix.android.component.webjs.HXDownloadFile");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("webHeightChanged", "com.evtanix.android.component.webjs.NotifyWebHeightChanged");

        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("webViewFontController","com.evtanix.android.component.webjs.WebViewFontController");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("changeWebViewButton","com.evtanix.android.component.webjs.ChangeWebViewButtonJSInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("openAlbum","com.evtanix.android.component.webjs.OpenAlbumJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("saveHistorySearch","com.evtanix.android.component.webjs.SaveHistorySearch");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("showHistorySearch","com.evtanix.android.component.webjs.ShowHistorySearch");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("changeWebViewTitleColor","com.evtanix.android.component.webjs.ChangeWebViewTitleColorJSInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("switchDayNight","com.evtanix.android.component.webjs.SwitchDayNight");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("NotifyNativeEventToWeb","com.evtanix.android.component.webjs.NotifyNativeEventToWeb");

        // 股友汇
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("reflashpage","com.evtanix.android.component.webjs.ReFlashPage");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("thirdLoginAction","com.evtanix.android.component.webjs.ThirdLoginFromWeb");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("usernotify","com.evtanix.android.component.webjs.HXUserInfoNotify");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("getusercookie","com.evtanix.android.component.webjs.HXUserInfoCookie");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("notifyWebHandleEvent","com.evtanix.android.component.webjs.NotifyWebHandleEvent");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("onTouchEvent","com.evtanix.android.component.webjs.OnTouchEventJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("judgeLocationPermissions","com.evtanix.android.component.webjs.JudgeLocationPermissions");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("jumpAppSetting","com.evtanix.android.component.webjs.JumpAppSetting");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("lunguCallInputBox", "com.evtanix.android.component.webjs.InputBoxInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("dynamicGroupActions", "com.evtanix.android.component.webjs.DynamicGroupJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("SetChannelWebToSendMaiDian","com.evtanix.android.component.webjs.SetMaidian");

        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("getUserLoginInfo","com.evtanix.android.component.webjs.GetLoginTypeForPersonalCenterWeb");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("getIPType", "com.evtanix.android.component.webjs.GetIpAreaInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("FileDownload", "com.evtanix.android.component.webjs.FileDownloadInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("topicShareImage", "com.evtanix.android.component.webjs.TopicShareImage");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("insuranceWebHandle", "com.evtanix.android.component.webjs.InsuranceWebHandle");

        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("voiceAssistantProtocol","com.evtanix.android.component.webjs.VoiceAssistantProtocol");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("UnifiedRequestBridge","com.evtanix.android.component.webjs.UnifiedRequestBridge");

        //用户操作历史记录统计
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("userOperatingHistory","com.evtanix.android.component.webjs.UserOperatingHistory");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("commentShareByImage", "com.evtanix.android.component.webjs.HXCommentShareJSInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("getFSScrollTop","com.evtanix.android.component.webjs.ListenFSScrollJSInterface");

        //app同步f10数据给h5的js-----问股
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("SynchronF10PageData","com.evtanix.android.component.webjs.SynchronF10");

        //WebGw start
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("loginOperation","com.evtanix.android.component.webjs.LoginOperation");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("UpdatePlatformTech","com.evtanix.android.component.webjs.UpdatePlatformTech");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("LogCollect","com.evtanix.android.component.webjs.LogCollect");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("deleteLogCollect","com.evtanix.android.component.webjs.DeleteLogCollect");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("privacyDisclaimer","com.evtanix.android.component.webjs.PrivacyDisclaimerInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("entryApp","com.evtanix.android.component.webjs.EntryAppInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("getH5LoginInfo","com.evtanix.android.component.webjs.GetH5LoginInfo");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("videoVerify","com.evtanix.android.component.webjs.VideoVerifyInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("screenOrientation","com.evtanix.android.component.webjs.ScreenOrientationInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("transferUserInfo","com.evtanix.android.component.webjs.TransferUserInfoInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("getFinanceMasterUserInfo","com.evtanix.android.component.webjs.GetFinanceMasterUserInfo");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("webKeyboard","com.evtanix.android.component.webjs.WebKeyboardInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("systemPage","com.evtanix.android.component.webjs.SystemPageInterface");

        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("fenshiScroll","com.evtanix.android.component.webjs.FenShiScrollInterface");
        //WebGw end
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("commonTCPTransfer","com.alrivia.business.webview.CommonTCPTransfer");
        // Unlike the entries above, these two map to classes in this app's own webview package.
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("commonQuoteRequest","com.alrivia.business.webview.CommonQuoteRequest");
    }

    public static List<String> privateJsbridge = new ArrayList<String>();

    /**
     * Both listeners are optional and single: a setter call replaces the previous one, and null
     * turns the callback off.
     */
    private OnWebViewScrollListener mOnWebViewScrollListener;
    private OnWebViewTouchListener mOnWebViewTouchListener;
    /**
     * touch事件转发
     */
    public WebTouchProcess mTouchProcess = new WebTouchProcess(this);
    /**
     * While true, onOverScrolled lets the vertical clamp decide whether the parent may scroll. It
     * starts true.
     */
    public boolean isWebviewOnTop = true;
    /**
     * 按下时候的事件，用于点击事件的模拟
     */
    public MotionEvent mDownMotionEvent;
    /**
     * 是否自己处理touch事件交给父view处理
     */
    private boolean mProcessTouchBySelf = false;

    public CompactWebView(Context context) {
        super(context);
    }

    public CompactWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompactWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps a copy made with MotionEvent.obtain, because the event passed in may be recycled after
     * dispatch. Up or cancel drops it, so a replay is only possible during a gesture. The action
     * is compared unmasked, so pointer-down and move events leave the stored copy as it is.
     */
    private void saveSimulateTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                mDownMotionEvent = MotionEvent.obtain(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownMotionEvent = null;
                break;
        }
    }

    @Override
    public void loadUrl(String url) {
        // The domain is recorded before super.loadUrl, so it is set before the load starts.
        WebWhiteList.INSTANCE.saveCurrentDomain(url);
        super.loadUrl(url);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The intercept pass reaches the touch process only while mProcessTouchBySelf is false.
        // The return value always comes from WebView, so this step observes the event and does not
        // change interception.
        if (mTouchProcess != null && !mProcessTouchBySelf) {
            mTouchProcess.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // 当webview在顶部时，检测竖直方向有没有到达底部
        if (isWebviewOnTop && mTouchProcess != null) {
            // clampedY is true when the vertical scroll hit a boundary, and that is what lets the
            // parent take over vertical scrolling from there.
            mTouchProcess.setParentScrollAble(clampedY);
        }
        // 当webview 水平方向到达底部时，强制把他的父view不拦截，切换时tabview还拦截横向touch事件，导致不能左右滑动
        if (mTouchProcess != null && clampedX && mTouchProcess.isHorizontalScroll()) {
            // This check runs second, so horizontal clamping during a horizontal gesture forces
            // the parent flag true even if the vertical check has just set it false.
            mTouchProcess.setParentScrollAble(true);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnWebViewScrollListener != null) {
            // Offsets are passed new first, then old, in the same order as View.onScrollChanged.
            mOnWebViewScrollListener.onWebViewScrollChange(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 处理竖直方向事件的转发
        mTouchProcess.processTouchEvent(event);
        // The touch process sees each event first, then the listener, then top-mode handling, and
        // the down copy is taken last, just before WebView handles the event.
        if (mOnWebViewTouchListener != null) {
            mOnWebViewTouchListener.onWebViewTouch(event);
        }
        // Top-mode horizontal handling runs only when the touch process is a TopModeTouchProcess
        // and this view is not handling touch itself.
        if (mTouchProcess instanceof TopModeTouchProcess && !mProcessTouchBySelf) {
            //top模式处理自己水平方向滚动的
            ((TopModeTouchProcess) mTouchProcess).processTopModeTouchEvent(event);
        }
        // A copy is taken on each down, so a new gesture replaces the event stored from an earlier
        // one.
        saveSimulateTouchEvent(event);
        // The WebView result is returned whatever the touch process did, so the page still scrolls
        // and receives clicks.
        return super.onTouchEvent(event);
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            // super.setOverScrollMode can fail while the WebView provider is being loaded.
            super.setOverScrollMode(mode);
        } catch (Throwable e) {
            // The full stack trace text, causes included, is searched, so a failure wrapped in
            // another exception still matches.
            String exMsg = Log.getStackTraceString(e);
            if(exMsg != null){
                // 已知的WebView加载失败只打印，其余异常继续抛出
                if(exMsg.contains("android.content.pm.PackageManager$NameNotFoundException")
                        ||exMsg.contains("java.lang.RuntimeException: Cannot load WebView")
                        // 不支持的ABI运行环境
                        || exMsg.contains("java.lang.IllegalArgumentException: Unsupported ABI")
                        || exMsg.contains("android.webkit.WebViewFactory$WebViewPackageException: Failed to load WebView provider: No WebView installed")
                        ||exMsg.contains("Failed to load WebView provider: No WebView installed")){
                    // Failures whose trace matches one of the listed messages are printed and
                    // swallowed. Anything else is rethrown unchanged.
                    e.printStackTrace();
                }else{
                    throw e;
                }
            }else{
                throw e;
            }

        }
    }

    /**
     * 模拟点击事件的时候，需要设置点击位置
     */
    public boolean simulateOnTouchEvent(int action) {

        // Replays only the stored down event, and only when the action is ACTION_DOWN. Any other
        // action, or no gesture in progress, returns false. It calls WebView.onTouchEvent
        // directly, so the touch process and listeners are bypassed.
        if (mDownMotionEvent != null && action == MotionEvent.ACTION_DOWN) {

            return super.onTouchEvent(mDownMotionEvent);
        }
        return false;
    }

    /**
     * Replaces any earlier scroll listener; pass null to stop the callbacks.
     */
    public void setWebViewScrollListener(OnWebViewScrollListener listener) {
        mOnWebViewScrollListener = listener;
    }

    public interface OnWebViewScrollListener {
        void onWebViewScrollChange(int l, int t, int oldl, int oldt);
    }

    /**
     * Replaces any earlier touch listener; it is called from onTouchEvent for each event, after
     * the touch process.
     */
    public void setWebViewTouchListener(OnWebViewTouchListener listener) {
        mOnWebViewTouchListener = listener;
    }

    public interface OnWebViewTouchListener {
        void onWebViewTouch(MotionEvent ev);
    }
}
