/*
 * Turns server tip payloads into dialogs. onDataReceived decodes the GBK bytes into responseData
 * and passes them to handleReceiveData. parseDialogInfo then reads the JSON "Tip" object into a
 * DialogInfo and keeps only the buttons that pass the visibility checks. showDialogIfNeeded either
 * builds the dialog at once through createDialog or queues a DialogTaskInfo with
 * PriorityDialogManager, depending on dialog id and priority. createDialog records currentInfo and
 * pushes each built dialog onto dialogStack. onClick later maps the pressed view to a button of
 * currentInfo, pops the top dialog and runs that button's operation. One shared instance, reached
 * through getInstance, holds this state.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.component.BrowserConfig;
import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.android.component.webjs.NotifyWebHandleEvent;
import com.evtanix.android.weituo.view.MoveVerifyView;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.HxURLIntent;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.uicomponents.SpeedControlScrollView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener that createDialog hands to DialogFactory, so clicks on server-dialog
 * buttons arrive in onClick.
 */
public class ServerDialogManager implements View.OnClickListener {
    /**
     * 操作动作
     */
    public static final String ACTION_CLOSE = "Close";
    /**
     * The action constants are compared against ButtonInfo2.operation in isSupportedOperation and
     * handleButtonClick.
     */
    public static final String ACTION_LOGOUT_TRADE = "LogoutTrade";
    public static final String ACTION_OPEN_URL = "GoURL";
    /**
     * 交易开通
     */
    public static final String OPEN_PERMISSION = "OpenPermission";
    private static final String ACTION_JUMP_PAGE = "JumpPage";
    public static final String ACTION_REQUEST = "Request";

    /**
     * Statistics id pattern filled with the dialog id and then the action; for example, id "7"
     * with Close gives "serverdialog.7.Close".
     */
    private static final String serverDialogId = "serverdialog.%1$s.%2$s";

    /**
     * A dialog with this id is shown directly even when a queue priority is given, and its close
     * gets an extra statistics event.
     */
    private static final String FIRST_AGU = "14";

    /**
     * A dialog with this id is always shown directly, and its URL buttons open the browser through
     * its own config variant.
     */
    private static final String DXHLatestFirstPageId = "4";

    /**
     * For this id, createDialog shows the slide-verify dialog instead of a server dialog.
     */
    private static final String JYXGType = "11";

    /**
     * 风险警示
     */
    private static final String RISK_WARNING = "12";
    /**
     * Counts as a close type in isCloseType, is tagged "0" when queued and has its own close
     * statistics key.
     */
    private static final String STOCK_DELISTING = "10";

    /**
     * A queued dialog with this id gets the fixed priority 6 and the tag "0".
     */
    private static final String CHECK_TYPE = "2";


    //是否在展示滑动验证
    public boolean safetyVerifyShowing = false;

    /**
     * isCurrentDialogShowing uses this to match task id 2, which enqueueDialogRequest gives to
     * requests with priority 18.
     */
    public static boolean isDialogIdTwo(int id) {
        return 2 == id;
    }


    /**
     * Always false, so handleReceiveData keeps priority 6.
     */
    public final boolean isDebugMode() {
        return false;
    }

    /**
     * Returns the instance that InstanceHolder creates when it is first loaded.
     */
    public static ServerDialogManager getInstance() {
        return ServerDialogManager.InstanceHolder.getManager();
    }

    /**
     * Binds a ProtocolDispatcher to the DialogInfo its dialog was built from, so the protocol
     * result refers to that info even after currentInfo has moved on.
     */
    public class DialogActionListener implements ProtocolDispatcher.ProtocolCallback {
        public final DialogInfo info;

        public DialogActionListener(DialogInfo info) {
            this.info = info;
        }

        @Override
        public void onProtocolClick(String action, String title, String dataString, boolean finished) {
            ServerDialogManager.handleCommonProtocolOf(ServerDialogManager.this, info, action, title, dataString, finished);
        }
    }

    /**
     * Parsed form of the server "Tip" object. The static accessors read and write the public
     * fields directly.
     */
    public static class DialogInfo {
        public static List<ButtonInfo2> getButtons(DialogInfo info) {
            return info.buttons;
        }

        public static String getId2(DialogInfo info) {
            return info.id;
        }

        /**
         * The setters return the value they store, which lets parseDialogInfo keep the new options
         * list it installs.
         */
        public static String setId(DialogInfo info, String i) {
            info.id = i;
            return i;
        }

        public static String getType(DialogInfo info) {
            return info.type;
        }

        public static String setType(DialogInfo info, String t) {
            info.type = t;
            return t;
        }

        public static List<String> getOptions(DialogInfo info) {
            return info.options;
        }

        public static List<String> setOptions(DialogInfo info, List<String> opt) {
            info.options = opt;
            return opt;
        }

        public static String setEffectivePeriod(DialogInfo info, String t) {
            info.effectivePeriod = t;
            return t;
        }

        public static String getTitle(DialogInfo info) {
            return info.title;
        }

        public static String setTitle(DialogInfo info, String t) {
            info.title = t;
            return t;
        }

        public static String getText(DialogInfo info) {
            return info.text;
        }

        public static String setText(DialogInfo info, String t) {
            info.text = t;
            return t;
        }

        public static String getCheckBox(DialogInfo info) {
            return info.checkBox;
        }

        public static String setCheckBox(DialogInfo info, String t) {
            info.checkBox = t;
            return t;
        }

