/*
 * Provides an in-app debug toolbox. Command strings found in commandCodes go to handleCommand:
 * codes 0 and 1 pass through commandHandler on the main thread, while codes 2 and 4 are handled on
 * the caller's thread. Code 0 opens a short function list; code 1 opens the full debug list only
 * after a location-permission check, a location-services check and a special-user check. Each list
 * is a dialog of buttons whose tags are the item titles, and the click handlers switch on those
 * tags to open sub-panels, toggle logs and monitors, or navigate through MiddlewareProxy. The
 * fields dialogShowing, currentDialog and tipsView and the statics itemListShowing and
 * screenTradeMarketOpen are set when dialogs or switches open, and dismiss and change listeners
 * reset or update them. Tools that draw over other apps first go through requestFloatPermission.
 */
package com.evtanix.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.dialog.ChangeIpDialog;
import com.alrivia.business.dialog.grade.GradeDialogLegalityChecker;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.component.TcpDnsGadgets;
import com.evtanix.android.component.tools.ChangeSPToolView;
import com.evtanix.android.debug.StackInfoManager;
import com.evtanix.android.service.FontFloatViewManager;
import com.evtanix.android.view.HXSwitchButtonNew;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.performancemonitor.fps.FpsMonitor;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.zenvivo.android.b2c.gms.monitor.GmsDataMonitorHelper;
import com.zenvivo.android.middleware.logger.event.Level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import unnamed.AdjustableDialog;
import unnamed.ActivityUtils;
import unnamed.AppContext;
import unnamed.CryptoEngine;
import unnamed.DebugLogger;
import unnamed.DebugToolWhitelist;
import unnamed.DeviceInfo4;
import unnamed.DialogActionHandler;
import unnamed.DialogFactory2;
import unnamed.GotoFrameAction;
import unnamed.JsParamLogWindow;
import unnamed.LegacyCompat;
import unnamed.LogConfig3;
import unnamed.BuryPointLogger;
import unnamed.LogUtil2;
import unnamed.LoggerManager;
import unnamed.PermissionChecker;
import unnamed.PermissionManager;
import unnamed.PushCallbackDispatcher;
import unnamed.RiskControlDelegate;
import unnamed.RiskResult;
import unnamed.SafeFactory;
import unnamed.ScanCodeHelper;
import unnamed.SdkManager;
import unnamed.ServerAddress2;
import unnamed.ServiceLocator2;
import unnamed.ServiceTimeUtils;
import unnamed.SharedPrefs;
import unnamed.SkinResourceHelper;
import unnamed.ThemeResourceManager;
import unnamed.ToastUtils5;
import unnamed.UserInfoAccessor;
import unnamed.WebRouteManager;

/**
 * 内部debug工具箱
 */
public class HxDebugTools {
    /**
     * Only clearPendingList touches this list here: it empties the list and then drops the
     * reference, so a second call sees null and does nothing.
     */
    public static List<String> pendingList = null;
    /**
     * Maps each command string to the code that handleCommand switches on; the double-brace
     * initializer builds an anonymous HashMap subclass filled once at class load. Code 3 has no
     * case in handleCommand, so that key passes isKnownCommand but triggers nothing.
     */
    public static final Map<String, Integer> commandCodes = new HashMap<String, Integer>() {{
        put("HEXIN", 0);
        put("ZENVIVO", 1);
        put("SETLOG", 2);
        put("MAIDIAN", 3);
        put("SETFONT", 4);
    }};
    /**
     * Titles for the short list opened by command code 0; each must equal a case label in
     * onFunctionItemClicked, because buttons are dispatched by these exact strings.
     */
    public static final String[] functionItems = new String[]{"查看基本信息", "切换服务器"};
    /**
     * Titles for the full debug list; showItemList stores each title as its button's tag and
     * onDebugItemClicked switches on that tag, so changing a title here without changing its case
     * label leaves the button with no action.
     */
    public static final String[] debugItems = new String[]{
            "查看基本信息",
            "切换服务器",
            "开关控制",
            "弹框显示控制",
            "Push注册到测试环境",
            "修改SP文件",
            "TCP-DNS小工具",
            "显示native DES日志",
            "AlriVia webview demo",
            "查看离线包配置",
            "厂商PUSH注册",
            "h5扫码",
            "hummer扫码",
            "连接主站配置查看",
            "hummer 调试页",
            "分享Log日志",
            "清空评分弹窗数据",
            "Banner入金测试",
            "Banner开户测试",
            "跳转到专业认证页面"
    };
    public static boolean unusedFlag = false;
    /**
     * 屏幕交易默认开关状态
     */
    public static boolean screenTradeMarketOpen = SharedPrefs.getBoolean("sp_name_screen_trade_market_open", "sp_key_screen_trade_market_open", false);
    /**
     * Static, so it guards across all instances: showItemList returns early while it is true, and
     * only onDebugDialogDismissed resets it.
     */
    public static boolean itemListShowing = false;

