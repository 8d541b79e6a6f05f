/*
 * Runs a row of tabs, each backed by a PageStackController in controllers, whose list position
 * serves as the tab index. loadTabs builds the controllers from a TabLayoutConfig. dispatchAction
 * maps a navigation action to a tab through the config's mapTabIndex, then either hands it to the
 * current stack or parks it on the target controller and posts a switch message to the handler.
 * selectedTab and lastSelectedTab track the visible and return tabs. pendingSwitch remembers how
 * to get back to tab 5, and pendingState holds a go-back-to-last-tab request. goBack reads all of
 * these. Fold changes are pushed to the title bar, tab widget and every tab.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.alrivia.business.common.managers.ChartConfigManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager;
import com.alrivia.business.offline.SpotsUtil;
import com.alrivia.business.pop.PopUtils;
import com.alrivia.business.quotechart.gglite.log.GGLiteLog;
import com.global.oem.curve.service.curveperformance.CurvePerformanceProvider;
import com.global.oem.curve.service.curveperformance.CurveScene;
import com.evtanix.android.view.TabWidget;
import com.evtanix.android.view.TitleBar;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.TranStatusParentActivity;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabUiManager extends BaseMenuPresenter implements NavigationHost {
    /**
     * Static and set by setHost; onInit calls it only when BackKeyState.pendingBack is set.
     */
    public static HostCallback host;
    public OnTabChangedListener changeListener;
    /**
     * List position is used as the tab index by every accessor; loadTabs appends one entry per
     * stack item found.
     */
    public List<PageStackController> controllers = new ArrayList<>(5);
    public int selectedTab = EnvironmentUtil.getDefaultTabIndex();
    public TabLayoutConfig tabFlow;
    public final List<OnTabSwitchedListener> tabListeners = new ArrayList<>();
    /**
     * Tab that goBack returns to; changeTab sets it to the previous tab, or to 0 when the switch
     * was a go-back with tab changes enabled.
     */
    public int lastSelectedTab = EnvironmentUtil.getDefaultTabIndex();
    /**
     * Created by trackSwitchRecord when leaving tab 5; goBack uses it to return to tab 5 once its
     * page is on top.
     */
    public TabSwitchRecord pendingSwitch = null;
    /**
     * Written by rememberPrevPage, kept for one tab change by its pending flag, and consumed by
     * shouldGoBackToPending.
     */
    public PendingSwitch pendingState = new PendingSwitch();
    public boolean tabChangeEnabled = true;
    /**
     * Set from isPushNowPage on go-back-to-last-tab actions; while true, trimExtraPage drops the
     * top page before returning.
     */
    public boolean keepTopPage = false;

    public interface HostCallback {
        void onBackPressed(boolean toBackground);
    }

    public interface OnTabChangedListener {
        void onTabChanged(int preIndex, int tabIndex);
    }

    public interface OnTabSwitchedListener {
        void onTabSwitched(int fromIndex, int toIndex);
    }

    /**
     * Needs selectedTab to be a valid index, because getCurrentController gives null otherwise.
     */
    public void forwardToCurrent(int pageId, String title, String data, String extra, EQParam param) {
        getCurrentController().gotoPage(pageId, title, data, extra, param);
    }

    /**
     * Holds the tab entered from tab 5 and, among pages visited there, the page with the lowest
     * sort order so far.
     */
    public class TabSwitchRecord {
        public int pageId;
        public int sortOrder;
        public int tabIndex;
    }

    /**
     * savedTabId is the page id that shouldGoBackToPending compares with the current tab's top
     * page.
     */
    public class PendingSwitch {
        public boolean pending = false;
        public boolean goBack2LastTab = false;
        public int savedTabId = 0;
    }

    /**
     * The activity must implement HostCallback, or the cast throws ClassCastException.
     */
    public static void setHost(Activity activity) {
        host = (HostCallback) activity;
    }

    /**
     * Null and already registered listeners are ignored, so each listener is notified once per
     * switch.
     */
    public void addTabListener(OnTabSwitchedListener listener) {
        if (listener != null && !this.tabListeners.contains(listener)) {
            this.tabListeners.add(listener);
        }
    }

    public boolean addController(PageStackController controller) {
        List<PageStackController> list;
        if (controller == null || (list = this.controllers) == null) {
            return false;
        }
        list.add(controller);
        return true;
    }

    /**
     * Registers this manager as the activity's fold-state listener when the activity is of the
     * host activity type.
     */
    public TabUiManager(Activity activity, Handler handler) {
        super(activity, handler);
        if (activity instanceof Hexin) {
            ((TranStatusParentActivity) activity).setFoldStateListener(this);
        }
    }

    /**
     * Switches the visible tab and always reports the change to changeListener, even when tabIndex
     * is already selected.
     */
    public void changeTab(final int tabIndex, boolean needAnim) {
        LhLogUtils.simTrade("changeSelectTab");
        int preIndex = this.selectedTab;
        // For any target except tab 5, the pending flag from rememberPrevPage is used up by the
        // first change; a later change clears savedTabId and goBack2LastTab.
        if (tabIndex != 5) {
            PendingSwitch pendingSwitch = this.pendingState;
            if (pendingSwitch.pending) {
                pendingSwitch.pending = false;
            } else {
                resetPendingState();
            }
        }
        if (this.selectedTab != tabIndex) {
            int preTabIndex = this.selectedTab;
            // The old stack pops its dialog, notifies listeners, pauses and stops its top page
            // before selectedTab moves, so listeners still see the old selection.
            if (preTabIndex != -1) {
                PageStackController preController = this.controllers.get(preTabIndex);
                preController.popDialogPage();
                notifyTabChanged(preIndex, tabIndex);
                preController.onPause();
                preController.stopTopPage();
            }
            hideSoftInput();
            // Example: going from 2 to 3 with needAnim false stores 2; a go-back switch with
            // changes enabled stores 0, which goBack later treats as having no tab to return to.
            this.lastSelectedTab = !needAnim || !this.tabChangeEnabled ? this.selectedTab : 0;
            if (needAnim) {
                setTabChangeEnabled(true);
            }
            this.selectedTab = tabIndex;
            PageStackController controller = this.controllers.get(tabIndex);
            // The new tab's stack is told to show its top page again with no result data, then its
            // top page restarts.
            controller.handleNullResult(null, true);
            controller.restartTopPage();
        }
        OnTabChangedListener onTabChangedListener = this.changeListener;
        if (onTabChangedListener != null) {
            onTabChangedListener.onTabChanged(preIndex, tabIndex);
        }
    }

    /**
     * Does nothing when the tab is already selected. Otherwise it sends message 3 with toTabIndex
     * and isGoBack to the front of the handler queue, so it runs before messages already queued.
     * Nothing is sent when the handler is null.
     */
    public void postTabSwitch(int tabIndex, boolean needAnim) {
        if (tabIndex == this.selectedTab) {
            return;
        }
        Message msg = new Message();
        msg.what = 3;
        Bundle bundle = new Bundle();
        bundle.putInt("toTabIndex", tabIndex);
        bundle.putBoolean("isGoBack", needAnim);
        msg.setData(bundle);
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendMessageAtFrontOfQueue(msg);
        }
    }

    public final void notifyTabChanged(int fromIndex, int toIndex) {
        for (OnTabSwitchedListener listener : this.tabListeners) {
            listener.onTabSwitched(fromIndex, toIndex);
        }
    }

    public void setTabChangeEnabled(boolean enabled) {
        this.tabChangeEnabled = enabled;
    }

    /**
     * Maintains pendingSwitch. Example: leaving tab 5 for tab 2 at page P makes a record {tab 2,
     * P, P's sort order, or 0 without a layout item}. Further moves inside tab 2 replace P only
     * with a page of lower sort order: from 4 to 2 it replaces, from 4 to 6 it keeps P. A move to
     * any other tab except 0 or 5 drops the record and empties tab 5's stack. Going to 0 does the
     * same. Going to 5 only drops the record.
     */
    public final void trackSwitchRecord(int toTab, int fromTab, int targetPage) {
        if (toTab == 5 || toTab == 0) {
            this.pendingSwitch = null;
            if (toTab == 0) {
                clearTab5Stack();
                return;
            }
            return;
        }
        if (fromTab == 5) {
            TabSwitchRecord record = new TabSwitchRecord();
            this.pendingSwitch = record;
            record.tabIndex = toTab;
            this.pendingSwitch.pageId = targetPage;
            LayoutItem item = findLayoutItem(targetPage);
            if (item != null) {
                this.pendingSwitch.sortOrder = item.getSortOrderValue();
                return;
            }
            return;
        }
        TabSwitchRecord record2 = this.pendingSwitch;
        if (record2 == null) {
            return;
        }
        if (record2.tabIndex != toTab) {
            this.pendingSwitch = null;
            clearTab5Stack();
            return;
        }
        LayoutItem item2 = findLayoutItem(targetPage);
        if (item2 != null && this.pendingSwitch.sortOrder > item2.getSortOrderValue()) {
            this.pendingSwitch.sortOrder = item2.getSortOrderValue();
            this.pendingSwitch.pageId = targetPage;
        }
    }

    /**
     * Returns null when no loader exists or the page is not a LayoutItem.
     */
    public final LayoutItem findLayoutItem(int pageId) {
        SupportPageLoader nodeManager = HxFrameworkManager.getController().getLoader();
        if (nodeManager != null) {
            BaseItem baseItem = nodeManager.getPage(pageId);
            if (baseItem instanceof LayoutItem) {
                return (LayoutItem) baseItem;
            }
            return null;
        }
        return null;
    }

    public void clearPending() {
        this.pendingSwitch = null;
        clearTab5Stack();
    }

    /**
     * Rejects negative indexes and indexes past the end, and also rejects everything when the list
     * is null.
     */
    public final boolean isValidIndex(int index) {
        return (this.controllers == null || index < 0 || index >= this.controllers.size()) ? false : true;
    }

    /**
     * Null entries are skipped; every other tab gets the same listener.
     */
    public void broadcastControl(UiDisplayer control) {
        List<PageStackController> list = this.controllers;
        if (list == null || list.size() <= 0) {
            return;
        }
        int size = this.controllers.size();
        for (int tabIndex = 0; tabIndex < size; tabIndex++) {
            PageStackController controller = this.controllers.get(tabIndex);
            if (controller != null) {
                controller.setNavigationListener(control);
            }
        }
    }

    /**
     * Records the action against the tab it is routed to, if the runtime data manager exists.
     */
    public final void updateRuntimeData(GotoFrameAction action, int tabIndex) {
        if (action != null) {
            StockPageState runtimeDataRecord = MiddlewareProxy.getmRuntimeDataManager();
            if (runtimeDataRecord != null) {
                runtimeDataRecord.addRecord(action, tabIndex);
            }
        }
    }

    /**
     * A DetailPage matches only its own node type. A MultiPageController matches if any child has that
     * node type. All other controllers never match.
     */
    public final boolean containsPage(PageController controller, int pageId) {
        if (controller == null) {
            return false;
        }
        if (controller instanceof DetailPage) {
            DetailPage detailPage = (DetailPage) controller;
            return detailPage.getNodeType() == pageId;
        } else if (controller instanceof MultiPageController) {
            MultiPageController identifiable = (MultiPageController) controller;
            // Only direct children are compared; grandchildren are not searched.
            ArrayList<PageController> controllers = identifiable.getChildPages();
            for (int i = 0; i < controllers.size(); i++) {
                if (controllers.get(i).getNodeType() == pageId) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Fires at most once per request: on a match it clears savedTabId and goBack2LastTab, so a
     * second back press falls through to normal handling.
     */
    public final boolean shouldGoBackToPending(PageStackController currentController) {
        if (currentController == null || this.pendingState == null) {
            return false;
        }
        PageController topController = currentController.getTopController();
        int topPageId = currentController.getTopPageId();
        // Nested tab containers report the id of their own node instead of the stack's top page
        int pageId = (topController instanceof MultiPageController || topController instanceof TabStackController)
                ? topController.getNodeType() : topPageId;
        PendingSwitch pendingSwitch = this.pendingState;
        if (pageId == pendingSwitch.savedTabId && pendingSwitch.goBack2LastTab) {
            pendingSwitch.savedTabId = 0;
            pendingSwitch.goBack2LastTab = false;
            return true;
        }
        return false;
    }

    /**
     * Only acts while keepTopPage is set, and never removes the last remaining page. The removed
     * page is paused before onRemoved. keepTopPage itself is not reset here.
     */
    public final void trimExtraPage(PageStackController controller) {
        if (controller == null) {
            return;
        }
        if (!this.keepTopPage) {
            return;
        }
        ArrayList<PageController> pageControllers = controller.getControllers();
        if (pageControllers != null && pageControllers.size() > 1) {
            PageController topPage = pageControllers.remove(pageControllers.size() - 1);
            topPage.onPaused();
            topPage.onRemoved();
        }
    }

    public int getLastSelectedTab() {
        return this.lastSelectedTab;
    }

    /**
     * Null for an out-of-range index, a null entry, or a controller whose model is not loaded yet.
     */
    public final PageStackController getControllerAt(int index) {
        if (index >= 0 && this.controllers != null && index < this.controllers.size()) {
            PageStackController controller = this.controllers.get(index);
            if (controller == null || controller.getModel() == null) {
                return null;
            }
            return controller;
        }
        return null;
    }

    public final PageStackController getCurrentControllerIfValid() {
        int index = this.selectedTab;
        if (isValidIndex(index)) {
            return this.controllers.get(this.selectedTab);
        }
        return null;
    }

    public int getSelectedTabIndex() {
        return this.selectedTab;
    }

    @Override
    public DetailPage getMenuData() {
        PageStackController controller = getCurrentController();
        if (controller != null) {
            return controller.getTopStockController();
        }
        return null;
    }

    @Override
    public PageController getStateHolder() {
        PageStackController controller = getCurrentController();
        if (controller != null) {
            return controller.getTopController();
        }
        return null;
    }

    /**
     * Resolves the framework's switch group node and loads tabs only when it resolves to a
     * TabLayoutConfig; a missing frame source, loader or group leaves the tabs as they are.
     */
    public void syncNodeTab() {
        BaseController controller = HxFrameworkManager.getController();
        PageNodeResolver frameSource = controller.getFrameSource();
        SupportPageLoader nodeManager = controller.getLoader();
        if (frameSource == null || nodeManager == null) {
            return;
        }
        BaseItem menu = nodeManager.getSwitchGroup();
        if (menu == null) {
            return;
        }
        ProgressHolder menuParse = frameSource.resolveNode(menu.getNodeId());
        if (menuParse instanceof TabLayoutConfig) {
            loadTabs((TabLayoutConfig) menuParse);
        }
    }

    /**
     * Returns the first tab whose pending page id equals pageId, or -1 when none match or no tabs
     * exist.
     */
    public int indexOfTabId(int pageId) {
        List<PageStackController> list = this.controllers;
        if (list != null && list.size() > 0) {
            int size = this.controllers.size();
            for (int i = 0; i < size; i++) {
                if (this.controllers.get(i).getPendingPageId() == pageId) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Passes the current tab as the hint, so true means the config keeps the page in the current
     * tab. It is false before any config is loaded.
     */
    public boolean isPageInCurrentTab(int pageId) {
        TabLayoutConfig tabFlow = this.tabFlow;
        if (tabFlow == null) {
            return false;
        }
        return tabFlow.mapTabIndex(pageId, this.selectedTab) == this.selectedTab;
    }

    @Override
    public List<PageStackController> getItems() {
        return this.controllers;
    }

    /**
     * Interceptors may swallow the action before any state changes. pageId2 is read once, before
     * handleChartRequest and redirectRoute2 may rewrite the action. So tab mapping, switch
     * tracking and the browser check all use the id as first requested.
     */
    @Override
    public void dispatchAction(GotoFrameAction action) {
        if (RouteInterceptorRegistry.INSTANCE.shouldIntercept(action)) {
            return;
        }
        if (action.isGoback2LastTab()) {
            this.keepTopPage = action.isPushNowPage();
        }
        int pageId2 = action.getGotoFrameId();
        rememberPrevPage(action, pageId2, MiddlewareProxy.getCurrentPageId());
        handleChartRequest(action, pageId2);
        RouteInterceptorRegistry.INSTANCE.redirectRoute2(action);
        // Tab hint: the action's own tab, else the current one. While on tab 5 the hint is the tab
        // left for it, if any: being on 5 with lastSelectedTab 2 gives hint 2.
        int lastTab = action.getTabIndex();
        if (lastTab == -1) {
            lastTab = this.selectedTab;
            if (lastTab == 5 && this.lastSelectedTab != 0) {
                lastTab = this.lastSelectedTab;
            }
        }
        int targetTab = this.tabFlow != null ? this.tabFlow.mapTabIndex(pageId2, lastTab) : -1;
        if (targetTab == -1) {
            targetTab = this.selectedTab;
        }
        updateRuntimeData(action, targetTab);
        PageStackController targetController = getControllerAt(targetTab);
        trackSwitchRecord(targetTab, this.selectedTab, pageId2);
        clearStackForBrowser(action, targetTab, this.selectedTab, pageId2);
        // Same tab: the stack handles the action at once. Other tab: the current dialog is popped,
        // the action is parked on the target as its back request and a non-go-back switch is
        // posted. With no loaded target controller, only PopUtils sees the action.
        if (targetController != null && targetTab == this.selectedTab) {
            targetController.handleRequest(action);
        } else if (targetController != null) {
            int i = this.selectedTab;
            if (i != -1) {
                this.controllers.get(i).popDialogPage();
            }
            targetController.setBackRequest(action);
            postTabSwitch(targetTab, false);
        }
        PopUtils.INSTANCE.onPageJump(action);
    }

    /**
     * Acts only for go-back-to-last-tab actions whose target and current pages are both non-blank.
     * savedTabId becomes the node's extra value, or its node id when the extra value is 0. If the
     * page is not a LayoutItem it becomes the goto id. Without a node manager it stays as it was,
     * though the flags are still set.
     */
    public final void rememberPrevPage(GotoFrameAction action, int pageId, int currentId) {
        if (action == null) {
            return;
        }
        if (HexinUtils.isBlankPage(pageId) || HexinUtils.isBlankPage(currentId)) {
            return;
        }
        boolean goBack2LastTab = action.isGoback2LastTab();
        if (goBack2LastTab) {
            this.pendingState.goBack2LastTab = goBack2LastTab;
            this.pendingState.pending = true;
            SupportPageLoader resolver = MiddlewareProxy.getNodeManager();
            if (resolver != null) {
                BaseItem pageItem = resolver.getPage(action.getGotoFrameId());
                LayoutItem pageNode = pageItem instanceof LayoutItem ? (LayoutItem) pageItem : null;
                if (pageNode != null) {
                    if (pageNode.getExtraValue() == 0) {
                        this.pendingState.savedTabId = pageNode.getNodeId();
                    } else {
                        this.pendingState.savedTabId = pageNode.getExtraValue();
                    }
                } else {
                    this.pendingState.savedTabId = action.getGotoFrameId();
                }
            }
        }
    }

    /**
     * The config is stored even when no frame source exists, so mapTabIndex works without
     * controllers. Controllers are built only for type 3002. Items whose fallback value is 1019
     * are cast to StackModel, styled for position i and appended. A skipped item leaves no gap, so
     * list position and i differ from then on.
     */
    public final void loadTabs(TabLayoutConfig tabFlow) {
        this.tabFlow = tabFlow;
        PageNodeResolver frameSource = HxFrameworkManager.getController().getFrameSource();
        if (frameSource == null) {
            return;
        }
        TabLayoutConfig tabFlow2 = this.tabFlow;
        if (tabFlow2 == null || tabFlow2.getType() != 3002) {
            return;
        }
        int count = this.tabFlow.getTabCount();
        for (int i = 0; i < count; i++) {
            ContentWrapper item = frameSource.resolveItem(this.tabFlow, i);
            if (item != null && item.getFallbackValue() == 1019) {
                StackModel model = (StackModel) item;
                StackModel stackModel = ConfigSyncHelper.INSTANCE.applyStackStyle(model, i);
                PageStackController controller = new PageStackController(i);
                controller.onDataReceived(stackModel);
                addController(controller);
            }
        }
    }

    /**
     * Only the selected tab is told it is visible and refreshed, and only when this manager is the
     * active UI manager; every other tab gets false.
     */
    public final void foldAllTabs(boolean foldState) {
        int size = this.controllers.size();
        for (int tabIndex = 0; tabIndex < size; tabIndex++) {
            PageStackController controller = this.controllers.get(tabIndex);
            if (tabIndex == this.selectedTab && (MiddlewareProxy.getUiManager() instanceof TabUiManager)) {
                controller.onFoldStateChange(foldState, true);
                controller.refreshPage(true, -1);
            } else {
                controller.onFoldStateChange(foldState, false);
            }
        }
    }

    /**
     * Gives the widget every tab's pending request, then refocuses the current index so the
     * selection survives the relayout.
     */
    public final void foldTabWidget(boolean foldState) {
        TabWidget tabWidget = getTabWidget();
        if (tabWidget == null) {
            return;
        }
        Activity activity = getActivity();
        List<PendingRequest> tabNodeIds = getTabNodes();
        tabWidget.foldChange(foldState, activity, tabNodeIds);
        tabWidget.requestTabFocus(tabWidget.getCurrentIndex());
    }

    public final void foldTitleBar(boolean foldState) {
        TitleBar titleBar = getTitleBar();
        if (titleBar == null) {
            return;
        }
        titleBar.foldChange(foldState);
    }

    /**
     * The "timesharing" spot loads for every action. Only the five chart ids listed are changed.
     * With chart type 1 the goto id becomes 2378, or 10091 for crypto stock info. With type 2 it
     * becomes 10242, and stock info in the param is rebuilt as a bundle. Any other chart type
     * leaves the action as it is.
     */
    public final void handleChartRequest(GotoFrameAction action, int toId) {
        SpotsUtil.INSTANCE.loadSpot("timesharing");
        ArrayList<Integer> chartList = new ArrayList<>(ListFactory.listOf(2378, 2360, 2267, 10242, 10091));
        if (!chartList.contains(Integer.valueOf(toId))) {
            return;
        }
        boolean isIncludeFK = false;
        EQParam param = action.getParam();
        String hisInfo = "GGLitePage  parseRuntimeParam  lastPage=" + MiddlewareProxy.getCurrentPageId();
        int pageId = 2378;
        if (param != null && (param.getValue() instanceof EQBasicStockInfo)) {
            EQBasicStockInfo stockInfo = (EQBasicStockInfo) param.getValue();
            hisInfo = hisInfo + "; StockInfo = " + stockInfo.toString();
            isIncludeFK = stockInfo.isCrypto();
        }
        GGLiteLog.INSTANCE.infoLog(hisInfo, -1, null);
        if (isIncludeFK) {
            pageId = 10091;
        }
        if (ChartConfigManager.Companion.getInstance().getChartTypes() == 1) {
            action.setGotoFrameId(pageId);
        }
        if (ChartConfigManager.Companion.getInstance().getChartTypes() == 2) {
            action.setGotoFrameId(10242);
            // One millisecond timestamp serves both as the bundle's proTraceId and as the trace id
            // given to the performance provider, so the two can be matched.
            long curvePerformanceTraceId = System.currentTimeMillis();
            if (param != null && (param.getValue() instanceof EQBasicStockInfo)) {
                EQBasicStockInfo stockInfo2 = (EQBasicStockInfo) param.getValue();
                EQParam eqParam = new EQGotoParam(12, "");
                Bundle bunde = new Bundle();
                bunde.putString("stockCode", stockInfo2.mStockCode);
                bunde.putString("marketId", stockInfo2.mMarket);
                bunde.putString("stockName", stockInfo2.mStockName);
                bunde.putString("tradeClass", StockStateManager.getInstance().getMarketStatusStr());
                bunde.putString("proTraceId", String.valueOf(curvePerformanceTraceId));
                HashMap<String, String> mMoreParams = stockInfo2.mMoreParams;
                if (mMoreParams != null) {
                    // Extra params are put after the fixed keys and override any with the same
                    // name; curveScene is put last, so it cannot be overridden.
                    for (Map.Entry<String, String> entry : mMoreParams.entrySet()) {
                        bunde.putString(entry.getKey(), entry.getValue());
                    }
                }
                CurvePerformanceProvider.INSTANCE.onPageIntent("fenshi", curvePerformanceTraceId);
                bunde.putString("curveScene", CurveScene.NEW_ENTER.getValue());
                eqParam.setValue(bunde);
                action.setParam(eqParam);
            }
        }
    }

    /**
     * index must be non-negative. Pages are removed top-down with onRemoved only, without
     * onPaused, after the init flag is reset. Listeners are told once at the end.
     */
    public void clearTabStack(int index) {
        List<PageStackController> list = this.controllers;
        if (list != null && list.size() > index) {
            PageStackController controller = this.controllers.get(index);
            ArrayList<PageController> pageControllers = controller.getControllers();
            controller.resetInitFlag();
            while (pageControllers.size() >= 1) {
                PageController current = pageControllers.get(pageControllers.size() - 1);
                pageControllers.remove(current);
                current.onRemoved();
            }
            controller.notifyLogChanged();
        }
    }

    /**
     * Empties tab 5 the same way but keeps its init flag; it needs at least six controllers.
     */
    public void clearTab5Stack() {
        PageStackController controller = this.controllers.get(5);
        ArrayList<PageController> pageControllers = controller.getControllers();
        while (pageControllers.size() >= 1) {
            PageController current = pageControllers.get(pageControllers.size() - 1);
            pageControllers.remove(current);
            current.onRemoved();
        }
        controller.notifyLogChanged();
    }

    /**
     * Each of tabs 0 to 4 has its own root page to clear back to, and tab 3 takes its page from
     * PortConfig. Any other index does nothing.
     */
    public void clearTabStackPage(int index) {
        if (index == 3) {
            clearTabStackTo(index, PortConfig.INSTANCE.getPort());
        } else if (index == 1) {
            clearTabStackTo(index, 11931);
        } else if (index == 2) {
            clearTabStackTo(index, 3770);
        } else if (index == 4) {
            clearTabStackTo(index, 11914);
        } else if (index == 0) {
            clearTabStackTo(index, 2383);
        }
    }

    /**
     * Only the tab 3 to tab 5 move to page 2804 is flagged; that action's param must be non-null.
     */
    public final void clearStackForBrowser(GotoFrameAction action, int toTab, int fromTab, int pageId) {
        if (toTab == 5 && fromTab == 3 && pageId == 2804) {
            action.getParam().putExtraKeyValue("browser_clear_stack", Boolean.TRUE);
        }
    }

    /**
     * Tells the stack whether it is the visible tab. An IllegalStateException raised while
     * clearing is swallowed.
     */
    public void clearTabStackTo(int index, int pageId) {
        if (this.controllers == null) {
            return;
        }
        try {
            PageStackController controller = this.controllers.get(index);
            if (controller != null) {
                controller.clearStackTo(this.selectedTab == index, pageId);
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Checks only the bottom page of the tab's stack; returns it when its node type equals
     * topPageId, else null.
     */
    public PageController findPageNode(int tabIndex, int topPageId) {
        List<PageStackController> list = this.controllers;
        if (list != null) {
            PageStackController controller = list.get(tabIndex);
            if (controller != null) {
                List<PageController> pages = controller.getControllers();
                if (pages != null && !pages.isEmpty()) {
                    PageController page = pages.get(0);
                    if (page.getNodeType() == topPageId) {
                        return page;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * One pending request per tab, in tab order; null when there are no tabs.
     */
    public List<PendingRequest> getTabNodes() {
        List<PageStackController> list = this.controllers;
        if (list != null && list.size() != 0) {
            int count = this.controllers.size();
            List<PendingRequest> tabNodeIds = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                PageStackController controller = this.controllers.get(i);
                tabNodeIds.add(controller.getPendingRequest());
            }
            return tabNodeIds;
        }
        return null;
    }

    /**
     * Top page id of the tab, or -1 for an out-of-range index or no tabs.
     */
    public int getTabIdAt(int tab) {
        List<PageStackController> list = this.controllers;
        if (list == null) {
            return -1;
        }
        PageStackController controller = (tab < 0 || tab >= list.size()) ? null : this.controllers.get(tab);
        if (controller != null) {
            return controller.getTopPageId();
        }
        return -1;
    }

    /**
     * A queued back press goes to the host with toBackground true, and the flag is cleared after
     * the call. Only without one does normal back navigation run.
     */
    @Override
    public void onInit() {
        if (BackKeyState.pendingBack) {
            HostCallback hostCallback = host;
            hostCallback.onBackPressed(true);
            BackKeyState.pendingBack = false;
            return;
        }
        goBackSafely();
    }

    @Override
    public void onRelease() {
        PageStackController controller = getCurrentControllerIfValid();
        if (controller != null) {
            controller.onPause();
        }
    }

    /**
     * Three cases in priority order. First: the stack wants to exit, or a saved go-back matches,
     * so switch to lastSelectedTab. Second: the pendingSwitch page is on top, so pop it and return
     * to tab 5. Third: the stack handles the back press itself. With no current stack, tab 0 is
     * shown and the go-back state is reset.
     */
    public final void goBack() {
        PageStackController currentController = getCurrentController();
        if (currentController != null) {
            if (currentController.shouldExitApp(this.lastSelectedTab == 0) || shouldGoBackToPending(currentController)) {
                LogUtil2.error("sendlog", "goback changeTab mLastSelectedTabIndex=" + this.lastSelectedTab);
                trimExtraPage(currentController);
                PageStatHelper.refreshPage();
                postTabSwitch(this.lastSelectedTab, true);
                return;
            }
            PageController topController = currentController.getTopController();
            TabSwitchRecord record = this.pendingSwitch;
            if (record != null && containsPage(topController, record.pageId)) {
                this.pendingSwitch = null;
                ArrayList<PageController> pageControllers = currentController.getControllers();
                // This pop has no size floor, unlike trimExtraPage, so it can empty the stack
                // before switching to tab 5.
                if (pageControllers != null && pageControllers.size() > 0) {
                    PageController topPage = pageControllers.remove(pageControllers.size() - 1);
                    topPage.onPaused();
                    topPage.onRemoved();
                }
                PageStatHelper.refreshPage();
                postTabSwitch(5, true);
                return;
            }
            currentController.onBackPressed(this, this.lastSelectedTab == 0, this.selectedTab == 5);
            return;
        }
        PageStatHelper.refreshPage();
        postTabSwitch(0, true);
        resetPendingState();
    }

    /**
     * Any exception from goBack is logged and not rethrown.
     */
    public final void goBackSafely() {
        try {
            goBack();
        } catch (Exception ex) {
            Logger18.ofDefault().error("TabUIManager", "goback failed", ex);
        }
    }

    /**
     * Back records a page return first, then takes the same path as onInit's normal case.
     */
    public void onKeyAction(int keyCode) {
        // Keys other than Back are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PageStatHelper.onPageReturn(2);
            goBackSafely();
        }
    }

    /**
     * Marks every tab paused, the selected one first; selectedTab must be a valid index.
     */
    @Override
    public void onRefresh() {
        if (this.controllers != null) {
            this.controllers.get(this.selectedTab).setPaused();
            int tabLength = this.controllers.size();
            for (int i = 0; i < tabLength; i++) {
                if (i != this.selectedTab) {
                    this.controllers.get(i).setPaused();
                }
            }
        }
    }

    /**
     * Theme caches, curve data and controllers are reset before the title bar, tab widget and tabs
     * are laid out for the new fold state.
     */
    @Override
    public void onFoldChange() {
        List<PageStackController> list = this.controllers;
        if (list == null || list.size() == 0) {
            LogUtil2.warn("AM_SCREEN", "TabUIManager_foldChange(): return cause controller list is empty.");
            return;
        }
        boolean isExpanded = ScreenFoldConfigure.isExpanded();
        ThemeResourceManager.initCaches();
        CurveConfig.resetData();
        ControllerManager.getInstance().initControllers();
        foldTitleBar(isExpanded);
        foldTabWidget(isExpanded);
        foldAllTabs(isExpanded);
    }

    public PageStackController getCurrentController() {
        List<PageStackController> pageStackControllers = this.controllers;
        if (pageStackControllers == null || this.selectedTab < 0 || !isValidIndex(this.selectedTab)) {
            return null;
        }
        return pageStackControllers.get(this.selectedTab);
    }

    public void refreshCurrentTab() {
        PageStackController controller = getCurrentControllerIfValid();
        if (controller != null) {
            controller.dismissDialog();
        }
    }

    /**
     * Redisplays the selected tab's top page with no result data; selectedTab must be valid.
     */
    public void refreshTopPage() {
        List<PageStackController> list = this.controllers;
        if (list == null || list.isEmpty()) {
            return;
        }
        this.controllers.get(this.selectedTab).handleNullResult(null, true);
    }

    @Override
    public void onPageChange(PageParams2 data, boolean isBackNotShowPage) {
        PageStackController controller = getCurrentControllerIfValid();
        if (controller != null) {
            controller.handleNullResult(data, isBackNotShowPage);
        }
    }

    /**
     * Pops exactly pageNumber pages, and only if at least one page would remain. Example: with 4
     * pages, popPages(3) leaves 1 and popPages(4) does nothing. Zero or negative counts do
     * nothing.
     */
    public void popPages(int pageNumber) {
        PageStackController controller = getCurrentController();
        if (controller != null) {
            ArrayList<PageController> pageControllers = controller.getControllers();
            if (pageControllers == null || pageControllers.size() <= pageNumber) {
                return;
            }
            while (pageNumber >= 1) {
                PageController topPage = pageControllers.get(pageControllers.size() - 1);
                pageControllers.remove(topPage);
                topPage.onPaused();
                topPage.onRemoved();
                pageNumber--;
            }
        }
    }

    /**
     * Leaves the pending flag untouched, so a pending one-shot keep is not cancelled here.
     */
    public void resetPendingState() {
        PendingSwitch pendingSwitch = this.pendingState;
        pendingSwitch.goBack2LastTab = false;
        pendingSwitch.savedTabId = 0;
    }

    /**
     * Only page ids 6629 and 6628 open a tab, and only when some tab's pending page id matches.
     */
    public void handleTabIdLink(int pageId) {
        if (this.controllers == null) {
            return;
        }
        int tabId = indexOfTabId(pageId);
        if (pageId == 6629 && tabId != -1) {
            openTab(tabId);
        } else if (pageId == 6628 && tabId != -1) {
            openTab(tabId);
        }
    }

    /**
     * Opening means clearing that tab's stack back to its root page via clearTabStackPage.
     */
    public final void openTab(int index) {
        PageStackController currentController = this.controllers.get(index);
        if (currentController != null) {
            clearTabStackPage(index);
        }
    }

    /**
     * Uses the same tab hint as dispatchAction but skips interceptors, chart rewriting and tab
     * switching. The page is pushed onto the mapped tab's stack even when that tab is not visible.
     * tabFlow must already be loaded.
     */
    public void gotoPageInMappedTab(int pageId, String title, String data, String extra, EQParam param) {
        GotoFrameAction action = new GotoFrameAction(23, pageId);
        action.setParam(param);
        action.setNavigationFlags(true, true);
        rememberPrevPage(action, pageId, MiddlewareProxy.getCurrentPageId());
        int lastTab = action.getTabIndex();
        if (lastTab == -1) {
            lastTab = this.selectedTab;
            if (lastTab == 5 && this.lastSelectedTab != 0) {
                lastTab = this.lastSelectedTab;
            }
        }
        int targetTab = this.tabFlow.mapTabIndex(pageId, lastTab);
        PageStackController controller = getControllerAt(targetTab == -1 ? this.selectedTab : targetTab);
        if (controller != null) {
            controller.gotoPage(pageId, title, data, extra, param);
        }
    }
}
