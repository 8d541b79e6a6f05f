package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtanix.android.component.Browser;
import com.evtanix.android.component.BrowserConfig;
import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.android.component.TechIntroducePage;
import com.evtanix.android.component.model.MDataModel;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQHangqingGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.HxURLIntent;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;

/**
 * Turns a URL or a parsed MDataModel into a page navigation action and hands it to
 * MiddlewareProxy.executorAction. jumpToUrl inspects the URL. A component-jump URL is split on "^"
 * into an MDataModel and passed to jumpToModel, while a few fixed client.html actions map straight
 * to page ids. jumpToModel parses the model's page, sub-page and tab ids, then switches on the
 * page id. It either builds a GotoFrameAction, DualActionRequest or ActionFactory with a matching
 * EQGotoParam, or calls a login, navigator or warning helper. The jumpToUrl* overloads open other
 * URLs in a browser page.
 */
public class PageJumper {
    /**
     * Pages listed here get forced creation and direct stacking in jumpToModel when the
     * TabUiManager does not hold them in the current tab.
     */
    public static final int[] pageIds = {2205, 2334, 2309, 2392, 2391, 2707};

    /**
     * Returns false only when the URL is empty or a required piece cannot be parsed. Any other URL
     * that gets past those checks returns true, including one that matches no branch and runs no
     * action.
     */
    public static boolean jumpToUrl(String url, String title, Activity activity) {
        LogUtil2.debug("ClientHtmlJump", "jumpToPage url =" + url);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Read from the page that is current before any navigation. When it is blocked, the target
        // is stored as a pending entry marked as coming from the web.
        boolean isBlockedPageId = PageStatHelper.isBlockedPageId(MiddlewareProxy.getCurrentPageId());
        int pageId = -1;
        GotoFrameAction gotoFrameAction;
        if (HxURLIntent.isComponentJumpAction(url)) {
            // The URL is cut at each "^" into key=value pieces. A null model means those pieces
            // could not be parsed.
            MDataModel mDataModel = MDataModel.fromParams(StringUtils4.split(url, "^"), title);
            if (mDataModel == null) {
                return false;
            }
            // A temporary user on a page that needs login is sent to login. This counts as
            // handled, and no jump happens.
            if ("1".equals(mDataModel.needLogin) && MiddlewareProxy.isUserInfoTemp()) {
                MiddlewareProxy.gotoLoginActivity();
                return true;
            } else if (!(mDataModel.codes == null || mDataModel.names == null)) {
                LandCurveData landCurveData = new LandCurveData();
                landCurveData.setCodes(mDataModel.codes);
                landCurveData.setNames(mDataModel.names);
                landCurveData.setExtras(mDataModel.marketIds);
                landCurveData.setFlag(HexinUtils.isAllSameMarketIdInList(mDataModel.marketIds));
                MiddlewareProxy.saveTitleLabelListStruct(landCurveData);
            }
            if (isBlockedPageId) {
                // The pending entry records the model's jump page id and stock code, not the id of
                // the page being left.
                WebPageInfo webPageInfo = new WebPageInfo(mDataModel.jumpPageId, (String) null, (String) null);
                webPageInfo.setStockCode(mDataModel.stockCode);
                webPageInfo.setFromWeb(isBlockedPageId);
                PageStatHelper.setPendingEntry(webPageInfo);
            }
            return jumpToModel(mDataModel, mDataModel.techType, activity);
        } else if (url != null && url.contains("client.html?action=gotostockpool")) {
            // Fixed actions here build a GotoFrameAction and fall through to the shared dispatch
            // below, which also records the pending entry.
            gotoFrameAction = new GotoFrameAction(1, 2715);
            pageId = 2715;
        } else if (url != null && url.contains("client.html?action=gotoznxg")) {
            gotoFrameAction = new GotoFrameAction(1, 2785);
            pageId = 2785;
        } else if (url != null && url.contains("client.html?action=livevideo")) {
            // Live-video URLs carry url and title pieces separated by "^". Both must be present,
            // or the method returns false.
            String[] parts = StringUtils4.split(url, "^");
            if (parts == null) {
                return false;
            }
            String videoUrl = null;
            String videoTitle = null;
            // Empty pieces are skipped. If a prefix appears twice, the later piece overwrites the
            // earlier value.
            for (String part : parts) {
                if (!(part == null || "".equals(part))) {
                    if (part.startsWith("url")) {
                        videoUrl = StringUtils4.extractParam("url", part);
                    } else if (part.startsWith("title")) {
                        videoTitle = StringUtils4.extractParam("title", part);
                    }
                }
            }
            if (videoTitle == null || videoUrl == null) {
                return false;
            } else {
                // This path runs its action and returns at once. It replaces the old page, adds to
                // the stack directly, and skips the pending-entry step.
                GotoFrameAction liveAction = new GotoFrameAction(1, 2804);
                BrowserConfig csbrowserEnity = CommonBrowserLayout.createCommonBrowserEnity(videoTitle, videoUrl);
                liveAction.setParam(new EQGotoParam(19, csbrowserEnity));
                liveAction.setReplaceOld(true);
                liveAction.setAddToStackDirect(true);
                MiddlewareProxy.executorAction(liveAction);
                return true;
            }
        } else if (url != null && HxURLIntent.isJumpFinancialAction(url)) {
            // pageId stays -1 on this branch, so a pending entry created below records "-1".
            gotoFrameAction = new GotoFrameAction(1, 3090);
        } else {
            gotoFrameAction = null;
        }
        if (gotoFrameAction != null) {
            if (isBlockedPageId) {
                WebPageInfo webPageInfo = new WebPageInfo(String.valueOf(pageId), (String) null, (String) null);
                webPageInfo.setFromWeb(isBlockedPageId);
                PageStatHelper.setPendingEntry(webPageInfo);
            }
            MiddlewareProxy.executorAction(gotoFrameAction);
        }
        return true;
    }

