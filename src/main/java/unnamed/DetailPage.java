/*
 * Drives a fragment-backed page. The constructor collects the PageEventListener views and one
 * ComponentContainerCallback container from the fragment's view tree, sends event 7
 * (onPageFinishInflate) to the listeners and builds the page node tree. dispatchEvent turns
 * integer codes into calls on every collected listener and on the container, while the
 * LifecycleCallbacks methods forward to the container's web view. Each resume refreshes the title
 * and tab bars and builds a CBAS statistics entry in updateCbasPage, whose id comes from the
 * container, then the listeners, then buildCbasString for watch pages. setEqParam passes runtime
 * parameters into stockInfo, the listeners and the fragment arguments, and keyboard controllers
 * registered through addInputMethod are hidden on pause and released on removal.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alrivia.business.R;
import com.alrivia.business.curve.bspoints.KlineBSPointUtils;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveView;
import com.alrivia.business.curve.view.CurveViewGroup;
import com.alrivia.business.curve.view.TechUnit;
import com.alrivia.business.webview.WebLifeUtils;
import com.evtanix.android.view.TitleBar;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.performancemonitor.leakmonitor.LeakMonitor;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.inputmethod.SoftKeyboardController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * PageController for fragment pages.
 */
public class DetailPage extends PageController implements LifecycleCallbacks {

    /**
     * setEqParam replaces this with a clone for value types 1 and 21 and leaves it unchanged for
     * other types; the CBAS, tech-unit and land-tab code read it with null checks.
     */
    public EQBasicStockInfo stockInfo;
    /**
     * Set by findComponent to the last ComponentContainerCallback met in a depth-first walk, and
     * null when the view tree holds none.
     */
    public ComponentContainerCallback component;

    /**
     * Built only when the page node's getPadding() value is non-zero; otherwise it stays null and
     * getNode and getNodeIterator return null.
     */
    public PageNodeTree nodeTree;

    /**
     * Filled by collectComponents; dispatchEvent, savePageStates, setEqParam and the CBAS lookups
     * all walk it in the order it was collected.
     */
    public Vector<PageEventListener> components = new Vector();

    /**
     * False until the first onResumed finishes, so requestFlush gets false on the first resume and
     * true on every later one.
     */
    public boolean needFlush = false;

    /**
     * Set by onPaused and cleared by onResumed; onRemoved reads it so it does not clear the
     * request page list a second time.
     */
    public boolean inBackground = false;

    /**
     * Refreshed by updateCbasPage through findTechUnit; buildCbasString hands it the slot
     * positions and the partly built CBAS builder.
     */
    public TechUnit techUnit = null;

    /**
     * When false, updateTitleBar passes a null title struct instead of the container's struct.
     */
    public boolean titleBarEnabled = true;

    /**
     * Kept in registration order; onRemoved releases the controllers and nulls the list, and
     * addInputMethod creates a new list when it is needed again.
     */
    public List<SoftKeyboardController> inputMethodItems = new ArrayList(5);

    /**
     * Listeners and container must be found before event 7 goes out, or the listeners would miss
     * onPageFinishInflate and the container would still be null.
     */
    public DetailPage(FragmentActivity activity, LayoutItem node, String log) {
        super(activity, node, log);
        initComponents();
        findComponent();
        dispatchEvent(7);
        pageState.value = 1;
        initNodeTree();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // The middleware request page list is also cleared on destroy, as in onPaused and
        // onRemoved.
        MiddlewareProxy.clearRequestPageList();
    }

    @Override
    public void onPaused() {
        LogUtil2.logSpeed(getNodeType(), -1, -1, 3, "PAGE_BACKGROUND");
        super.onPaused();
        MiddlewareProxy.clearRequestPageList();
        inBackground = true;
        // Code 1 hides every registered soft keyboard while the page is in the background.
        notifyInputMethods(1);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Only a container that also implements PageLifecycleCallback2 gets onCreate, onShow,
        // onHide and onDestroy, from onAttach, onStart, onStop2 and onDestroyView.
        if (component instanceof PageLifecycleCallback2) {
            ((PageLifecycleCallback2) component).onCreate();
        }
    }

