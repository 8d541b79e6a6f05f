/*
 * Keeps a single shared instance that maps each page key to its own CurveDataManager and forwards
 * that page's queries, draw-line state, platform tech requests and teardown to it. Managers are
 * created on first use. Chart data arriving as a byte array is passed to every live manager. The
 * instance also turns the parsed XML curve configs and the tech lists into filtered per-curve
 * configs (curveConfigFilter) and per-unit tech id menus (filterTotalTechMap, configTotalTechMap).
 * These are rebuilt whenever TechConfigManager reports a tech list change, and every query passes
 * them to the manager. Construction runs init, which loads the locally stored net tech groups,
 * registers for tech changes and sizes the default K-line request from the screen.
 */
package com.alrivia.business.curve.data;

import android.util.DisplayMetrics;

import com.alrivia.business.curve.CurveTech;
import com.alrivia.business.curve.CurveXMLParser;
import com.alrivia.business.curve.CurveXmlConfig;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.TechListChangeListener;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.curve.view.CurveConfig;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MobileDataCache;
import unnamed.LogUtil2;
import unnamed.ScreenUtils;
import unnamed.CurveTechIdMapper;
import unnamed.TechModeStore;

public class CurveDataProvider implements TechListChangeListener {

    /**
     * Unit index keys for the per-unit tech lists; DOWNUNIT is the only unit whose list
     * reSetTechMenuList rewrites.
     */
    public static final int UPUNIT = 0;

    public static final int DOWNUNIT = 1;

    /**
     * Page key to manager. Entries are added only by loadCurrentDataManager and removed only by
     * notifyRemoveManage.
     */
    private HashMap<String, CurveDataManager> mPageCurveDataManager = new HashMap<>();

    public static final String TAG = "curvedata";

    /**
     * Curve id to filtered config. The CurveUtilTool filter calls in updateCurveSynch fill it;
     * setTechMenuList and getCurrentTechLines read it.
     */
    public HashMap<Integer, CurveXmlConfig> curveConfigFilter = new HashMap<>();
    /*
     * 缓存种类
     */
    public static final int[] CACHETYPE = {1, 2, 3, 4};
    /*
     * 是否需要检验时间
     */
    public static final boolean[] CHECKTIME = {true, true, true, true};
    /*
     * kline的宽度
     */
    public static final int KLINE_CELL_WIDTH = 8;
    /*
     * 四种K线的请求数量
     */
    public static final int[] KLINE_COUNT = {100, 200, 300, 500};

    public static final int KLINE_COUNT_LENGHT = 3;

    private static int mDefaultKlineCount;

    /**
     * The chained assignment starts both the default and the request count at KLINE_COUNT[0] (100)
     * until init replaces them.
     */
    private static int mRequestKlineCount = mDefaultKlineCount = KLINE_COUNT[0];

    /**
     * Shared counter for generateRequestId; the post-increment makes the first id 0.
     */
    private static int requestId = 0;


    public final static int CACHE_MAX_COUNT = 100;

    /**
     * Passed to each manager only when loadCurrentDataManager creates it, so managers created
     * earlier keep whatever listener was set at that time.
     */
    public CurveDataArrivalListener cal;

    private static CurveDataProvider instance = null;

    /**
     * Only one tech-change listener is held; unregisterModelChange clears it whatever argument is
     * passed.
     */
    private CurveDataTechChangeListener mCtcl;

    public static final String C_TAG = "CurveDataProvider";

    private CurveTechIdMapper corveTech;

    /**
     * Private so that getInstance is the only way to construct it; every construction runs init.
     */
    private CurveDataProvider() {
        init();
    }

    public void registerModelChange(CurveDataTechChangeListener ctcl) {
        this.mCtcl = ctcl;
    }

    public void unregisterModelChange(CurveDataTechChangeListener ctcl) {
        this.mCtcl = null;
    }

    public void registerDataArraivalListener(CurveDataArrivalListener cal) {
        this.cal = cal;
    }

    /**
     * Only existing managers receive the infos; unlike query, this never creates a manager for an
     * unknown key.
     */
    public void addRequestInfoToList(String packageKey,
                                     CopyOnWriteArrayList<CurveDataManager.RequestInfo> reqInfos) {
        LogUtil2.info(TAG, "curvedata" + "addReqInfosToList:pageKey =" + packageKey);
        if (mPageCurveDataManager != null) {
            CurveDataManager manager = mPageCurveDataManager.get(packageKey);
            if (manager != null) {
                manager.addRequestInfoToList(reqInfos);
            }
        }
    }