    /**
     * Shortcut: browser flag on, no remove listener, no focus.
     */
    public static boolean jumpToUrlDefault(String url, String title, int pageId) {
        return jumpToUrlWithListener(url, title, pageId, true, (Browser.OnBrowserRemoveListener) null);
    }

    public static boolean jumpToUrlWithListener(String url, String title, int pageId, boolean browserFlag, Browser.OnBrowserRemoveListener onBrowserRemoveListener) {
        return jumpToUrlFull(url, title, pageId, browserFlag, false, onBrowserRemoveListener);
    }

    /**
     * Whitespace-only URLs are rejected. Component-jump URLs go to jumpToUrl, which ignores
     * pageId, browserFlag, hasFocus and the listener. Every other URL opens in a browser config on
     * pageId and replaces the old page.
     */
    public static boolean jumpToUrlFull(String url, String title, int pageId, boolean browserFlag, boolean hasFocus, Browser.OnBrowserRemoveListener onBrowserRemoveListener) {
        if (url == null || url.trim().length() <= 0) {
            return false;
        }
        if (HxURLIntent.isComponentJumpAction(url)) {
            return jumpToUrl(url, title, null);
        }
        BrowserConfig csbrowserEnity = CommonBrowserLayout.createCommonBrowserEnity(title, url, browserFlag);
        csbrowserEnity.hasFocus = hasFocus;
        if (onBrowserRemoveListener != null) {
            csbrowserEnity.browserRemoveListener = onBrowserRemoveListener;
        }
        GotoFrameAction gotoFrameAction = new GotoFrameAction(1, pageId);
        gotoFrameAction.setParam(new EQGotoParam(19, csbrowserEnity));
        gotoFrameAction.setReplaceOld(true);
        MiddlewareProxy.executorAction(gotoFrameAction);
        return true;
    }