    @Override
    public void onResumed() {
        int pageId = getNodeType();
        LogUtil2.logSpeed(pageId, -1, -1, 4, "PAGE_FOREGROUND");
        // The last page node is read before setLastPageNode stores this page further down, so
        // fromPage names the page shown before this one, or -1 when there was none.
        BaseItem lastNode = MiddlewareProxy.getLastPageNode();
        int lastPageId = lastNode == null ? -1 : lastNode.getPageId();
        MiddlewareProxy.setLastPageId(lastPageId);
        LogUtil2.reportEvent("info", pageId, -1, -1, "Page_onForeground:fromPage=" + lastPageId + ",toPage=" + pageId);
        MiddlewareProxy.requestStopRealTimeData(pageNode);
        // Title bar, tab bar and CBAS statistics are refreshed before super.onResumed runs.
        updateTitleBar();
        updateCbasPage();
        super.onResumed();
        MiddlewareProxy.setLastPageNode(pageNode);
        // Event 6 makes every MessageReceiver3 listener send its request.
        dispatchEvent(6);
        MiddlewareProxy.requestFlush(needFlush);
        MiddlewareProxy.notifyPageJump(pageId);
        needFlush = true;
        inBackground = false;
        MiddlewareProxy.notifyJumpFromOtherApp();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (component instanceof PageLifecycleCallback2) {
            ((PageLifecycleCallback2) component).onShow();
        }
    }