    /**
     * Synchronized lazy creation, so the first caller also pays for init, including the tech
     * listener registration.
     */
    public static synchronized CurveDataProvider getInstance() {
        if (instance == null) {
            instance = new CurveDataProvider();
        }
        return instance;
    }


    /**
     * Registers each cache type with its matching CHECKTIME flag and a limit of CACHE_MAX_COUNT.
     * Types are skipped when no cache is available. A failure for one type is logged and the loop
     * goes on to the next.
     */
    public void initCacheMap() {
        LogUtil2.info(TAG, "initCacheMap start");
        for (int i = 0; i < CACHETYPE.length; i++) {
            MobileDataCache mobileDataCache = MiddlewareProxy.getMobileDataCache();
            if (mobileDataCache != null) {
                try {
                    mobileDataCache.put(CACHETYPE[i], null, CACHE_MAX_COUNT, CHECKTIME[i]);
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                }
                LogUtil2.info(TAG, "initCacheMap  key=" + CACHETYPE[i]);
            }
        }
    }

    public List<GroupUnitModel> netTechConfig = null;

    /**
     * The tech listener is registered before the screen checks, so an early return on missing or
     * zero-size metrics still leaves the listener active and the counts at 100.
     */
    public void init() {
        netTechConfig = NetModelRequest.createModelFromLocal();
        corveTech = CurveTechIdMapper.getInstance();
        TechConfigManager.Companion.getInstance().addTechChangeListener(this);
        DisplayMetrics dm = ScreenUtils.getDisplayMetrics2(HexinApplication.getApp());
        if (dm == null) {
            return;
        }
        // Each K-line takes KLINE_CELL_WIDTH pixels along the longer side. For example, a
        // 1080x2400 screen gives 2400 / 8 = 300 cells, and two thirds of that is 200.
        int fullScreenKlineCount = (Math.max(dm.widthPixels, dm.heightPixels) / KLINE_CELL_WIDTH);
        if (fullScreenKlineCount <= 0) {
            return;
        }
        // 设置分析图默认请求的K线分析图数目，约为满屏数的2/3
        int newKlineCount = fullScreenKlineCount * 2 / 3;
        // Rounds up to the nearest request size. Continuing the example, 200 falls in (100, 200]
        // and picks 200. A 2560-pixel side gives 320 cells, then 213, then 300. Anything above 300
        // picks 500.
        if (newKlineCount <= KLINE_COUNT[0]) {
            mDefaultKlineCount = KLINE_COUNT[0];
        } else if (newKlineCount > KLINE_COUNT[0]
                && newKlineCount <= KLINE_COUNT[1]) {
            mDefaultKlineCount = KLINE_COUNT[1];
        } else if (newKlineCount > KLINE_COUNT[1]
                && newKlineCount <= KLINE_COUNT[2]) {
            mDefaultKlineCount = KLINE_COUNT[2];
        } else if (newKlineCount > KLINE_COUNT[2]) {
            mDefaultKlineCount = KLINE_COUNT[3];
        }
        // Sets the request count back to the new default, discarding any larger value stored
        // earlier through setRequestKlineCount.
        mRequestKlineCount = mDefaultKlineCount;
    }

    public static int getDefaultKlineCount() {
        return mDefaultKlineCount;
    }

    public static int generateRequestId() {
        return requestId++;
    }

    /**
     * Creates the page's manager if needed. The live filtered config and tech maps are passed on
     * each call, so a query made after a tech change uses the rebuilt data.
     */
    public void query(String packagekey, ArrayList<RequestStruct> requestList, int requestSid) {
        LogUtil2.info(TAG, "CurveDataProvider_query:pageKey =" + packagekey + "requestList.size = "
                + requestList.size());
        CurveDataManager manager = loadCurrentDataManager(packagekey);
        if (manager != null) {
            manager.query(requestList, curveConfigFilter, filterTotalTechMap,
                    netTechConfig, requestSid, corveTech);
        }
    }

    public void removeMainunitRequest(String packageKey) {
        LogUtil2.info(TAG, "curvedata" + "removeMainunitRequest:pageKey =" + packageKey);
        if (mPageCurveDataManager != null) {
            CurveDataManager manager = mPageCurveDataManager.get(packageKey);
            if (manager != null) {
                manager.removeMainunitRequest();
            }
        }

    }

