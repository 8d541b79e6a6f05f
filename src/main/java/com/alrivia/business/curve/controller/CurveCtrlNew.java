/*
 * Acts as the process-wide hub between curve display containers and the curve data provider. When
 * a container attaches through onCurveAttach it gets a page entry under a random UUID key. Callers
 * then register RequestStructs and listeners against that key, and the send, period, history, tech
 * and CFQ paths pass the page's structs to CurveDataProvider.query. Provider callbacks are posted
 * to the main looper and routed to the listener of a struct whose vid matches. init must run once
 * after getInstance, because every provider call is skipped while the provider reference is null.
 * The remaining methods turn taps on indicator icons, overlays and cover views into statistics
 * reports and page jumps.
 */
package com.alrivia.business.curve.controller;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.product.permission.Permissions;
import com.alrivia.business.curve.CurveXMLParser;
import com.alrivia.business.curve.CurveXmlConfig;
import com.alrivia.business.curve.data.CurveDataArrivalListener;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveDataManager;
import com.alrivia.business.curve.data.CurveDataProvider;
import com.alrivia.business.curve.data.CurveDataTechChangeListener;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.curve.view.ActionEvent;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveUtil;
import com.alrivia.business.curve.view.KlineUnit;
import com.alrivia.business.curve.view.TechUnit;
import com.alrivia.business.curve.view.landkcurve.CurveStatusInterface;
import com.alrivia.business.product.Product;
import com.alrivia.business.product.permission.PayConfigInfo;
import com.alrivia.business.product.permission.PayConfigManager;
import com.alrivia.business.product.permission.PermissionStore;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActionFactory;
import unnamed.ConfigManager2;
import unnamed.GotoFrameAction;
import unnamed.GuzhiStockStore;
import unnamed.IndicatorCoverListener;
import unnamed.IndicatorCoverLoader;
import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.ServiceRegistry3;
import unnamed.UserInfoAccessor;
import unnamed.WebPageInfo;

/**
 * 时间线控制中心类
 */
public final class CurveCtrlNew implements CurveCtrlInterface, CurveDataArrivalListener, CurveDataTechChangeListener {

    /**
     * Log tags shared by the controller, data and view layers, so one tag filters one layer's
     * output.
     */
    public static final String CTRL_TAG = "curvectrl";//写日志：名称作为tag
    public static final String DATA_TAG = "curvedata";
    public static final String VIEW_TAG = "curveview";

    /**
     * Lazily created singleton; getInstance creates it on first call and returns the same object
     * afterwards.
     */
    private static CurveCtrlNew mCurveCtrlNew;
    /**
     * Pages keyed by the UUID string created in onCurveAttach, or by the key given to
     * restoreCurveCtrlPage; every key-based method looks its page up here and returns early when
     * the key is absent.
     */
    private HashMap<String, CurveCtrlPage> mPageMap = null;
    /**
     * Stays null until init runs; the query methods check it and skip the request rather than
     * fail.
     */
    private CurveDataProvider mCurveDataProvider = null;
    /**
     * Plain stored value with getter and setter; nothing in this class reads it.
     */
    private int touchAction;
    /**
     * Bound to the main looper, so provider callbacks that may arrive on other threads touch pages
     * and listeners on the UI thread.
     */
    private Handler dataHandler = null;

    private CurveCtrlNew() {
        mPageMap = new HashMap<>();
        dataHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * @see {单例方法}
     */
    public static synchronized CurveCtrlNew getInstance() {
        // The method is synchronized, so two first calls cannot create two controllers.
        if (mCurveCtrlNew == null) {
            mCurveCtrlNew = new CurveCtrlNew();
        }
        return mCurveCtrlNew;
    }

    /**
     * Wires this controller to the provider's data-arrival and tech-change callbacks and prepares
     * local indicators; always returns 0.
     */
    @Override
    public int init() {
        mCurveDataProvider = CurveDataProvider.getInstance();
        mCurveDataProvider.initCacheMap();

        // Both registrations are needed so that notifyDataArrival/notifyAllDataArrival and
        // notifyTechChange/notifyNotSupportTech reach this object.
        mCurveDataProvider.registerDataArraivalListener(this);
        mCurveDataProvider.registerModelChange(this);

        // 预先处理 本地指标
        TechConfigManager.Companion.getInstance().initLocalTech();
        return 0;
    }

    /**
     * Replaces a struct on an existing page; throws on a null key or struct and returns false when
     * no page has that key, for example before onCurveAttach has run for the container.
     */
    @Override
    public boolean addRequestOrReplace(String pageKey, RequestStruct requestStruct) {
        LogUtil2.debug(CTRL_TAG, "curvectr"
                + "l_addRequest:pageKey=" + pageKey);
        if (pageKey == null || requestStruct == null) {
            throw new IllegalStateException("pageKey 和requestStruct 不能为空!");
        }
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
        if (curveCtrlPage == null) {
            return false;
        }
        curveCtrlPage.replaceStruct(requestStruct);
        return true;
    }

    /**
     * Same contract as addRequestOrReplace, but appends the struct through addRequestStruct
     * instead of replacing.
     */
    @Override
    public boolean addRequest(String frameId, RequestStruct requestStruct) {
        LogUtil2.debug(CTRL_TAG, "curvectr"
                + "l_addRequest:pageKey=" + frameId);
        if (frameId == null || requestStruct == null) {
            throw new IllegalStateException("pageKey 和requestStruct 不能为空!");
        }
        CurveCtrlPage curveCtrlPage = mPageMap.get(frameId);
        if (curveCtrlPage == null) {
            return false;
        }
        curveCtrlPage.addRequestStruct(requestStruct);
        return true;
    }

    /**
     * Returns -1 when the page is unknown or has no struct list, and 0 otherwise, even when the
     * provider is null and nothing is sent.
     */
    @Override
    public int notifyRequestSend(String pageKey) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
        if (curveCtrlPage == null || curveCtrlPage.getRequestStructs() == null) {
            return -1;
        }
        LogUtil2.debug(CTRL_TAG, "curvectr"
                + "l_notifyRequestSend:pageKey=" + pageKey + ",size=" + curveCtrlPage.getRequestStructs().size());
        if (mCurveDataProvider != null) {
            ArrayList<RequestStruct> requestStructs = curveCtrlPage.getRequestStructs();
            // Rewrites each struct's "klinecount" value in place before the query, so the provider
            // sees the count the K-line unit wants.
            adapterKlineCount(requestStructs);
            // The request type comes from the page itself, unlike the other query calls here,
            // which pass a fixed type.
            mCurveDataProvider.query(curveCtrlPage.getPageKey(),
                    requestStructs,
                    curveCtrlPage.obtainRequestType());
        }
        return 0;

    }