    @Override
    public void onStop2() {
        super.onStop2();
        if (component instanceof PageLifecycleCallback2) {
            ((PageLifecycleCallback2) component).onHide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (component instanceof PageLifecycleCallback2) {
            ((PageLifecycleCallback2) component).onDestroy();
        }
    }

    @Override
    public void onRemoved() {
        super.onRemoved();
        // onPaused has already cleared the list and set inBackground, so a page removed while in
        // the background skips a second clear.
        if (!inBackground) {
            MiddlewareProxy.clearRequestPageList();
        }
        // Code 3 releases every controller; the list is then dropped.
        notifyInputMethods(3);
        if (inputMethodItems != null) {
            inputMethodItems.clear();
            inputMethodItems = null;
        }
    }

    @Override
    public void dispatchEvent(int event) {
        // The container gets its foreground call before the listeners receive event 2, while its
        // background (1) and removal (3) calls come after the listeners.
        if (component != null && event == 2) {
            component.onComponentContainerForeground();
        }
        if (components != null) {
            // The size is read once, so listeners appended during a dispatch are not reached in
            // that pass.
            int n = components.size();
            for (int i = 0; i < n; i++) {
                PageEventListener pl = components.elementAt(i);
                switch (event) {
                    case 7:
                        pl.onPageFinishInflate();
                        break;
                    case 4:
                        pl.lock();
                        break;
                    case 5:
                        pl.unlock();
                        break;
                    case 3:
                        pl.onRemove();
                        // A removed listener goes to the leak watcher only when leak monitoring is
                        // on and ControllerManager no longer holds this page.
                        if (LeakMonitor.getLeakStatus() && !isLeakWatched()) {
                            LeakMonitor.getRefWatcher().watch(pl);
                        }
                        break;
                    case 1:
                        pl.onBackground();
                        break;
                    case 2:
                        pl.onForeground();
                        break;
                    case 9:
                        pl.onActivity();
                        break;
                }
                // Event 6 is not a case in the switch; it only makes MessageReceiver3 components
                // send their request.
                if (event == 6) {
                    if (pl instanceof MessageReceiver3) {
                        MessageReceiver3 mp = (MessageReceiver3) pl;
                        mp.request();
                    }
                }
            }
        }
        if (component != null && event == 1) {
            component.onComponentContainerBackground();
        }
        if (component != null && event == 3) {
            component.onComponentContainerRemove();
            if (LeakMonitor.getLeakStatus() && !isLeakWatched()) {
                LeakMonitor.getRefWatcher().watch(component);
            }
        }
    }

    public void savePageStates() {
        // Only listeners that also implement ActivityCallback save state; the rest are skipped.
        int n = components.size();
        for (int i = 0; i < n; i++) {
            PageEventListener pl = components.elementAt(i);
            if (pl instanceof ActivityCallback) {
                ActivityCallback ac = (ActivityCallback) pl;
                ac.savePageState();
            }
        }
    }

    /**
     * Builds the watch-page statistics string: the page node's CBAS tag, a dot, then twelve
     * '^'-separated fields (the getStatQ token, three switches, a large-screen slot, tech name,
     * period, cost line, advanced mode, BS-point switch, stat flag and a final literal "null"). It
     * returns null when components or pageNode is null.
     */
    public String buildCbasString() {
        if (components == null) {
            return null;
        }
        StringBuilder cbasString = new StringBuilder();
        BaseItem node = pageNode;
        if (node != null) {
            cbasString.append(node.getCbasTag()).append(".");
            int statQ = PageStatHelper.getStatQ();
            if (statQ == 0) {
                cbasString.append("chu").append("^");
            } else {
                cbasString.append("fu").append("^");
            }
            if (PageStatHelper.isKlineDkEnabled()) {
                cbasString.append("duokong").append("^");
            } else {
                cbasString.append("null").append("^");
            }
            if (PageStatHelper.isKGapSettingOn()) {
                cbasString.append("quekou").append("^");
            } else {
                cbasString.append("null").append("^");
            }
            if (PageStatHelper.isKlineAverageOpen()) {
                cbasString.append(String.format("junxian%s", TechConfigManager.Companion.getInstance().getKlineNum())).append("^");
            } else {
                cbasString.append("null").append("^");
            }
            String s = null;
            // linked1 and linked2 bracket the slot field written next so techUnit can find it.
            // With tag "T", getStatQ() 0, every switch off, no large portrait screen, no runtime
            // data manager and cost state 0, the result is
            // "T.chu^null^null^null^null^null^null^null^null^null^null^null", with linked1 21 and
            // linked2 26.
            int linked1 = cbasString.length();
            // The slot holds the second tech name only on a large screen in portrait, for a stock
            // whose market isBhMarket rejects, and only when that name is VOL or CHENGJIAOE; every
            // other case writes "null".
            if (ScreenUtils.isLargeScreen(HexinApplication.getApp()) && !HexinUtils.isLandscape()) {
                boolean isBH = false;
                if (stockInfo != null && stockInfo.isMarketIdValiable()) {
                    String market = stockInfo.mMarket;
                    isBH = StockTypeUtil.isBhMarket(market);
                }
                if (isBH) {
                    cbasString.append("null").append("^");
                } else {
                    StockPageState rdm = MiddlewareProxy.getmRuntimeDataManager();
                    if (rdm != null) {
                        s = PageStatHelper.getTechStatName(rdm.getCurveDataStruct().getKlineTechId2());
                    }
                    if ("VOL".equals(s) || "CHENGJIAOE".equals(s)) {
                        cbasString.append(s).append("^");
                    } else {
                        cbasString.append("null").append("^");
                    }

                }
            } else {
                cbasString.append("null").append("^");
            }
            int linked2 = cbasString.length();

            if (techUnit != null) {
                techUnit.setCBASObjInsertPos(linked1, linked2);
            }
            StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
            if (runtimeDataManager != null) {
                s = PageStatHelper.getTechStatName(runtimeDataManager.getCurveDataStruct().getKlineTechId());
                cbasString.append(s).append("^");
                // With no stockInfo the period field is empty rather than "null". No '^' follows
                // it because the next field adds its own leading '^'.
                s = stockInfo != null ? PageStatHelper.getKlinePeriodName(runtimeDataManager.getCurveDataStruct().getPeriod(stockInfo.mMarket)) : "";
                cbasString.append(s);
            } else {
                cbasString.append("null").append("^").append("null");
            }
            // Any non-zero stored cost-line state counts as on.
            boolean costState = SharedPrefs.getInt("sp_costline_setting", "sp_tech_costline_state", 0) != 0;
            s = costState ? "costc" : "null";
            cbasString.append("^").append(s);
            // techUnit receives the builder while it ends with the cost field; the appends below
            // go to that same builder object.
            if (techUnit != null) {
                techUnit.setCBASPrevObj(cbasString);
            }
            boolean isSwitchOpen = TechModeStore.isAdvancedMode();
            cbasString.append("^");
            s = isSwitchOpen ? "xianfeng" : "null";
            cbasString.append(s);
            boolean kBSPointSwitchOn = KlineBSPointUtils.isKBSPointSwitchOn();
            cbasString.append("^");
            s = kBSPointSwitchOn ? "kxbs" : "null";
            cbasString.append(s);
            boolean statEnabled = PageStatHelper.isStatEnabled();
            if (statEnabled) {
                cbasString.append("^").append("jiuzhuan");
            } else {
                cbasString.append("^").append("null");
            }
            cbasString.append("^").append("null");
            return cbasString.toString();
        }
        return null;
    }

    /**
     * Walks the tree depth-first. A view that implements PageEventListener is added and its
     * children are not searched, so listeners nested inside another listener are never collected.
     * Nothing removes duplicates, so initComponents clears the list before calling this.
     */
    public final void collectComponents(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }
        if (rootView instanceof PageEventListener) {
            components.add((PageEventListener) rootView);
            return;
        }
        int n = rootView.getChildCount();
        View childView;
        for (int i = 0; i < n; i++) {
            childView = rootView.getChildAt(i);
            if (childView instanceof PageEventListener) {
                components.add((PageEventListener) childView);
            } else if (childView instanceof ViewGroup) {
                collectComponents((ViewGroup) childView);
            }
        }
    }

