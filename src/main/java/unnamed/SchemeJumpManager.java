/*
 * Turns incoming deep links into in-app navigation and records share attribution.
 * handleExternalIntent takes the scheme and scheme-specific part from an Intent, parses them into
 * a SchemeJumpBean and hands it to selectJump, which branches on the bean's access source:
 * external route, news page or internal dispatch. Internal dispatch classifies the bean with
 * detectType and resolves frame ids through the command and action tables that initCodes fills in
 * the constructor. handleClipboardBackwash separately reads a Base64 JSON share payload from the
 * clipboard to report a download attribution and optionally open a route.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.alrivia.sdk.lhroute.RouteIllegalException;
import com.evtanix.android.component.BrowserConfig;
import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SchemeJumpManager {


    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static SchemeJumpManager instance;

    /**
     * Maps action substrings to frame ids. Keys are matched with contains against the bean's
     * action parameter and are used for type 1 jumps.
     */
    public Map<String, Integer> actionCodes = new HashMap<>();

    /**
     * Maps command substrings to frame ids. The table also drives type 2 detection and decides
     * whether prepareJump resets the status bar state.
     */
    public Map<String, Integer> commandCodes = new HashMap<>();

    /**
     * 构造函数
     */
    public SchemeJumpManager() {
        // The tables must be filled here, because detectType and matchCode read them on every
        // jump.
        initCodes();
    }

    /**
     * 获取单例
     */
    public static SchemeJumpManager getInstance() {
        if (instance == null) {
            instance = new SchemeJumpManager();
        }
        return instance;
    }

    /**
     * Activity跳转入口
     *
     * @param intent   Intent
     * @param activity Activity
     * @param from     1:从extra读取, 2:从data读取
     */
    public void handleExternalIntent(Intent intent, Activity activity, int from) {

        LogUtil2.info("AM_WASHBACK", "SchemeJumpManager_handleFromOtherAPP(): type = " + from);

        if (intent == null || activity == null) {
            LogUtil2.info("AM_WASHBACK", "SchemeJumpManager_handleFromOtherAPP(): return cause intent is null or activity is null.");
            return;
        }

        // Any exception from parsing or from the jump handlers, such as a non-numeric pageid
        // reaching gotoPage, is logged here instead of reaching the caller.
        try {
            String scheme = null;
            String specific = null;

            // A from value of 1 reads both values from extras and 2 reads them from the Intent's
            // data URI. Any other value leaves scheme null, so the check below drops the intent.
            if (from == 1) {
                scheme = BundleUtils.getStringExtra(intent, "scheme");
                specific = intent.getStringExtra("schemeSpecificPart");
            } else if (from == 2) {
                if (intent.getData() != null) {
                    scheme = intent.getData().getScheme();
                    specific = intent.getData().getSchemeSpecificPart();
                }
            }

            // Only the one expected scheme with a non-empty specific part is accepted; everything
            // else is logged and dropped.
            if (!"alrivia".equals(scheme) || TextUtils.isEmpty(specific)) {
                LogUtil2.info("AM_WASHBACK", "SchemeJumpManager_handleFromOtherAPP(): scheme error.");
                return;
            }

            LogUtil2.info("AM_WASHBACK", "SchemeJumpManager_handleFromOtherAPP(): scheme = " + scheme + ", specific = " + specific);

            SchemeJumpBean route;
            // A specific part that carries the "command//=" marker uses "//&" as the parameter
            // separator; others use the bean's default parsing.
            if (specific.contains("command//=")) {
                route = SchemeJumpBean.parseWithDelimiter(specific, "//&");
            } else {
                route = SchemeJumpBean.parse(specific);
            }

            selectJump(route, activity);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * 根据来源分发跳转
     *
     * @param jump 跳转信息
     */
    public final void selectJump(SchemeJumpBean jump, Activity activity) {
        // A null bean is still reported as a stat event, with an empty parameter map, before
        // returning.
        if (jump == null) {
            HttpStatReporter.reportStatWithMap(6,
                    "seatnull",
                    "backwash",
                    "",
                    new HashMap<String, String>());
            return;
        }

        // The static back flag is cleared for every jump, so an earlier needBack=1 does not carry
        // over; only prepareJump sets it again.
        SchemeJumpBean.needBack = false;

        int accessFrom = jump.getAccessFrom();

        LogUtil2.info("AM_WASHBACK", "SchemeJumpManager_selectJump(): accessFrom = " + accessFrom);

        // -1 marks an invalid source. Sources other than 1, 2 and 3 fall through every branch and
        // do nothing.
        if (accessFrom == -1) {
            LogUtil2.info("AM_WASHBACK", "SchemeJumpManager_selectJump(): return cause access from value invalid.");
            return;
        }
        //直接跳转路由
        if (accessFrom == 1) {
            // External route: the share is logged first, then the uri parameter is routed unless
            // handleDirectRoute claims the bean.
            sendShareLog(jump);
            if (!handleDirectRoute(jump)) {
                openRoute(jump);
            }
        } else if (accessFrom == 3) {
            // News link: logs the share, opens the url in the browser frame if it is http(s), then
            // shows the qrcode_expired toast.
            sendShareLog(jump);
            gotoNews(jump);
            showExpiredToast(jump.getParam("extend"), jump.getParam("share_userid"));
        } else if (accessFrom == 2) {
            //内部跳转
            dispatch(jump, activity);
        }
    }

    public final void gotoNews(SchemeJumpBean jump) {
        // The status bar reset runs before the URL check, so it happens even when no browser
        // opens.
        MiddlewareProxy.resetStatusTranslucentForFirstpage();
        String newsUrl = jump.getParam("url");
        String fontZoom = jump.getParam("fontzoom");
        // A missing fontzoom defaults to "no" and a missing title to the zixun_title string
        // resource.
        if (TextUtils.isEmpty(fontZoom)) {
            fontZoom = "no";
        }
        String title = jump.getParam("title");
        if (TextUtils.isEmpty(title)) {
            title = HexinApplication.getApp().getString(R.string.zixun_title);
        }
        if (isHttpUrl(newsUrl)) {
            openBrowser(newsUrl, title, fontZoom);
        }
    }

    public final boolean handleDirectRoute(SchemeJumpBean jump) {
        // Only type 5, a command exactly "gotoYY", is claimed; its handler does nothing, so that
        // bean is consumed without opening anything. Every other type returns false, and
        // selectJump falls back to openRoute.
        boolean result = false;
        int type = detectType(jump);
        switch (type) {
            case 5:
                handleNoop(jump);
                result = true;
                break;
            case 3:
                break;
            default:
                break;
        }
        return result;
    }


    public final void initCodes() {
        // Keys are matched as substrings, so a command such as "gotoHQxyz" still maps to 2312.
        // 2312 and 2201 are also the codes for which prepareJump skips the status bar reset.
        commandCodes.put("gotoHQ", 2312);
        commandCodes.put("gotoZX", 2201);
        commandCodes.put("gotoLoginWT", 2602);

        // Two action keys share each code: GGFS and DPFS give 2205, GGKX and DPKX give 2216.
        actionCodes.put("GGFS", 2205);
        actionCodes.put("DPFS", 2205);
        actionCodes.put("GGKX", 2216);
        actionCodes.put("DPKX", 2216);
    }

    public final void handleNoop(SchemeJumpBean jump) {

    }

    public final void openRoute(SchemeJumpBean jump) {
        try {
            // A RouteIllegalException raised for the uri is logged, and the jump ends without
            // navigation.
            WebRouteManager.getInstance().dispatchRoute(jump.getParam("uri"), false);
        } catch (RouteIllegalException e) {
            LogUtil2.printStackTrace(e);
        }
    }


    /**
     * Type 4 opens a page by id, type 1 opens a stock page and type 2 opens the frame mapped from
     * the command. Types 3 and 0 do nothing.
     */
    public final void dispatch(SchemeJumpBean jump, Activity activity) {
        int type = detectType(jump);
        switch (type) {
            case 4:
                gotoPage(jump);
                break;
            case 5:
                handleNoop(jump);
                break;
            case 1:
                int frameId1 = matchCode(jump, 1);
                // When no frame id resolves, the jump ends before prepareJump touches the back
                // flag or the host activity.
                if (frameId1 <= 0) {
                    return;
                }
                prepareJump(jump, activity);
                String stockCode = jump.getParam("stockcode");
                String marketId = jump.getParam("marketId");
                // Without a stockcode the jump is prepared, but no stock page opens.
                if (!TextUtils.isEmpty(stockCode)) {
                    gotoStock(frameId1, stockCode, marketId);
                }
                break;
            case 2:
                int frameId2 = matchCode(jump, 2);
                if (frameId2 <= 0) {
                    return;
                }
                prepareJump(jump, activity);
                gotoPageId(frameId2);
                break;
            case 3:
                break;
            default:
                break;
        }
    }


    /**
     * 匹配frameId
     *
     * @param jump jump
     * @param type type
     * @return frameId
     */
    public final int matchCode(SchemeJumpBean jump, int type) {
        // Returns the code of the first key, in HashMap iteration order, that is a substring of
        // the command parameter (type 2) or the action parameter (type 1). It returns -1 when
        // nothing matches or when type is neither.
        if (type == 2) {
            Set<String> commandSet = commandCodes.keySet();
            for (String command : commandSet) {
                String name = jump.getParam("command");
                if (name.contains(command)) {
                    return commandCodes.get(command);
                }
            }
        } else if (type == 1) {
            Set<String> fstSet = actionCodes.keySet();
            for (String fst : fstSet) {
                String name = jump.getParam("action");
                if (name.contains(fst)) {
                    return actionCodes.get(fst);
                }
            }
        }
        return -1;
    }

    /**
     * 探测schemeJumpBean的类型
     *
     * @param jump jump
     * @return type
     */
    public final int detectType(SchemeJumpBean jump) {
        // Checks run in a fixed order: a "gotoWT" prefix gives 3, exactly "gotopage" gives 4,
        // exactly "gotoYY" gives 5, any command key as a substring gives 2, any action key inside
        // the action parameter gives 1, and anything else gives 0. Example: "gotoLoginWT" does not
        // start with "gotoWT", so it reaches the table and yields 2.
        if (jump == null) {
            return 0;
        }
        String command = jump.getParam("command");
        // A missing command gives 0 even when the action parameter would match, so type 1 needs a
        // command that matches none of the command keys.
        if (TextUtils.isEmpty(command)) {
            return 0;
        }

        if (command.startsWith("gotoWT")) {
            return 3;
        }

        if (TextUtils.equals(command, "gotopage")) {
            return 4;
        }

        if (TextUtils.equals(command, "gotoYY")) {
            return 5;
        }

        for (String commandKey : commandCodes.keySet()) {
            if (command.contains(commandKey)) {
                return 2;
            }
        }

        for (String actionKey : actionCodes.keySet()) {
            String action = jump.getParam("action");
            if (action.contains(actionKey)) {
                return 1;
            }
        }
        return 0;
    }

    public final boolean isExcludedPage(String pageId) { // 不通过scheme打开的页面
        // Compared as strings, so only the exact texts "2616", "2901" and "3707" are excluded. A
        // null pageId is not excluded.
        return TextUtils.equals(pageId, String.valueOf(2616))
                || TextUtils.equals(pageId, String.valueOf(2901))
                || TextUtils.equals(pageId, String.valueOf(3707));
    }


    public final void gotoPage(SchemeJumpBean jump) {
        String pageId = jump.getParam("pageid");

        if (isExcludedPage(pageId)) {
            return;
        }

        // Integer.valueOf throws NumberFormatException for a missing or non-numeric pageid before
        // any page opens.
        Action3 action4 = new GotoFrameAction(1, Integer.valueOf(pageId));
        // Page 2804 also needs an http(s) url parameter. Its browser config gets the title and
        // fontzoom "no", wrapped in a goto param of type 19.
        if (TextUtils.equals(pageId, String.valueOf(2804))) {
            String url = jump.getParam("url");
            if (!isHttpUrl(url)) {
                return;
            }
            BrowserConfig browserConfig = CommonBrowserLayout.createCommonBrowserEnity(jump.getParam("title"), url, "no");
            EQParam param = new EQGotoParam(19, null);
            param.setValue(browserConfig);
            action4.setParam(param);
        }
        MiddlewareProxy.executorAction(action4);
    }

    public static void gotoPageId(int pageId) {
        // Opens the frame directly, with no parameter attached.
        Action3 action = new GotoFrameAction(1, pageId);
        MiddlewareProxy.executorAction(action);
    }

    public static void gotoStock(int frameId, String stockCode, String marketId) {
        // An invalid market id is replaced by null before the stock info and the action are built,
        // so both use the same value.
        if (StockTypeUtil.isInvalidMarket(marketId)) {
            marketId = null;
        }
        EQBasicStockInfo base = new EQBasicStockInfo(null, stockCode, marketId);
        Action3 action5 = new ActionFactory(1, frameId, (byte) 1, marketId);
        EQRunTimeParam param = new EQGotoParam(1, base);
        param.setUsedForAll();
        action5.setParam(param);
        MiddlewareProxy.executorAction(action5);
    }

    public final void prepareJump(SchemeJumpBean jump, Activity activity) {
        if (jump == null) {
            return;
        }
        // Only the exact string "1" sets the back flag and records the activity as host; any other
        // value leaves the flag as selectJump cleared it.
        String needBack = jump.getParam("needBack");
        if ("1".equals(needBack)) {
            SchemeJumpBean.needBack = true;
            TabUiManager.setHost(activity);
        }
        // For type 1 jumps no command key matches, so matchCode returns -1 and the reset always
        // runs; only commands mapping to 2312 or 2201 skip it.
        int code = matchCode(jump, 2);
        if (code != 2312 && code != 2201) {
            MiddlewareProxy.resetStatusTranslucentForFirstpage();
        }
    }

    public final void sendShareLog(SchemeJumpBean jump) {
        String shareId = jump.getParam("share_id");
        String live_app = jump.getParam("live_app");
        LogUtil2.info("AM_WASHBACK",
                "SchemeJumpManager_sendShareBackwashStatLog(): send log with backwashid = " + shareId + ", live_app = " + live_app);
        // Every bean parameter goes into the report, not only share_id and live_app.
        HttpStatReporter.reportStatWithMap(
                6,
                "share",
                "backwash",
                "",
                jump.getParams());
        // The source frame defaults to "app_0" when live_app is empty. The resource id is written
        // only when share_id is present.
        if (TextUtils.isEmpty(live_app)) {
            String defaultFrameId = "app_0";
            PageStatHelper.putStatParam("from_frameid", defaultFrameId);
        } else {
            PageStatHelper.putStatParam("from_frameid", live_app);
        }
        if (!TextUtils.isEmpty(shareId)) {
            PageStatHelper.putStatParam("from_resourcesid", shareId);
        }
    }

    public final void openBrowser(String newsUrl, String title, String fontZoom) {
        // Uses the same frame 2804 and goto param type 19 as the browser branch of gotoPage, here
        // with the caller's fontZoom.
        Action3 action4 = new GotoFrameAction(1, 2804);
        BrowserConfig browserConfig = CommonBrowserLayout.createCommonBrowserEnity(title, newsUrl, fontZoom);
        EQParam param = new EQGotoParam(19, browserConfig);
        action4.setParam(param);
        MiddlewareProxy.executorAction(action4);
    }

    public final void sendFrameEvent(String from_frame_id, String share_id) {

        // Rewrites the previous stat entry's source frame and resource id, then installs a new
        // current entry marked as coming from the web. Nothing changes when there is no previous
        // entry.
        WebPageInfo webPageInfo = PageStatHelper.getPreviousEntry();
        if (webPageInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(from_frame_id)) {
            webPageInfo.setFrameId("app_0");
        } else {
            webPageInfo.setFrameId(from_frame_id);
        }
        webPageInfo.setWebResourceId(share_id);

        WebPageInfo entry = new WebPageInfo();
        entry.setFromWeb(true);
        PageStatHelper.setCurrentStatEntry(entry);
    }

    public final void showExpiredToast(String extend, String share_userid) {

        HexinToast.showById(R.string.qrcode_expired);
    }

    public final boolean isFreshLink(String share_app, String ts) {
        // Requires the expected share_app and a numeric ts, in seconds, less than one hour behind
        // server time. Example: server time 5,000,000 s and ts 4,998,000 give 2000 < 3600, so the
        // result is true. A ts ahead of server time gives a negative difference and also counts as
        // fresh; a non-numeric ts is logged and gives false.
        if (TextUtils.isEmpty(share_app) || TextUtils.isEmpty(ts)) {
            return false;
        }
        if (!share_app.equals("alrivia")) {
            return false;
        }
        try {
            long time = Long.valueOf(ts);
            long ts1 = MarketDateUtils.serverTimeMillis() / 1000;
            return ts1 - time < 60 * 60;
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
        return false;
    }

    public final boolean isHttpUrl(String newsUrl) {
        if (TextUtils.isEmpty(newsUrl)) {
            return false;
        }
        String http = newsUrl.trim();
        return http.startsWith("http://") || http.startsWith("https://");
    }

    public void handleClipboardBackwash() {
        String clipString = ShareClipHolder.getInstance().getText();
        if (TextUtils.isEmpty(clipString)) {
            LogUtil2.info("AM_WASHBACK",
                    "SchemeJumpManager_sendDownloadBackwashStatLog(): return cause clip content is empty.");
            return;
        }
        // Stays empty when the clip is not valid Base64, which then fails the marker check below.
        String decodedString = "";
        try {
            decodedString = new String(Base64.decode(clipString, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            LogUtil2.printStackTrace(e);
        }
        // Both the expected app marker and "share_id" must appear in the decoded text before the
        // clipboard is touched.
        if (!decodedString.contains("alrivia") || !decodedString.contains("share_id")) {
            LogUtil2.info("AM_WASHBACK",
                    "SchemeJumpManager_sendDownloadBackwashStatLog(): return cause clip text not acme protocal.");
            return;
        }
        // The clip is cleared before JSON parsing, so text that passes the marker check but is not
        // valid JSON is still consumed.
        ShareClipHolder.getInstance().clear();
        ClipboardHelper.clearClipboard(HexinApplication.getApp());

        HashMap<String, String> params = new HashMap<>();

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(decodedString);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            LogUtil2.info("AM_WASHBACK",
                    "SchemeJumpManager_sendDownloadBackwashStatLog(): return cause json exception.");
            return;
        }

        // optString with an empty default turns missing fields into empty strings, never null.
        String share_id = jsonObject.optString("share_id", "");
        String share_userid = jsonObject.optString("share_userid", "");
        String share_source = jsonObject.optString("share_source", "");
        String share_app = jsonObject.optString("share_app", "");
        String share_info = jsonObject.optString("share_info", "");
        String live_app = jsonObject.optString("live_app", "");
        String ts = jsonObject.optString("ts", "");
        String uri = jsonObject.optString("uri", "");

        // The first-enter flag defaults to true and is set to false only when a report is sent, so
        // after one report later clips are never reported.
        boolean isFirst = MmkvManager.getInstance().getDefaultMmkv().getBoolean("sp_is_first_enter", true);
        // ts is in seconds, so it is multiplied by 1000 for the elapsed-minutes helper, with 0
        // used when it does not parse.
        long minutes = MarketDateUtils.minutesElapsed(NumberParseUtils.parseLongOrDefault(ts, 0) * 1000);
        if (isFreshLink(share_app, ts) && isFirst && minutes <= 15) {
            MmkvManager.getInstance().getDefaultMmkv().putBoolean("sp_is_first_enter", false);
            params.put("share_id", share_id);
            params.put("share_source", share_source);
            params.put("share_app", share_app);
            params.put("share_userid", share_userid);
            HttpStatReporter.reportStatWithMap(
                    6,
                    "download",
                    "backwash",
                    "",
                    params);
            // The stat entries are rewritten before the uri is routed.
            sendFrameEvent(live_app, share_id);
            if (!TextUtils.isEmpty(uri)) {
                try {
                    WebRouteManager.getInstance().dispatchRoute(uri, false);
                } catch (RouteIllegalException e) {
                    LogUtil2.printStackTrace(e);
                }
            }
            LogUtil2.error("AM_WASHBACK",
                    "SchemeJumpManager_sendDownloadBackwashStatLog(): log send and update client cbas.");
        } else {
            LogUtil2.error("AM_WASHBACK",
                    "SchemeJumpManager_sendDownloadBackwashStatLog(): log not send cause backwash info is invaliable");
        }
    }

    public boolean isSchemeIntent(Intent intent, int from) {
        // Applies the same source selection and scheme test as handleExternalIntent without
        // parsing or navigating; here from 1 reads both values through BundleUtils.
        if (intent != null) {
            String scheme = null;
            String specific = null;

            if (from == 1) {
                scheme = BundleUtils.getStringExtra(intent, "scheme");
                specific = BundleUtils.getStringExtra(intent, "schemeSpecificPart");
            } else if (from == 2) {
                if (intent.getData() != null) {
                    scheme = intent.getData().getScheme();
                    specific = intent.getData().getSchemeSpecificPart();
                }
            }
            return "alrivia".equals(scheme) && !TextUtils.isEmpty(specific);
        }
        return false;
    }
}