        public static String getEffectivePageType(DialogInfo info) {
            return info.effectivePageType;
        }

        public static String setEffectivePageType(DialogInfo info, String t) {
            info.effectivePageType = t;
            return t;
        }

        public String id;
        public String type;
        public List<String> options;
        public String effectivePeriod;
        public String title;
        public String text;
        public String checkBox;
        public String effectivePageType;
        /**
         * Filled by parseButtons, BtnInfo entries first and then ExtBtnInfo entries; onClick
         * relies on this order for its indices.
         */
        public final List<ButtonInfo2> buttons = new ArrayList<>();

        /**
         * When no button survived parsing, this adds one button drawn in black with the themed
         * text colours, so a dialog from handleReceiveData always has a button to press.
         */
        public void ensureDefaultButton() {
            if (TradeUtils2.listSize(buttons) <= 0) {
                ButtonInfo2 btnInfo = new ButtonInfo2();
                btnInfo.text = "确定";
                btnInfo.color = Color.BLACK;
                btnInfo.dayColor = HexinApplication.getApp().getResources().getColor(R.color.text_dark_color);
                btnInfo.nightColor = HexinApplication.getApp().getResources().getColor(R.color.text_dark_color_night);
                buttons.add(btnInfo);
            }
        }


        /**
         * Returns false only for "Never"; "Everytime", an empty value or any other value counts as
         * showable.
         */
        public boolean isShowable() {
            boolean ret = true;
            if ("Never".equals(effectivePeriod)) {
                ret = false;
            } else if ("Everytime".equals(effectivePeriod)) {
                ret = true;
            }
            return ret;
        }