    /**
     * A requestSid of 3 keeps the existing platform tech client. Any other value drops it before
     * the new request is sent.
     */
    public void queryPlatFormTechData(String pageKey, RequestStruct requestStruct,
                                      int requestSid) {
        CurveDataManager manager = loadCurrentDataManager(pageKey);
        if (manager != null) {
            if (requestSid != 3) {
                manager.removePlatFormTechClient();
            }
            manager.requestPlatFormTechData(requestStruct, requestSid);
        }
    }

    public void loadCurveDataManager(String packagekey) {
        loadCurrentDataManager(packagekey);
    }

    /**
     * Removes the entry first and then closes every client and clears the manager's data. The next
     * query for this key builds a fresh manager.
     */
    public void notifyRemoveManage(String packageKey) {
        LogUtil2.info(TAG, "curvedata" + "_notifyRemoveManage:pageKey =" + packageKey);
        if (mPageCurveDataManager != null) {
            CurveDataManager manager = mPageCurveDataManager.get(packageKey);
            if (manager != null) {
                mPageCurveDataManager.remove(packageKey);
                manager.removeMainUnitClient();
                manager.removeJituClient();
                manager.removeHistoryClient();
                manager.removeHistoryFenshiClient();
                manager.removebidClient();
                manager.removePlatFormTechClient();
                manager.removeData();
            }
        }
    }

    /**
     * Goes through loadCurrentDataManager, so a page without a manager gets one created here.
     */
    public void notifyDrawLineState(String packageName, boolean allowed) {
        CurveDataManager manager = loadCurrentDataManager(packageName);
        if (manager != null) {
            manager.requestDrawLine(allowed);
        } else {
            LogUtil2.error(TAG, "curvedata" + "_notifyDrawLineState(): packageKey = "
                    + packageName);
        }
    }

    /**
     * Returns null when the tab has no filtered config, the unit is missing or empty, or the tech
     * id is not in that unit.
     */
    public List<TechLine> getCurrentTechLines(int tabId, int unitIndex, int techId) {
        CurveXmlConfig config = curveConfigFilter.get(tabId);
        if (config == null) {
            return null;
        }
        HashMap<Integer, CurveTech> techGroup = config.getUnit(unitIndex);
        if (techGroup != null && techGroup.size() > 0) {
            CurveTech tech = techGroup.get(techId);
            if (tech == null) {
                return null;
            }
            return tech.getLines();
        }
        return null;
    }

    public void close() {

    }