    /**
     * Set true after most dialogs here are shown and reset by their dismiss listeners; the SP
     * editor, the change-IP dialog and the location prompt leave it unchanged.
     */
    public boolean dialogShowing;
    /**
     * The list dialog from the latest successful showItemList call; navigation items and the
     * demo-page opener dismiss it, so they expect a list to be open.
     */
    public AdjustableDialog currentDialog;
    public ChangeIpDialog changeIpDialog;
    /**
     * Replaced by a new view each time the switches panel is built; setTipsText ignores calls made
     * before the first panel exists.
     */
    public TextView tipsView;
    public Context context;

    /**
     * Bound to the main looper so commands arriving on any thread build their dialogs on the UI
     * thread.
     */
    public Handler commandHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // What 0 opens the short function list.
                case 0:
                    runFunctionItems(HxDebugTools.this);
                    break;
                // What 1 makes sure fine location permission is held before the location and user
                // checks run.
                case 1:
                    // With permission missing, the request is made and the flow continues in
                    // onPermissionResult; otherwise it continues at once.
                    if (!PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        //权限检测
                        PermissionManager.getInstance().requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, (boolean1, boolean2) -> onPermissionResult(boolean1, boolean2));
                    } else {
                        runLocationCheck(HxDebugTools.this);
                    }
                    break;
                default:
                    break;
            }
        }

        // Continues with the location check whatever the two result flags say, so even a denied
        // request reaches showDebugItemsIfAllowed, which tests location services on its own.
        private void onPermissionResult(boolean boolean1, boolean boolean2) {
            runLocationCheck(HxDebugTools.this);
        }
    };

    public HxDebugTools(Context context) {
        this.context = context;
    }

    /**
     * Static bridges that let the handler's anonymous class reach instance members of the
     * enclosing object.
     */
    public static void runFunctionItems(HxDebugTools hxDebugTools) {
        hxDebugTools.showFunctionItems();
    }

    public static Context getContextOf(HxDebugTools hxDebugTools) {
        return hxDebugTools.context;
    }

    public static void runLocationCheck(HxDebugTools hxDebugTools) {
        hxDebugTools.showDebugItemsIfAllowed();
    }

    /**
     * True only when the device tag is non-empty and contains the fixed marker; a null or empty
     * tag gives false.
     */
    public static boolean hasSpecialUserFlag() {
        String deviceChar = DeviceInfo4.getDeviceTag();
        return !TextUtils.isEmpty(deviceChar) && deviceChar.contains("10JQKA");
    }

    /**
     * A user counts as special when the current user id is whitelisted, or else when the device
     * tag check passes; either one alone is enough.
     */
    public static boolean isSpecialUser() {
        if (DebugToolWhitelist.INSTANCE.isWhitelisted(GalvoTroManager.getInstance().getUserId())) {
            return true;
        } else {
            return hasSpecialUserFlag();
        }
    }

    public static void clearPendingList() {
        if (pendingList != null) {
            pendingList.clear();
            pendingList = null;
        }
    }

    /**
     * Calls the listener at once when drawing over other apps is already allowed. Otherwise it
     * opens the overlay settings screen from the host activity and registers a callback that
     * re-checks the permission on return; with no host activity nothing is started and the
     * listener is never called.
     */
    public static void requestFloatPermission(PermissionManager.FloatPermissionListener requestPermissionListener) {
        if (!Settings.canDrawOverlays(AppContext.getContext())) {
            //若未授权则请求权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            //设置权限申请结果回调
            ComponentActivity hexinContext = MiddlewareProxy.getHexin();
            if (hexinContext != null) {
                // Started for a result so the permission manager can report when the settings
                // screen closes; the return callback is registered right after launch.
                hexinContext.startActivityForResult(intent, 3002);
                PermissionManager.getInstance().setOnOverlayPermissionResult(() -> notifyFloatPermissionGranted(requestPermissionListener));
            }
        } else {
            requestPermissionListener.onFloatPermissionRequestResult();
        }
    }

    /**
     * Uses the current activity from MiddlewareProxy rather than an instance context, which is
     * what lets static helpers call it.
     */
    public static void showToast(String string) {
        ToastUtils5.makeToast(MiddlewareProxy.getCurrentActivity(), string, 2000).show();
    }

    /**
     * Returns null when context, title or view is null, so callers check the result before looking
     * up buttons or showing it.
     */
    public static AdjustableDialog createDialog(Context context, String title, View view, String okString) {
        if (context == null || title == null || view == null) {
            return null;
        }

        return DialogFactory2.createSizedDialogByView(context, title, view, okString, null, null, 0.9d);
    }

    /**
     * Picks how to apply the given server: path 1 connects to it directly, path 2 dispatches a
     * GotoFrameAction, and path 3 opens login. Servers that are not VIP-only always take path 1.
     * For a VIP-only server, a temporary user gets path 3; otherwise the locally stored sid
     * decides, with VIP giving 1 and non-VIP giving 2. For example, a VIP-only server with a
     * non-temporary, non-VIP sid ends on path 2.
     */
    public static void switchServerByState(final ServerAddress2 curSession) {
        if (curSession == null) {
            return;
        }
        int isReLogin = 1;
        if (curSession.isVipOnly()) {
            if (UserInfoAccessor.INSTANCE.isUserInfoTemp()) {
                isReLogin = 3;
            } else {
                isReLogin = HexinUtils.isUserVIP(MiddlewareProxy.getSidFromLocal()) ? 1 : 2;
            }
        }
        if (isReLogin == 1) {
            MiddlewareProxy.connectSwitchServer(curSession);
        } else if (isReLogin == 2) {
            MiddlewareProxy.executorAction(new GotoFrameAction(0, 2800));
        } else if (isReLogin == 3) {
            MiddlewareProxy.gotoLoginActivity();
        }
    }

    /**
     * True only for exact, case-sensitive keys of commandCodes; handleCommand unboxes the
     * looked-up code, so its argument must be such a key.
     */
    public static boolean isKnownCommand(final String cmd) {
        return commandCodes.keySet().contains(cmd);
    }

    public static boolean isScreenTradeMarketOpen() {
        return screenTradeMarketOpen;
    }

    public final void setTipsText(String text) {
        if (tipsView != null) {
            tipsView.setText(text);
        }
    }

    /**
     * Dismiss listener of the basic-info dialog; it only resets dialogShowing.
     */
    private void onItemDialogDismissed(DialogInterface dialogInterface) {
        dialogShowing = false;
    }

    /**
     * Dismiss listener of the item list; resetting itemListShowing here is the only thing that
     * lets showItemList open a list again.
     */
    private void onDebugDialogDismissed(DialogInterface dialogInterface) {
        dialogShowing = false;
        itemListShowing = false;
    }

    /**
     * Dismiss listener of the switches panel; when the user is logged in it passes the current
     * service's server to switchServerByState, so closing the panel can reconnect, navigate or
     * open login.
     */
    private void onSettingsDialogDismissed(DialogInterface dialogInterface) {
        dialogShowing = false;
        if (ServiceLocator2.isLoggedIn()) {
            switchServerByState(ServiceLocator2.getService());
        }
    }

    private void onSwitchDialogDismissed(DialogInterface dialogInterface) {
        dialogShowing = false;
    }

    private void onTcpDnsDismissed(DialogInterface dialogInterface) {
        dialogShowing = false;
    }

    /**
     * Reads the state from the button itself rather than the isChecked argument; the tip text and
     * the static logger flag both follow that state.
     */
    private void onBuryPointSwitchChanged(HXSwitchButtonNew switchButton, boolean isChecked) {
        if (switchButton.isChecked()) {
            setTipsText(getStringRes(R.string.burypoint_record_begin));
            BuryPointLogger.enabled = true;
        } else {
            setTipsText(getStringRes(R.string.burypoint_record_end));
            BuryPointLogger.enabled = false;
        }
    }

    /**
     * Verbose level when on, level NULL when off; resetLogLevel is called after the level change
     * on both branches.
     */
    private void onLogSwitchChanged(HXSwitchButtonNew switchButton, boolean isChecked) {
        if (switchButton.isChecked()) {
            LoggerManager.setLevel2(Level.VERBOSE);
            setTipsText(getStringRes(R.string.log_switch_open));
        } else {
            LoggerManager.setLevel2(Level.NULL);
            setTipsText(getStringRes(R.string.log_switch_close));
        }

        LogConfig3.resetLogLevel();
    }

    /**
     * Persists the choice first, then mirrors it in the static field so isScreenTradeMarketOpen
     * returns the new value without reading preferences again.
     */
    private void onScreenTradeSwitchChanged(HXSwitchButtonNew switchButton, boolean isChecked) {
        if (switchButton.isChecked()) {
            setTipsText("默认开盘开启");
        } else {
            setTipsText("默认开盘关闭");
        }

        SharedPrefs.putBoolean("sp_name_screen_trade_market_open", "sp_key_screen_trade_market_open", switchButton.isChecked());

        screenTradeMarketOpen = switchButton.isChecked();
    }

    /**
     * Shows the matching tip and passes the switch state to ServiceTimeUtils; the isChecked
     * argument is not read.
     */
    private void onServiceTimeSwitchChanged(HXSwitchButtonNew switchButton, boolean isChecked) {
        if (switchButton.isChecked()) {
            setTipsText(getStringRes(R.string.servicetime_switch_on_tips));
            ServiceTimeUtils.Companion.updateServiceTimeSwitch(true);
        } else {
            setTipsText(getStringRes(R.string.servicetime_switch_off_tips));
            ServiceTimeUtils.Companion.updateServiceTimeSwitch(false);

        }
    }

    /**
     * Called by the FPS monitor on each interval; logs the value after the localized prefix under
     * the PERFORMANCE_FPS tag.
     */
    private void onFpsChanged(int fps) {
        LogUtil2.info("PERFORMANCE_FPS", getStringRes(R.string.perf_fps_current_fps) + fps);
    }

    /**
     * Dispatches on the tag that showItemList set to the item title. Navigation cases dismiss
     * currentDialog after the action is queued, which closes the list; titles with no case fall to
     * default and do nothing.
     */
    private void onDebugItemClicked(View view) {
        String hxToolName = (String) view.getTag();
        switch (hxToolName) {
            case "查看基本信息":
                showDeviceInfo();
                break;
            case "切换服务器":
                showChangeIpDialog();
                break;
            case "修改SP文件":
                showSettingsPanel();
                break;
            case "开关控制":
                showJsParamLogPanel();
                break;
            case "弹框显示控制":
                showDebugPanel();
                break;
            case "TCP-DNS小工具":
                showTcpDnsTool();
                break;
            case "显示native DES日志":
                toggleNativeDesLog();
                break;
            case "AlriVia webview demo":
                openAlriviaWebviewDemo();
                break;
            case "查看离线包配置":
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 18888));
                currentDialog.dismiss();
                break;
            case "厂商PUSH注册":
                // Re-sends the stored push token only when one was saved; a missing or empty token
                // does nothing.
                String token2 = SharedPrefs.getString("sp_name_push_register_info", "sp_key_push_token");
                if (!TextUtils.isEmpty(token2)) {
                    PushCallbackDispatcher.notifyRegIdOrToken(token2);
                }
                break;
            case "h5扫码":
                ScanCodeHelper.INSTANCE.startScan(17);
                break;
            case "hummer扫码":
                ScanCodeHelper.INSTANCE.startScan(18);
                break;
            case "连接主站配置查看":
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 18889));
                currentDialog.dismiss();
                break;
            case "hummer 调试页":
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 12206));
                currentDialog.dismiss();
                break;
            case "清空评分弹窗数据":
                GradeDialogLegalityChecker.INSTANCE.clearCache();
                break;
            case "Banner入金测试":
                // A route the router rejects is only printed, and the list stays open.
                try {
                    WebRouteManager.getInstance().dispatchRoute("lh://Trading/tradingTransfer", false);
                } catch (RouteIllegalException e) {
                    e.printStackTrace();
                }
                break;
            case "Banner开户测试":
                try {
                    WebRouteManager.getInstance().dispatchRoute("lh://Trading/openAccount?brokerId=90026", false);
                } catch (RouteIllegalException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles only the two titles in functionItems; any other tag matches no case and is ignored.
     */
    private void onFunctionItemClicked(View view) {
        String hxToolName = (String) view.getTag();
        switch (hxToolName) {
            case "查看基本信息":
                showDeviceInfo();
                break;
            case "切换服务器":
                showChangeIpDialog();
                break;
        }
    }

    private void dismissCurrentDialog(View view) {
        currentDialog.dismiss();
    }

    public final String getStringRes(int stringId) {
        return context.getResources().getString(stringId);
    }

    /**
     * Builds a horizontal row with a fixed-width themed title followed by a switch preset to
     * isChecked.
     */
    public final LinearLayout createSwitchRow(String title, boolean isChecked, HXSwitchButtonNew.OnSwitchChangedListener listener) {
        LinearLayout mSwitchRow = new LinearLayout(context);
        mSwitchRow.setOrientation(LinearLayout.HORIZONTAL);

        HXSwitchButtonNew switchButton = new HXSwitchButtonNew(context);
        switchButton.setLayoutParams(new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.setting_switch_width),
                context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.setting_switch_height)));

        switchButton.setChecked(isChecked);

        TextView mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.font_24));
        mTitle.setTextColor(ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.text_dark_color));
        mTitle.setWidth(context.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_120));
        mSwitchRow.addView(mTitle);

        mSwitchRow.addView(switchButton);
        // The row fills the width with weight 1, is centred vertically, and has equal dp_5 margins
        // on all sides.
        LinearLayout.LayoutParams layoutLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutLp.gravity = Gravity.CENTER_VERTICAL;
        int margin = context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_5);
        layoutLp.setMargins(margin, margin, margin, margin);
        mSwitchRow.setLayoutParams(layoutLp);
        mSwitchRow.setGravity(Gravity.CENTER);

        // Attached after setChecked, so setting the starting state cannot trigger the listener.
        switchButton.setOnChangedListener(listener);

        return mSwitchRow;
    }

    /**
     * Shows nothing when the current activity is invalid or the dialog cannot be built. Otherwise
     * it puts the text from getQAInfo in a padded view, wires the cancel button to dismiss, and
     * resets dialogShowing through the dismiss listener.
     */
    public final void showDeviceInfo() {
        if (!ActivityUtils.isActivityInvalid(MiddlewareProxy.getCurrentActivity())) {
            String qaInfo = MiddlewareProxy.getQAInfo();
            String okString = getStringRes(com.alrivia.business.R.string.button_ok);
            String title = getStringRes(R.string.app_info_title);
            TextView infoView = new TextView(context);
            infoView.setText(qaInfo);
            infoView.setTextColor(SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.text_dark_color));
            int dimenPadding = context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_15);
            infoView.setPadding(dimenPadding, dimenPadding, dimenPadding, dimenPadding);
            Dialog infoDialog = createDialog(context, title, infoView, okString);
            if (infoDialog == null) {
                return;
            }
            Button cancelButton = infoDialog.findViewById(com.alrivia.business.R.id.cancel_btn);
            cancelButton.setOnClickListener(v -> dismissDialog(infoDialog, v));
            infoDialog.show();
            dialogShowing = true;
            infoDialog.setOnDismissListener(dialog -> onItemDialogDismissed(dialog));
        }
    }

    /**
     * Wraps the inflated TcpDnsGadgets view in an AlertDialog with a refresh button and a cancel
     * button; nothing is shown when the current activity is invalid.
     */
    public final void showTcpDnsTool() {
        if (!ActivityUtils.isActivityInvalid(MiddlewareProxy.getCurrentActivity())) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TcpDnsGadgets gadgets = (TcpDnsGadgets) inflater.inflate(R.layout.view_tcp_dns, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.tcp_dns_gadgets);
            builder.setView(gadgets);
            builder.setPositiveButton(R.string.refresh_dns_information, null);
            builder.setNegativeButton(com.alrivia.business.R.string.cacel, null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // getButton returns the button only once the dialog has been shown, so the listener is
            // set here. Replacing the button's click listener means refresh updates the info
            // without closing the dialog, unlike a default positive action.
            final Button okBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            okBtn.setOnClickListener(v -> refreshTcpDnsInfo(gadgets, v));

            dialogShowing = true;

            alertDialog.setOnDismissListener(dialog -> onTcpDnsDismissed(dialog));
        }

    }

    /**
     * Stops a running monitor, or else starts one with an interval of 250 that reports through
     * onFpsChanged; in both cases a toast states the new state.
     */
    public final void toggleFpsMonitor() {
        if (FpsMonitor.isPlaying()) {
            FpsMonitor.finish();
            showToast(getStringRes(R.string.perf_fps_turned_off));
        } else {
            FpsMonitor.prepare(context)
                    .interval(250) //计算时间间隔
                    .listener(fps -> onFpsChanged(fps))
                    .start();
            showToast(getStringRes(R.string.perf_fps_turned_on));
        }
    }

    /**
     * Full-width button with a themed red background and white text; horizontal margins use dp_18
     * and vertical margins use dp_2.
     */
    public final Button createItemButton(String string, View.OnClickListener clickListener) {
        Button itemButton = new Button(context);
        itemButton.setText(string);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        int dimenMargin = context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_2);
        int dimenPadding = context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_18);
        layoutParams.setMargins(dimenPadding, dimenMargin, dimenPadding, dimenMargin);
        itemButton.setLayoutParams(layoutParams);

        itemButton.setBackgroundColor(ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.red_E93030));
        itemButton.setTextColor(context.getResources().getColor(com.alrivia.business.R.color.white_FFFFFF));
        itemButton.setOnClickListener(clickListener);
        return itemButton;
    }

    /**
     * Does nothing when itemTitles is null or a list is already showing. Builds one tagged button
     * per title in a centred vertical layout and shares the same click listener across them.
     */
    public final void showItemList(String dialogTitle, String[] itemTitles, View.OnClickListener clickListener) {

        if (itemTitles == null || itemListShowing) {
            return;
        }

        LinearLayout mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);


        for (String itemTitle : itemTitles) {
            Button button = createItemButton(itemTitle, clickListener);
            button.setTag(itemTitle);
            mLinearLayout.addView(button);
        }

        // This is stored in the field because item handlers such as openAlriviaWebviewDemo dismiss
        // it later. Dismissing it clears itemListShowing.
        currentDialog = createDialog(context, dialogTitle, mLinearLayout, getStringRes(com.alrivia.business.R.string.button_ok));
        // If the dialog cannot be built, both flags stay false, so a later call can try again.
        if (currentDialog == null) {
            return;
        }
        Button cancelButton = currentDialog.findViewById(com.alrivia.business.R.id.cancel_btn);
        cancelButton.setOnClickListener(v -> dismissCurrentDialog(v));
        currentDialog.show();

        // The flags are set only after a successful show, and the dismiss listener resets both.
        itemListShowing = true;
        dialogShowing = true;
        currentDialog.setOnDismissListener(dialog -> onDebugDialogDismissed(dialog));

    }

    /**
     * Opens the two-entry list; taps go to onFunctionItemClicked.
     */
    public final void showFunctionItems() {
        showItemList("Function Items", functionItems, v -> onFunctionItemClicked(v));
    }

    /**
     * Opens the full list; taps go to onDebugItemClicked.
     */
    public final void showDebugItems() {
        showItemList("Debug Items", debugItems, v -> onDebugItemClicked(v));
    }

    /**
     * Inflates the SP editor with the application's inflater, pads it, and wraps it in a
     * non-scrolling dialog whose ok button closes it; dialogShowing is not changed here.
     */
    public final void showSettingsPanel() {
        LayoutInflater inflater = (LayoutInflater) HexinApplication.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (null == inflater) {
            return;
        }

        ChangeSPToolView changeSPToolView = (ChangeSPToolView) inflater.inflate(R.layout.wtmodule_tool_spchange_layout, null);

        Dialog changeSPTDialog = DialogFactory2.createNoScrollDialogByViewFlag(context, "修改SP文件", changeSPToolView, null, null, "Close", false);
        if (changeSPTDialog == null) {
            return;
        }

        int dimenPadding = context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_15);
        changeSPToolView.setPadding(dimenPadding, dimenPadding, dimenPadding, dimenPadding);

        Button okBtn = changeSPTDialog.findViewById(com.alrivia.business.R.id.ok_btn);
        okBtn.setOnClickListener(v -> dismissDialogOnClick(changeSPTDialog, v));
        changeSPTDialog.show();
    }

    public final void showDebugPanel() {
        LinearLayout mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // This local dialog is separate from the currentDialog field, so the list dialog stays
        // referenced there while this panel is open; the buttons are added to the layout before
        // the null check.
        AdjustableDialog currentDialog = createDialog(context, "弹框控制面板", mLinearLayout, getStringRes(com.alrivia.business.R.string.button_ok));
        Button showRequestDebugWin = createItemButton("显示请求日志", v -> toggleRequestLog(v));
        mLinearLayout.addView(showRequestDebugWin);

        Button showGmsRequestDebugWin = createItemButton("显示GMS请求日志", v -> openGmsFloatWindow2(v));
        mLinearLayout.addView(showGmsRequestDebugWin);

        Button showPageStackWin = createItemButton("显示页面堆栈", v -> showPageStack(v));
        mLinearLayout.addView(showPageStackWin);

        Button showJsParamLogWin = createItemButton("显示JS参数日志", v -> showJsParamLog(v));
        mLinearLayout.addView(showJsParamLogWin);

        Button showFpsWin = createItemButton("显示FPS测算", v -> showFpsMonitorOnClick(v));
        mLinearLayout.addView(showFpsWin);

        // After starting the verification, this button closes the panel that owns it.
        Button showSliderVerifyWin = createItemButton("显示滑块", v -> triggerSliderVerify(currentDialog, v));
        mLinearLayout.addView(showSliderVerifyWin);

        Button clearDevicePassButton = createItemButton("清除设备通行证", v -> clearDeviceCertificateOnClick(v));
        mLinearLayout.addView(clearDevicePassButton);

        Button clearRsaKeyButton = createItemButton("清除RSA秘钥", v -> clearRsaKeyOnClick(v));
        mLinearLayout.addView(clearRsaKeyButton);

        // When the dialog cannot be built, the buttons created above are never shown.
        if (currentDialog == null) {
            return;
        }

        Button cancelButton = currentDialog.findViewById(com.alrivia.business.R.id.cancel_btn);
        cancelButton.setOnClickListener(v -> dismissOnCancel(currentDialog, v));
        currentDialog.show();
        dialogShowing = true;
        currentDialog.setOnDismissListener(dialog -> onSwitchDialogDismissed(dialog));


    }

    /**
     * Builds a URL entity from the demo URL and its level, both configured under url_webview_demo,
     * puts it in an EQGotoParam on a GotoFrameAction and dispatches it. It then dismisses the list
     * held in currentDialog, so it expects that list to have been opened first.
     */
    public final void openAlriviaWebviewDemo() {
        //打开demo页
        LHUrlEntity lhUrlEntity = new LHUrlEntity();
        String demoUrl = UrlManager.getInstance().getUrl("url_webview_demo");
        lhUrlEntity.setData("Demo", demoUrl, true, UrlManager.getInstance().getLevel("url_webview_demo"), "Trade");
        GotoFrameAction action = new GotoFrameAction(1, 11921);
        EQGotoParam gotoParam = new EQGotoParam(19, lhUrlEntity);
        action.setGotoParam(gotoParam);
        MiddlewareProxy.executorAction(action);
        currentDialog.dismiss();
    }

    /**
     * Builds the switches panel: four rows preset from the current log, server-time, bury-point
     * and screen-trade states, with the shared tips line added last at the bottom.
     */
    public final void showJsParamLogPanel() {
        LinearLayout mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        tipsView = new TextView(context);
        tipsView.setText("tips");
        tipsView.setTextColor(SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.text_dark_color));
        int padding = context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_5);
        tipsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tipsView.setPadding(padding, padding, padding, padding);

        LinearLayout logRow = createSwitchRow("SETLOG开关", LogUtil2.isDebugEnabled(), (v, isChecked) -> onLogSwitchChanged(v, isChecked));
        mLinearLayout.addView(logRow);
        LinearLayout buryPointKey = createSwitchRow("使用服务器时间开关", ServiceTimeUtils.Companion.isServiceTimeOn(), (v, isChecked) -> onServiceTimeSwitchChanged(v, isChecked));
        mLinearLayout.addView(buryPointKey);
        LinearLayout record = createSwitchRow("埋点记录开关", BuryPointLogger.getEnabled().booleanValue(), (v, isChecked) -> onBuryPointSwitchChanged(v, isChecked));
        mLinearLayout.addView(record);
        LinearLayout screenWindowOpen = createSwitchRow("LockScreen交易时间默认开盘", screenTradeMarketOpen, (v, isChecked) -> onScreenTradeSwitchChanged(v, isChecked));
        mLinearLayout.addView(screenWindowOpen);
        mLinearLayout.addView(tipsView);

        // Closing this panel runs onSettingsDialogDismissed, which may switch servers.
        AdjustableDialog currentDialog = createDialog(context, "开关控制", mLinearLayout, getStringRes(com.alrivia.business.R.string.button_ok));
        if (currentDialog == null) {
            return;
        }

        Button cancelButton = currentDialog.findViewById(com.alrivia.business.R.id.cancel_btn);
        cancelButton.setOnClickListener(v -> dismissOnClick(currentDialog, v));
        currentDialog.show();
        dialogShowing = true;
        currentDialog.setOnDismissListener(dialog -> onSettingsDialogDismissed(dialog));
    }

    /**
     * Created lazily once per instance and reused on later calls.
     */
    public final void showChangeIpDialog() {
        if (changeIpDialog == null) {
            changeIpDialog = new ChangeIpDialog(context);
        }
        changeIpDialog.show();
    }

    /**
     * The stored flag decides the direction: the engine is set to its inverse, a toast reports the
     * change, and the inverse is saved, so two calls return to the starting state.
     */
    public final void toggleNativeDesLog() {
        boolean isOpen = SharedPrefs.getBoolean("log_off_on_state_info",
                "log_key_is_native_des_open", false);
        if (isOpen) {
            CryptoEngine.getInstance().setNativeLogEnabled(false);
            showToast("关闭NATIVE DES日志");
            SharedPrefs.putBoolean("log_off_on_state_info",
                    "log_key_is_native_des_open", false);
        } else {
            CryptoEngine.getInstance().setNativeLogEnabled(true);
            showToast("开启NATIVE DES日志");
            SharedPrefs.putBoolean("log_off_on_state_info",
                    "log_key_is_native_des_open", true);
        }
    }

    /**
     * Codes 0 and 1 are posted to commandHandler so their dialogs are built on the main thread;
     * codes 2 and 4 run on the caller's thread; code 3 reaches default and does nothing.
     */
    public void handleCommand(String sp) {
        switch (commandCodes.get(sp)) {
            case 0:
                commandHandler.sendEmptyMessage(0);
                break;
            case 4:
                // For code 4, missing location permission is requested and toggleFontFloatView
                // runs whatever the result; when permission is already held, the float view
                // toggles only for special users.
                if (!PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionManager.getInstance().requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, (boolean3, boolean4) -> toggleFontFloatView(boolean3, boolean4));
                } else {
                    if (isSpecialUser()) {
                        FontFloatViewManager.Companion.getInstance().toggleFloatView();
                    }
                }
                break;
            case 1:
                commandHandler.sendEmptyMessage(1);
                break;
            case 2:
                // The toast reports LogUtil2.isDebugEnabled as it reads after the reset.
                LogConfig3.resetLogLevel();
                if (LogUtil2.isDebugEnabled()) {
                    showToast(HexinApplication.getInstance().getString(R.string.hexin_setlog_open));
                } else {
                    showToast(HexinApplication.getInstance().getString(R.string.hexin_setlog_close));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the debug list only when location services are on and the user is special; a user who
     * is not special sees nothing. When location is off it shows a prompt that cannot be closed by
     * touching outside, and its button opens the system location settings.
     */
    public final void showDebugItemsIfAllowed() {
        if (isLocationEnabled()) {
            if (isSpecialUser()) {
                LegacyCompat.initForLegacy();
                showDebugItems();
            }
        } else {
            AdjustableDialog dialog = DialogFactory2.createPromptDialog(context, context.getString(R.string.system_info), "当前应用需要打开定位功能。\n\n请点击\"设置\"-\"定位服务\"-打开定位功能。", "设置");
            Button okButton = dialog.findViewById(com.alrivia.business.R.id.ok_btn);
            dialog.setCanceledOnTouchOutside(false);
            okButton.setOnClickListener(v -> openLocationSettings(dialog, v));
            dialog.show();
        }
    }

    /**
     * From API 28 on, asks whether location as a whole is enabled; on older versions only the GPS
     * provider counts. When no LocationManager is available it returns true, so this check does
     * not block.
     */
    public final boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) HexinApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        if (null != locationManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return locationManager.isLocationEnabled();
            } else {
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }

        return true;
    }

    /**
     * Dismisses the prompt before leaving for settings; with a null context the settings screen is
     * not opened.
     */
    private void openLocationSettings(AdjustableDialog dialog, View v) {
        dialog.dismiss();
        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (context != null) {
            context.startActivity(gpsIntent);
        }
    }

    /**
     * Runs when the overlay settings screen returns and calls the listener only if drawing over
     * other apps is now allowed.
     */
    public static void notifyFloatPermissionGranted(PermissionManager.FloatPermissionListener requestPermissionListener) {
        if (Settings.canDrawOverlays(HexinApplication.getInstance())) {
            requestPermissionListener.onFloatPermissionRequestResult();
        }
    }

    /**
     * Permission callback for command code 4; the two flags are not read, and the toggle still
     * depends on isSpecialUser.
     */
    public static void toggleFontFloatView(boolean success, boolean denied) {
        if (isSpecialUser()) {
            FontFloatViewManager.Companion.getInstance().toggleFloatView();
        }
    }

    public static void refreshTcpDnsInfo(TcpDnsGadgets gadgets, View v) {
        gadgets.updateInfo();
    }

    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissDialogOnClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissOnCancel(AdjustableDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void dismissOnClick(AdjustableDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * When the factory returns null, nothing happens and no toast appears.
     */
    public static void clearDeviceCertificateOnClick(View v) {
        Optional.ofNullable(SafeFactory.createOrNull()).ifPresent(service -> clearDeviceCertificate(service));
    }

    /**
     * Calls onClose on the SDK config and then confirms with a short toast on the current
     * activity.
     */
    public static void clearDeviceCertificate(SdkManager service) {
        service.getConfig().onClose();
        Toast.makeText(MiddlewareProxy.getCurrentActivity(), "清除设备通行证success", Toast.LENGTH_SHORT).show();
    }

    /**
     * As with the certificate button, a null from the factory skips both the reset and the toast.
     */
    public static void clearRsaKeyOnClick(View v) {
        Optional.ofNullable(SafeFactory.createOrNull()).ifPresent(securityService -> clearRsaKey(securityService));
    }

    /**
     * Calls onReset on the SDK config and then confirms with a short toast.
     */
    public static void clearRsaKey(SdkManager securityService) {
        securityService.getConfig().onReset();
        Toast.makeText(MiddlewareProxy.getCurrentActivity(), "清除RSA秘钥success", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts slider verification with a fresh RiskResult and a null listener, then dismisses the
     * dialog passed in.
     */
    public static void triggerSliderVerify(AdjustableDialog dialog, View v) {
        new RiskControlDelegate(new DialogActionHandler(), null).showSliderVerify(new RiskResult(0, null), null);
        dialog.dismiss();
    }

    /**
     * The FPS toggle draws over other apps, so it runs only once overlay permission is granted.
     */
    private void showFpsMonitorOnClick(View v) {
        requestFloatPermission(() -> showFpsMonitor());
    }

    private void showFpsMonitor() {
        toggleFpsMonitor();
    }

    public static void showJsParamLog(View v) {
        JsParamLogWindow.getInstance().show();
    }

    /**
     * Like the FPS button, the stack view toggles only after overlay permission is granted.
     */
    public static void showPageStack(View v) {
        requestFloatPermission(() -> toggleStackTrace());
    }

    public static void toggleStackTrace() {
        StackInfoManager.getInstance().toggle();
    }

    /**
     * Does nothing when there is no current activity; otherwise the same activity is passed as
     * both arguments.
     */
    public static void openGmsFloatWindow2(View view) {
        Activity curActivity = MiddlewareProxy.getCurrentActivity();
        if (curActivity != null) {
            GmsDataMonitorHelper.getInstance().openGmsFloatWindow(curActivity, curActivity);
        }
    }

    /**
     * This button only asks the debug logger to request overlay permission.
     */
    public static void toggleRequestLog(View v) {
        DebugLogger.getInstance().requestOverlayPermission();
    }

    /**
     * Always returns null.
     */
    public static ServerAddress2 getSwitchServerInfo() {
        return null;
    }
}