    /**
     * Returns the flag handled, which is true only on the default branch. The early exits for page
     * 2602, 2018 and a temporary user on 2620 also return true. The named cases run their action
     * but still return false, so callers cannot use the result to tell whether a jump happened.
     */
    public static boolean jumpToModel(MDataModel mDataModel, String techType, Activity activity) {
        if (mDataModel == null) {
            return false;
        }
        String jumpPageId = mDataModel.jumpPageId;
        String url = mDataModel.url;
        String stockCode = mDataModel.stockCode;
        String stockName = mDataModel.stockName;
        String marketId = mDataModel.marketId;
        String pageData = mDataModel.pageData;
        String businessDescription = mDataModel.businessDescription;
        String sortType = mDataModel.sortType;
        String sortId = mDataModel.sortId;
        HashMap<String, String> extraParams = mDataModel.getExtraParams();
        // A missing or non-numeric jump page id stops the jump before any action is built.
        if (TextUtils.isEmpty(jumpPageId)) {
            return false;
        }
        int pageId;
        try {
            pageId = Integer.parseInt(jumpPageId);
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            return false;
        }
        int subPageId;
        // An absent or non-numeric sub-page id becomes -1. The default branch reads -1 as "no
        // sub-page".
        if (!TextUtils.isEmpty(mDataModel.subPageId)) {
            try {
                subPageId = Integer.parseInt(mDataModel.subPageId);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
                subPageId = -1;
            }
        } else {
            subPageId = -1;
        }
        int tabId;
        // tabId gets the same -1 fallback. Case 2334 may overwrite it from the sub-page id.
        if (!TextUtils.isEmpty(mDataModel.tabId)) {
            try {
                tabId = Integer.parseInt(mDataModel.tabId);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
                tabId = -1;
            }
        } else {
            tabId = -1;
        }
        // Page 2602 with an extra action counts as handled, but no action is executed.
        if (pageId == 2602 && !TextUtils.isEmpty(mDataModel.extraAction)) {
            return true;
        }
        Action3 action3 = null;
        boolean handled = false;
        switch (pageId) {
            case 1726: {
                action3 = new GotoFrameAction(1, pageId);
                action3.setParam(new EQGotoParam(26, mDataModel.gotoData));
                break;
            }
            case 2002: {
                // Login type 3 is used when the user has a bound phone number, otherwise 2.
                int loginType = !TextUtils.isEmpty(HexinUtils.getCurUserBindPhoneNum()) ? 3 : 2;
                HXLoginRouter.INSTANCE.startCheckCodeLogin(AppContext.get(), loginType);
                break;
            }
            case 2010: {
                HXLoginRouter.INSTANCE.startCheckCodeLogin(AppContext.get(), 4);
                break;
            }
            case 2018: {
                MiddlewareProxy.gotoLoginActivity();
                return true;
            }
            case 2265:
            case 2725: {
                if (url == null) {
                    return false;
                }
                GotoFrameAction gotoFrameAction = new GotoFrameAction(1, pageId);
                gotoFrameAction.setParam(new EQGotoParam(19, url));
                action3 = gotoFrameAction;
                break;
            }
            case 2300: {
                // The URL is only checked here. No action is built, so nothing runs and false is
                // returned.
                if (url == null) {
                    return false;
                }
                break;
            }
            case 2309: {
                // The sub-page id is passed as given, even when it is -1.
                DualActionRequest dualActionRequest = new DualActionRequest(1, 2309, subPageId);
                action3 = dualActionRequest;
                if (mDataModel.replaceAndAddToStack) {
                    dualActionRequest.setAddToStackDirect(true);
                }
                break;
            }
            case 2334: {
                // Known sub-pages force a fixed tab id. For example, sub-page 2367 yields tab 4082
                // whatever the model's tabId was. Any other sub-page keeps the parsed tabId.
                if (subPageId == 2366) {
                    tabId = 4081;
                } else if (subPageId == 2367) {
                    tabId = 4082;
                } else if (subPageId == 2368) {
                    tabId = 5008;
                }
                DualActionRequest dualActionRequest2 = new DualActionRequest(1, 2334, subPageId);
                action3 = dualActionRequest2;
                dualActionRequest2.setParam(new EQGotoParam(40, tabId));
                if (mDataModel.replaceAndAddToStack) {
                    dualActionRequest2.setAddToStackDirect(true);
                }
                break;
            }
            case 2374:
            case 2804:
            case 2921:
            case 2924:
            case 2998:
            case 3062:
            case 8501: {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // Browser pages copy load count, flags, keep-alive (any nonzero keepAliveFlag) and
                // focus from the model. buildBrowserAction then applies the replace and stack
                // flags.
                BrowserConfig csbrowserEnity2 = CommonBrowserLayout.createCommonBrowserEnity(mDataModel.title, mDataModel.url, mDataModel.fontZoom, mDataModel.legacyFlag);
                csbrowserEnity2.loadCount = mDataModel.loadCount;
                csbrowserEnity2.flags = mDataModel.flags;
                csbrowserEnity2.fullScreen |= mDataModel.fullScreen;
                csbrowserEnity2.keepAlive = mDataModel.keepAliveFlag != 0;
                csbrowserEnity2.hasFocus = mDataModel.hasFocus;
                action3 = buildBrowserAction(csbrowserEnity2, pageId, mDataModel);
                break;
            }
            case 2391: {
                GotoFrameAction gotoFrameAction3 = new GotoFrameAction(1, pageId);
                // hasText only checks for text, so marketId and sortType must be numeric, or
                // Integer.parseInt throws NumberFormatException to the caller.
                if (StringUtils4.hasText(marketId)) {
                    EQHangqingGotoParam eQHangqingGotoParam2 = new EQHangqingGotoParam(48, Integer.parseInt(marketId));
                    if (StringUtils4.hasText(sortType)) {
                        eQHangqingGotoParam2.setSortType(Integer.parseInt(sortType));
                    }
                    gotoFrameAction3.setParam(eQHangqingGotoParam2);
                }
                action3 = gotoFrameAction3;
                break;
            }
            case 2392: {
                action3 = new GotoFrameAction(1, pageId);
                break;
            }
            case 2435: {
                GotoFrameAction gotoFrameAction = new GotoFrameAction(1, pageId);
                // The tab id goes in as param 40. It may be -1. Sort type and sort id are added
                // only when present, and they must be numeric.
                EQHangqingGotoParam eQHangqingGotoParam = new EQHangqingGotoParam(40, tabId);
                if (StringUtils4.hasText(sortType)) {
                    eQHangqingGotoParam.setSortType(Integer.parseInt(sortType));
                }
                if (StringUtils4.hasText(sortId)) {
                    eQHangqingGotoParam.setSortId(Integer.parseInt(sortId));
                }
                gotoFrameAction.setParam(eQHangqingGotoParam);
                action3 = gotoFrameAction;
                break;
            }
            case 2554: {
                GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 2554);
                // The URL is passed even when it is null; this case does not check it.
                gotoFrameAction.setParam(new EQGotoParam(19, url));
                action3 = gotoFrameAction;
                break;
            }
            case 2620: {
                if (url == null) {
                    return false;
                }
                if (MiddlewareProxy.isUserInfoTemp()) {
                    MiddlewareProxy.gotoLoginActivity();
                    return true;
                }
                // This opens page 2804 rather than 2620, replacing the old page. A temporary user
                // is sent to login first, and the call counts as handled.
                GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 2804);
                gotoFrameAction.setReplaceOld(true);
                gotoFrameAction.setParam(new EQGotoParam(19, url));
                action3 = gotoFrameAction;
                break;
            }
            case 2697: {
                action3 = new GotoFrameAction(1, 2697);
                action3.setParam(new EQGotoParam(0, mDataModel.gotoValue));
                break;
            }
            case 2704: {
                if (url == null) {
                    return false;
                }
                GotoFrameAction gotoFrameAction8 = new GotoFrameAction(1, pageId);
                if (mDataModel.replaceOld) {
                    gotoFrameAction8.setReplaceOld(true);
                }
                // The model's URL and title travel to the page inside an ItemConfig set as the
                // param's value.
                ItemConfig itemConfig = new ItemConfig();
                itemConfig.setUrl(mDataModel.url);
                itemConfig.setName(mDataModel.title);
                EQParam eQGotoParam2 = new EQGotoParam(24, null);
                eQGotoParam2.setValue(itemConfig);
                gotoFrameAction8.setParam(eQGotoParam2);
                action3 = gotoFrameAction8;
                break;
            }
            case 2722: {
                action3 = new GotoFrameAction(1, pageId);
                break;
            }
            case 2729: {
                GotoFrameAction gotoFrameAction5 = new GotoFrameAction(1, pageId);
                // The whole model is handed to the page as the value of a type-37 param. Case 2730
                // does the same.
                EQParam eQParam = new EQGotoParam(37, null);
                eQParam.setValue(mDataModel);
                gotoFrameAction5.setParam(eQParam);
                action3 = gotoFrameAction5;
                break;
            }
            case 2730: {
                GotoFrameAction gotoFrameAction6 = new GotoFrameAction(1, pageId);
                EQParam eQParam2 = new EQGotoParam(37, null);
                eQParam2.setValue(mDataModel);
                gotoFrameAction6.setParam(eQParam2);
                action3 = gotoFrameAction6;
                break;
            }
            case 2732: {
                GotoFrameAction gotoFrameAction7 = new GotoFrameAction(1, pageId);
                // Stock info is attached only when a stock code is present. A postId is added to
                // the extra parameters under "postid", creating the map if the model had none.
                if (stockCode != null && stockCode.length() > 0) {
                    EQBasicStockInfo eQBasicStockInfo = new EQBasicStockInfo(stockName, stockCode, marketId);
                    if (StringUtils4.hasValue(mDataModel.postId)) {
                        if (extraParams == null) {
                            extraParams = new HashMap<>();
                        }
                        extraParams.put("postid", mDataModel.postId);
                    }
                    EQGotoParam eQGotoParam = new EQGotoParam(1, eQBasicStockInfo);
                    eQBasicStockInfo.setMoreParams(extraParams);
                    gotoFrameAction7.setParam(eQGotoParam);
                }
                action3 = gotoFrameAction7;
                break;
            }
            case 2736: {
                // Navigation here goes through PageNavigator with the current activity. action3
                // stays null, so nothing is executed below.
                PageNavigator.getInstance(MiddlewareProxy.getCurrentActivity()).navigate(mDataModel.title, mDataModel.url, mDataModel.extraInfo, true);
                break;
            }
            case 2743: {
                action3 = new GotoFrameAction(1, 2743);
                // buildTechParam returns null for any tech type other than the one it knows, and
                // that null is what is set as the param.
                action3.setParam(buildTechParam(techType));
                break;
            }
            case 2794: {
                break;
            }
            case 2922: {
                // This opens page 2746 with 2922 as the second id. It adds to the stack directly,
                // sets both navigation flags, and passes the model's URL.
                DualActionRequest dualActionRequest3 = new DualActionRequest(1, 2746, 2922);
                dualActionRequest3.setAddToStackDirect(true);
                dualActionRequest3.setNavigationFlags(true, true);
                dualActionRequest3.setParam(new EQGotoParam(19, mDataModel.url));
                action3 = dualActionRequest3;
                break;
            }
            case 2997: {
                action3 = new GotoFrameAction(1, pageId);
                action3.setParam(new EQGotoParam(112, mDataModel));
                break;
            }
            case 3902: {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // Unlike the shared browser case, only the full-screen flag is copied here before
                // buildBrowserAction.
                BrowserConfig csbrowserEnity3 = CommonBrowserLayout.createCommonBrowserEnity(mDataModel.title, mDataModel.url, mDataModel.fontZoom, mDataModel.legacyFlag);
                csbrowserEnity3.fullScreen |= mDataModel.fullScreen;
                action3 = buildBrowserAction(csbrowserEnity3, pageId, mDataModel);
                break;
            }
            case 3911: {
                // The market is looked up from the code and name, and the price-warning check runs
                // with it. No page action is built.
                String market = MiddlewareProxy.getStockMarketByCodeAndName(new EQBasicStockInfo(stockName, stockCode));
                PriceWarningTips.checkStockWarning(new EQBasicStockInfo(stockName, stockCode, market));
                break;
            }
            case 3913: {
                action3 = new GotoFrameAction(1, 3913);
                break;
            }
            case 4222: {
                // This opens browser page 2804. The config is built with the jump page id, which
                // parseInt above has already proven numeric, so this is 4222 here.
                // replaceAndAddToStack sets both flags, and replaceOld takes effect only when it
                // is false.
                GotoFrameAction gotoFrameAction12 = new GotoFrameAction(1, 2804);
                if (mDataModel.replaceAndAddToStack) {
                    gotoFrameAction12.setReplaceOld(true);
                    gotoFrameAction12.setAddToStackDirect(true);
                } else if (mDataModel.replaceOld) {
                    gotoFrameAction12.setReplaceOld(true);
                }
                BrowserConfig config = CommonBrowserLayout.createCommonBrowserEnity(mDataModel.title, url, mDataModel.fontZoom, mDataModel.legacyFlag, Integer.valueOf(mDataModel.jumpPageId).intValue());
                config.fullScreen |= mDataModel.fullScreen;
                gotoFrameAction12.setParam(new EQGotoParam(19, config));
                action3 = gotoFrameAction12;
                break;
            }
            case 4224: {
                GotoFrameAction gotoFrameAction13 = new GotoFrameAction(1, 2804);
                if (mDataModel.replaceAndAddToStack) {
                    gotoFrameAction13.setReplaceOld(true);
                    gotoFrameAction13.setAddToStackDirect(true);
                } else if (mDataModel.replaceOld) {
                    gotoFrameAction13.setReplaceOld(true);
                }
                // Same as 4222, except the config passes 4224 and is also marked keep-alive and
                // given the model's focus flag.
                BrowserConfig keptConfig = CommonBrowserLayout.createCommonBrowserEnity(mDataModel.title, url, mDataModel.fontZoom, mDataModel.legacyFlag, Integer.valueOf(mDataModel.jumpPageId).intValue());
                keptConfig.fullScreen |= mDataModel.fullScreen;
                gotoFrameAction13.setParam(new EQGotoParam(19, keptConfig));
                keptConfig.keepAlive = true;
                keptConfig.hasFocus = mDataModel.hasFocus;
                action3 = gotoFrameAction13;
                break;
            }
            default: {
                GotoFrameAction frameAction;
                // With a sub-page, the action is a DualActionRequest built as (1, subPageId,
                // pageId), the reverse of the order used in case 2309.
                if (subPageId != -1) {
                    frameAction = new DualActionRequest(1, subPageId, pageId);
                } else {
                    frameAction = new GotoFrameAction(1, pageId);
                }
                StockContext stockContext;
                boolean hasStock;
                if (stockCode != null && stockCode.length() > 0) {
                    // A blank stock name, or page 2205, replaces the action with an ActionFactory
                    // carrying the market id. That drops any DualActionRequest built above.
                    // forceCreateNewPage wins over reAddToStack when both are set.
                    if (stockName == null || "".equals(stockName.trim()) || pageId == 2205) {
                        frameAction = new ActionFactory(1, pageId, (byte) 1, marketId);
                        if (mDataModel.forceCreateNewPage) {
                            frameAction.setAddToStackDirect(true);
                            frameAction.setReplaceOld(true);
                            frameAction.setForceCreateNewPage(true);
                        } else if (mDataModel.reAddToStack) {
                            frameAction.setAddToStackDirect(true);
                            frameAction.setReAddToStackDirect(true);
                        }
                    }
                    stockContext = new StockContext(stockCode, stockName, marketId, 1);
                    hasStock = true;
                } else {
                    // Without a stock code, the last record from the runtime data manager is used,
                    // or null when there is no manager. hasStock stays false.
                    stockContext = MiddlewareProxy.getmRuntimeDataManager() != null
                            ? MiddlewareProxy.getmRuntimeDataManager().getLastRecord() : null;
                    hasStock = false;
                }
                // Uses the tabId parsed above, which is -1 when the model's value was invalid.
                if (StringUtils4.hasText(mDataModel.tabId)) {
                    frameAction.setParam(new EQParam(40, Integer.valueOf(tabId)));
                }
                // setParam can be called several times below. The calls run in this order: tab,
                // stock info, page data, business description, then URL or extras for the listed
                // pages.
                EQBasicStockInfo createTechStockInfo = HexinUtils.createTechStockInfo(stockContext, parseIntOrDefault(techType));
                createTechStockInfo.setMoreParams(mDataModel.getExtraParams());
                EQParam eQParam3 = new EQGotoParam(21, createTechStockInfo);
                // The stock-info param is set only for news-list or watch pages, or when the model
                // carried a stock code.
                if (PageStatHelper.isNewsListId(pageId) || PageStatHelper.isWatchPageId(pageId) || hasStock) {
                    frameAction.setParam(eQParam3);
                }
                if (pageData != null) {
                    eQParam3 = new EQGotoParam(63, pageData);
                    frameAction.setParam(eQParam3);
                }
                if (businessDescription != null) {
                    // With no code and no name, the description goes on a fresh type-1 param.
                    // Otherwise it is added to whichever param eQParam3 holds at this point: the
                    // page-data one if pageData was set, else the stock-info one.
                    if (TextUtils.isEmpty(stockCode) && TextUtils.isEmpty(stockName)) {
                        eQParam3 = new EQGotoParam(1, null);
                    }
                    eQParam3.putExtraKeyValue("business_description", businessDescription);
                    frameAction.setParam(eQParam3);
                }
                if (pageId == 2104 || pageId == 2105) {
                    frameAction.setParam(new EQGotoParam(19, url));
                }
                if (pageId == 2623) {
                    frameAction.setParam(new EQGotoParam(19, mDataModel.getExtraParams()));
                }
                action3 = frameAction;
                handled = true;
                break;
            }
        }
        // DualActionRequest and ActionFactory are assigned to a GotoFrameAction variable in the
        // default branch, so they also pass this instanceof check.
        if (containsPageId(pageId) && action3 instanceof GotoFrameAction) {
            BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
            // The page is not held by the UI manager yet, so it has to be created and stacked
            if (uiManager instanceof TabUiManager && !((TabUiManager) uiManager).isPageInCurrentTab(pageId)) {
                GotoFrameAction gotoFrameAction = (GotoFrameAction) action3;
                gotoFrameAction.forceCreateNewPage = true;
                gotoFrameAction.addToStackDirect = true;
            }
        }
        if (action3 != null) {
            MiddlewareProxy.executorAction(action3);
        }
        return handled;
    }

    /**
     * replaceAndAddToStack is honoured only for page 2804. For example, page 2374 with
     * replaceAndAddToStack set and replaceOld unset gets neither flag.
     */
    public static Action3 buildAction(int pageId, MDataModel model) {
        GotoFrameAction action = new GotoFrameAction(1, pageId);
        if (pageId == 2804 && model.replaceAndAddToStack) {
            action.setReplaceOld(true);
            action.setAddToStackDirect(true);
        } else if (model.replaceOld) {
            action.setReplaceOld(true);
        }
        return action;
    }

    /**
     * The model's browser settings are copied into the config before the config is wrapped as a
     * type-19 param on the action.
     */
    public static Action3 buildBrowserAction(BrowserConfig config, int pageId, MDataModel model) {
        Action3 action = buildAction(pageId, model);
        applyModelToEntity(model, config);
        action.setParam(new EQGotoParam(19, config));
        return action;
    }

    @Nullable
    public static EQParam buildTechParam(String techType) {
        if (TextUtils.isEmpty(techType)) {
            return null;
        }
        if (techType.equals("FenshiAICNNSignal")) {
            return new EQGotoParam(0, new TechIntroducePage.IntroData(R.layout.layout_tech_ai_signal, "func_explain_cnntb"));
        }
        return null;
    }

    /**
     * fullScreen is OR-ed, so a config already marked full-screen stays that way whatever the
     * model says.
     */
    public static BrowserConfig applyModelToEntity(MDataModel mDataModel, BrowserConfig browserConfig) {
        browserConfig.setFontZoom(mDataModel.fontZoom);
        browserConfig.legacyFlag = mDataModel.legacyFlag;
        browserConfig.extraText = mDataModel.extraText;
        browserConfig.fullScreen |= mDataModel.fullScreen;
        return browserConfig;
    }

    public static boolean containsPageId(int pageId) {
        for (int id : pageIds) {
            if (id == pageId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 for an empty or non-numeric value. A non-numeric value also logs the exception
     * and shows a debug dialog.
     */
    public static int parseIntOrDefault(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
                LogUtil2.showDebugDialog("ClientHtmlJumptech = " + value);
            }
        }
        return -1;
    }

}