    /**
     * 在主线程中把数据分发给对应 vid 的接收者
     */
    @Override
    public void notifyDataArrival(int vid, final CurveDataBean bean) {
        // Posts delivery to the main thread; the listener is looked up when the runnable runs, so
        // a page removed in between gets nothing.
        LogUtil2.debug(CTRL_TAG, "curvectr"
                + "l_notifyDataArrival:vid=" + vid);

        if (dataHandler != null) {
            dataHandler.post(() -> {
                // Takes the listener of the first struct, across all pages, whose vid matches;
                // HashMap order decides which page wins if two pages share a vid.
                final OnReceiveDataListener curveCtrlPage = getOnReceiveDataListenerFromPages(vid);
                if (curveCtrlPage != null) curveCtrlPage.receiveData(bean);

            });
        }

    }

    /**
     * @see 一次发送多条vid请求的数组全部到来时回调
     */
    @Override public void notifyAllDataArrival(ArrayList<Integer> vids, ArrayList<CurveDataBean> beans) {
        // Delivers a batch only when every bean's time-axis length agrees; on a mismatch nothing
        // is delivered and only lengths are logged. Throws when the two lists differ in size. An
        // empty batch passes the checks and delivers nothing.
        int len = vids.size();

        if ( len != beans.size()) {

            throw new IllegalStateException("notifyAllDataArrival");
        }

        boolean isAllEqual = true;
        //时间的数据
        int xDispatchlegth = -1;
        int compareOne = -1;
        // With a single bean, the time-axis length must equal the base file's data length. For
        // example 240 and 240 is delivered, while 240 and 239, or a missing CurveObj (length left
        // at -1), is rejected.
        if (len == 1) {
            CurveDataBean curveDataBean = beans.get(0);
            //时间的数据
            CurveObj curveObj = curveDataBean.getCurveObj();
            if (curveObj != null) {
                xDispatchlegth = curveObj.prinHQtimeLegth();
                if (curveObj.getBaseFile() != null) {
                    compareOne = curveObj.getBaseFile().getDataLength();
                }
            }
            if (xDispatchlegth != compareOne || xDispatchlegth == -1) {
                isAllEqual = false;
            }
        } else {
            // With several beans, the first non-null CurveObj sets the reference length and any
            // later one that differs clears the flag. For example 240, 240 sets draw count 240,
            // and 240, 238 blocks delivery. Beans without a CurveObj are ignored.
            for (int i = 0; i < len; i++) {
                CurveDataBean curveDataBean = beans.get(i);
                //时间的数据
                CurveObj curveObj = curveDataBean.getCurveObj();
                if (curveObj != null) {
                    int otherLegth = curveObj.prinHQtimeLegth();

                    // Because of the -1 check, the first CurveObj only records its length and
                    // never fails the comparison.
                    if (otherLegth != xDispatchlegth && xDispatchlegth != -1) {
                        isAllEqual = false;
                    } else {
                        xDispatchlegth = otherLegth;
                    }
                }
            }
        }
        if (isAllEqual) {
            for (int i = 0; i < len; i++) {
                CurveDataBean curveDataBean = beans.get(i);
                CurveObj curveObj = curveDataBean.getCurveObj();
                if (curveObj != null) {
                    // Resets the object's counts before setting the shared draw count, so every
                    // unit in the batch draws the same number of points.
                    curveObj.reSetCurveObjCount();
                    curveObj.setShouldDrawCount(xDispatchlegth);
                }
                // Each bean goes through the single-bean path, so delivery still happens on the
                // main looper.
                notifyDataArrival(vids.get(i), curveDataBean);
                LogUtil2.info(DATA_TAG, "----CurveCtrlNew_notifyAllDataArrival():vLength=" + len + "--时间轴数据相等--dispathlegth=" + xDispatchlegth + ", techid=" + curveDataBean.getTechId());
            }
        } else {
            if (len == 1) {
                LogUtil2.info(DATA_TAG, "vLegth =1 时间轴数据不相等----vUp =" + compareOne + "----vDown=" + xDispatchlegth);
            } else {

                for (int i = 0; i < len; i++) {
                    CurveDataBean curveDataBean = beans.get(i);
                    //时间的数据
                    CurveObj curveObj = curveDataBean.getCurveObj();
                    if (curveObj != null) {
                        int otherLegth = curveObj.prinHQtimeLegth();
                        LogUtil2.info(DATA_TAG, "vLegth =2 时间轴数据不相等----vId =" + String.valueOf(vids.get(i)) + "----dispathlegth=" + otherLegth);
                    }
                }
            }
        }
    }

