/*
 * Builds pipe-separated behaviour statistics, sends them as event 1001, and tracks the
 * page-navigation state those statistics draw on. That state lives in the runtime data manager in
 * several slots: a pending or previous entry (primary template), the current entry (secondary), a
 * cached entry (tertiary), a string parameter map and a lock flag. refreshPageWithCallback moves
 * the current entry into the cached slot after resolveBackParam has marked return ("fanhui")
 * navigation, and onPageReturn records a back type as a new pending entry and in the parameter
 * map. Every report method goes through buildStatString and buildFullStat, which join the page tag
 * and event path with theme, region, stock, previous-page and entry fields. Static fields carry
 * the last timestamp and path from one call to the next.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.curve.data.CurveRuntimeDataStruct;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.evtanix.android.component.share.ShareHXDataModel;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * 描述：页面点击上报工具类 <br>
 */
public class PageStatHelper {
    /**
     * Server time in seconds, set by refreshTimestamp. It starts at 0, and buildFullStat writes an
     * empty timestamp field while it is 0 or below. Reporters that do not call refreshTimestamp
     * send whatever value was set last.
     */
    public static long lastTimestamp;
    /**
     * Path part of the last string buildFullStat produced (prefix, page tag, event), captured
     * before the "|" fields are added. It stays null until the first build that is not empty.
     */
    public static String lastStatPath;
    /**
     * Cleared by sendAppUpOnce after its first send, so "appup" goes out at most once while this
     * class stays loaded.
     */
    public static boolean appUpPending = true;

    /**
     * Reads the value from the curve runtime data and returns 0 when there is none.
     */
    public static int getStatQ() {
        CurveRuntimeDataStruct curveData =
                MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct();
        if (curveData==null) {
            return 0;
        }
        return curveData.getStatQ();
    }

    /**
     * Passes useBackendEntry false, so the path is just the prefix plus "appup" and needs no
     * current page tag. The flag is cleared right after the send.
     */
    public static void sendAppUpOnce() {
        if (appUpPending) {
            CbasMiddlewareProxy.sendEventWithParam(1001,
                    buildStatString("appup", 0, false, 0, null, null, null));
            appUpPending = false;
        }
    }

    public static String getMarket(EQBasicStockInfo stockInfo) {
        if (stockInfo != null && !TextUtils.isEmpty(stockInfo.mMarket)) {
            return stockInfo.mMarket;
        }
        return "";
    }

    /**
     * The result is the td9 setting itself.
     */
    public static boolean isStatEnabled() {
        if (!HangqingSettings.isTd9On()) {
            return false;
        }
        return true;
    }

    /**
     * Theme 1 maps to "black"; every other theme id maps to "white".
     */
    public static String getThemeName() {
        return ThemeManager.getCurrentTheme()==1 ? "black" : "white";
    }

    /**
     * Returns null when the share type has no name. With a subtitle the key is module + "_share."
     * + type + "." + subtitle, so module "fenshi", type "wx" and subtitle "kline" give
     * "fenshi_share.wx.kline". Without a subtitle the same values give "fenshi.wx". The module
     * comes from getShareModule.
     */
    @Nullable
    public static String buildShareKey(int shareType, @Nullable ShareHXDataModel dataModel) {
        String extraId = ShareQRBitmapHelper.HelperFactory.shareTypeName(shareType);
        if (!TextUtils.isEmpty(extraId)) {
            return dataModel!=null && !TextUtils.isEmpty(dataModel.getSubtitle())
                    ? getShareModule(dataModel)+"_share."+extraId+"."+dataModel.getSubtitle()
                    : getShareModule(dataModel)+"."+extraId;
        }
        return null;
    }

    public static String getPlaceholder() {
        return "";
    }

    /**
     * Maps seven fixed component ids to product id strings; any other id yields null.
     */
    public static String getPdtId(int componentId) {
        return componentId==7136
                ? "pdt_pms_167"
                : componentId==7137
                ? "pdt_pms_168"
                : componentId==7138
                ? "pdt_pms_170"
                : componentId==7139
                ? "pdt_pms_169"
                : componentId==7101
                ? "pdt_pms_163_xianfeng"
                : componentId==7131
                ? "pdt_pms_163_ddjl"
                : componentId==1001
                ? "pdt_pms_163_radar"
                : null;
    }

    /**
     * Writes into the runtime parameter map, creating and installing a new map when none exists.
     * If there is no runtime manager, setRuntimeMap does nothing, so the new map and the value are
     * dropped.
     */
    public static void putStatParam(String key, String value) {
        HashMap<String, String> statParams = getRuntimeMap();
        if (statParams==null) {
            statParams = new HashMap<>();
            statParams.put(key, value);
            setRuntimeMap(statParams);
        } else {
            statParams.put(key, value);
        }
    }

    /**
     * Fixed category code written by both buildStatHeader and buildFullStat.
     */
    public static String getCategoryCode() {
        return "shu";
    }

    /**
     * The current stat entry sits in the runtime manager's secondary slot; the result is null
     * without a runtime manager.
     */
    public static WebPageInfo getCurrentEntry() {
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        return runtimeManager!=null ? runtimeManager.getSecondaryTemplate() : null;
    }

    /**
     * Empty values are ignored. buildFullStat reads the current entry's extra value and then
     * resets it, so an extra set here is reported by the next build only.
     */
    public static void setCurrentEntryExtra(String extraValue) {
        if (!TextUtils.isEmpty(extraValue)) {
            WebPageInfo currentEntry = getCurrentEntry();
            if (currentEntry != null) {
                currentEntry.setExtra(extraValue);
            }
        }
    }

    /**
     * putStatParam and removeRuntimeParam work on the map returned here.
     */
    public static HashMap<String, String> getRuntimeMap() {
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        return runtimeManager!=null ? runtimeManager.getParams() : null;
    }