    /**
     * Flattens the valid ids of every non-null group, in group order, skipping groups without ids.
     * Returns null only when no net config was loaded.
     */
    public List<Integer> getNetTechIdList() {
        if (netTechConfig != null) {
            List<Integer> result = new ArrayList<>();

            for (GroupUnitModel obj : netTechConfig) {
                if (obj != null) {
                    int[] techIds = obj.getValidId();
                    if (techIds == null) {
                        continue;
                    }
                    for (int id : techIds) {
                        result.add(id);
                    }
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Rebuilds first, so the listener receives the already updated filterTotalTechMap.
     */
    @Override
    public void onTechListChange() {
        techListChange();
        if (mCtcl != null) {
            mCtcl.notifyTechChange(filterTotalTechMap);
        }
    }

    /**
     * Rebuilds the menus like onTechListChange does, but the registered tech-change listener is
     * not notified.
     */
    public void notifyJCMMOpenOrClose() {
        LogUtil2.info(TAG, "CurveDataProvider_notifyJCMMOpenOrClose():enter");
        techListChange();
    }

    /**
     * The order matters: each curve config is filtered and its menus built, then the show list is
     * adjusted for permission, and only then does the second pass re-sort the down unit lists,
     * because reSetTechMenuList reads that adjusted sorted show list.
     */
    private void techListChange() {
        LogUtil2.info(TAG, "CurveDataProvider_techListChange():enter");
        HashMap<Integer, HashMap<String, String>> mainUnitMap = CurveUtilTool
                .mergeNetTechToShowMap(TechConfigManager.Companion.getInstance()
                        .getSystemTechIdChildMap(), netTechConfig);
        Set<Integer> klinesSet = CurveXMLParser.getInstance().getCurveConfigMaps()
                .keySet();
        for (Integer rid : klinesSet) {
            updateCurveSynch(rid, mainUnitMap);
            setTechMenuList(rid);
        }
        if (TechModeStore.hasTechPermission()) {
            LogUtil2.info(TAG, "CurveDataProvider_______techListChange():status == EQConstants.STATUS_OPEN");
            // 调整菜单
            TechConfig.INSTANCE.addNetTechToShowList();
        } else {
            LogUtil2.info(TAG, "CurveDataProvider_______techListChange():status == EQConstants.STATUS_CLOSE");
            TechConfig.INSTANCE.removeNetTechFromList();
        }
        for (Integer rid : klinesSet) {
            reSetTechMenuList(rid);
        }
    }


    public HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> filterTotalTechMap = new HashMap<>();

    public HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> configTotalTechMap = new HashMap<>();

    /**
     * Returns the live map, not a copy; later rebuilds change what the caller holds.
     */
    public HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> getTotalTechMap() {
        return filterTotalTechMap;
    }

    /**
     * For each unit index, collects the tech ids of non-hidden techs in the map's key order. A
     * curve id without a filtered config has zero units, so both menu maps keep any earlier entry
     * for it.
     */
    private void setTechMenuList(int rid) {
        HashMap<Integer, CurveTech> techMap = null;
        int unitNum = 0;
        if (curveConfigFilter.get(rid) != null) {
            unitNum = curveConfigFilter.get(rid).getUnitNum();
        }
        HashMap<Integer, ArrayList<Integer>> resultMap = new HashMap<>();
        for (int i = 0; i < unitNum; i++) {
            techMap = curveConfigFilter.get(rid).getUnit(i);
            Set<Integer> keySet = techMap.keySet();
            ArrayList<Integer> techList = null;
            if (keySet != null) {
                Iterator<Integer> iterator = keySet.iterator();
                techList = new ArrayList<>(keySet.size());
                while (iterator.hasNext()) {
                    Integer techId = iterator.next();
                    if (techMap.get(techId).isHide()) {
                        continue;
                    }
                    techList.add(techMap.get(techId).getTechid());
                }
            } else {
                techList = new ArrayList<>();
            }
            resultMap.put(i, techList);
            // Both maps receive the same inner map instance for this curve id, so a later put
            // through filterTotalTechMap.get(rid) is also visible through
            // configTotalTechMap.get(rid).
            filterTotalTechMap.put(rid, resultMap);
            configTotalTechMap.put(rid, resultMap);
        }
    }

    /**
     * K-line curves get their down unit list ordered by the show list. For primary-market intraday
     * curves, a copy of the configured list has 7034/7035 added or removed according to permission
     * 12, and 7033 added or removed according to the tech mode.
     */
    private void reSetTechMenuList(int rid) {
        boolean isKline = CurveConfig.isKline(rid);
        if (isKline) {
            List<Integer> showList = TechConfigManager.Companion.getInstance().getSortedShowArrayListId();
            // A missing config entry yields a null list, which is handed as is to
            // getSortedArrayList.
            ArrayList<Integer> techList = configTotalTechMap.get(rid) != null ? configTotalTechMap.get(rid).get(DOWNUNIT) : null;
            List<Integer> techListClone = CurveUtilTool.getSortedArrayList(showList, techList);
            LogUtil2.info(TAG, "CurveDataProvider_reSetTechMenuList():rid=" + rid + ", sortedList="
                    + Arrays.toString(techListClone.toArray()));
            if (filterTotalTechMap.get(rid) != null) {
                filterTotalTechMap.get(rid).put(DOWNUNIT, (ArrayList<Integer>) techListClone);
            } else {
                LogUtil2.error(TAG, "CurveDataProvider_reSetTechMenuList():rid=" + rid
                        + " have no mapping");
            }
        } else if (CurveConfig.isFenshi(rid) && CurveConfig.isPrimaryMarket(rid)) {
            if (CurveConfig.isDXJLFenshiOrLEVEL2_WEITUO_FENSHI(rid)) {
                return;
            }
            ArrayList<Integer> techList = new ArrayList<>();
            // If the config has no down unit list, an empty list is stored below.
            ArrayList<Integer> allTechList = configTotalTechMap.get(rid) != null ? configTotalTechMap.get(rid).get(DOWNUNIT) : null;
            if (allTechList != null) {
                // Cloning keeps the add and remove steps from altering the configured ArrayList
                // object itself.
                techList = (ArrayList<Integer>) allTechList.clone();
                if (HexinUtils.hasPermission(12)) {
                    if(!techList.contains(7034)){
                        techList.add(7034);
                    }
                    if(!techList.contains(7035)){
                        techList.add(7035);
                    }
                } else {
                    // Walks backwards so that removing an index does not shift the entries still
                    // to be checked.
                    for (int i = techList.size() - 1; i >= 0; i--) {
                        Integer techId = techList.get(i);
                        if (techId != null && (techId==7034 || techId==7035)) {
                            techList.remove(i);
                        }
                    }
                }

                if (TechModeStore.isTechModeEnabled()) {
                    if (!techList.contains(7033)) {
                        techList.add(7033);
                    }
                } else {
                    for (int i = techList.size() - 1; i >= 0; i--) {
                        Integer techId = techList.get(i);
                        if (techId != null && techId == 7033) {
                            techList.remove(i);
                        }
                    }
                }
            }
            if (filterTotalTechMap.get(rid) != null) {
                filterTotalTechMap.get(rid).put(DOWNUNIT, techList);
            }
        }
    }

    /**
     * Primary-market K-lines are filtered with the net tech groups, other K-lines without them,
     * and intraday or bid curves with the intraday system tech map. Other curve ids keep their
     * previous filtered config.
     */
    private void updateCurveSynch(int rid,
                                  HashMap<Integer, HashMap<String, String>> mainUnitKMap) {
        if (CurveConfig.isKline(rid) && CurveConfig.isPrimaryMarket(rid)) {
            CurveUtilTool.filterCurveConfigUnit(rid, mainUnitKMap, CurveXMLParser.getInstance()
                    .getCurveConfigMaps().get(rid), curveConfigFilter, netTechConfig);
        } else if (CurveConfig.isKline(rid)) {
            CurveUtilTool.filterCurveConfigUnit(rid, mainUnitKMap, CurveXMLParser.getInstance()
                    .getCurveConfigMaps().get(rid), curveConfigFilter, null);
        } else if (CurveConfig.isFenshi(rid)
                || CurveConfig.isBid(rid)) {
            CurveUtilTool.filterFenshiCurveConfigUnit(rid, TechConfigManager.Companion.getInstance()
                            .getFenshiSystemTechIdChildMap(), CurveXMLParser.getInstance()
                            .getCurveConfigMaps().get(rid),
                    curveConfigFilter, null);
        }

    }

    public static int getRequestKlineCount() {
        return mRequestKlineCount;
    }

    /**
     * Only ever raises the count. For example, at 200 a request of 150 leaves 200, while 300 sets
     * 300. Only init lowers it again.
     */
    public static void setRequestKlineCount(int requestKlineCount) {
        CurveDataProvider.mRequestKlineCount = Math.max(CurveDataProvider.mRequestKlineCount, requestKlineCount);
    }

    /**
     * Returns null when the page has no manager; it does not create one.
     */
    public CopyOnWriteArrayList<CurveDataManager.RequestInfo> getRequestInfoList(String packgeKey) {
        LogUtil2.info(TAG, "curvedata" + "getRequestInfoList:pageKey =" + packgeKey);
        if (mPageCurveDataManager != null) {
            CurveDataManager manager = mPageCurveDataManager.get(packgeKey);
            if (manager != null) {
                return manager.getReqInfoList();
            }
        }
        return null;
    }

    /**
     * The same array is given to every registered manager; null input is ignored.
     */
    public void onReceiveJituDate(byte[] datas) {
        if (datas == null) {
            return;
        }
        if (mPageCurveDataManager != null && !mPageCurveDataManager.isEmpty()) {
            Collection<CurveDataManager> cdm = mPageCurveDataManager.values();
            for (CurveDataManager temp : cdm) {
                temp.onReceiveJituDate(datas);
            }
        }

    }

    /**
     * Lazily creates and stores a manager, so it never returns null. The arrival listener is
     * attached only at creation.
     */
    public CurveDataManager loadCurrentDataManager(String curPackageName) {
        CurveDataManager mCurrentCurveDataManager = mPageCurveDataManager.get(curPackageName);
        LogUtil2.info(TAG, "curvedata" + "_loadCurrentDataManager:pageKey =" + curPackageName + "mCurrentCurveDataManager =" + mCurrentCurveDataManager);
        if (mCurrentCurveDataManager == null) {
            mCurrentCurveDataManager = new CurveDataManager();
            mPageCurveDataManager.put(curPackageName, mCurrentCurveDataManager);
            mCurrentCurveDataManager.registerDataArraivalListener(cal);
        }
        return mCurrentCurveDataManager;
    }

}