    public final void updateTitleBar() {
        // Pages whose node mode is 8 leave both bars untouched.
        if (getNodeMode() == 8) {
            return;
        }
        String title = "";
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        TitleBar titleBar = null;
        if (uiManager != null) {
            titleBar = uiManager.getTitleBar();
        }
        if (titleBar != null) {
            // The title is trimmed and translated, and stays empty when the node or its escaped
            // title is missing.
            if (pageNode != null && pageNode.getEscapedTitle() != null) {
                title = AppLanguageManager.translate(pageNode.getEscapedTitle().trim());
            }
            ViewGroup.LayoutParams titleLayoutParams = titleBar.getLayoutParams();
            // The title bar height is reset to titlebar_height on every call.
            titleLayoutParams.height = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_height);
            if (component != null && titleBarEnabled) {
                titleBar.setTitleBarStruct(component.getTitleStruct(), title);
            } else {
                titleBar.setTitleBarStruct(null, title);
            }
        }
        View tabWidget = null;
        if (uiManager != null) {
            tabWidget = uiManager.getTabWidget();
        }
        if (tabWidget == null) {
            return;
        }
        int nodeId = pageNode.getPageId();
        ViewGroup.LayoutParams layoutParams = tabWidget.getLayoutParams();
        // The height stays 0 unless the container reports getBottomVisiable() true; page id 12188
        // always gets the tab_bar_new height, with or without a container.
        int height = 0;
        if (nodeId != 12188) {
            if (component != null) {
                boolean visiable = component.getBottomVisiable();
                if (visiable) {
                    height = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.tab_bar_new);
                }
            }
        } else {
            height = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.tab_bar_new);
        }
        layoutParams.height = height;
    }

    public final void updateCbasPage() {
        // Pages whose fragment view implements IndexProvider produce no statistics entry.
        if (getFragmentView() instanceof IndexProvider) {
            return;
        }
        String tag = null;
        if (pageNode != null) {
            tag = pageNode.getCbasTag();
        }
        techUnit = findTechUnit();
        // The suffix ".display" is added only to a non-empty id.
        String statWzPage = resolveCbasId(tag);
        if (!TextUtils.isEmpty(statWzPage)) {
            statWzPage = statWzPage + ".display";
        }
        // True when the tag already equals the suffixed id: a tag "p" resolved to "p" gives
        // "p.display" and false. TextUtils.equals treats two nulls as equal, so a null tag with a
        // null id also takes the jump-target path.
        boolean isReportJumpTarget = TextUtils.equals(tag, statWzPage);
        WebPageInfo currentEntry = PageStatHelper.getPreviousEntry();
        // An existing previous entry is reused as the current one; otherwise a new entry inherits
        // fromClientToWeb and fromWeb from the cached entry.
        if (currentEntry == null) {
            currentEntry = new WebPageInfo();
            WebPageInfo cachedEntry = PageStatHelper.getCachedEntry();
            if (cachedEntry != null) {
                currentEntry.fromClientToWeb = cachedEntry.fromClientToWeb;
                currentEntry.setFromWeb(cachedEntry.isFromWeb());
            }
        }
        currentEntry.setFrameId(String.valueOf(getNodeType()));
        // An id already on the entry is kept; the prefixed id is set only when none is set and the
        // resolved id is non-empty.
        if (currentEntry.getCbasObj() == null && !TextUtils.isEmpty(statWzPage)) {
            currentEntry.setCbasObj(UserBehaviorAnalysis2.gphonePrefix + statWzPage);
        }
        currentEntry.setStockCode(stockInfo != null ? stockInfo.mStockCode : null);
        // The current entry is set and the pending entry cleared before clearCbasRecord runs and
        // before the previous entry is read again below.
        PageStatHelper.setCurrentStatEntry(currentEntry);
        PageStatHelper.setPendingEntry(null);
        clearCbasRecord();
        WebPageInfo lastPage = PageStatHelper.getPreviousEntry();
        if (lastPage != null) {
            int backType = currentEntry.backType;
            // With a non-zero backType, reaching a blocked page id from a page whose frame id is
            // not blocked marks the entry fromClientToWeb.
            if (backType != 0) {
                if (!PageStatHelper.isBlockedPageString(lastPage.getFrameId())) {
                    boolean blocked = PageStatHelper.isBlockedPageId(getNodeType());
                    if (blocked) {
                        currentEntry.fromClientToWeb = true;
                    }
                }
            }
            boolean blocked = PageStatHelper.isBlockedPageString(currentEntry.getFrameId());
            // When this page's frame id is blocked, the runtime data manager's title, if any,
            // moves onto the previous entry's CBAS object and is then cleared from the manager.
            if (blocked) {
                if (MiddlewareProxy.getmRuntimeDataManager() != null && MiddlewareProxy.getmRuntimeDataManager().getTitle() != null) {
                    lastPage.setCbasObj(MiddlewareProxy.getmRuntimeDataManager().getTitle());
                    MiddlewareProxy.getmRuntimeDataManager().setTitle(null);
                }
                currentEntry.fromClientToWeb = true;
            }
        }

        // Ignored entries send nothing. Otherwise a non-zero or zero backType and
        // isReportJumpTarget pick one of four report calls, and the jump-target calls pass no id.
        if (!currentEntry.isIgnore()) {
            int backPref = currentEntry.backType;
            if (backPref != 0) {
                if (isReportJumpTarget) {
                    PageStatHelper.reportStockRaw(backPref, null, stockInfo);
                } else {
                    PageStatHelper.reportStockEvent(backPref, statWzPage, stockInfo, false);
                }
            } else {
                if (isReportJumpTarget) {
                    PageStatHelper.reportStockPageInfo(null, stockInfo);
                } else {
                    PageStatHelper.reportStockAsync(statWzPage, stockInfo, false);
                }
            }
        }

        // Set whether or not a report was sent.
        if (techUnit != null) {
            techUnit.setShouldSendPageCBAS(true);
        }
        RequestSceneTags.setPageTag(tag);
    }

    /**
     * Returns the TechUnit at index 1 of the first CurveSurfaceView whose curve root holds exactly
     * three children. It returns null for non-watch page ids, when components is null, or when
     * stockInfo has a valid market id that isBhMarket accepts.
     */
    public TechUnit findTechUnit() {
        int nodeId = getNodeType();
        if (components == null) {
            return null;
        }
        if (!PageStatHelper.isWatchPageId(nodeId)) {
            return null;
        }
        if (stockInfo == null || !stockInfo.isMarketIdValiable() || !StockTypeUtil.isBhMarket(stockInfo.mMarket)) {
            for (int n = 0; n < components.size(); n++) {
                PageEventListener pageEventListener = components.elementAt(n);
                if (pageEventListener instanceof CurveSurfaceView) {
                    CurveSurfaceView kv = (CurveSurfaceView) pageEventListener;
                    CurveViewGroup curveRootView = kv.getCurveRootView();
                    int childCount = curveRootView.getChildCount();
                    List<CurveView> curveViews = curveRootView.getChilds();
                    if (childCount == 3) {
                        // 技术指标默认处于第二个位置
                        CurveView view = curveViews.get(1);
                        if (view != null) {
                            if (view instanceof TechUnit) {
                                return (TechUnit) view;
                            }
                        }
                    }
                }
            }
            return null;
        } else {
            return null;
        }
    }

    public MenuItem3 getNode(int nodeId) {
        if (nodeTree != null) {
            return nodeTree.findNode(nodeId);
        }
        return null;
    }

    public Iterator<NamePair> getNodeIterator() {
        if (nodeTree != null) {
            return nodeTree.nodeIterator();
        }
        return null;
    }

    public final void initNodeTree() {
        // The page node's getPadding() value is the id of the node the tree is built from; 0, or
        // no page node, leaves nodeTree null.
        int pid = pageNode != null ? pageNode.getPadding() : 0;

        if (pid != 0) {
            BaseItem node = MiddlewareProxy.getNode(pid);
            nodeTree = new PageNodeTree();
            nodeTree.build(node);
        }
    }

    public ComponentContainerCallback getComponent() {
        return component;
    }

    @Override
    public String getPageTag() {
        // A CBAS id from the container or the listeners takes precedence over the inherited tag.
        String ret = getPageCbasId();
        if (ret != null) {
            return ret;
        }
        return super.getPageTag();
    }

    public String getStockCode() {
        return stockInfo != null ? stockInfo.mStockCode : null;
    }

    public EQBasicStockInfo getStockInfo() {
        return stockInfo;
    }

    public String getMarket() {
        return stockInfo != null ? stockInfo.mMarket : null;
    }

    public String getStockName() {
        return stockInfo != null ? stockInfo.mStockName : null;
    }

    @Override
    public void setEqParam(EQParam param) {
        super.setEqParam(param);
        LogUtil2.logSpeed(getNodeType(), -1, -1, 2, "PAGE_DISPATCH_PARAM");
        int type = param.getValueType();
        // Only value types 1 and 21 touch stockInfo, and a value of those types that is not an
        // EQBasicStockInfo clears it.
        if (type == 1 || type == 21) {
            if (param.getValue() instanceof EQBasicStockInfo) {
                stockInfo = (EQBasicStockInfo) ((EQBasicStockInfo) param.getValue()).clone();
            } else {
                stockInfo = null;
            }
        }

        // Every listener parses the parameter after stockInfo has been updated.
        for (PageEventListener pl : components) {
            pl.parseRuntimeParam(param);
        }
        // For non-fragment pages the value also goes into the fragment arguments. A Bundle is
        // merged; a Parcelable or Serializable is stored under "extra:stockInfo". Parcelable is
        // checked first, so a value that is both is stored as Parcelable.
        if (!isFragmentPage()) {
            if (param.getValue() instanceof Bundle) {
                Bundle bundle = (Bundle) param.getValue();
                putArguments(bundle);
            } else if (param.getValue() instanceof Parcelable) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra:stockInfo", (Parcelable) param.getValue());
                putArguments(bundle);
            } else if (param.getValue() instanceof Serializable) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra:stockInfo", (Serializable) param.getValue());
                putArguments(bundle);
            }
        }
        // Runs last so the intent carries the stockInfo set above.
        handleLandTabIndex(param);
    }

    public final void handleLandTabIndex(@NonNull EQParam param) {
        // Only an Integer extra named landTabIndex triggers delivery. The index and the current
        // stockInfo reach the fragment as a RESULT_FIRST_USER request with RESULT_OK.
        Object extraValue = param.getExtraValue("landTabIndex");
        if (extraValue instanceof Integer) {
            int landTabIndex = (int) extraValue;
            final Intent intent = new Intent();
            intent.putExtra("landTabIndex", landTabIndex);
            intent.putExtra("landStockInfo", stockInfo);
            MutableLiveData<Intent> liveData = new MutableLiveData<>();
            liveData.setValue(intent);
            deliverActivityResult(Activity.RESULT_FIRST_USER, Activity.RESULT_OK, liveData);
        }
    }

    /**
     * Chains two one-shot observers. The first waits for the fragment's view lifecycle owner,
     * removes itself and observes the intent LiveData with that owner; the second removes itself
     * and calls fragment.onActivityResult. LiveData delivers only to an owner that is at least
     * started, so the result arrives once the view is active.
     */
    public final void deliverActivityResult(final int requestCode, final int resultCode, @NonNull LiveData<Intent> liveData) {
        final Fragment fragment = getFragment();
        LiveData<LifecycleOwner> ownerLiveData = fragment.getViewLifecycleOwnerLiveData();
        ownerLiveData.observe(fragment, new ActivityResultObserver(ownerLiveData, liveData, fragment, requestCode, resultCode));
    }

    public final void putArguments(Bundle bundle) {
        // Merges into existing arguments instead of replacing them, so earlier keys survive unless
        // the bundle overwrites them.
        if (getFragment().getArguments() != null) {
            getFragment().getArguments().putAll(bundle);
        } else {
            getFragment().setArguments(bundle);
        }
    }

    public void findComponent() {
        // Reset first so a page whose view no longer holds a container ends up with null.
        component = null;
        findComponentIn(getFragmentView());
    }

    /**
     * Only ViewGroups are tested, so a container that is not a ViewGroup is never found. Below the
     * root the walk does not stop at a match, so a later container in depth-first order overwrites
     * an earlier one.
     */
    public final void findComponentIn(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }
        if (rootView instanceof ComponentContainerCallback) {
            component = (ComponentContainerCallback) rootView;
            return;
        }
        int n = rootView.getChildCount();
        View childView;
        for (int i = 0; i < n; i++) {
            childView = rootView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                findComponentIn((ViewGroup) childView);
            }
        }
    }

    public boolean addInputMethod(SoftKeyboardController controller) {
        // Recreates the list after onRemoved has nulled it.
        if (inputMethodItems == null) {
            inputMethodItems = new ArrayList<>(5);
        }
        if (controller == null) {
            return false;
        }
        // A controller already present is moved to the end instead of being listed twice.
        if (inputMethodItems.contains(controller)) {
            inputMethodItems.remove(controller);
        }
        inputMethodItems.add(controller);
        // The installed filter accepts every EditText.
        controller.setEditTextFilter(new SoftKeyboardController.EditTextFilter() {
            @Override
            public boolean accept(EditText editText) {
                return true;
            }
        });
        return true;
    }

    /**
     * Codes 1 and 2 hide each controller and 3 releases it; any other code does nothing, and null
     * entries are skipped.
     */
    public final void notifyInputMethods(int event) {
        if (inputMethodItems != null) {
            int count = inputMethodItems.size();
            SoftKeyboardController controller;
            for (int i = 0; i < count; i++) {
                controller = inputMethodItems.get(i);
                if (controller != null) {
                    switch (event) {
                        case 1:
                        case 2:
                            controller.hide();
                            break;
                        case 3:
                            controller.release();
                            break;
                    }
                }
            }
        }
    }

    public void initComponents() {
        // For non-fragment pages the listener list is neither cleared nor refilled here.
        if (!isFragmentPage()) {
            return;
        }
        components.clear();
        collectComponents(getFragmentView());
    }

    public boolean isLeakWatched() {
        // True while ControllerManager still holds this page; dispatchEvent then skips leak
        // watching.
        return ControllerManager.getInstance().containsInControllers(this);
    }

    public void setTitleBarEnabled(boolean enabled) {
        titleBarEnabled = enabled;
    }

    public final void clearCbasRecord() {
        int nodeId = getNodeType();
        boolean ret = PageStatHelper.isBlockedPageId(nodeId);
        // The runtime map is cleared on every page id except blocked and radar ones.
        if (!ret && !PageStatHelper.isRadarPageId(nodeId)) {
            PageStatHelper.setRuntimeMap(null);
        }
    }

    /**
     * The first listener that implements CbasComponent decides, and later ones are never asked. It
     * returns that listener's id, or the input when it returns null: with listeners B returning
     * null and C returning "x", the input comes back.
     */
    public final String getComponentCbasId(String cbasId) {
        if (components != null) {
            int n = components.size();
            for (int i = 0; i < n; i++) {
                PageEventListener view = components.elementAt(i);
                if (view instanceof CbasComponent) {
                    CbasComponent cc = (CbasComponent) view;
                    String s = cc.onComponentCreateCbasId(cbasId);
                    return s != null ? s : cbasId;
                }
            }
        }
        return cbasId;
    }

    public final String getContainerCbasId(String cbasId) {
        // The container is asked first, then the fragment; the result is null when neither
        // implements CbasComponent.
        String ret = null;
        if (component instanceof CbasComponent) {
            ret = ((CbasComponent) component).onComponentCreateCbasId(cbasId);
        } else if (getFragment() instanceof CbasComponent) {
            ret = ((CbasComponent) getFragment()).onComponentCreateCbasId(cbasId);
        }
        return ret;
    }

    public final String adjustCbasId(String s) {
        String ret = s;
        int nodeId = getNodeType();
        // News-list ids keep the id unchanged even if they are also watch ids; watch ids replace
        // it with buildCbasString unless that returns null.
        if (PageStatHelper.isNewsListId(nodeId)) {
            return ret;
        }
        if (PageStatHelper.isWatchPageId(nodeId)) {
            String newCbasString = buildCbasString();
            ret = newCbasString != null ? newCbasString : ret;
        }
        return ret;
    }

    public final String getPageCbasId() {
        // Both sources are asked with a null id and no adjustment, unlike resolveCbasId, which
        // passes the tag.
        String cbasId = getContainerCbasId(null);
        if (cbasId != null) {
            return cbasId;
        }
        return getComponentCbasId(null);
    }

    public final String resolveCbasId(String cbasId) {
        // A container id is returned as is; only the listener or fallback id goes through
        // adjustCbasId.
        String id = getContainerCbasId(cbasId);
        if (id != null) {
            return id;
        }
        id = getComponentCbasId(cbasId);
        return adjustCbasId(id);
    }

    @Override
    public void onCreate() {
        // Web-life calls reach the container's web view only when the container implements
        // WebViewProvider. onPause and onStop send the same code 3, and onResume and onRestart
        // send the same code 0.
        if (component instanceof WebViewProvider) {
            WebLifeUtils.callWebLife(((WebViewProvider) component).getWebView(), 1);
        }
    }

    @Override
    public void onResume() {
        if (component instanceof WebViewProvider) {
            WebLifeUtils.callWebLife(((WebViewProvider) component).getWebView(), 0);
        }
    }

    @Override
    public void onPause() {
        if (component instanceof WebViewProvider) {
            WebLifeUtils.callWebLife(((WebViewProvider) component).getWebView(), 3);
        }
    }

    @Override
    public void onStop() {
        if (component instanceof WebViewProvider) {
            WebLifeUtils.callWebLife(((WebViewProvider) component).getWebView(), 3);
        }
    }

    @Override
    public void onDestroy() {
        if (component instanceof WebViewProvider) {
            WebLifeUtils.callWebLife(((WebViewProvider) component).getWebView(), 4);
        }
    }

    @Override
    public void onRestart() {
        if (component instanceof WebViewProvider) {
            WebLifeUtils.callWebLife(((WebViewProvider) component).getWebView(), 0);
        }
    }

    /**
     * First link of deliverActivityResult; it holds the intent LiveData, the fragment and both
     * codes for IntentObserver.
     */
    private static class ActivityResultObserver implements Observer<LifecycleOwner> {

        private final LiveData ownerLiveData;
        private final LiveData intentData;
        private final Fragment fragment;
        private final int requestCode;
        private final int resultCode;

        public ActivityResultObserver(LiveData ownerLiveData, LiveData intentData, Fragment fragment, int requestCode, int resultCode) {
            this.ownerLiveData = ownerLiveData;
            this.intentData = intentData;
            this.fragment = fragment;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }

        @Override
        public void onChanged(LifecycleOwner value) {
            // Removed on the first emission so the intent LiveData is observed only once, even if
            // the view owner changes later.
            ownerLiveData.removeObserver(this);
            intentData.observe(value, new IntentObserver(this));
        }
    }

    private static class IntentObserver implements Observer<Intent> {

        private final ActivityResultObserver outer;

        public IntentObserver(ActivityResultObserver outer) {
            this.outer = outer;
        }

        @Override
        public void onChanged(Intent value) {
            // Removed before forwarding, so the fragment gets the intent at most once.
            outer.intentData.removeObserver(this);
            outer.fragment.onActivityResult(outer.requestCode, outer.resultCode, value);
        }
    }
}