    /**
     * Returns null when the runtime manager or its map is missing, or when the key is absent.
     */
    public static String getRuntimeParam(String key) {
        HashMap<String, String> params;
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        return runtimeManager!=null && (params = runtimeManager.getParams())!=null ? params.get(key) : null;
    }

    /**
     * True only when the int stored under "sp_kgap_setting" in "sp_cfq_setting" is 1; the default
     * 0 reads as off.
     */
    public static boolean isKGapSettingOn() {
        return SharedPrefs.getInt(HexinApplication.getApp(),
                "sp_cfq_setting", "sp_kgap_setting", 0)==1;
    }

    /**
     * Stores the entry in the tertiary slot, which getCachedEntry reads back.
     * refreshPageWithCallback calls this to keep the page being left.
     */
    public static void saveEntry(WebPageInfo webPageInfo) {
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeManager!=null) {
            runtimeManager.setTertiaryTemplate(webPageInfo);
        }
    }

    /**
     * Maps period codes 0 to 11 to names; 10 and 11 come after 9 as "min120" and "min240". Any
     * other code gives "".
     */
    public static String getKlinePeriodName(int type) {
        return type == 0 ? "min1"
                : type == 1 ? "min5"
                : type == 2 ? "min15"
                : type == 3 ? "min30"
                : type == 4 ? "min60"
                : type == 5 ? "day"
                : type == 6 ? "week"
                : type == 7 ? "month"
                : type == 8 ? "quarter"
                : type == 9 ? "year"
                : type == 10 ? "min120"
                : type == 11 ? "min240" : "";
    }

    /**
     * Tab ids 0 to 4 map to "module.tab" names; any other id gives "".
     */
    public static String getTabStatName(int tabId) {
        return tabId==0 ? "market.quotestab"
                : tabId == 1 ? "discover.discovertab"
                : tabId == 2 ? "watchlist.watchlisttab"
                : tabId == 3 ? "trade.tradetab"
                        : tabId == 4 ? "news.newstab" : "";
    }

    /**
     * Platform techs are named "ZBPT" plus the id minus 100000, so a platform id of 100012 gives
     * "ZBPT12". Other ids use the fixed names in the switch, then the configured tech key, and
     * finally the id's decimal digits.
     */
    public static String getTechStatName(int techId) {
        if (TechConfig.INSTANCE.isPlatFormTech(techId)) {
            return "ZBPT" + (techId - 100000);
        }
        String name = String.valueOf(techId);
        switch (techId) {
            case 7003:
                name = "FSL";
                break;
            case 7037:
                name = "FSDD";
                break;
            case 7051:
                name = "MACDFS";
                break;
            case 7101:
                name = "xianfeng";
                break;
            case 7145:
                name = "AIBDLD";
                break;
            case 7005:
                name = "LIANGBI";
                break;
            case 7006:
                name = "FUNDFIGHT";
                break;
            case 7007:
                name = "CCL";
                break;
            case 7008:
                name = "CJDB";
                break;
            case 7030:
                name = "BBD";
                break;
            case 7031:
                name = "DDJL";
                break;
            case 7032:
                name = "DDJE";
                break;
            case 7033:
                name = "ZLJG";
                break;
            case 7034:
                name = "SANHU";
                break;
            case 7035:
                name = "GPDX";
                break;
            case 7136:
                name = "MACDY";
                break;
            case 7137:
                name = "KDJY";
                break;
            case 7138:
                name = "WRY";
                break;
            case 7139:
                name = "RSIY";
                break;
            default:
                // Looked up only for ids without a fixed name. An empty key keeps the decimal id
                // set before the switch.
                String techKeyById = TechConfigManager.Companion.getInstance().getTechKeyById(techId, 0);
                if (!TextUtils.isEmpty(techKeyById)) {
                    name = techKeyById;
                }
                break;
        }
        return name;
    }

    /**
     * Membership test over a fixed list of component ids; isNewsPageString applies it to ids given
     * as strings.
     */
    public static boolean isNewsListId(int componentId) {
        switch (componentId) {
            case 2215:
            case 2224:
            case 2233:
            case 2323:
            case 2325:
            case 2327:
            case 2329:
            case 2338:
            case 2339:
            case 2340:
            case 2341:
            case 2351:
            case 2354:
            case 2360:
            case 2363:
            case 2376:
            case 2377:
            case 2384:
            case 2385:
            case 4003:
            case 4007:
                return true;
            default:
        }
        return false;
    }

    /**
     * Only 2712 counts; isSpecialPageString applies this test to ids given as strings.
     */
    public static boolean isRadarPageId(int componentId) {
        return componentId==2712;
    }

    /**
     * Membership test over a fixed list of component ids; isWatchPageString applies it to ids
     * given as strings.
     */
    public static boolean isWatchPageId(int componentId) {
        switch (componentId) {
            case 2216:
            case 2217:
            case 2225:
            case 2226:
            case 2324:
            case 2326:
            case 2328:
            case 2330:
            case 2342:
            case 2343:
            case 2344:
            case 2345:
            case 2352:
            case 2355:
            case 2361:
            case 2364:
            case 2386:
            case 2387:
            case 4004:
            case 4008:
                return true;
            default:
                return false;
        }
    }

    /**
     * The target is the goto frame's id, or 0 for any other action. The expression reduces to
     * "current page blank or target page blank". When it is true, refreshPageWithCallback stops
     * before saving an entry.
     */
    public static boolean isBlankPageState(Action3 action) {
        int currentPageId = MiddlewareProxy.getCurrentPageId();
        int targetPageId = action instanceof GotoFrameAction ? ((GotoFrameAction)action).getGotoFrameId() : 0;
        return HexinUtils.isBlankPage(currentPageId) && !HexinUtils.isBlankPage(targetPageId)
                || HexinUtils.isBlankPage(targetPageId);
    }

    /**
     * Reads the tertiary slot written by saveEntry. appendEntryFields falls back to this entry,
     * and resolveBackParam starts from it.
     */
    public static WebPageInfo getCachedEntry() {
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeManager!=null) {
            return runtimeManager.getTertiaryTemplate();
        }
        return null;
    }

    /**
     * Returns the menu data's page tag, or null when the UI manager, menu data or tag is missing
     * or the tag is blank after trimming. buildFullStat returns "" when this is null and
     * useBackendEntry is set.
     */
    public static String getCurrentPageTag() {
        DetailPage detailPage;
        BaseMenuPresenter fragment = MiddlewareProxy.getUiManager();
        return !(fragment==null
                || (detailPage=fragment.getMenuData())==null || detailPage.getPageTag()==null
                || detailPage.getPageTag().trim().length()<=0) ? detailPage.getPageTag() : null;
    }

    /**
     * Returns the fragment view of the current menu data; getCurrentPageIndex checks whether it is
     * an IndexProvider.
     */
    public static View getCurrentView() {
        BaseMenuPresenter fragment = MiddlewareProxy.getUiManager();
        if (fragment==null) {
            return null;
        }
        PageController detailPage = fragment.getMenuData();
        return detailPage==null ? null : detailPage.getFragmentView();
    }

    /**
     * Appends three fields, frame id | stock code | web resource id |. They come from the given
     * entry or, when that is null, from the cached entry; missing values become empty fields.
     */
    public static void appendEntryFields(StringBuilder sb, WebPageInfo webPageInfo) {
        if (webPageInfo==null) {
            webPageInfo = getCachedEntry();
        }
        String string = "";
        String resourceId = "";
        String string2 = "";
        if (webPageInfo!=null) {
            resourceId = webPageInfo.getFrameId()!=null ? webPageInfo.getFrameId() : "";
            string2 = webPageInfo.getStockCode()!=null ? webPageInfo.getStockCode() : "";
            string = webPageInfo.getWebResourceId()!=null ? webPageInfo.getWebResourceId() : "";
        }
        sb.append(resourceId==null ? "" : resourceId);
        sb.append("|");
        sb.append(string2==null ? "" : string2);
        sb.append("|");
        sb.append(string==null ? "" : string);
        sb.append("|");
    }

    /**
     * Appends frame id | CBAS object | web resource id | for the previous page. An explicit
     * prevPageInfo is used only when useLastEntry is false; otherwise the pending entry from
     * getPreviousEntry is used. Only one of the last two fields is filled: the resource id for web
     * or blocked pages, the CBAS object for the rest.
     */
    public static void appendPageFields(StringBuilder sb, boolean useLastEntry, WebPageInfo prevPageInfo) {
        WebPageInfo previousEntry;
        String frameId = "";
        String string = "";
        String string2 = "";
        if (!(useLastEntry || prevPageInfo==null)) {
            frameId = prevPageInfo.getFrameId();
            if (prevPageInfo.isFromWeb() || isBlockedPageString(frameId)) {
                string = prevPageInfo.getWebResourceId();
            } else {
                string2 = prevPageInfo.getCbasObj();
            }
        } else if (useLastEntry && (previousEntry = getPreviousEntry())!=null) {
            frameId = previousEntry.getFrameId();
            // In this branch the web test reads the current entry's flag, while the blocked test
            // reads the previous entry's frame id.
            if ((getCurrentEntry()!= null && getCurrentEntry().isFromWeb()) || isBlockedPageString(frameId)) {
                string = previousEntry.getWebResourceId();
            } else {
                string2 = previousEntry.getCbasObj();
            }
        }
        sb.append(frameId == null ? "" : frameId);
        sb.append("|");
        sb.append(string2 == null ? "" : string2);
        sb.append("|");
        sb.append(string == null ? "" : string);
        sb.append("|");
    }

    /**
     * Builds a header from the prefix and str as path, zeros for the two numeric fields, the
     * category and theme, a run of empty fields and the region code. Unlike buildFullStat, it has
     * no page-tag, stock, page or timestamp fields and leaves lastStatPath untouched.
     */
    public static String buildStatHeader(String str) {
        return UserBehaviorAnalysis2.gphonePrefix
                +str+"|"
                +0+"|"
                +0+"|"
                + ""+"|"
                + getCategoryCode()+"|"
                + getThemeName()+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + ""+"|"
                + (RegionUtils.isMainlandChina()?"chn":"en")+"|";
    }

    /**
     * Sends the header as event 1001 with no emptiness check.
     */
    public static void logRawStat(String str) {
        CbasMiddlewareProxy.sendEventWithParam(
                1001,
                buildStatHeader(str));
    }

    /**
     * The share data's extra text wins; otherwise the current page tag is used, which may be null.
     */
    public static String getShareModule(@Nullable ShareHXDataModel dataModel) {
        return dataModel!=null && !TextUtils.isEmpty(dataModel.getExtraText()) ? dataModel.getExtraText() : getCurrentPageTag();
    }

    /**
     * Returns "" when the info is missing or its code is empty.
     */
    public static String getStockCode(EQBasicStockInfo stockInfo) {
        return (stockInfo==null || TextUtils.isEmpty(stockInfo.mStockCode)) ? "" : stockInfo.mStockCode;
    }

    /**
     * Non-empty numeric strings are parsed and tested with isRadarPageId. If Integer.parseInt
     * rejects the string, command stays -1, which is not 2712, so the result is false.
     */
    public static boolean isSpecialPageString(String componentId) {
        boolean result;
        if (!TextUtils.isEmpty(componentId) && StringUtils4.isNumeric(componentId)) {
            int command = -1;
            try {
                command = Integer.parseInt(componentId);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
            }
            result = isRadarPageId(command);
        } else {
            return false;
        }
        return result;
    }

    /**
     * Same parse-then-test pattern as isSpecialPageString, tested with isNewsListId; -1 from a
     * failed parse is not in that list.
     */
    public static boolean isNewsPageString(String componentId) {
        boolean result;
        if (!TextUtils.isEmpty(componentId) && StringUtils4.isNumeric(componentId)) {
            int command = -1;
            try {
                command = Integer.parseInt(componentId);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
            }
            result = isNewsListId(command);
        } else {
            return false;
        }
        return result;
    }

    /**
     * Same parse-then-test pattern, tested with isWatchPageId; a failed parse gives false.
     */
    public static boolean isWatchPageString(String componentId) {
        boolean result;
        if (!TextUtils.isEmpty(componentId) && StringUtils4.isNumeric(componentId)) {
            int command = -1;
            try {
                command = Integer.parseInt(componentId);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
            }
            result = isWatchPageId(command);
        } else {
            return false;
        }
        return result;
    }

    /**
     * With tech permission, the result is the basic-mode flag. Otherwise it needs a non-temporary
     * user with a non-empty id, and it reads a per-user int keyed "sp_key_kline_dk_setting_" plus
     * that id, where 1 means on.
     */
    public static boolean isKlineDkEnabled() {
        String klineDkKey;
        String userId;
        if (TechModeStore.hasTechPermission()) {
            return TechModeStore.isBasicMode();
        }
        if (MiddlewareProxy.isUserInfoTemp()) {
            userId = null;
        } else {
            userId = UserInfoAccessor.INSTANCE.getUserId();
        }
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        klineDkKey = "sp_key_kline_dk_setting_"+userId;
        return SharedPrefs.getInt(HexinApplication.getApp(),
                "sp_cfq_setting", klineDkKey, 0)==1;
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public static boolean isKlineAverageOpen() {
        return SharedPrefs.getBoolean(HexinApplication.getApp(),
                "sp_kline_average_open", "sp_key_kline_average_open", true);
    }

    /**
     * Same parse-then-test pattern, tested with isBlockedPageId; a failed parse gives false.
     */
    public static boolean isBlockedPageString(String componentId) {
        boolean result;
        if (!TextUtils.isEmpty(componentId) && StringUtils4.isNumeric(componentId)) {
            int command = -1;
            try {
                command = Integer.parseInt(componentId);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
            }
            result = isBlockedPageId(command);
        } else {
            return false;
        }
        return result;
    }

    /**
     * Fixed list of blocked page ids. appendPageFields and resolveBackParam put these pages on the
     * same branch as web entries (resource id rather than CBAS object), and onPageReturn uses them
     * to set the web flag.
     */
    public static boolean isBlockedPageId(int componentId) {
        switch (componentId) {
            case 1569:
            case 1721:
            case 1727:
            case 1844:
            case 1845:
            case 1898:
            case 2209:
            case 2397:
            case 2704:
            case 2708:
            case 2727:
            case 2729:
            case 2733:
            case 2741:
            case 2742:
            case 2780:
            case 2794:
            case 2799:
            case 2800:
            case 2802:
            case 2803:
            case 2804:
            case 2805:
            case 2919:
            case 2922:
            case 2997:
            case 2998:
            case 3901:
            case 3902:
            case 3906:
            case 3910:
            case 8501:
            case 11921:
                return true;
            default:
                return false;
        }
    }

    /**
     * True when the string contains "_gongge."; null and empty give false.
     */
    public static boolean isGonggePage(String str) {
        return !TextUtils.isEmpty(str) && str.contains("_gongge.");
    }

    /**
     * The runtime manager is locked when all of these hold: the entry's CBAS object is a gongge
     * page, the UI is a TabUiManager, and its first item's top page id differs from the target id
     * (the goto frame id, or 0). consumeSwitchFlag later reports this lock once and clears it.
     */
    public static void updateUserSwitch(WebPageInfo webPageInfo, Action3 action) {
        if (webPageInfo != null
                && isGonggePage(webPageInfo.getCbasObj())) {
            BaseMenuPresenter fragment = MiddlewareProxy.getUiManager();
            if (fragment instanceof TabUiManager) {
                PageStackController navNode = ((TabUiManager) fragment).getItems().get(0);
                if (navNode!=null
                        && navNode.getTopPageId()!= (action instanceof GotoFrameAction ? ((GotoFrameAction)action).getGotoFrameId() : 0)) {
                    StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
                    if (runtimeManager!=null) {
                        runtimeManager.setLocked(true);
                    }
                }
            }
        }
    }

    /**
     * Same as refreshPageWithCallback with no action, so the target id counts as 0.
     */
    public static void refreshPage() {
        refreshPageWithCallback(null);
    }

    /**
     * Steps run in order. An ignored entry just clears the current slot. Otherwise the frame id
     * comes from the entry or from the current page id, and blank transitions stop early. A
     * missing entry is then built from the page node, and resolveBackParam marks return
     * navigation. Finally the entry moves from the current slot into the cached slot.
     */
    public static void refreshPageWithCallback(Action3 action) {
        WebPageInfo currentEntry = getCurrentEntry();
        String frameId = null;
        if (currentEntry != null) {
            if (currentEntry.isIgnore()) {
                setCurrentStatEntry(null);
                return;
            }
            frameId = currentEntry.getFrameId();
            // Runs before the blank-page check, so the lock can be set even when that check
            // returns early.
            updateUserSwitch(currentEntry, action);
        }
        if (TextUtils.isEmpty(frameId)) {
            frameId = String.valueOf(MiddlewareProxy.getCurrentPageId());
        }
        // Returns without saving, so the cached slot keeps its earlier entry and the current slot
        // is not cleared.
        if (isBlankPageState(action)) {
            return;
        }
        // The new entry gets the frame id and, when the page node has a CBAS id, the prefix plus
        // that id as its CBAS object.
        if (currentEntry == null) {
            currentEntry = new WebPageInfo();
            currentEntry.setFrameId(frameId==null ? "" : frameId);
            PageController uiManager = MiddlewareProxy.getCurrentPage();
            String pageTag;
            if (uiManager != null && uiManager.getPageNode() != null && !TextUtils.isEmpty(pageTag = uiManager.getPageNode().getCbasId())) {
                currentEntry.setCbasObj(UserBehaviorAnalysis2.gphonePrefix + pageTag);
            }
        }
        // resolvedEntry is the entry cached before this call, or a fresh pending entry when none
        // was cached; currentEntry is the one saved below.
        WebPageInfo resolvedEntry = resolveBackParam(currentEntry, frameId);
        if (action instanceof GotoFrameAction) {
            GotoFrameAction gotoAction = (GotoFrameAction) action;
            // Moving from a non-blocked page to a blocked one marks the resolved entry and drops
            // "is_fanhui" from the parameters.
            if (!isBlockedPageString(frameId) && isBlockedPageId(gotoAction.getGotoFrameId())) {
                resolvedEntry.fromClientToWeb = true;
                removeRuntimeParam("is_fanhui");
            }
        }
        // The current entry becomes the cached entry, and the current slot is emptied for the next
        // page.
        saveEntry(currentEntry);
        setCurrentStatEntry(null);
    }

    /**
     * With no cached entry, a blank entry is installed as pending and returned, and the passed
     * entry is left as it was. With a cached entry whose backType is 1 or 2, the passed entry is
     * marked as a return. Native pages get "fanhui" in the CBAS object; web or blocked pages get
     * the "id" parameter plus ".fanhui" as their resource id.
     */
    public static WebPageInfo resolveBackParam(WebPageInfo webPageInfo, String str) {
        WebPageInfo cachedEntry = getCachedEntry();
        if (cachedEntry!=null) {
            int backType;
            if (!cachedEntry.isFromWeb() && !isBlockedPageString(str)) {
                backType = cachedEntry.backType;
                if (backType==2 || backType==1) {
                    String cbasObj = webPageInfo.getCbasObj();
                    if (!TextUtils.isEmpty(cbasObj)) {
                        // Paths starting "g_fenshi." or "g_kxian." keep only the part up to the
                        // first dot, so "g_kxian.macd" becomes "g_kxian.fanhui". Other paths get
                        // ".fanhui" appended, so "abc.def" becomes "abc.def.fanhui".
                        webPageInfo.setCbasObj(
                                (cbasObj.indexOf("g_fenshi.")!=0 && cbasObj.indexOf("g_kxian.")!=0)
                                        ? cbasObj+".fanhui"
                                        : cbasObj.substring(0, cbasObj.indexOf(".")+1)+"fanhui");
                    }
                }
                // Cleared for native pages whatever the back type.
                webPageInfo.setWebResourceId(null);
            } else {
                backType = cachedEntry.backType;
                if (backType==2 || backType==1) {
                    // An id of "news" gives the resource id "news.fanhui". A missing id leaves "",
                    // which is still written to the entry and the stat parameters.
                    String resourceId = getRuntimeParam("id");
                    if (!TextUtils.isEmpty(resourceId)) {
                        resourceId = resourceId + ".fanhui";
                    }
                    if (resourceId == null) {
                        resourceId = "";
                    }
                    webPageInfo.setWebResourceId(resourceId);
                    putStatParam("from_object", "");
                    putStatParam("from_resourcesid", resourceId);
                }
            }
            // Returns the cached entry, not the passed entry that received the edits.
            return cachedEntry;
        }

        cachedEntry = new WebPageInfo();
        setPendingEntry(cachedEntry);
        return cachedEntry;
    }

    public static void refreshTimestamp() {
        // Stores server time in seconds for the timestamp field of later builds.
        lastTimestamp = CbasLogUtils.getServerTimeSeconds();
    }

    public static String getLastStatPath() {
        return lastStatPath;
    }

    /**
     * True when the pending entry's CBAS object contains "switchzong". For a gongge object, it is
     * true only while the lock set by updateUserSwitch is on; the lock is cleared here, so a
     * second call returns false.
     */
    public static boolean consumeSwitchFlag() {
        WebPageInfo previousEntry = getPreviousEntry();
        if (previousEntry!=null && previousEntry.getCbasObj()!=null) {
            if (previousEntry.getCbasObj().contains("switchzong")) {
                return true;
            }
            if (previousEntry.getCbasObj().contains("_gongge.")) {
                StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
                if (runtimeManager!=null && runtimeManager.isLocked()) {
                    runtimeManager.setLocked(false);
                    return true;
                }
            }
        }
        return false;
    }

    public static void setRuntimeMap(HashMap<String,String> hashMap) {
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeManager!=null) {
            runtimeManager.setParamsMap(hashMap);
        }
    }

    public static void removeRuntimeParam(String str) {
        HashMap<String, String> hashMap;
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeManager!=null && (hashMap = runtimeManager.getParams())!=null) {
            hashMap.remove(str);
        }
    }

    /**
     * Records a return as a new pending entry with the back type, and sets its web flag when the
     * current page is blocked. For other pages the whole parameter map is dropped first, so
     * putStatParam puts "is_fanhui" into a fresh map. The current entry's fromClientToWeb flag is
     * reset.
     */
    public static void onPageReturn(int backType) {
        WebPageInfo currentEntry = new WebPageInfo();
        currentEntry.backType = backType;
        currentEntry.setFromWeb(isBlockedPageId(MiddlewareProxy.getCurrentPageId()));
        setPendingEntry(currentEntry);
        if (!isBlockedPageId(MiddlewareProxy.getCurrentPageId())) {
            setRuntimeMap(null);
        }
        putStatParam("is_fanhui", String.valueOf(backType));
        WebPageInfo webPageInfo = getCurrentEntry();
        if (webPageInfo!=null && webPageInfo.fromClientToWeb) {
            webPageInfo.fromClientToWeb = false;
        }
    }

    /**
     * Writes the primary slot, which getPreviousEntry reads. resolveBackParam, onPageReturn and
     * reportEntryWithInfo write it.
     */
    public static void setPendingEntry(WebPageInfo webPageInfo) {
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeManager!=null) {
            runtimeManager.setPrimaryTemplate(webPageInfo);
        }
    }

    public static WebPageInfo getPreviousEntry() {
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        return runtimeManager!=null ? runtimeManager.getPrimaryTemplate() : null;
    }

    /**
     * A page (a web page's targId, a list's query) names what it now shows: the current stat
     * entry takes that name as its CBAS object, with the prefix, as refreshPage names an entry
     * from its page node. Without a current entry nothing is recorded.
     */
    public static void updateCurrentPageName(String pageName) {
        WebPageInfo currentEntry = getCurrentEntry();
        if (currentEntry != null && !TextUtils.isEmpty(pageName)) {
            currentEntry.setCbasObj(UserBehaviorAnalysis2.gphonePrefix + pageName);
        }
    }

    /**
     * Writes the secondary slot read by getCurrentEntry; refreshPageWithCallback clears it by
     * passing null.
     */
    public static void setCurrentStatEntry(WebPageInfo webPageInfo) {
        StockPageState runtimeManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeManager!=null) {
            runtimeManager.setSecondaryTemplate(webPageInfo);
        }
    }

    public static void logBehavior(String str) {
        logBehaviorWithType(str, 1);
    }

    /**
     * Null strings and a missing behaviour log are ignored; each record is stamped with server
     * time in seconds.
     */
    public static void logBehaviorWithType(String str, int type) {
        UserBehaviorAnalysis2 userBehaviorInstance = MiddlewareProxy.getUserBehaviorInstance();
        if (userBehaviorInstance!=null && str!=null) {
            userBehaviorInstance.saveBehavior(str, type, CbasLogUtils.getServerTimeSeconds());
        }
    }

    /**
     * Like logBehaviorWithType, but uses the caller's time and passes two detail values through.
     */
    public static void logBehaviorDetail(String str, int type, long time, int detailType, int detailValue) {
        UserBehaviorAnalysis2 userBehaviorInstance = MiddlewareProxy.getUserBehaviorInstance();
        if (userBehaviorInstance!=null && str!=null) {
            userBehaviorInstance.logRecord(str, type, time, detailType, detailValue);
        }
    }

    /**
     * Logs the code and value as "code.value" (2054 and 0 give "2054.0"), the form
     * UserBehaviorAnalysis2.logCodeMessage records; nothing is logged without the behaviour log.
     */
    public static void logVersionCode(int code, int value) {
        UserBehaviorAnalysis2 userBehaviorInstance = MiddlewareProxy.getUserBehaviorInstance();
        if (userBehaviorInstance != null) {
            userBehaviorInstance.logCodeMessage(code, String.valueOf(value));
        }
    }

    /**
     * Skips null or whitespace-only strings.
     */
    public static void logIfNotBlank(String str, int type) {
        if (str!=null && str.trim().length()>0) {
            logBehaviorWithType(str, type);
        }
    }

    /**
     * Indices 0 and 1 both map to the discover tab key, and 2 to 4 map to their own keys; any
     * other index gives "".
     */
    public static String getPageBotTabKey(int TabIndex) {
        return TabIndex==0 ? "mob_discover_pageBot_discoverTab"
                : TabIndex == 1 ? "mob_discover_pageBot_discoverTab"
                : TabIndex == 2 ? "mob_watchlist_pageBot_watchListTab"
                : TabIndex == 3 ? "mob_trade_pageBot_tradeTab"
                        : TabIndex == 4 ? "mob_news_pageBot_newsTab" : "";
    }

    /**
     * Logs "tabId.nodeType" with type 5, so tab 2 on node type 3 logs "2.3". Nothing is logged
     * without a UI manager or menu data.
     */
    public static void logTabClick(int tabId) {
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        if (uiManager != null) {
            PageController detailPage = uiManager.getMenuData();
            if (detailPage != null) {
                int nodeType = detailPage.getNodeType();
                logBehaviorWithType(tabId + "." + nodeType, 5);
            }
        }
    }

    // 以 "0.子序号" 或 "0.父序号.子序号" 的格式上报
    public static void logIndexClick(int parentIndex, int childIndex) {
        StringBuilder sb = new StringBuilder();
        if (parentIndex == 0) {
            sb.append(0);
            sb.append('.');
            sb.append(childIndex);
        } else {
            sb.append(0);
            sb.append('.');
            sb.append(parentIndex);
            sb.append('.');
            sb.append(childIndex);
        }
        // Logged with type 99.
        logBehaviorWithType(sb.toString(), 99);
    }

    public static void logDefaultTab() {
        // Logged with type 41; blank push strings are skipped.
        logIfNotBlank(LogFormatter.buildPushLog(), 41);
    }

    /**
     * Logs "pageTag.str" with type 1, and skips it for a blank str or a missing page tag.
     */
    public static void logWithCurrentPage(String str) {
        String pageTag;
        if (str!=null && str.trim().length()>0 && (pageTag = getCurrentPageTag())!=null) {
            logBehavior(joinWithDots(pageTag, str));
        }
    }

    /**
     * Joins the arguments first; logs only when the join is not empty and a page tag exists.
     */
    public static void logJoinedWithPage(Object... objArr) {
        String str;
        if (objArr!=null && objArr.length>0 && (str = joinWithDots(objArr)).length()>0) {
            String pageTag = getCurrentPageTag();
            if (pageTag!=null) {
                logBehavior(joinWithDots(pageTag, str));
            }
        }
    }

    /**
     * Logs the dot-joined arguments with type 1 when the join is not empty.
     */
    public static void logJoined(Object... objArr) {
        String str;
        if (objArr!=null && objArr.length>=1 && (str = joinWithDots(objArr)).length()>0) {
            logBehavior(str);
        }
    }

    /**
     * Appends each non-null, non-blank argument followed by a dot, then drops the final dot. ("a",
     * null, " ", 3) gives "a.3", and no usable argument gives "". Arguments are appended
     * untrimmed, so " b " keeps its spaces.
     */
    public static String joinWithDots(Object... objArr) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Object obj : objArr) {
            if (obj!=null && obj.toString().trim().length()>0) {
                stringBuffer.append(obj);
                stringBuffer.append(".");
            }
        }
        if (stringBuffer.length()>1) {
            stringBuffer.deleteCharAt(stringBuffer.length()-1);
        }
        return stringBuffer.toString();
    }

    /**
     * Removes one leading prefix; null and empty strings are returned as they are.
     */
    public static String stripPagePrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String prefix = UserBehaviorAnalysis2.gphonePrefix;
        return str.startsWith(prefix)?str.substring(prefix.length()):str;
    }

    /**
     * Always takes the previous-page fields from the pending entry (useLastEntry true, no explicit
     * entry). backType and pageType fill the second and third fields.
     */
    public static String buildStatString(String str, int backType, boolean useBackendEntry,
                                          int pageType, String extraParam,
                                          EQBasicStockInfo stockInfo, WebPageInfo webPageInfo) {
        return buildFullStat(str, backType, useBackendEntry, pageType, extraParam, stockInfo,
                webPageInfo, true, null);
    }

    /**
     * Refreshes the timestamp, then puts stockIndex in the back-type field. An empty result is not
     * sent: that happens when includePagePath is set with no page tag, or when there is nothing to
     * name.
     */
    public static void reportStockEvent(int stockIndex, String eventName,
                                          EQBasicStockInfo stockInfo, boolean includePagePath) {
        refreshTimestamp();
        String statString = buildStatString(eventName, stockIndex, includePagePath, 0,
                null, stockInfo, null);
        if (statString!=null && statString.length()>0) {
            CbasMiddlewareProxy.sendEventWithParam(
                    1001,
                    statString);
        }
    }

    /**
     * Delegates to reportStockWithTrade with index 1 and no stock.
     */
    public static void reportStockPage(String path, boolean includePagePath) {
        reportStockWithTrade(1, path, null, includePagePath);
    }

    /**
     * Delegates to reportPage with index 1 and no extra parameter.
     */
    public static void reportPageWithEntry(String str, WebPageInfo webPageInfo, boolean includePagePath) {
        reportPage(1, str, includePagePath, null, webPageInfo);
    }

    /**
     * Same flow as reportStockEvent, with back type 0.
     */
    public static void reportStockAsync(String str, EQBasicStockInfo stockInfo, boolean includePagePath) {
        refreshTimestamp();
        String statString = buildStatString(str, 0, includePagePath, 0,
                null, stockInfo, null);
        if (statString!=null && statString.length()>0) {
            CbasMiddlewareProxy.sendEventWithParam(
                    1001,
                    statString);
        }
    }

    /**
     * Always includes the page tag, so nothing is sent when there is none.
     */
    public static void reportStockPageInfo(String path, EQBasicStockInfo stockInfo) {
        refreshTimestamp();
        String statString = buildStatString(path, 0, true, 0, null, stockInfo, null);
        if (statString!=null && statString.length()>0) {
            CbasMiddlewareProxy.sendEventWithParam(
                    1001,
                    statString);
        }
    }

    public static void reportPageOnly(String str) {
        reportStockPageInfo(str, null);
    }

    /**
     * Takes the back type from the current entry (0 without one) and puts stockIndex in the third
     * field. It does not refresh the timestamp, so the last value set is sent.
     */
    public static void reportStockWithFlag(int stockIndex, String fundCode,
                                             EQBasicStockInfo webPageInfo) {
        WebPageInfo currentEntry = getCurrentEntry();
        String statString = buildStatString(fundCode, currentEntry!=null ? currentEntry.backType : 0,
                true, stockIndex, null, webPageInfo, null);
        if (statString!=null && statString.length()>0) {
            CbasMiddlewareProxy.sendEventWithParam(
                    1001, statString);
        }
    }

    /**
     * Like reportStockWithFlag, but the page tag is optional and extraParam fills the extra field.
     */
    public static void reportStockWithExtra(int stockIndex, String fundCode,
                                              EQBasicStockInfo stockInfo, boolean includePagePath, String extraParam) {
        WebPageInfo currentEntry = getCurrentEntry();
        String statString = buildStatString(fundCode, currentEntry!=null? currentEntry.backType : 0,
                includePagePath, stockIndex, extraParam, stockInfo, null);
        if (statString!=null && statString.length()>0) {
            CbasMiddlewareProxy.sendEventWithParam(
                    1001, statString);
        }
    }

    /**
     * Like reportStockWithExtra without an extra value; the timestamp is not refreshed.
     */
    public static void reportStockWithTrade(int stockIndex, String fundCode,
                                              EQBasicStockInfo stockInfo, boolean includePagePath) {
        WebPageInfo currentEntry = getCurrentEntry();
        String statString = buildStatString(fundCode, currentEntry!=null? currentEntry.backType : 0,
                includePagePath, stockIndex, null, stockInfo, null);
        if (statString!=null && statString.length()>0) {
            CbasMiddlewareProxy.sendEventWithParam(
                    1001, statString);
        }
    }

    /**
     * The given entry becomes the pending entry before the build, so it supplies both the
     * previous-page fields and the entry fields. Afterwards, a non-empty fundCode renames the
     * current entry to the prefix plus page tag and fundCode, or the prefix plus fundCode, so
     * refreshPageWithCallback later caches it under that name.
     */
    public static void reportEntryWithInfo(int stockIndex, String fundCode,
                                             boolean appendPagePrefix, String extraParam,
                                             EQBasicStockInfo stockInfo, WebPageInfo webPageInfo) {
        setPendingEntry(webPageInfo);
        WebPageInfo webPageInfo2 = getCurrentEntry();
        String statString = buildStatString(fundCode, webPageInfo2!=null ? webPageInfo2.backType : 0,
                appendPagePrefix, stockIndex, extraParam, stockInfo, webPageInfo);
        if (statString!=null && statString.length()>0) {
            CbasMiddlewareProxy.sendEventWithParam(
                    1001, statString);
        }
        if (webPageInfo2!=null && !TextUtils.isEmpty(fundCode)) {
            // The rename runs even when the stat string was empty and nothing was sent.
            webPageInfo2.setCbasObj(appendPagePrefix
                    ? UserBehaviorAnalysis2.gphonePrefix + getCurrentPageTag()
                    + "." + fundCode
                    : UserBehaviorAnalysis2.gphonePrefix+fundCode);
        }
    }

    public static void reportPage(int stockIndex, String fundCode, boolean appendPagePrefix,
                                    String extraParam, WebPageInfo webPageInfo) {
        reportEntryWithInfo(stockIndex, fundCode, appendPagePrefix,
                extraParam, null, webPageInfo);
    }

    public static void reportEntry(int stockIndex, String fundCode,
                                     WebPageInfo webPageInfo, boolean appendPagePrefix) {
        reportPage(stockIndex, fundCode, appendPagePrefix, null, webPageInfo);
    }

    public static void reportStockRaw(int stockIndex, String fundCode, EQBasicStockInfo stockInfo) {
        refreshTimestamp();
        String statString = buildStatString(fundCode, stockIndex, true, 0,
                null, stockInfo, null);
        if (statString!=null && statString.length()>0) {
            CbasMiddlewareProxy.sendEventWithParam(
                    1001, statString);
        }
    }

    public static void reportPageEntry(String path, WebPageInfo webPageInfo) {
        reportPage(1, path, true, null, webPageInfo);
    }

    public static void reportPageWithId(String fundCode, int stockIndex, boolean appendPagePrefix) {
        // Builds an entry from the decimal form of stockIndex and reports it with index 1.
        reportPageWithEntry(fundCode, new WebPageInfo(String.valueOf(stockIndex)), appendPagePrefix);
    }

    // 当前视图提供序号时取其序号，否则取当前页面 id
    @NonNull
    public static String getCurrentPageIndex() {
        View currentView = getCurrentView();
        return (currentView==null || !(currentView instanceof IndexProvider))
                ? getCurrentPageIdString()
                : String.valueOf(((IndexProvider) currentView).getIndex());
    }

    /**
     * -1 means there is no current page and gives "".
     */
    public static String getCurrentPageIdString() {
        int currentPageId = MiddlewareProxy.getCurrentPageId();
        return currentPageId!=-1 ? String.valueOf(currentPageId) : "";
    }

    public static void reportStockEntry(String statLabel, int stockIndex,
                                          EQBasicStockInfo stockInfo, boolean appendPagePrefix, String stockCode) {
        // The entry is built from the decimal stockIndex plus stockCode, then reported with index
        // 1.
        WebPageInfo webPageInfo = new WebPageInfo(String.valueOf(stockIndex));
        webPageInfo.setStockCode(stockCode);
        reportEntryWithInfo(1, statLabel, appendPagePrefix, null,
                stockInfo, webPageInfo);
    }

    /**
     * 拼接完整的统计上报串，各字段以 "|" 分隔
     */
    public static String buildFullStat(
            String str, int backType, boolean useBackendEntry, int paramB,
            String extraParam, EQBasicStockInfo stockInfo, WebPageInfo pageInfo,
            boolean useLastEntry, WebPageInfo prevPageInfo) {
        StringBuilder sb = new StringBuilder(UserBehaviorAnalysis2.gphonePrefix);
        // sb2 is the same builder as sb.
        StringBuilder sb2 = sb;
        if (useBackendEntry) {
            String currentPageTag = getCurrentPageTag();
            // With useBackendEntry the page tag is required; without it nothing is built, and
            // lastStatPath keeps its old value.
            if (TextUtils.isEmpty(currentPageTag)) {
                return "";
            }
            sb2.append(currentPageTag);
        }
        if (!TextUtils.isEmpty(str)) {
            if (useBackendEntry) {
                sb2.append(".");
            }
            sb2.append(str);
        }
        // Nothing was added after the prefix, for example useBackendEntry false with an empty str.
        if (sb2.length()==UserBehaviorAnalysis2.gphonePrefix.length()) {
            return "";
        }
        // Tag "fenshi" with str "buy" records the prefix plus "fenshi.buy".
        lastStatPath = sb2.toString();
        sb2.append("|");
        // A value of -1 for back type or for paramB is written as 0.
        sb2.append((backType==-1) ? 0 : backType);
        sb2.append("|");
        sb2.append((paramB==-1) ? 0 : paramB);
        sb2.append("|");
        // This field is always left empty.
        sb2.append("");
        sb2.append("|");
        sb2.append(getCategoryCode());
        sb2.append("|");
        sb2.append(getThemeName());
        sb2.append("|");
        sb2.append(getCurrentPageIndex());
        sb2.append("|");
        sb2.append((extraParam==null)?"":extraParam);
        sb2.append("|");
        sb2.append(getStockCode(stockInfo));
        sb2.append("|");
        sb2.append(getMarket(stockInfo));
        sb2.append("|");
        // Page fields and entry fields each add three fields with trailing separators; the "|"
        // after them leaves one more empty field.
        appendPageFields(sb2, useLastEntry, prevPageInfo);
        appendEntryFields(sb2, pageInfo);
        sb2.append("|");
        String jsonValue = "";
        WebPageInfo currentEntry3 = getCurrentEntry();
        if (currentEntry3!=null) {
            // The extra value is consumed here: resetExtra clears it, so it appears in one stat
            // only.
            jsonValue = currentEntry3.getExtraValue();
            currentEntry3.resetExtra();
        }
        sb2.append(jsonValue);
        sb2.append("|");
        // The field stays empty until refreshTimestamp has stored a positive time.
        if (lastTimestamp<=0) {
            sb2.append("");
        } else {
            sb2.append(lastTimestamp);
        }
        sb2.append("|");
        sb2.append(getPlaceholder());
        sb2.append("|");
        sb2.append(RegionUtils.isMainlandChina() ? "chn" : "en");
        sb2.append("|");
        return sb2.toString();
    }

}