        /**
         * "BeCancel" is checked first, so a list holding both options, such as ["UnCancel",
         * "BeCancel"], is cancelable; null options or neither option give false.
         */
        public boolean isCancelable() {
            if (options != null) {
                if (options.contains("BeCancel")) {
                    return true;
                } else if (options.contains("UnCancel")) {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * True only when the list has at least one entry and the first button's text is non-empty.
     */
    public static boolean hasButtonText(List<ButtonInfo2> buttons) {
        return (TradeUtils2.listSize(buttons) > 0 && !TextUtils.isEmpty(buttons.get(0).text));
    }

    /**
     * Set by every createDialog call, even when nothing is shown. onClick, handleButtonClick,
     * openBrowser and openFeedbackWithScreenshot all read it.
     */
    public DialogInfo currentInfo;
    /**
     * Set by onClick and read by onDialogDismiss to decide whether the priority queue moves on.
     */
    public ButtonInfo2 selectedButton;

    /**
     * Scrolls by the view's measured height minus the visible scroll height, with a duration
     * argument of 8 per pixel; for example, 600 - 400 gives a 200 px scroll with duration 1600.
     */
    public static void scrollToBottom(final AdjustableDialog dialog) {
        View view = dialog.getMainView();
        SpeedControlScrollView scrollView = (SpeedControlScrollView) view.findViewById(R.id.content_scroll);
        int delta = view.getMeasuredHeight() - scrollView.getHeight();
        scrollView.smoothScrollbyDuration(0, delta, 8 * delta);
    }

    /**
     * isSuccess carries the finished flag captured in handleCommonProtocol. When it is false, the
     * last raw payload in responseData is parsed and shown again with no account and priority -1;
     * when it is true, the captured info is shown directly.
     */
    private void onProtocolResult(boolean isSuccess, DialogInfo info, int priority) {
        if (!isSuccess) {
            handleWithoutAccount(responseData);
        } else {
            showDialogIfNeeded(null, info, -1);
        }
    }


    /**
     * Close-button handler of the safety verify dialog; the dismissal then runs
     * onSafetyDialogDismiss.
     */
    public static void dismissDialog(AdjustableDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Clears the guard so that a later id "11" payload can show the slide-verify dialog again.
     */
    private void onSafetyDialogDismiss(DialogInterface dialog) {
        safetyVerifyShowing = false;
    }

    /**
     * Asks PriorityDialogManager for the next queued dialog unless the selected button is a
     * Request with protocolId 22209; in that one case the queue is left waiting.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        if (isRequestAllowed(selectedButton)) {
            PriorityDialogManager.getManagerInstance().showNext2();
        }
    }

    /**
     * Last decoded payload, kept so that onProtocolResult can show it again. It starts empty.
     */
    public String responseData = "";

    /**
     * Acts only on a ResourceStruct with a non-null buffer and ignores other structs. If the GBK
     * decoding fails, the stack trace is printed and neither responseData nor any dialog changes.
     */
    public void onDataReceived(BaseStruct receiveStruct) {
        if (receiveStruct instanceof ResourceStruct) {
            ResourceStruct rs = (ResourceStruct) receiveStruct;
            byte[] buffer = rs.getBuffer();
            if (buffer != null) {
                try {
                    String receiveData = new String(buffer, "GBK");
                    responseData = receiveData;
                    handleReceiveData(receiveData);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * True only when the priority manager's current task has id 2 (a priority-18 request) and its
     * dialog is showing. The result switches the statistics keys in logDialogClose and suppresses
     * logJoined in handleButtonClick.
     */
    public final boolean isCurrentDialogShowing() {
        DialogTaskInfo info = PriorityDialogManager.getManagerInstance().getCurrentRequest();
        if (info != null) {
            int dialogId = info.getId();
            if (isDialogIdTwo(dialogId)) {
                Dialog dialog = PriorityDialogManager.getManagerInstance().getCurrentDialog();
                if (dialog != null && dialog.isShowing()) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Static bridge that lets the anonymous DialogTaskInfo call isEnabledType.
     */
    public static boolean isEnabledTypeOf(ServerDialogManager manager, String type) {
        return manager.isEnabledType(type);
    }

    /**
     * Ids 7, 8 and 9 get task id 1 and the tag "0" in the queue, and openBrowser gives them the
     * two-argument browser config.
     */
    public final boolean isEnabledType(String type) {
        return "7".equals(type)
                || "8".equals(type)
                || "9".equals(type);
    }

    /**
     * Reads the dialog id, not the type. At most one close key is reported, checked in order: a
     * showing priority-18 dialog, then id "8", "7" and "10". For example, id "7" with no dialog
     * showing reports prefix + "_zdfczd.cancel". Independently of that, id "14" reports a fixed
     * event unless the close came from the feedback link.
     */
    public final void logDialogClose(DialogInfo info, boolean isDialogShowing, boolean isFromFeed) {
        String dialogType = DialogInfo.getId2(info);
        if (isDialogShowing) {
            PageStatHelper.reportStockWithTrade(1, buildStatPrefix("_tkts.") + "close",
                    null, false);
        } else if (TextUtils.equals("8", dialogType)) {
            PageStatHelper.reportStockWithTrade(1, buildStatPrefix("_sdfc.") + "close",
                    null, false);
        } else if (TextUtils.equals("7", dialogType)) {
            PageStatHelper.reportStockWithTrade(1, buildStatPrefix("_zdfczd.")
                    + "cancel", null, false);
        } else if (TextUtils.equals(STOCK_DELISTING, dialogType)) {
            PageStatHelper.reportStockWithTrade(1, buildStatPrefix("_sfzgq.") + "close",
                    null, false);
        }
        if (!isFromFeed && TextUtils.equals(FIRST_AGU, dialogType)) {
            PageStatHelper.reportStockWithTrade(1,
                    "jiaoyi_login_firstagu.qxkt.kaitong", null, false);
        }
    }

    /**
     * Reports the feedback click as a page event that carries the feedback web resource id.
     */
    public final void logFeedbackClick() {
        WebPageInfo webExclusiveInfo = new WebPageInfo(String.valueOf(2804));
        webExclusiveInfo.setWebResourceId("free_help_feedback_trade");
        PageStatHelper.reportPage(1, "_dialog.jiaoyitip.feedback", true, null, webExclusiveInfo);
    }

    /**
     * False only for a Request button whose protocolId is 22209; a null button counts as allowed.
     */
    public final boolean isRequestAllowed(ButtonInfo2 button) {
        return button == null || !ACTION_REQUEST.equals(button.operation) || button.protocolId != 22209;
    }

    /**
     * The app version must lie in the button's range. After that, every button of a close-type
     * dialog is kept, while other dialogs keep only buttons with a supported operation or the
     * feedback flag; for example, an operation "Share" without feedback is dropped from dialog id
     * "3".
     */
    public final boolean isButtonVisible(DialogInfo info, ButtonInfo2 button) {
        boolean verVisible = isVersionSupported(button.gsVer, button.geVer);
        boolean typeVisible = isCloseType(DialogInfo.getId2(info));
        boolean opVisible = isSupportedOperation(button.operation);
        return verVisible && (typeVisible || opVisible || button.feedback);
    }

    public final boolean isCloseType(String id) {
        return TextUtils.equals(id, "7")
                || TextUtils.equals(id, "8")
                || TextUtils.equals(id, "9")
                || TextUtils.equals(id, STOCK_DELISTING)
                || TextUtils.equals(id, RISK_WARNING);
    }

    public final boolean isSupportedOperation(String operation) {
        return TextUtils.equals(operation, ACTION_CLOSE)
                || TextUtils.equals(operation, ACTION_OPEN_URL)
                || TextUtils.equals(operation, ACTION_LOGOUT_TRADE)
                || TextUtils.equals(operation, "Download")
                || TextUtils.equals(operation, ACTION_REQUEST)
                || TextUtils.equals(operation, ACTION_JUMP_PAGE)
                || TextUtils.equals(operation, OPEN_PERMISSION);
    }

    /**
     * version must be at least gsVer, and it must be at most geVer unless geVer is -1. For
     * example, gsVer 100 and geVer 200 accept 150 and reject 250. The defaults of -1 accept any
     * version code of -1 or above.
     */
    public final boolean isVersionSupported(int gsVer, int geVer) {
        int version = DeviceInfoConfig.getVersionCode();
        return version >= gsVer && (-1 == geVer || geVer >= version);
    }

    /**
     * The resource holds JSON whose "android" URL opens only if it is non-empty and contains
     * "client.html". Malformed JSON is printed and nothing opens.
     */
    public final void openAndroidPage(ButtonInfo2 button) {
        String dataString = button.resource;
        try {
            JSONObject object = new JSONObject(dataString);
            String androidUrl = object.optString("android");
            if (!TextUtils.isEmpty(androidUrl) && androidUrl.contains("client.html")) {
                openUrl(androidUrl);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Does nothing for a null array. For each entry, id, feedback, operation and the version
     * bounds are read first to decide visibility, and the remaining fields are filled only for
     * visible buttons before they are appended. A JSONException stops the loop but keeps the
     * buttons already added.
     */
    public final void parseButtons(DialogInfo info, JSONArray buttons, String qsid) {
        if (buttons != null) {
            try {
                Resources res = HexinApplication.getApp().getResources();
                for (int k = 0; k < buttons.length(); k++) {
                    ButtonInfo2 btnInfo = new ButtonInfo2();
                    JSONObject object = buttons.getJSONObject(k);
                    btnInfo.id = object.optString("Id");
                    btnInfo.feedback = object.optBoolean("Feedback");
                    btnInfo.operation = object.optString("Operation");
                    // A missing bound defaults to -1, which isVersionSupported treats as open.
                    btnInfo.gsVer = object.optInt("gsver", -1);
                    btnInfo.geVer = object.optInt("gever", -1);
                    if (isButtonVisible(info, btnInfo)) {
                        btnInfo.color = object.optInt("Color", Color.BLACK);
                        btnInfo.dayColor = object.optInt("DayColor",
                                res.getColor(R.color.text_dark_color));
                        btnInfo.nightColor = object.optInt("NightColor",
                                res.getColor(R.color.text_dark_color_night));
                        btnInfo.text = object.optString("Text");
                        btnInfo.resource = object.optString("Resource");
                        btnInfo.version = object.optString("Ver");
                        btnInfo.protocolId = object.optInt("ProtocolId");
                        btnInfo.requestDic = object.optString("RequestDic");
                        btnInfo.reqType = object.optString("Reqtype");
                        btnInfo.reqCtrl = object.optString("Reqctrl");
                        // Copied only when the array is present and non-empty; otherwise
                        // enableAffectedBy stays null.
                        JSONArray affectedByArray = object.optJSONArray("EnableAffectedBy");
                        if (affectedByArray != null && affectedByArray.length() > 0) {
                            List<String> affectedList = new ArrayList<String>();
                            String affectedId = null;
                            for (int j = 0; j < affectedByArray.length(); j++) {
                                affectedId = affectedByArray.getString(j);
                                affectedList.add(affectedId);

                            }
                            btnInfo.enableAffectedBy = affectedList;
                        }
                        // Each kept button carries the dialog's Qsid.
                        btnInfo.qsid = qsid;
                        DialogInfo.getButtons(info).add(btnInfo);
                    }

                }
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }
    }

    /**
     * Always returns a DialogInfo. With a null object or no readable Tip, its fields stay null and
     * its button list stays empty.
     */
    public final DialogInfo parseDialogInfo(JSONObject object) {
        DialogInfo info = new DialogInfo();
        if (object != null) {

            // Tip may arrive either as a nested object or as a string that holds JSON.
            JSONObject tipObject = getTipObject(object);
            if (tipObject != null) {
                DialogInfo.setId(info, tipObject.optString("Id"));
                DialogInfo.setType(info, tipObject.optString("Type"));
                JSONArray options = tipObject.optJSONArray("Option");
                if (options != null && options.length() > 0) {
                    int len = options.length();
                    List<String> optList = DialogInfo.setOptions(info, new ArrayList<String>());
                    for (int i = 0; i < len; i++) {
                        optList.add(options.optString(i));
                    }
                }
                DialogInfo.setEffectivePeriod(info, tipObject.optString("EffictivePeriod"));
                DialogInfo.setTitle(info, tipObject.optString("Title"));
                DialogInfo.setText(info, tipObject.optString("Text"));
                // GCheckBox is preferred; CheckBox is used only when GCheckBox is empty or absent.
                String checkBox = tipObject.optString("GCheckBox");
                if (TextUtils.isEmpty(checkBox)) {
                    checkBox = tipObject.optString("CheckBox");
                }
                DialogInfo.setCheckBox(info, checkBox);
                DialogInfo.setEffectivePageType(info, tipObject.optString("EffectivePageType"));
                // optInt yields 0 for a missing Qsid, so qsid becomes "0".
                String qsid = String.valueOf(tipObject.optInt("Qsid"));
                JSONArray buttons = tipObject.optJSONArray("BtnInfo");
                parseButtons(info, buttons, qsid);

                // Extra buttons are appended after the regular ones, so the indices in onClick
                // count across both arrays.
                JSONArray extbuttons = tipObject.optJSONArray("ExtBtnInfo");
                parseButtons(info, extbuttons, qsid);
            }
        }
        return info;
    }


    /**
     * Returns an empty string when there is no current entry or its cbas object is empty, so
     * logDialogClose then reports just "close". Otherwise the gphonePrefix is stripped and str is
     * appended; for example, prefix + "trade" with "_tkts." gives "trade_tkts.".
     */
    public final String buildStatPrefix(String str) {
        String preStr = "";
        WebPageInfo webEntry = PageStatHelper.getCurrentEntry();
        if (webEntry != null) {
            String preCbasObj = webEntry.getCbasObj();
            if (!TextUtils.isEmpty(preCbasObj)) {
                preStr = preCbasObj.replace(UserBehaviorAnalysis2.gphonePrefix, "") + str;
            }
        }
        return preStr;
    }

    /**
     * createDialog pushes its result only when a dialog was built.
     * dismissTopDialog only removes a non-null top entry.
     */
    public List<AdjustableDialog> dialogStack;

    /**
     * Dismisses the top dialog only if it is still showing, but removes it either way, so an entry
     * already dismissed does not stay on the stack.
     */
    public void dismissTopDialog() {
        if (dialogStack != null && dialogStack.size() > 0) {
            AdjustableDialog dialog = dialogStack.get(dialogStack.size() - 1);
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialogStack.remove(dialog);
            }
        }
    }


    /**
     * One server button. The version bounds default to -1, meaning open.
     */
    public static class ButtonInfo2 {
        public String id;
        public String text;
        public int color;
        public int dayColor;
        public int nightColor;
        public int gsVer = -1;
        public int geVer = -1;
        public String resource;
        public String operation;
        public boolean feedback;
        public String version;
        public int protocolId;
        public String requestDic;
        public String reqType;
        public String reqCtrl;

        public boolean locked = false;
        public boolean enabled = true;

        /**
         * Night mode 0 selects dayColor; any other mode selects nightColor.
         */
        public int getThemeColor() {
            return ThemeResourceManager.getNightMode() == 0 ?
                    dayColor : nightColor;
        }

        public String qsid;

        /**
         * Null when the server sent no EnableAffectedBy entries.
         */
        public List<String> getAffectedByList() {
            return enableAffectedBy;
        }

        public List<String> enableAffectedBy;


    }

    /**
     * Captures the window's drawing cache, copies it, draws the top stack dialog over it at that
     * dialog's screen position, and then releases both caches. The screenshot, the current dialog
     * text and the type "jyxg" are stored in NotifyWebHandleEvent before navigating to the
     * button's resource. Without an activity, the title and screenshot stay null but the
     * navigation still runs.
     */
    public final void openFeedbackWithScreenshot(ButtonInfo2 button) {
        Action3 action = new GotoFrameAction(1, 2804, false);
        String resource = button.resource;
        Activity activity = MiddlewareProxy.getCurrentActivity();
        String title = null;
        Bitmap screenBitmap = null;
        if (activity != null) {
            title = activity.getResources().getString(com.ellevik.stockscreener.R.string.feedback_and_opinion);
            View view = activity.getWindow().getDecorView();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();
            if (bitmap != null) {
                // The copy outlives destroyDrawingCache below, which releases the cached bitmap.
                screenBitmap = Bitmap.createBitmap(bitmap);
            }
            // draw the top server dialog over the screenshot
            if (null != dialogStack && dialogStack.size() > 0) {
                Dialog dialog = dialogStack.get(dialogStack.size() - 1);
                if (dialog != null && dialog.getWindow() != null) {
                    View popView = dialog.getWindow().getDecorView();
                    int[] location = new int[2];
                    popView.getLocationOnScreen(location);
                    popView.setDrawingCacheEnabled(true);
                    popView.buildDrawingCache();
                    Bitmap popBitmap = popView.getDrawingCache();
                    // The overlay needs both bitmaps; the location on screen becomes the draw
                    // offset, so a popup at (40, 300) lands at that point on the screenshot.
                    if (popBitmap != null && screenBitmap != null) {
                        Canvas canvas = new Canvas(screenBitmap);
                        canvas.drawBitmap(popBitmap, location[0], location[1],
                                new Paint());
                    }
                    popView.destroyDrawingCache();
                    popView.setDrawingCacheEnabled(false);
                }
            }

            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
        }
        // These static fields are filled before executorAction runs the page change.
        NotifyWebHandleEvent.screenShot = screenBitmap;
        NotifyWebHandleEvent.content = DialogInfo.getText(currentInfo);
        NotifyWebHandleEvent.type = "jyxg";
        BrowserConfig browserConfig = CommonBrowserLayout.createCommonBrowserEnity(title, resource, "no");
        EQGotoParam param = new EQGotoParam(19, browserConfig);
        action.setParam(param);
        MiddlewareProxy.executorAction(action);
    }

    /**
     * A null url is ignored; otherwise the URL is loaded against the current activity.
     */
    public final void openUrl(String url) {
        if (url != null) {
            new HxURLIntent().loadResource(null, MiddlewareProxy.getCurrentActivity(), url,null);
        }
    }

    /**
     * Needs currentInfo to be set. Id "4" gets an untitled config with the flag true, ids 7, 8 and
     * 9 get the untitled two-argument config, and all others get the given title with the flag
     * false. A null title becomes an empty string.
     */
    public final void openBrowser(String dataString, String title) {
        if (title == null) {
            title = "";
        }
        Action3 action = new GotoFrameAction(1, 2804);
        EQParam param = null;
        if (DialogInfo.getId2(currentInfo).equals(DXHLatestFirstPageId)) {
            BrowserConfig browserConfig = CommonBrowserLayout.createCommonBrowserEnity("", dataString, true, null);
            param = new EQParam(19, browserConfig);

        } else if (isEnabledType(DialogInfo.getId2(currentInfo))) {
            BrowserConfig browserConfig = CommonBrowserLayout.createCommonBrowserEnity("", dataString);
            param = new EQParam(19, browserConfig);

        } else {
            BrowserConfig browserConfig = CommonBrowserLayout.createCommonBrowserEnity(title, dataString, false, null);
            param = new EQParam(19, browserConfig);
        }
        action.setParam(param);
        MiddlewareProxy.executorAction(action);

    }

    /**
     * Cancels any waiting request dialog, then opens "client.html" resources through openUrl and
     * other resources in the browser under the dialog title. The statistics id is returned even
     * when the resource is empty.
     */
    public final String handleGoUrl(ButtonInfo2 button) {
        String pageStatId = String.format(serverDialogId, DialogInfo.getId2(currentInfo), ACTION_OPEN_URL);
        MiddlewareProxy.cancelRequestWaitingDialog();
        String dataString = button.resource;

        if (!TextUtils.isEmpty(dataString)) {
            if (dataString.contains("client.html")) {
                openUrl(dataString);
            } else {
                openBrowser(dataString, DialogInfo.getTitle(currentInfo));
            }
        }
        return pageStatId;
    }

    /**
     * Close and LogoutTrade only produce a statistics id here, GoURL and JumpPage also open their
     * target, and any other operation leaves the id empty so nothing is logged. The id is logged
     * only when no priority-18 dialog was showing at click time.
     */
    public final void handleButtonClick(ButtonInfo2 button, boolean isDialogShowing) {
        String pageStatId = "";
        if (ServerDialogManager.ACTION_CLOSE.equals(button.operation)) {
            pageStatId = String.format(serverDialogId, DialogInfo.getId2(currentInfo), ACTION_CLOSE);
            // onClick has already dismissed the top entry.
        } else if (ServerDialogManager.ACTION_LOGOUT_TRADE.equals(button.operation)) {
            pageStatId = String.format(serverDialogId, DialogInfo.getId2(currentInfo), ACTION_LOGOUT_TRADE);
        } else if (ServerDialogManager.ACTION_OPEN_URL.equals(button.operation)) {
            pageStatId = this.handleGoUrl(button);
        } else if (ServerDialogManager.ACTION_JUMP_PAGE.equals(button.operation)) {
            pageStatId = String.format(serverDialogId, DialogInfo.getId2(currentInfo), ACTION_JUMP_PAGE);
            openAndroidPage(button);

        }
        if (!TextUtils.isEmpty(pageStatId)) {
            if (!isDialogShowing) {
                PageStatHelper.logJoined(pageStatId);
            }
        }
    }

    /**
     * Feedback buttons are set aside, with the index of the last one kept; cancel, middle and ok
     * take the first, second and third of the rest. For example, [Close, Feedback, GoURL,
     * JumpPage] gives ok = JumpPage and feedbackIdx = 1. A feedback click leaves selectedBtn null,
     * so no operation runs.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        List<ButtonInfo2> btns = new ArrayList<>();
        ButtonInfo2 selectedBtn = null;
        // Computed before dismissTopDialog, so it reflects the state at the moment of the click.
        boolean isDialogShowing = isCurrentDialogShowing();
        int feedbackIdx = -1;
        for (int i = 0; i < DialogInfo.getButtons(currentInfo).size(); i++) {
            if (DialogInfo.getButtons(currentInfo).get(i).feedback) {
                feedbackIdx = i;
            } else {
                btns.add(DialogInfo.getButtons(currentInfo).get(i));
            }
        }
        if (id == R.id.ok_btn) {
            selectedBtn = btns.get(2);
        } else if (id == R.id.middle_btn) {
            selectedBtn = btns.get(1);

        } else if (id == R.id.cancel_btn) {
            selectedBtn = btns.get(0);
            logDialogClose(currentInfo, isDialogShowing, false);
        } else if (id == R.id.ll_feedback) {
            if (feedbackIdx >= 0) {
                openFeedbackWithScreenshot(DialogInfo.getButtons(currentInfo).get(feedbackIdx));
                logFeedbackClick();
            }
            logDialogClose(currentInfo, isDialogShowing, true);

        }
        // Runs for every click, including views matched by no branch, before the selected button's
        // operation executes.
        dismissTopDialog();
        this.selectedButton = selectedBtn;
        if (selectedBtn == null) {
            return;
        }
        handleButtonClick(selectedBtn, isDialogShowing);
    }

    /**
     * Sets currentInfo even when nothing is shown. The dialog needs non-empty text, a valid
     * activity and a showable period. Id "11" shows the slide-verify dialog instead and leaves the
     * result null. Only a built dialog is pushed onto the stack.
     */
    public final Dialog createDialog(final DialogInfo info) {

        // Built dialogs are pushed onto dialogStack; the safety-verify path and the rejected cases
        // return null.
        AdjustableDialog dialog = null;
        currentInfo = info;
        Context ctx = MiddlewareProxy.getCurrentActivity();
        // The activity check and the null check on ctx both guard the dialog factories and
        // resources used below.
        if (info != null && !TextUtils.isEmpty(DialogInfo.getText(info)) && !ActivityUtils.isActivityInvalid(MiddlewareProxy.getCurrentActivity()) && ctx != null && info.isShowable()) {
            if (!JYXGType.equals(DialogInfo.getId2(info))) {
                ProtocolDispatcher protocolDispatcher = new ProtocolDispatcher();
                protocolDispatcher.setCallback(new DialogActionListener(info));
                String title = null;
                if (DialogInfo.getTitle(info) != null) {
                    title = DialogInfo.getTitle(info);
                } else {
                    title = ctx.getResources().getString(
                            com.ellevik.stockscreener.R.string.push_dialog_title);
                }
                // Falls back to the classic dialog when there is no runtime data manager or the
                // feature flag is off.
                boolean useNewDialogMode = (MiddlewareProxy.getmRuntimeDataManager() != null && MiddlewareProxy
                        .getmRuntimeDataManager().isFeatureEnabled("WT_CoolServerDialog"));
                if (useNewDialogMode) {
                    dialog = DialogFactory.createCoolDialog(ctx, title, DialogInfo.getText(info),
                            DialogInfo.getCheckBox(info), DialogInfo.getButtons(info), this, protocolDispatcher);
                } else {
                    dialog = DialogFactory.createDialog(ctx, title, DialogInfo.getText(info),
                            DialogInfo.getCheckBox(info), DialogInfo.getButtons(info), this, protocolDispatcher);
                }
                if (dialog != null) {
                    // isCancelable decides back-key cancelling; its dismiss listener lets
                    // onDialogDismiss advance the queue.
                    dialog.setCancelable(info.isCancelable());
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            onDialogDismiss(dialog);
                        }
                    });
                    dialog.show();
                    // scrollToBottom reads measured heights, so it runs 500 ms after show rather
                    // than at once.
                    scheduleScroll(dialog);
                }
            } else {
                showSafetyVerifyDialog(ctx);
            }
        }
        if (dialog != null) {
            pushDialog(dialog);
        }
        return dialog;
    }

    /**
     * Creates the stack lazily on the first push.
     */
    public final void pushDialog(AdjustableDialog dialog) {
        if (dialogStack == null) {
            dialogStack = new ArrayList<>();
        }
        dialogStack.add(dialog);
    }

    public final void scheduleScroll(final AdjustableDialog dialog) {
        ThreadUtils2.postDelayed(new Runnable() {
            @Override
            public void run() {
                ServerDialogManager.scrollToBottom(dialog);
            }
        }, 500);
    }

    /**
     * Any exception while parsing or showing is logged and reported as false.
     */
    public boolean handleResponse(LegacyBase account, String jsonStr, int priority) {

        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            DialogInfo info = parseDialogInfo(object);
            return showDialogIfNeeded(account, info, priority);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
            return false;
        }
    }

    /**
     * Priority -1 makes showDialogIfNeeded build the dialog directly instead of queueing it.
     */
    public boolean handleWithoutAccount(String jsonStr) {
        return handleResponse(null, jsonStr, -1);
    }

    /**
     * When Tip is missing, optString gives an empty string, which fails to parse; the error is
     * logged and null is returned.
     */
    public final JSONObject getTipObject(JSONObject object) {
        JSONObject tipObject = object.optJSONObject("Tip");
        if (tipObject == null) {
            try {
                tipObject = new JSONObject(object.optString("Tip"));
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return tipObject;
    }

    /**
     * Only Type "Dialog" is handled. Ids "4" and "11" always build directly; with a real priority,
     * id "14" builds directly and others are queued; priority -1 builds directly. It returns true
     * when a dialog was built or queued, so the id "11" slide-verify path returns false. For
     * example, id "7" with priority 6 is queued and returns true.
     */
    public final boolean showDialogIfNeeded(LegacyBase account, DialogInfo info, int priority) {
        if (info == null) {
            return false;
        }
        boolean ret = false;
        if ("Dialog".equals(DialogInfo.getType(info))) {
            if (TextUtils.equals(DialogInfo.getId2(info), DXHLatestFirstPageId)) {
                Dialog dialog = createDialog(info);
                if (dialog != null) {
                    ret = true;
                }
            } else if (TextUtils.equals(DialogInfo.getId2(info), JYXGType)) {
                Dialog dialog = createDialog(info);
                if (dialog != null) {
                    ret = true;
                }
            } else if (priority != -1) {
                if (TextUtils.equals(DialogInfo.getId2(info), FIRST_AGU)) {
                    Dialog dialog = createDialog(info);
                    if (dialog != null) {
                        ret = true;

                    }
                } else
                    ret = enqueueDialogRequest(account, info, priority);
            } else {
                Dialog dialog = createDialog(info);
                if (dialog != null) {
                    ret = true;
                }
            }

        }
        return ret;
    }

    /**
     * Uses priority 6 because isDebugMode is false. Parsing and the default button happen here,
     * while showing is posted through ThreadUtils2 and runs after this call returns. A parse error
     * is logged and nothing is shown.
     */
    public void handleReceiveData(String data) {
        LogUtil2.debug("ServerDialog", "handleReceiveData receiveData = " + data);
        int priority = 6;
        if (isDebugMode()) {
            priority = 2;
        }

        JSONObject object;

        try {
            object = new JSONObject(data);
            final DialogInfo info = parseDialogInfo(object);
            info.ensureDefaultButton();
            final int showPriority = priority;
            ThreadUtils2.post(new Runnable() {
                @Override
                public void run() {
                    tryShowDialog(info, null, showPriority);
                }
            });
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }

    }

    /**
     * EffectivePageType "1" limits the dialog to trade pages; off a trade page it is dropped, not
     * retried.
     */
    private void tryShowDialog(DialogInfo info, LegacyBase account, int priority) {
        if ("1".equals(DialogInfo.getEffectivePageType(info))) {
            if (TradeUtils2.isTradePage()) {
                showDialogIfNeeded(account, info, priority);
            }
        } else {
            showDialogIfNeeded(account, info, priority);
        }
    }

    /**
     * The flag keeps a second slide-verify dialog from opening while one is up. This dialog is
     * never pushed onto dialogStack.
     */
    public final void showSafetyVerifyDialog(Context ctx) {
        LogUtil2.info("SafetyVerify", "handle safety verify dialog from server");
        if (safetyVerifyShowing) {
            return;
        }
        safetyVerifyShowing = true;
        View view = LayoutInflater.from(ctx).inflate(com.ellevik.stockscreener.R.layout.view_weituo_safety_verify, null);

        view.setBackgroundResource(ThemeResourceManager.getThemedDrawable(ctx
                , com.ellevik.stockscreener.R.drawable.bgdialog_safety_verify));

        final AdjustableDialog dialog = new AdjustableDialog(ctx, R.style.JiaoYiDialog);
        // Fixed width from dp_280 and a height that wraps the content.
        dialog.setContentView(view,
                new ViewGroup.LayoutParams((int) ctx.getResources().getDimension(R.dimen.dp_280),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);

        TextView titleTextView = view.findViewById(R.id.dialog_title);
        titleTextView.setTextColor(ThemeResourceManager.getThemedColor(ctx
                , R.color.gray_323232));

        ImageView closeButton = view.findViewById(com.ellevik.stockscreener.R.id.iv_close_dialog);
        closeButton.setImageResource(ThemeResourceManager.getThemedDrawable(ctx
                , R.drawable.icon_safety_close));

        TextView contentTextView = view.findViewById(R.id.dialog_content);
        contentTextView.setTextColor(ThemeResourceManager.getThemedColor(ctx
                , R.color.gray_323232));

        MoveVerifyView verifyView = view.findViewById(com.ellevik.stockscreener.R.id.move_verify_view);
        verifyView.setBackgroundColor(ThemeResourceManager.getThemedColor(ctx
                , R.color.gray_EEEEEE));
        // Completing the slide dismisses the dialog, and the dismissal clears the guard flag.
        verifyView.setOnMoveVerifyListener(dialog::dismiss);

        closeButton.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.setOnDismissListener(this::onSafetyDialogDismiss);
        dialog.show();
    }

    /**
     * Wraps the info in a DialogTaskInfo that PriorityDialogManager builds later, so currentInfo
     * is set only when that manager calls createDialog.
     */
    public final boolean enqueueDialogRequest(LegacyBase account, DialogInfo info, int priority) {
        if (info == null) {
            return false;
        } else {
            DialogTaskInfo task = new DialogTaskInfo() {
                public boolean isExclusive() {
                    return false;
                }

                @Override
                public boolean isValid() {
                    // info was checked non-null above, so a queued server dialog stays showable.
                    return true;
                }

                @Override
                public List<String> getTags() {
                    // The tag "0" goes to priority 18, ids 7/8/9, "10" and "2"; other dialogs have
                    // no tags.
                    if (priority == 18 || isEnabledTypeOf(ServerDialogManager.this, DialogInfo.getId2(info)) || TextUtils.equals(DialogInfo.getId2(info), STOCK_DELISTING)
                            || TextUtils.equals(DialogInfo.getId2(info), CHECK_TYPE)
                    ) {
                        List<String> ret = new ArrayList<>();
                        ret.add("0");
                        return ret;
                    }
                    return null;
                }

                @Override
                public int getPriority() {
                    // Id "2" always uses priority 6, whatever priority was passed in.
                    if (TextUtils.equals(DialogInfo.getId2(info), CHECK_TYPE)) {
                        return 6;
                    } else {
                        return priority;
                    }


                }

                @Override
                public LegacyBase getAccount() {
                    return account;
                }

                @Override
                public int getId() {
                    // Priority 18 gives id 2, ids 7/8/9 give 1 and all others give 0; for example,
                    // id "8" at priority 6 gets task id 1.
                    if (priority == 18) {
                        return 2;
                    }
                    return isEnabledTypeOf(ServerDialogManager.this, DialogInfo.getId2(info)) ? 1 : 0;

                }

                @Override
                public Dialog createDialog() {
                    return ServerDialogManager.createDialogOf(ServerDialogManager.this, info);
                }
            };
            PriorityDialogManager.getManagerInstance().addDialog(task);
            return true;
        }
    }


    /**
     * Static bridge used by the queued task to build the dialog.
     */
    public static Dialog createDialogOf(ServerDialogManager manager, DialogInfo info) {
        return manager.createDialog(info);
    }

    public static void handleCommonProtocolOf(ServerDialogManager manager, DialogInfo info, String action, String title, String dataString, boolean finished) {
        manager.handleCommonProtocol(info, action, title, dataString, finished);
    }

    /**
     * Only the action "common_protocol" (any case) is handled; other actions are ignored. The
     * browser returns to the current page, and its state callback passes the captured finished
     * flag to onProtocolResult. The top dialog is dismissed before the page change.
     */
    public final void handleCommonProtocol(DialogInfo info, String action, String title, String dataString, boolean finished) {
        if ("common_protocol".equalsIgnoreCase(action)) {
            BrowserConfig browserConfig = CommonBrowserLayout.createCommonBrowserEnity(title, dataString, false);
            browserConfig.currentFrameId = MiddlewareProxy.getCurrentPageId();
            browserConfig.browserLayoutListener = newState -> onProtocolResult(finished, info, newState);
            dismissTopDialog();

            Action3 pageAction = new GotoFrameAction(1, 2804);
            EQGotoParam param = new EQGotoParam(19, browserConfig);
            pageAction.setParam(param);
            MiddlewareProxy.executorAction(pageAction);

        }
    }

    /**
     * The instance is created eagerly when this holder class is first used.
     */
    public static class InstanceHolder {
        public static final ServerDialogManager INSTANCE = new ServerDialogManager();

        public static ServerDialogManager getManager() {
            return INSTANCE;
        }
    }

}