    /**
     * Each of the following add...Listener methods appends to one of the page's listener lists and
     * returns false when the key has no page.
     */
    @Override
    public boolean addTweenChangerListener(String frameId, CurveEventActionListener actionLisener) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(frameId);
        if (curveCtrlPage == null) {
            return false;
        }
        curveCtrlPage.addTweenChangeListener(actionLisener);
        return true;
    }

    @Override
    public boolean addCurveClikedListener(String pageKey, CurveEventActionListener actionListener) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);

        if (curveCtrlPage == null) {
            return false;
        }

        curveCtrlPage.addCurveClickedListeners(actionListener);
        return true;
    }

    @Override
    public boolean addCQChangerListener(String pageKey, CurveEventActionListener actionListener) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);

        if (curveCtrlPage == null) {
            return false;
        }
        curveCtrlPage.addCQChangeListener(actionListener);
        return true;
    }

    @Override
    public boolean addPeriodChangerListener(String pageKey, CurveEventActionListener actionListener) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);

        if (curveCtrlPage == null) {
            return false;
        }
        curveCtrlPage.addPeriodChangeListeners(actionListener);
        return true;
    }

    @Override
    public boolean addOverScrollListeners(String pageKey, CurveEventActionListener actionListener) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);

        if (curveCtrlPage == null) {
            return false;
        }
        curveCtrlPage.addOverScrollListeners(actionListener);
        return true;
    }

    @Override
    public boolean addTechChanageListener(String pageKey, CurveEventActionListener actionListener) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);

        if (curveCtrlPage == null) {
            return false;
        }
        curveCtrlPage.addTechChangeListener(actionListener);
        return true;
    }

    /**
     * Dispatches a UI action to the page's listeners by action id, then asks the container to
     * redraw. Returns true only when a redraw was requested, or for action 13, and false for an
     * unknown page or an unlisted id.
     */
    @Override
    public boolean notifyAction(String pageKey, int actionId, ActionEvent actionEvent) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
        if (curveCtrlPage == null) {
            return false;
        }

        ArrayList<CurveEventActionListener> list = null;

        boolean needDraw = false;
        switch (actionId) {
            // Actions 6 and 27 always request a redraw after their listeners run.
            case 6:
                list = curveCtrlPage.getCurveClickedListeners();
                needDraw = true;
                break;
            case 27:
                list = curveCtrlPage.getOverScrollListeners();
                needDraw = true;
                break;
            case 11:
                CurveStatusInterface statuInterface = curveCtrlPage.getCurveStatusInterface();
                // Action 11 redraws unless a status interface reports that it is in its over
                // status; with no status interface set, it always redraws.
                needDraw = statuInterface == null || !statuInterface.isInOverStatus();
                list = curveCtrlPage.getTweenChangerListeners();

                break;

            // Action 2 changes the period on every struct and re-queries with type 2, then tells
            // the period listeners. The query is skipped when no event is given or the provider is
            // null, but the listeners still run.
            case 2:

                if (actionEvent != null && mCurveDataProvider != null) {
                    curveCtrlPage.changeStructPeriod(actionEvent.getInt("period"));
                    mCurveDataProvider.query(curveCtrlPage.getPageKey(), curveCtrlPage.getRequestStructs(), 2);

                }
                list = curveCtrlPage.getPeriodChangeListeners();
                break;
            case 16:
                list = curveCtrlPage.getCQChangeListeners();
                break;
            case 5:
                list = curveCtrlPage.getTechChangerListeners();
                break;
            case 13:
                // Action 13 goes only to the force-measure listener and returns true at once,
                // skipping both the listener lists and the redraw.
                CurveEventActionListener listener = curveCtrlPage.getForceMeasureListener();
                if (listener != null) {
                    listener.onEventAction(actionId, actionEvent);
                }
                return true;
            case 28:
                // Action 28 also goes to the force-measure listener, but with a null event; since
                // no list is chosen and needDraw stays false, the method returns false.
                CurveEventActionListener cancleListener = curveCtrlPage.getForceMeasureListener();
                if (cancleListener != null) {
                    cancleListener.onEventAction(actionId, null);
                }
                break;
        }

        if (list != null) {
            // Listeners run in the order they were added, on the caller's thread.
            for (CurveEventActionListener changeListener : list) {
                changeListener.onEventAction(actionId, actionEvent);
            }
        }

        CurveUnitContainerInterface curveUnitContainer = curveCtrlPage.getCurveUnitContainerInterface();

        if (curveUnitContainer != null && needDraw) {
            curveUnitContainer.notifyDraw();
            return true;
        } else {
            return false;
        }

    }

    /**
     * Clears a page's current structs; the page itself stays in the map, so listeners and the
     * container survive.
     */
    @Override
    public void removeRequests(String pageKey) {
        if (mPageMap == null || pageKey == null) {
            return;
        }
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
        if (curveCtrlPage != null) {
            curveCtrlPage.clearRequestStruct();
        }
    }

    /**
     * Clears only the history-request structs of the page, through clearHistoryRequestStruct.
     */
    @Override
    public void removeHistoryRequests(String pageKey) {
        if (mPageMap == null || pageKey == null) {
            return;
        }
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
        if (curveCtrlPage != null) {
            curveCtrlPage.clearHistoryRequestStruct();
        }
    }

    /**
     * Clears the structs of every registered page.
     */
    @Override
    public void clearRequest() {
        Set<String> set = mPageMap.keySet();
        for (String pageKey : set) {
            CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
            curveCtrlPage.clearRequestStruct();
        }
    }

    @Override
    public void setForceMeasureListener(String frameId, CurveEventActionListener listener) {
        CurveCtrlPage curvePage = mPageMap.get(frameId);
        if (curvePage == null) {
            return;
        }

        curvePage.setForceMeasureListener(listener);
    }

    /**
     * @see 请求历史K线
     */
    @Override
    public int notifyHistoryKlineRequestSend(String pageKey, long dataTime, int count) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
        if (curveCtrlPage == null) {
            return -1;
        }

        if (mCurveDataProvider != null) {
            curveCtrlPage.changeStructHistoryKlineParams(dataTime, count);

            mCurveDataProvider.query(curveCtrlPage.getPageKey(), curveCtrlPage.getRequestStructs(), 3);
        }

        return 0;
    }

    /**
     * Linear scan over all pages and their structs; returns the listener of the first vid match,
     * which may itself be null.
     */
    private OnReceiveDataListener getOnReceiveDataListenerFromPages(int vid) {
        if (mPageMap == null) {
            return null;
        }
        Set<String> set = mPageMap.keySet();
        for (String pageKey : set) {
            CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
            if (curveCtrlPage.getRequestStructs() != null) {
                for (RequestStruct requestStruct : curveCtrlPage.getRequestStructs()) {
                    if (requestStruct.getVid() == vid) {
                        return requestStruct.getOnReceiveDataListener();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Replaces one struct on the page and queries only that struct with type 1, leaving the page's
     * other structs unrequested.
     */
    public int notifyTechChanged(String pageKey, RequestStruct requestStruct) {
        LogUtil2.debug(CTRL_TAG, "curvectr"
                + "l_notifyTechChanged:");
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
        if (curveCtrlPage == null) {
            return -1;
        }
        if (mCurveDataProvider != null) {
            curveCtrlPage.replaceStruct(requestStruct);

            ArrayList<RequestStruct> list = new ArrayList<RequestStruct>();
            list.add(requestStruct);
            mCurveDataProvider.query(curveCtrlPage.getPageKey(), list, 1);
        }
        return 0;
    }

    /**
     * Finds the page whose isMe accepts the container; if there is none, creates a page under a
     * random UUID. Either way the container gets the key back, with true meaning a new page was
     * created.
     */
    @Override
    public void onCurveAttach(CurveUnitContainerInterface container) {
        if (container == null) {
            return;
        }
        boolean exist = false;
        CurveCtrlPage curvePage = null;
        Set<String> set = mPageMap.keySet();
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            String pageKey = iterator.next();
            CurveCtrlPage page = mPageMap.get(pageKey);
            if (page.isMe(container)) {
                exist = true;
                curvePage = page;
                break;
            }
        }

        // A fresh UUID per new page keeps keys unique, so two containers never share a page unless
        // isMe matches.
        if (!exist) {
            curvePage = new CurveCtrlPage();
            String pageKey = UUID.randomUUID().toString();
            curvePage.setPageKey(pageKey);
            curvePage.setCurveUnitContainerInterface(container);
            mPageMap.put(pageKey, curvePage);
            container.notifyCurveCtrlInitComplete(pageKey, this, true);
        } else {
            container.notifyCurveCtrlInitComplete(curvePage.getPageKey(), this, false);
        }
    }

    @Override
    public void onCurveRemove(String pageKey, CurveUnitContainerInterface container) {

        // Removes the page and its provider-side data. When no standout window is showing, it also
        // clears the temporary real-time request list and the temp request manager of the frame
        // that the page's rid maps to.
        LogUtil2.debug(CTRL_TAG, "curvectr"
                + "l_onCurveRemove:key=" + pageKey + ",size=" + mPageMap.size());
        CurveCtrlPage curveCtrlPage = null;
        if (mPageMap != null) {
            curveCtrlPage = mPageMap.remove(pageKey);
        }
        if (mCurveDataProvider != null) {
            mCurveDataProvider.notifyRemoveManage(pageKey);
        }
        // The temp request cleanup is skipped while a standout window is shown, leaving those
        // requests in place.
        if (!MiddlewareProxy.isStandoutWindowShow()) {
            MiddlewareProxy.justClearTempRequestListForRealdata();
            if (curveCtrlPage != null && curveCtrlPage.getRid() != -1) {
                CurveXmlConfig curveXmlConfig = CurveXMLParser.getInstance().getCurveConfigMaps()
                        .get(curveCtrlPage.getRid());
                if (curveXmlConfig != null) {
                    ServiceRegistry3.getInstance().delRequestTempManager(curveXmlConfig.getFrameid());
                }
            }

        }
    }

    /**
     * No work is done on detach; page state lives until onCurveRemove.
     */
    @Override
    public void onCurveDetach(String pageKey, CurveUnitContainerInterface container) {

    }

    /**
     * Returns null before init, because the map comes from the provider.
     */
    @Override
    public HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> getTotalTechMap() {
        if (mCurveDataProvider != null) {
            return mCurveDataProvider.getTotalTechMap();
        }
        return null;
    }

    /**
     * K线请求时，用 K线单元的请求条数更新各请求的 klinecount
     */
    private void adapterKlineCount(ArrayList<RequestStruct> rls) {
        // Runs only for K-line requests, judged by the rid of the first struct; an empty or null
        // list is left alone.
        if (rls == null || rls.size() <= 0 || !CurveConfig.isKline(rls.get(0).getRid())) {
            return;
        }
        int requeCount = -1;
        // The count comes from the first struct whose listener is a KlineUnit; if none has one,
        // nothing is rewritten.
        for (RequestStruct rl : rls) {
            OnReceiveDataListener listener = rl.getOnReceiveDataListener();
            if (listener instanceof KlineUnit) {
                requeCount = ((KlineUnit) listener).getRequestCount(0);
                break;
            }
        }

        if (requeCount == -1) return;
        for (RequestStruct rl : rls) {
            HashMap<String, String> valueMap = rl.getValueMap();
            // Only structs that already carry a "klinecount" key are changed. For example, a
            // getRequestCount(0) of 300 writes the string "300" into each such map.
            if (valueMap != null && valueMap.containsKey("klinecount")) {
                valueMap.put("klinecount", String.valueOf(requeCount));
            }
        }

    }

    /**
     * Pushes the indicator descriptor map to every non-up unit's listener on every page; this runs
     * on the caller's thread, not through the main-looper handler.
     */
    @Override
    public void notifyTechChange(HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> techdescMap) {
        if (mPageMap == null) {
            return;
        }
        Set<String> set = mPageMap.keySet();
        for (String pageKey : set) {
            CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
            if (curveCtrlPage.getRequestStructs() != null) {
                for (RequestStruct requestStruct : curveCtrlPage.getRequestStructs()) {
                    if (requestStruct.getOnReceiveDataListener() != null &&
                            !requestStruct.isUpUnit()) {
                        requestStruct.getOnReceiveDataListener().receiveDESCData(techdescMap);
                    }
                }
            }
        }

    }

    /**
     * Forwards to requestPremium, which decides between login, a permission refresh and the cover
     * page.
     */
    @Override
    public void notifySendRequestTechPremium(int techId, EQBasicStockInfo stockInfo) {
        requestPremium(techId, stockInfo);
    }

    /**
     * Forwards the drawing-line state for the page to the provider.
     */
    public void notifyDrawLineState(String pageKey, boolean isDrawing) {
        if (mCurveDataProvider != null) {
            mCurveDataProvider.notifyDrawLineState(pageKey, isDrawing);
        }
    }

    /**
     * Re-queries only the structs whose tech id is a platform indicator, one at a time, with the
     * new type; other structs are left as they are.
     */
    public void notifyCFQForPlatFormTechDataRequest(String pageKey, int newType) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
        if (curveCtrlPage == null) {
            return;
        }
        if (mCurveDataProvider != null) {
            ArrayList<RequestStruct> requstList = curveCtrlPage.getRequestStructs();
            for (int i = 0; requstList != null && i < requstList.size(); i++) {
                RequestStruct rs = requstList.get(i);
                if (TechConfig.INSTANCE.isPlatFormTech(rs.getTechid())) {
                    mCurveDataProvider.queryPlatFormTechData(curveCtrlPage.getPageKey(), rs, newType);
                }
            }
        }
    }

    /**
     * 切换复权：非大周期时直接在本地数据上复权并重绘，否则重新请求数据
     */
    public int notifyCFQKlineRequestSend(String pageKey, int qc, CurveDataGraphModel graphModel) {
        // Returns -1 for an unknown page, or when the graph model has no curve object; by then the
        // runtime state and struct params have already changed.
        LogUtil2.debug(CTRL_TAG, "curvectr"
                + "l_notifyCFQKlineRequestSend:key=" + pageKey + ",state=" + qc);

        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);

        if (curveCtrlPage == null) {
            return -1;
        }


        // The runtime state and the structs are updated before either path, so a later full
        // request also carries the new value.
        MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().setStatQ(qc);//当复权切换的时候修改Runtime中的复权状态
        curveCtrlPage.changeStructCFQParams(qc);


        if (graphModel != null) {
            CurveDataBase curveDataBase = graphModel.getCurveObj();
            if (curveDataBase == null) {
                return -1;
            }
            int type = curveDataBase.getStockPeriod();
            // For non-big periods the data on hand is converted locally under the data manager's
            // lock instead of being requested again.
            if (!CurveUtil.isBigPeriod(type)) {
                synchronized (CurveDataManager.mLock) {
                    if (curveCtrlPage.getRequestStructs() != null && curveCtrlPage.getRequestStructs().size() > 0) {

                        for (int i = 0; i < curveCtrlPage.getRequestStructs().size(); i++) {
                            RequestStruct rs = curveCtrlPage.getRequestStructs().get(i);

                            // Up K-line units convert, recalculate over their visible start/end
                            // range, record the new state, recompute change percentages and
                            // redispatch. Down tech units convert and recalculate only, and are
                            // skipped when their CurveObj is null.
                            if (rs.isUpUnit() && rs.getOnReceiveDataListener() instanceof KlineUnit) {
                                KlineUnit kUnit = (KlineUnit) rs.getOnReceiveDataListener();
                                CurveObj curveObj = kUnit.getCurveObj();

                                // The source state is read before convertQuan and updated after
                                // it, so the next switch converts from this one.
                                int preQC = curveObj.getSrcStateCQ();

                                curveObj.convertQuan(preQC, qc);
                                curveObj.recalculate(kUnit.getGraphModel().getStart(), kUnit.getGraphModel().getEnd(), kUnit.getGraphModel().getLineDescList());
                                curveObj.setSrcStatCQ(qc);

                                curveObj.reCalculateKLine_zhangFu();
                                kUnit.dispatchDataToJeton();
                            } else if (!rs.isUpUnit() && rs.getOnReceiveDataListener() instanceof TechUnit) {
                                TechUnit techUnit = (TechUnit) rs.getOnReceiveDataListener();

                                CurveObj curveObj = techUnit.getCurveObj();

                                if (curveObj != null) {
                                    int preQC = curveObj.getSrcStateCQ();
                                    curveObj.convertQuan(preQC, qc);

                                    curveObj.recalculate(techUnit.getGraphModel().getStart(), techUnit.getGraphModel().getEnd(), techUnit.getGraphModel().getLineDescList());

                                    curveObj.setSrcStatCQ(qc);
                                }

                            }
                        }


                    }

                    if (MiddlewareProxy.getmRuntimeDataManager() == null) {
                        return -1;
                    }

                    CurveUnitContainerInterface curveUnitContainer = curveCtrlPage.getCurveUnitContainerInterface();

                    if (curveUnitContainer != null) {
                        // The container is told about the change before the redraw is requested.
                        curveUnitContainer.notifyCFQChanage();//通知容器复权已切换
                        curveUnitContainer.notifyDraw();
                    }
                    return 0;
                }

            }
        }


        // Big periods, or a null graph model, fall through to a full re-query of a copy of the
        // page's structs with type 4.
        if (mCurveDataProvider != null) {
            ArrayList<RequestStruct> list = new ArrayList<RequestStruct>();


            if (curveCtrlPage.getRequestStructs() != null && curveCtrlPage.getRequestStructs().size() > 0) {
                list.addAll(curveCtrlPage.getRequestStructs());
            }

            mCurveDataProvider.query(curveCtrlPage.getPageKey(), list, 4);
        }
        return 0;
    }


    /**
     * Loads the provider's data manager for the key even when page is null; the page is put only
     * when non-null, replacing any page stored under the same key.
     */
    public void restoreCurveCtrlPage(String pageKey, CurveCtrlPage page) {
        if (mCurveDataProvider != null)
            mCurveDataProvider.loadCurveDataManager(pageKey);

        if (mPageMap != null && page != null) {
            mPageMap.put(pageKey, page);
        }
    }

    /**
     * Same result as getCurveCtrlPage, except it would throw if the map were null.
     */
    public CurveCtrlPage getPageMap(String key) {
        if (mPageMap.containsKey(key)) {
            return mPageMap.get(key);
        }
        return null;
    }


    public CurveCtrlPage getCurveCtrlPage(String key) {
        if (mPageMap != null) {
            return mPageMap.get(key);
        }
        return null;
    }


    /**
     * The next two methods pass the key's request info list through to the provider;
     * getRequestInfoList returns null before init.
     */
    public void addRequestInfoToList(String key, CopyOnWriteArrayList<CurveDataManager.RequestInfo> infoList) {
        if (mCurveDataProvider != null) {
            mCurveDataProvider.addRequestInfoToList(key, infoList);
        }

    }

    public CopyOnWriteArrayList<CurveDataManager.RequestInfo> getRequestInfoList(String key) {
        if (mCurveDataProvider != null) {
            return mCurveDataProvider.getRequestInfoList(key);
        }
        return null;
    }


    /**
     * Forwards the toggle to the provider and has no page-level effect.
     */
    @Override
    public void setJCMMOpenOrClose() {
        if (mCurveDataProvider != null) {
            mCurveDataProvider.notifyJCMMOpenOrClose();
        }
    }

    public int getTouchAction() {
        return touchAction;
    }

    public void setTouchAction(int touchAction) {
        this.touchAction = touchAction;
    }

    /**
     * 移除主单元的数据请求
     */
    public void removeDataReceive(String mPageKeyBind) {
        if (mCurveDataProvider != null) {
            mCurveDataProvider.removeMainunitRequest(mPageKeyBind);
        }
    }


    /**
     * Both setters store on the page only when the key is registered, and are silently ignored
     * otherwise.
     */
    public void setCurveStatusInterface(String key, CurveStatusInterface statusInterface) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(key);

        if (curveCtrlPage == null) {
            return;
        }
        curveCtrlPage.setCurveStatusInterface(statusInterface);
    }

    public void setIndicatorCoverListener(String key, IndicatorCoverListener listener) {
        CurveCtrlPage curveCtrlPage = mPageMap.get(key);

        if (curveCtrlPage == null) {
            return;
        }
        curveCtrlPage.setIndicatorCoverListener(listener);
    }


    /**
     * Loading happens in IndicatorCoverLoader; the result is expected back through
     * notifyIndicatorCoverDataArrival with the same key.
     */
    public void requestIndicatorCoverConfigAndImage(final String key, final int techId) {
        IndicatorCoverLoader.loadCover(key, techId);
    }

    public void notifyIndicatorCoverDataArrival(final String key, final int techId, final Bitmap bitmap) {
        // Drops the bitmap when the page or its cover listener is gone.
        CurveCtrlPage curveCtrlPage = mPageMap.get(key);

        if (curveCtrlPage == null) {
            return;
        }

        IndicatorCoverListener listener = curveCtrlPage.getIndicatorCoverListener();

        if (listener == null) {
            return;
        }
        listener.receiveIndicatorCoverData(techId, bitmap);
    }

    public void requestPlatformTechList(int rid) {
        //如果是K线,则请求平台指标列表
        if (CurveConfig.isKline(rid)) {
            TechConfigManager.Companion.getInstance().requestTechList(false, null);
        }
    }

    @Override
    public void notifyNotSupportTech(final int vid, final Set<Integer> filterSet) {

        // The whole scan is posted to the main looper; per page, only the first struct with the
        // matching vid and a non-null, non-up listener is told, and other pages are still scanned.
        if (mPageMap == null) {
            return;
        }
        if (dataHandler != null) {
            dataHandler.post(new Runnable() {
                @Override
                public void run() {

                    Set<String> set = mPageMap.keySet();
                    for (String pageKey : set) {
                        CurveCtrlPage curveCtrlPage = mPageMap.get(pageKey);
                        ArrayList<RequestStruct> list = curveCtrlPage.getRequestStructs();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                RequestStruct requestStruct = list.get(i);
                                if (requestStruct.getVid() == vid) {
                                    if (requestStruct.getOnReceiveDataListener() != null && !requestStruct.isUpUnit()) {
                                        requestStruct.getOnReceiveDataListener().notifyNotSupportTech(filterSet);
                                        break;
                                    }

                                }
                            }
                        }

                    }


                }
            });
        }

    }

    /**
     * Always reports the statistics event; only tech id 7008 also opens the cover page.
     */
    public void notifyTextRightIconClicked(int techid, EQBasicStockInfo stockInfo) {
        sendCbasWhenClickTextRightIcon(techid, stockInfo);
        if (techid == 7008) {
            handleCoverClick(techid);
        }
    }


    /**
     * @see 点击大盘的概览的时候，进入个股的逻辑
     */
    public void notifyDPOverLayClicked(EQBasicStockInfo stockInfo, boolean isFS) {
        // Needs a stock code; a missing market is resolved from the code and written back into the
        // caller's stockInfo, and the method gives up when it still cannot be resolved.
        if (stockInfo == null || TextUtils.isEmpty(stockInfo.mStockCode)) {
            return;
        }
        String market = stockInfo.mMarket;
        if (TextUtils.isEmpty(market)) {
            market = MiddlewareProxy.getStockMarket(stockInfo.mStockCode);
            stockInfo.mMarket = market;
        }
        if (TextUtils.isEmpty(market)) {
            return;
        }

        // Frame 2225 is used when isFS is true and 2210 otherwise; the jump carries a new info
        // object built from name, code and market.
        GotoFrameAction action = ActionFactory.createStockPageAction(
                isFS ? 2225 : 2210,
                market
        );
        EQBasicStockInfo info = new EQBasicStockInfo(stockInfo.mStockName,
                stockInfo.mStockCode,
                market);
        // Statistics are reported before the action runs, using the target frame id from the
        // action.
        handleCbas(info, isFS, action.getGotoFrameId());
        action.setParam(new EQGotoParam(1, info));
        action.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(action);
    }

    /**
     * @see 点击放大进入个股时的 cbas 统计
     */
    private void handleCbas(EQBasicStockInfo stockInfo, boolean isFS, int frameId) {
        // Landscape is decided only by the current page id being 2201. Non-FS taps outside
        // landscape report a zoom event keyed by stock code. Landscape taps report the stock's
        // position in the index list instead.
        boolean isLandKline = MiddlewareProxy.getCurrentPageId() == 2201;
        boolean isLandScape = isLandKline;
        WebPageInfo landWebPageInfo = new WebPageInfo(String.valueOf(frameId));
        if (!isFS && !isLandScape) {
            PageStatHelper.reportEntryWithInfo(1, "fenshi_zhishufenshi." + stockInfo.mStockCode + ".fangda",
                    false, null, stockInfo, new WebPageInfo(
                            String.valueOf(frameId)
                    )
            );
        }
        //指数列表的cbas统计
        if (isLandScape) {
            // The reported position is 1-based, so a stock at index 0 is reported as "1".
            int id = GuzhiStockStore.getInstance().indexOfStock(stockInfo) + 1;
            String cbasName;
            if (isFS) cbasName = String.format("zixuan_zhishulist.%s.kxianfd", id);
            else cbasName = String.format("zixuan_zhishulist.%s.fenshifd", id);
            landWebPageInfo.setStockCode(stockInfo.mStockCode);
            PageStatHelper.reportEntryWithInfo(1, cbasName, false, null, null, landWebPageInfo);
        }
    }

    /**
     * Reports a desc event named after the tech's statistics name, with the current stock
     * attached.
     */
    private void sendCbasWhenClickTextRightIcon(int techId, EQBasicStockInfo curStock) {
        PageStatHelper.reportEntryWithInfo(
                1, "desc." + PageStatHelper.getTechStatName(techId),
                true,
                null,
                curStock,
                null
        );
    }


    /**
     * @see 旧方式处理
     */
    private void handleChargeTechByOldStyle(final int techid, final EQBasicStockInfo stockInfo) {
        // Picks the extra parameter by tech id (13 for 100 and 7133, 4 for 101, 0 otherwise). Only
        // when no phone number is stored does it report a statistics event and jump to frame 1721
        // with that parameter.
        int onTogether = 0;
        switch (techid) {
            case 100: {
                onTogether = 13;
                break;
            }
            case 101: {
                onTogether = 4;
                break;
            }
            case 7133: {
                onTogether = 13;
                break;
            }
            default:
        }

        String userId = UserInfoAccessor.INSTANCE.getPhoneNum();
        if (TextUtils.isEmpty(userId)) {
            PageStatHelper.reportEntryWithInfo(1, "zhedang." + PageStatHelper.getTechStatName(techid), true, null, stockInfo, new WebPageInfo(String.valueOf(
                    1721)));
            final GotoFrameAction action = new GotoFrameAction(1, 1721);

            action.setParam(new EQGotoParam(0, onTogether));
            MiddlewareProxy.executorAction(action);
        }

    }


    /**
     * 网页蒙层的点击
     */
    private void handleCoverClick(int techid) {
        // A pay-config target URL for the tech takes priority with fixed level 60. Without one,
        // the URL and level come from UrlManager through the tech's URL key, and the method
        // returns early when the tech has no key.
        PayConfigInfo pci = PayConfigManager.INSTANCE.getPayConfigInfo(techid + "");
        LHUrlEntity info = new LHUrlEntity();

        if (null != pci && !TextUtils.isEmpty(pci.getTargetUrl())) {
            info.setData("", pci.getTargetUrl(), false, 60,
                    "Subscription", false, false);
        } else {
            String urlKey = getUrlKeyByTech(techid);
            if (TextUtils.isEmpty(urlKey)) {
                return;
            }
            info.setData("",
                    UrlManager.getInstance().getUrl(urlKey),
                    false,
                    UrlManager.getInstance().getLevel(urlKey),
                    urlKey,
                    false,
                    false);
        }
        // Opens frame 11921 as a new page that replaces the old one and is pushed directly.
        final GotoFrameAction action = new GotoFrameAction(1, 11921);
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        action.setParam(new EQGotoParam(19, info));
        MiddlewareProxy.executorAction(action);
    }

    /**
     * @see 模块鉴权的
     */
    private void requestPremium(final int techid, final EQBasicStockInfo stockInfo) {
        // Tech ids 7134, 7146 and 7147 go on to the permission check below. Any other id except
        // 7008 opens login, and every id outside those three returns at the end of the default
        // branch.
        switch (techid) {
            case 7134:
            case 7146:
            case 7147:
                break;
            default:
                //其余指标（7008 除外）跳转登录
                if (techid != 7008) {
                    MiddlewareProxy.gotoLoginActivityWithCurrentOrientation();
                } else if (techid != 7006 && techid != 7008) {
                    switch (techid) {
                        case 7037:
                            handleCoverClick(techid);
                            break;
                        case 7030:
                        case 7031:
                        case 7032:
                        case 7130:
                        case 7131:
                        case 7132:
                        case 7135:
                        case 7136:
                        case 7137:
                        case 7138:
                        case 7139:
                        case 7140:
                        case 7142:
                        case 7143:
                        case 7144:
                        case 7145:
                            break;
                        default:
                            handleChargeTechByOldStyle(techid, stockInfo);
                            break;
                    }
                }
                return;
        }
        // A permission refresh is triggered only when the product permission is unknown and the
        // user is logged in; otherwise the cover page is shown. A null product type counts as not
        // needing a request.
        Product.Type type = TechConfig.getProductType(techid);
        boolean needRequest = false;
        if (type != null) {
            Product product = Product.of(type);
            needRequest = Permissions.permissionOf(product).isUnknown();
        }


        if (needRequest && GalvoTroManager.getInstance().isLogin()) {
            PermissionStore p = Permissions.storeOf(MiddlewareProxy.getUserId());
            if (p != null) {
                p.notifySourceChanged();
            }
        } else {
            handleCoverClick(techid);
        }
    }


    /**
     * Only 7134, 7146 and 7147 have URL keys; any other id yields null, which handleCoverClick
     * treats as nothing to open.
     */
    @Nullable private static String getUrlKeyByTech(int techid) {
        String urlKey;
        switch (techid) {
            case 7134:
                urlKey = "order_sqdb_url";
                break;
            case 7146:
                urlKey = "order_mdt_url";
                break;
            case 7147:
                urlKey = "order_mt_url";
                break;
            default:
                urlKey = null;
        }
        return urlKey;
    }

    /**
     * @see 跳转选股页面
     */
    public void notifyGoCFXFXGPage(int techIndex, int periodIndex) {

        // No jump happens when the URL cannot be built; otherwise frame 2804 opens a browser
        // entity titled from resources and returns to the last tab.
        String url = generateXGUrl(techIndex, periodIndex);
        LogUtil2.info("curveview", "notifyGoCFXFXGPage():xfxgUrl=" + url);
        if (url != null) {
            final GotoFrameAction action = new GotoFrameAction(1, 2804);
            String title = HexinApplication.getApp().getString(R.string.ths_cfxf);
            EQParam param = new EQParam(19, CommonBrowserLayout.createCommonBrowserEnity(title, url));
            action.setParam(param);
            action.goback2LastTab = true;
            action.pushNowPage = true;
            MiddlewareProxy.executorAction(action);

        }
    }

    public void notifyGoCloudPage(int techId) {
        // Only 7136 to 7139 map to indicator names. Any other id leaves an empty name, so the URL
        // is formatted with "" and the title is just the resource suffix.
        String tech = "";
        switch (techId) {
            case 7136:
                tech = "macd";
                break;
            case 7137:
                tech = "kdj";
                break;
            case 7138:
                tech = "wr";
                break;
            case 7139:
                tech = "rsi";
                break;

            default:
                break;
        }

        // The URL and title are passed as a two-element string array on the goto param for frame
        // 2400.
        final GotoFrameAction action = new GotoFrameAction(1, 2400);
        EQParam param = new EQGotoParam(35, null);
        String url = String.format(ConfigManager2.getInstance().getConfigString(R.string.xuangu_tech_url), tech);
        String lTitle = tech.toUpperCase() + HexinApplication.getApp().getResources().getString(R.string.xugu_page_title);
        Object[] valueList = new String[]{url, lTitle};
        param.setValue(valueList);
        action.setParam(param);
        MiddlewareProxy.executorAction(action);

    }

    /**
     * Returns null when there is no application object, or when either index has no mapping or
     * maps to an empty tag. Otherwise both tags fill the configured URL template in order, tech
     * first and period second.
     */
    private String generateXGUrl(int selectTechUsedIndex, int selectPeriodIndex) {
        String xfxgUrl = null;
        if (HexinApplication.getApp() == null) { return xfxgUrl; }
        String techTag = CurveConfig.XG_TECH_PARAM_MAPPING.get(selectTechUsedIndex);
        String periodTag = CurveConfig.PERIOD_MAPPING.get(selectPeriodIndex);
        if (techTag == null || periodTag == null || "".equals(techTag) || "".equals(periodTag)) { return xfxgUrl;}
        return String.format(ConfigManager2.getInstance().getConfigString(R.string.cfxf_xuangu_url), techTag, periodTag);
    }

}
