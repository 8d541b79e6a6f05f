/*
 * Drives one technical-indicator pane of a stock chart: it keeps an ordered list of indicator ids
 * (mTechList), picks the current one (mCurrentTechId and mCurrentIndex), sends data requests
 * through CurveCtrlNew and redraws when responses arrive. The list is set up in
 * notifyCurveCtrlInitComplete, changeStockInitTechList or receiveDESCData, and
 * notifyNotSupportTech prunes it. System-tech data comes back through receiveData, split into new
 * and history handling; platform-tech data comes back through onPlatFormTechDataReceived. Each
 * path works out a start/end window and calls calculateMaxMin or calculatePlatFormTechMaxMin
 * before notifyDrawNow. A platform tech needs its Tech config initialised first, so
 * handlePlatformTechChange may load it asynchronously before sending the request. The unit also
 * handles taps on the pane (tech stepping, cursor moves, the bottom tech dialog, cover and link
 * icons) and sends a page-stat report once.
 */
package com.alrivia.business.curve.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.platformtech.PlatFormTechData;
import com.alrivia.business.curve.platformtech.TechPlatformSwitch;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController;
import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.platform.PlatformTechController;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.curve.view.stockindex.BottomListDialog;
import com.alrivia.business.product.Product;
import com.alrivia.business.product.permission.PayConfigInfo;
import com.alrivia.business.product.permission.PayConfigManager;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import unnamed.IndicatorCoverListener;
import unnamed.LogUtil2;
import unnamed.ConfigManager2;
import unnamed.WebPageInfo;
import unnamed.PageJumper;
import unnamed.TechParamRegistry;
import unnamed.PageStatHelper;
import unnamed.SharedPrefs;
import unnamed.UserBehaviorAnalysis2;

/**
 * Implements IndicatorCoverListener so CurveCtrlNew can return cover bitmaps through
 * receiveIndicatorCoverData; the unit registers itself for this in notifyCurveCtrlInitComplete.
 */
public class TechUnit extends CurveUnit implements IndicatorCoverListener {
    private static final String TAG = "TechUnit";

    /**
     * Rid for which notifyCurveCtrlInitComplete installs the fixed list [7102] instead of reading
     * the server tech map.
     */
    public static final int DXJL_KLINE_RID = 58;

    /**
     * Rids with fixed one-entry lists in notifyCurveCtrlInitComplete: the bid rid gets [7003] and
     * the panhou rid gets [7004].
     */
    public static final int FSL_BID_RID = 70;
    public static final int FSL_KCB_PANHOU_RID = 84;

    private static final int CURSOR_MOVE_DELAYMILLIS = 500;//十字线左右移动的消息发送延迟时间
    /**
     * Divisor for the cursor's y in showCursor, which places it a third of the way down the
     * surface view's visible rect. Example: top 100 and bottom 400 give 100 + 300 / 3 = 200; the
     * division is on ints.
     */
    private static final int CURSOR_OFFSET_COE = 3;

    /**
     * Wrap the parameter values that setTechParam appends after the tech name, giving text shaped
     * like name(a,b,c).
     */
    private static final String LEFT_BRACKETS="(";
    private static final String RIGHT_BRACKETS=")";
    /**
     * Parameter text that setTechParam shows when the registry has no entry for the current id and
     * isCouldTech accepts it.
     */
    private static final String YUN = "\u4e91\u53c2\u6570";
    private OnTechChangeListener mOnTechChangeListener;
    /**
     * Both HK id lists are filled once, in the static initializer at the end of the class.
     */
    private static final List<Integer>HKGZ_CJ_DATATYPE=new ArrayList<>();
    private static final List<Integer>HKGZ_OVERLAY_CJ_DATATYPE=new ArrayList<>();
    private BottomListDialog bottomListDialog;
    /**
     * Lets doCBASOnDataReceived report the page only once: it is cleared after a successful report
     * and set again only through setShouldSendPageCBAS.
     */
    private boolean shouldSendPageCBAS  = true;
    /**
     * Range in cbasPrevObj that is replaced before reporting. With the -1 defaults the start < end
     * check fails, so nothing is reported until setCBASObjInsertPos supplies a real range.
     */
    private int cbasStartPos = -1;
    private int cbasEndPos = -1;
    private StringBuilder cbasPrevObj = null;
    /**
     * Platform-tech config attached to requests for platform ids. handlePlatformTechChange sets
     * it, either at once or from its callback, and notifyCurveCtrlInitComplete reuses it only when
     * its id equals mCurrentTechId.
     */
    private Tech mTech = null;

    /**
     * Fixes mTechType at 1, which changeStockInitTechList and receiveDESCData pass to getTechList
     * along with the rid. mCurrentPeriod starts at -1.
     */
    public TechUnit(int rid) {
        super();
        mTechType = 1;
        mRid = rid;
        mCurrentPeriod = -1;
    }

    /**
     * The cursor toolbar gets the touch first; the base unit sees the event only when the toolbar
     * does not consume it.
     */
    @Override
    public boolean dispatchEvent(MotionEvent event) {
        if (mCursorToolbar != null) {
            if(mCursorToolbar.dispatchEvent(event)){
                return true;
            }
        }
        return super.dispatchEvent(event);
    }


    /**
     * On reactivation the cover resource is reset and platform data and response messages are
     * dropped, so the pane does not keep the previous tech's overlay.
     */
    @Override
    public void onUnitActivity() {
        super.onUnitActivity();
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            curveGraph.setCurveCoverResId(0);
            clearResponseMessage(0);
        }
        clearPlatformTechData();
        clearResponseMessage();
    }

    /**
     * fixHKgzTechList runs for every rid. After that, only non-volume K-line units re-read the
     * globally saved tech for the current market and switch to it when it differs from the current
     * id; a saved id of 0 is ignored.
     */
    @Override
    public void onUnitForeground() {
        super.onUnitForeground();
        fixHKgzTechList();
        if(CurveConfig.isKline(mRid)){
            if(isVolTechUnit()){
                return;
            }
            EQBasicStockInfo eqBasicStockInfo = getStockInfo();
            if (eqBasicStockInfo != null) {
                mCurrentMarketId = eqBasicStockInfo.mMarket;
                int techId = CurveUtil.getGloableTech(mCurrentMarketId, mRid, isVolTechUnit());
                if(mCurrentTechId != techId && techId != 0){
                    changeTechById(techId);
                }
            }
        }
    }

    /**
     * Only acts for HK rids with a non-empty list. Because the filter returns its input, the
     * effective step is initTechSetting re-resolving the current tech.
     */
    private void fixHKgzTechList() {
        if(mTechList != null && !mTechList.isEmpty()&& CurveConfig.isHKGZRid(mRid)){
            this.mTechList=filterTechListForHKGuZhiStockList(mTechList);
            initTechSetting();
        }
    }

    /**
     * 指标平台开关关闭时，K线只保留系统技术
     */
    private List<Integer> filterTechListForTechPlatformSwitch(List<Integer> techList) {
        // Returns the input unchanged when it is null or empty, when the rid is not a K-line or
        // when the platform switch is on. Otherwise it builds a new list of system techs only,
        // keeping their order: [A, B, C] where only B is a system tech gives [B].
        if (techList == null || techList.isEmpty() || !CurveConfig.isKline(mRid) || TechPlatformSwitch.isSwitchOn) {
            return techList;
        }
        List<Integer> systemTechList = new ArrayList<>();
        for (Integer techId : techList) {
            if (TechConfig.INSTANCE.isSystemTech(techId.intValue())) {
                systemTechList.add(techId);
            }
        }
        return systemTechList;
    }

    // 根据技术列表初始化股票技术并保存到gloable
    public void changeStockInitTechList(CurveCtrlInterface ctrlInterface) {
        // The list is built in steps: select by rid and type from the map, drop platform techs if
        // the switch is off, apply the HK filter, remove the volume tech, rebuild the full and
        // short name arrays, then resolve the current tech. A null map, or a result that ends up
        // empty, leaves names and the current tech as they were.
        HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> totalMap = ctrlInterface.getTotalTechMap();
        if (totalMap != null) {//技术列表
            this.mTechList=filterTechListForTechPlatformSwitch(getTechList(mRid, mTechType, totalMap));
            this.mTechList = filterTechListForHKGuZhiStockList(this.mTechList);
            if (mTechList != null && !mTechList.isEmpty()) {
                removeVolTechForDoubleTech(mTechList);
                mTechNames = CurveUtil.getTechName(mTechList, false);
                mShortTechNames = CurveUtil.getTechName(mTechList, true);
                initTechSetting();
            }
        }
    }

    /**
     * 初始化股票技术
     */
    public void initTechSetting() {
        // Prefers the tech saved globally for this market, rid and volume flag, if the list still
        // holds it. Otherwise it falls back to index 0 and saves that id, so later reads of the
        // global value agree. Example: the saved id is 7108 but the list is [7102], so the current
        // tech becomes 7102 and 7102 is saved. A null or empty list, or no stock info, changes
        // nothing.
        EQBasicStockInfo stockInfo = getStockInfo();
        if (mTechList != null && !mTechList.isEmpty() &&
                stockInfo != null) {
            String market = stockInfo.mMarket;
            mCurrentMarketId = market;
            // 获得保存的技术,加判断防止角标越界,KlINE,FSL要区分开
            int techId = CurveUtil.getGloableTech(market, mRid, isVolTechUnit());
            // indexOf boxes techId, so this searches by value; -1 or a saved id of 0 both lead to
            // the fallback below.
            int index = mTechList.indexOf(techId);
            if (techId != 0 && index != -1) {
                mCurrentTechId = techId;
                mCurrentIndex = index;
                return;
            }
            // 找不到当前技术
            mCurrentIndex = 0;
            // mCurrentIndex was just set to 0, so this reads the first list entry.
            mCurrentTechId = (int) mTechList.get(mCurrentIndex);
            CurveUtil.saveTechToGloable(stockInfo.mMarket, mCurrentTechId, mRid, isVolTechUnit());
        }
    }

    @Override
    public void  receiveDESCData(HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> map) {
        // The base class handles the map first. A null map, or a volume unit, stops here, so
        // volume units keep the list set in notifyCurveCtrlInitComplete.
        super.receiveDESCData(map);
        if (map == null) {
            return;
        }
        if(isVolTechUnit()){
            return;
        }
        this.mTechList=filterTechListForTechPlatformSwitch(getTechList(mRid, mTechType, map));
        if (mTechList != null && !mTechList.isEmpty()) {
            // Unlike changeStockInitTechList, this path applies no HK filter and removes the
            // volume tech only for vertical K-line rids.
            if (CurveConfig.isVerticalKline(mRid)) {
                removeVolTechForDoubleTech(mTechList);
            }
            mTechNames = CurveUtil.getTechName(mTechList, false);
            mShortTechNames = CurveUtil.getTechName(mTechList, true);
            // If the current tech is no longer listed, index 0 is used and changeTech() runs while
            // mCurrentTechId still holds the old id. The id is then re-read from mCurrentIndex and
            // saved globally, so whatever index changeTech leaves decides the saved tech.
            int index = mTechList.indexOf(mCurrentTechId);
            mCurrentIndex = index >= 0 ? index : 0;
            if(index < 0){
                changeTech();
            }
            mCurrentTechId = (int) mTechList.get(mCurrentIndex);
            CurveUtil.saveTechToGloable(mCurrentMarketId, mCurrentTechId, mRid, isVolTechUnit());
            // The K-line surface gets the refreshed list so it matches the new tech set.
            if(CurveConfig.isKline(mRid) && mCurveSurfaceView != null){
                mCurveSurfaceView.setPeroidTechL2Values(mTechList);
            }
        }
    }

    @Override
    public void onEventAction(int viewid, ActionEvent event) {
        super.onEventAction(viewid, event);
        switch (viewid) {
            case 5:
                //切换技术
                clearResponseMessage();
                EQBasicStockInfo stockInfo = getStockInfo();
                // Without a stock code no request can be built, so the change is abandoned after
                // the messages are cleared.
                if(stockInfo == null || stockInfo.mStockCode == null){
                    return;
                }
                // Action 32 is posted by notifyNotSupportTech after initTechSetting has already
                // saved the tech, so the save is skipped; the default-tech path there posts action
                // 0, which does save.
                if (event != null && event.getAction() != 32) {
                    CurveUtil.saveTechToGloable(stockInfo.mMarket, mCurrentTechId, mRid, isVolTechUnit());
                }
                // A system tech discards platform data and requests at once. A platform tech may
                // first need its config loaded. An id that is neither gets no new request.
                if (TechConfig.INSTANCE.isSystemTech(mCurrentTechId)) {
                    clearPlatformTechData();
                    onActionTechChange(stockInfo);
                } else if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
                    handlePlatformTechChange(stockInfo);
                }
                break;
            case 2:
                if (mPlatFormTechData != null) {
                    mPlatFormTechData.clear();
                    mPlatFormTechData = null;
                }
                // Only period 5 clears response message 1; any other period shows the
                // not-supported-period message instead.
                if (getCurrentPeriod() != 5) {
                    setPeriodNoSupportMsg();
                } else {
                    clearResponseMessage(1);
                }
                break;
            case 16:
                if (mPlatFormTechData != null) {
                    mPlatFormTechData.clear();
                    mPlatFormTechData = null;
                }
                // Only when the runtime stat value is 10 is CurveCtrlNew asked to redo the
                // platform request, with argument 4, and message 2 cleared; any other value shows
                // the not-supported message.
                if (MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().getStatQ() != 10) {
                    setCQNoSupportMsg();
                } else {
                    CurveCtrlNew.getInstance().notifyCFQForPlatFormTechDataRequest(mPageKey, 4);
                    clearResponseMessage(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 切换为分公式技术前的准备工作
     * @param stockInfo
     */
    private void handlePlatformTechChange(final EQBasicStockInfo stockInfo){
        // Every scale's items are cleared first, so the axes show nothing from the previous tech
        // while the new one is prepared. getCurveGraph() must be non-null here.
        List<CurveScale> curveScaleList = getCurveGraph().getCurveScaleList();
        if(curveScaleList != null && curveScaleList.size() > 0){
            for (CurveScale curveScale : curveScaleList) {
                curveScale.clearItemList();
            }
        }
        TechConfigManager techConfigManager = TechConfigManager.Companion.getInstance();
        // Looked up with argument 1. A null result only logs, so no request is sent for this
        // change.
        final Tech tech = techConfigManager.getTechById(mCurrentTechId, 1);
        if (tech == null) {
            LogUtil2.error(TAG, "TechUnit_handlePlatformTechChange tech == null");
            return;
        }
        // An initialised config lets the request go out synchronously. Otherwise
        // getPlatformTechConfig loads it and one of the callbacks below sends the request.
        boolean hasInited = hasPlatformTechInited(tech);
        if (hasInited) {
            mTech = tech;
            onActionTechChange(stockInfo);
        } else {
            IPlatformTechController.ConfigCallback callback = new IPlatformTechController.ConfigCallback() {
                @Override
                public void onSuccess(@NonNull Tech tech, int techId) {
                    mTech = tech;
                    onActionTechChange(stockInfo);
                }

                @Override
                public void onError(int type, @Nullable String msg) {
                    // On error the request is still sent, using the tech found by getTechById
                    // above; the failure is only logged with tech and stock details.
                    mTech = tech;
                    onActionTechChange(stockInfo);
                    LogUtil2.info("PLATFORM_TECH", "TechUnit_handlePlatformTechChange onError " +
                            "type = " + type +
                            " msg = " + msg +
                            " techId = " + mCurrentTechId +
                            " techName = " + (mTech != null ? mTech.getTechName() : "null") +
                            "stockCode = " + getStockCode());
                }
                @Override
                public void onVersionChange(@NonNull Tech t) {
                    // A version change only swaps mTech and sends no request; the next request
                    // built afterwards uses it.
                    mTech = t;
                }

                @Override
                public void sendErrorLog(@NotNull String s,@NotNull String s1,@NotNull String s2,@NotNull String s3) {
                    // Forwards the four strings, inserting the stock code as the third argument
                    // and an empty string as the last.
                    PlatformTechController.Companion.sendErrorLog(s,s1,stockInfo.mStockCode,s2,s3,"");
                }
            };
            techConfigManager.getPlatformTechConfig(tech, null, false, callback);
        }
    }

    private void onActionTechChange(EQBasicStockInfo stockInfo) {
        // Builds the request for the current tech, period and stock, with useDefaultTech as
        // notifyNotSupportTech left it.
        RequestStruct mRequestStruct = getTechRequestStruct(mCurrentTechId, mVid, mRid, stockInfo, mCurrentPeriod, useDefaultTech);
        // Platform requests carry this unit as listener and mTech, and the pane resets its name
        // text, removes the cover and hides the select-stock button. System requests set both
        // fields to null, so no platform callback reaches this unit for them.
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            mRequestStruct.setOnPlatFormTechDataReceivedListener(this);
            mRequestStruct.setTech(mTech);
            updatePlatFormTechDisplay();
            removeCover();
            setXGButtonVisible(mSelectStockButton, false, "");
        } else {
            mRequestStruct.setOnPlatFormTechDataReceivedListener(null);
            mRequestStruct.setTech(null);
        }
        CurveCtrlNew.getInstance().notifyTechChanged(mPageKey, mRequestStruct);
        // Volume units never notify mOnTechChangeListener; only the main pane reports tech changes
        // outward.
        if (!isVolTechUnit() &&
                mOnTechChangeListener != null) {
            mOnTechChangeListener.onTechChange(mCurrentTechId);
        }
        notifyDrawNow();
        LogUtil2.info(TAG, "TechUnit_onEventAction ACTION_TECH_CHANGED, mCurrentTechId=" + mCurrentTechId);
    }

    /**
     * 判断是否已经初始化过该分公式
     */
    private boolean hasPlatformTechInited(@NonNull Tech tech){
        // A tech with no PlatformTech part counts as not initialised.
        Tech.PlatformTech platformTech = tech.getPlatformTech();
        if(platformTech != null && platformTech.isInited()){
            return true;
        }
        return false;
    }

    private boolean isDoubleTechMode() {
        return mCurveSurfaceView != null && mCurveSurfaceView.isDoubleTechMode();
    }

    private boolean isRidBelongGuzhiFenshiOrKline() {
        // Rids 35 and 37 are the ones that get 7103 as the fallback in notifyNotSupportTech.
        return mRid == 35 || mRid == 37;
    }

    private boolean isTechListAndFilterSetAvailable(Set<Integer> techSet) {
        // A null list, or a null or empty set, means there is nothing to prune.
        return mTechList != null && techSet != null && !techSet.isEmpty();
    }

    // 技术列表和技术简称都为空时返回true
    private boolean isTechListAndShortTechNameSetAvailable() {
        // Dereferences mTechList without a null check; notifyNotSupportTech reaches it only after
        // isTechListAndFilterSetAvailable has confirmed the list is non-null.
        return mTechList.isEmpty() && (mShortTechNames == null || mShortTechNames.length == 0);
    }

    private void notifyKlineFilterTech() {
        // Same surface update as in receiveDESCData, but skipped for volume units.
        if (CurveConfig.isKline(mRid) && mCurveSurfaceView != null && !isVolTechUnit()) {
            mCurveSurfaceView.setPeroidTechL2Values(mTechList);
        }
    }

    @Override
    public void receiveData(CurveDataBean dataModel) {
        super.receiveData(dataModel);
        // Responses for any id other than the current one are dropped, such as a late reply that
        // arrives after a tech switch.
        if (dataModel == null || dataModel.getTechId() != mCurrentTechId) {
            return;
        }
        LogUtil2.info("AM_CURVE", "TechUnit_receiveData: tech data coming! " + "techid=" + dataModel.getTechId() +
                ", isNew=" + dataModel.isNew());
        // isNew chooses between replacing the displayed data and merging a history page; both
        // paths then recompute the custom graph data and redraw.
        if (dataModel.isNew()) {
            receiveNewData(dataModel);
        } else {
            receiveHistoryData(dataModel);
        }
        calculateCustomGraphData();
        notifyDrawNow();
    }

    @Override
    public void receiveIndicatorCoverData(int techId,Bitmap bitmap){
        // Cover bitmaps arrive after setCurveConver has requested them. A null bitmap, or one for
        // a tech that is no longer current, is ignored.
        if(bitmap == null){
            return;
        }
        if(mCurrentTechId != techId){
            return;
        }
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            curveGraph.setCurveCoverBitmap(bitmap);
        }
        notifyDrawNow();

    }

    private void receiveHistoryData(CurveDataBean dataModel) {
        // The old count and window must be read before setGraphModel replaces the model, since
        // they decide the new window below. A missing old or new model returns early, skipping
        // setCurrentData and the history listener.
        CurveDataGraphModel oldGraphModel = getGraphModel();
        CurveDataBase oldCurveObj = getCurveObj();

        if (oldCurveObj == null || oldGraphModel == null) {
            LogUtil2.error("AM_CURVE", "TechUnit"+"oldCurveObj== null || oldGraphModel == null");
            return;
        }
        int oldCount = oldCurveObj.getCount();
        int oldStart = oldGraphModel.getStart();
        int oldEnd = oldGraphModel.getEnd();

        CurveObj newCurveObj = dataModel.getCurveObj();
        CurveDataGraphModel newGraphModel = dataModel.getGraphmodel();
        if (newCurveObj == null || newGraphModel == null) {
            LogUtil2.error("AM_CURVE", "TechUnit"+"newCurveObj== null || newGraphModel == null");
            return;
        }

        int newCount = newCurveObj.getCount();
        // The response holds more points than the old data. The window is recomputed from the draw
        // end: needDrawCount 60 with end 100 gives 40..100; end 30 with newCount 200 gives 0..60;
        // end 30 with newCount 50 gives 0..50.
        if (newCount > oldCount) {
            //当请求到的历史数据后面还有新刷进来的最新数据
            newGraphModel.setRequestingHistroy(false);
            // The measure state is reset before the model is swapped.
            notifyResetMeasure();

            this.dataModel = dataModel;
            setGraphModel(dataModel);

            newGraphModel.setCurveObj(newCurveObj);
            int newAdd = newCount - oldCount;
            int needDrawCount = getDrawCount(getPageZoomIndex());
            // A draw count of -1 skips the max/min recalculation entirely; the new model is still
            // installed.
            if (needDrawCount != -1) {
                int end = getKlineDrawEnd();
                int start = 0;
                if (end != -1) {
                    if (end >= needDrawCount) {
                        start = end - needDrawCount;
                    } else if (needDrawCount < newCount) {
                        end = needDrawCount;
                    } else {
                        end = newCount;
                    }
                }

                calculateMaxMin(newGraphModel, start, end);
                LogUtil2.info("AM_CURVE", "TechUnit_receiveData()---1  :" +
                        "new Count=" + dataModel.getCurveObj().getCount() +
                        ",oldCount=" + oldCount + ", oldStart=" + oldStart + ", oldEnd=" + oldEnd + ", " +
                        "receiveCOunt=" + newAdd + ", newStart = " + (end - needDrawCount) +
                        ", newEnd=" + (oldEnd + newAdd));
            }
        } else {//数据全是历史数据
            // The response is not larger than the old data, so the old start and end are kept and
            // only max/min is recomputed over them. A zero-count response leaves the old model in
            // place.
            if (newCount != 0) {
                this.dataModel = dataModel;
                setGraphModel(dataModel);

                newGraphModel.setRequestingHistroy(false);
                newGraphModel.setCurveObj(newCurveObj);
                calculateMaxMin(newGraphModel, oldStart, oldEnd);
                LogUtil2.info("AM_CURVE", "TechUnit_receiveData()--0  :new Count=" + newCurveObj.getCount() +
                        ",oldCount=" + oldCount + ", oldStart=" + oldStart + ", oldEnd=" + oldEnd);
            }
        }
        // Reached on both branches, including a zero-count response, so the current-data flag and
        // the history listener are still updated.
        setCurrentData(true);

        if (mOnHistoryDataReceiveListener != null) {
            mOnHistoryDataReceiveListener.onHistoryDataCalculated();
        }
    }

    private void receiveNewData(CurveDataBean dataModel) {
        int start = 0;
        int end = 0;
        // isNeedShowPos picks how the K-line window is set. It stays true for non-real-time or
        // non-K-line data, with start and end 0. For real-time K-line data it stays true only when
        // an old model exists with start and end >= 0, oldCount > 0 and end >= oldCount. Example:
        // oldCount 300 and end 300 give true; end 250 gives false.
        boolean isNeedShowPos = true;
        if (isRealDataAndKline(dataModel)) {
            CurveDataGraphModel oldGraphModel = getGraphModel();
            CurveDataBase oldCurveObj = getCurveObj();
            if (oldCurveObj == null || oldGraphModel == null) {
                isNeedShowPos = false;
            } else {
                int oldCount = oldCurveObj.getCount();
                start = oldGraphModel.getStart();
                end = oldGraphModel.getEnd();
                if (start < 0 || end < 0 || oldCount <= 0 || end < oldCount) {
                    isNeedShowPos = false;
                }
            }
        }

        // The old start and end were captured above because this replaces the model they came
        // from.
        this.dataModel = dataModel;
        setGraphModel(dataModel);
        CurveObj newCurveObj = this.dataModel.getCurveObj();
        CurveDataGraphModel newGraphModel = this.dataModel.getGraphmodel();
        CurveColorTextModel showTextViewModel = this.dataModel.getShowTextViewModel();
        // The parameter text is built before drawing, so setCurveGraph and curveColorText get the
        // final model.
        if (showTextViewModel != null) {
            setTechParam(showTextViewModel);
        }
        if (isModelAndObjAvalible(newGraphModel, newCurveObj)) {
            newGraphModel.setCurveObj(newCurveObj);
            int count = newCurveObj.getCount();
            LogUtil2.info("AM_CURVE", "TechUnit_receiveData: graph size=" +
                    count + ", start=" + newGraphModel.getStart() + ", end=" + newGraphModel.getEnd() + ", techid="
                    + mCurrentTechId);

            // The bid rid always uses a fixed 0..600 window, fenshi uses the whole count, and
            // other rids go through setKlineGraphValue.
            if (CurveConfig.isBid(mRid)) {
                // 黑马
                calculateMaxMin(newGraphModel, 0, 600);
            } else if (CurveConfig.isFenshi(mRid)) {
                // 分时
                calculateMaxMin(newGraphModel, 0, count);
            } else {//Kline
                setKlineGraphValue(isNeedShowPos, newGraphModel, newCurveObj, start, end);
            }
            int curveDotPos;

            // Tech 7008 takes the cursor position, or the last drawn index when the cursor is
            // hidden. Other techs take the cursor-derived position, replaced by getDataPos() when
            // isNeedShowPos is false.
            if(dataModel != null && dataModel.getTechId() == 7008) {
                curveDotPos = getCJDBDataPosByCursor(newCurveObj);
            } else {
                curveDotPos = getDataPosByCursor(newCurveObj);
                if(!isNeedShowPos){
                    curveDotPos = getDataPos();
                }
            }
            setCurveGraph(newGraphModel, dataModel, newCurveObj, showTextViewModel, curveDotPos);
            // curveColorText is updated in addition to the graph's own text view that
            // setCurveGraph fills.
            if (showTextViewModel != null && curveColorText != null) {
                curveColorText.setTextViewModel(showTextViewModel);
                setTextData(curveColorText, curveDotPos, newCurveObj);
            }
            setCurveConver(newCurveObj);

            setXGButton(mSelectStockButton, dataModel, newCurveObj);
        }
    }

    private int getCJDBDataPosByCursor(CurveObj newCurveObj) {
        int curveDotPos;
        if(isCursorVisible()){
            curveDotPos = getDataPos();
        }else{
            // With the cursor hidden the last drawn point is shown: shouldDrawCount 120 gives 119,
            // and a null object gives 0.
            curveDotPos = (newCurveObj == null ? 0 : (newCurveObj.getShouldDrawCount() - 1));
        }
        return curveDotPos;
    }

    private boolean isRealDataAndKline(CurveDataBean dataModel) {
        return dataModel.IsRealData() && CurveConfig.isKline(mRid);
    }

    private void setKlineGraphValue(boolean isNeedShowPos, CurveDataGraphModel newGraphModel, CurveObj newCurveObj, int start, int end) {
        // A false flag hands the old start and end to setRealDataCurrenPosGraphValue; a true flag
        // recomputes the window through setGraphValue.
        if (!isNeedShowPos) {
            setRealDataCurrenPosGraphValue(newGraphModel, newCurveObj, start, end);
        } else {
            setGraphValue(newGraphModel, newCurveObj, true);
        }
    }


    //设置顶部界面
    private void setCurveGraph(CurveDataGraphModel newGraphModel, CurveDataBean dataModel, CurveObj newCurveObj,
                               CurveColorTextModel showTextViewModel, int dataPos) {
        //只有画布不为空时才更新浮窗
        CurveGraph curveGraph = getCurveGraph();
        // Everything is skipped when there is no graph. Otherwise every scale is re-initialised
        // from the new model before the float data and the button are refreshed.
        if (curveGraph != null) {
            for (CurveScale scale : curveGraph.getCurveScaleList()) {
                scale.initScale(newGraphModel);
            }
            curveGraph.setFloatData();
            CurveButton button = curveGraph.getCurveButton();
            if (button != null) {
                setXGButton(button, dataModel, newCurveObj);
            }
            if (showTextViewModel != null) { //技术名称参数
                CurveColorText textView = curveGraph.getCurveColorText();
                if (textView != null) {
                    textView.setTextViewModel(showTextViewModel, false);
                    setTextData(textView, dataPos, newCurveObj);
                }
            }
        }
    }

    // 设置指标遮罩
    private void setCurveConver(CurveObj obj) {
        CurveGraph curveGraph = getCurveGraph();
        // When the object asks for a cover, the local resource is set, any previous bitmap is
        // cleared and the tech id is recorded, then the config and image are requested;
        // receiveIndicatorCoverData supplies the bitmap later. Otherwise the resource is reset and
        // the recorded id set to -1.
        if (curveGraph != null && obj != null) {
            if (obj.shouldShowCover()) {
                int coverResId = getCoverRes(mCurrentTechId);
                curveGraph.setCurveCoverResId(coverResId);
                curveGraph.setCurveCoverBitmap(null);
                curveGraph.setCurveCoverTechId(mCurrentTechId);
                CurveCtrlNew.getInstance().requestIndicatorCoverConfigAndImage(mPageKey,mCurrentTechId);
            } else {
                curveGraph.setCurveCoverResId(0);
                curveGraph.setCurveCoverTechId(-1);
            }
        }
    }

    private void removeCover() {
        // Resets only the resource id; the recorded cover tech id and bitmap are left as they are.
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            curveGraph.setCurveCoverResId(0);
        }
    }

    private void sendKlinePlatformTechCountCBAS() {
        if (mTechList == null || mTechList.isEmpty()) {
            return;
        }
        // Counts the platform ids in the list and appends the count to the event name, so two
        // platform techs report ..._show_count_2.
        int platformTechCount = 0;
        for (Integer techId : mTechList) {
            if (TechConfig.INSTANCE.isPlatFormTech(techId.intValue())) {
                platformTechCount++;
            }
        }
        PageStatHelper.reportStockWithTrade(0, "kxian.zhibiaopingtai_show_count_" + platformTechCount, null, false);
    }

    private void setCQNoSupportMsg() {
        // Both not-supported messages use code 1 and have no effect when there is no graph.
        CurveDataBean.ResponseMessage message = new CurveDataBean.ResponseMessage(1,
                mContext.getString(R.string.notsupport_cq));
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            curveGraph.setPlatFormRespMsg(message);
        }
    }

    private void setPeriodNoSupportMsg() {
        CurveDataBean.ResponseMessage message = new CurveDataBean.ResponseMessage(1,
                mContext.getString(R.string.notsupport_period));
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            curveGraph.setPlatFormRespMsg(message);
        }
    }

    /**
     * Id groups that getCoverRes tests in turn; each returns true only for the ids listed.
     */
    private boolean isUserFsbyRes(int techId){
        return techId == 7131
                || techId == 7130
                || techId == 7031
                || techId == 7030
                || techId == 7132
                || techId == 7032
                || techId == 7133;
    }

    private boolean isUserCloudRes(int techId){
        return techId == 7136
                || techId == 7137
                || techId == 7138
                || techId == 7139;
    }

    private boolean isUserRadioWaveRes(int techId){
        return techId ==  7134
                || techId == 7135
                || techId == 7146
                || techId == 7147;
    }

    private boolean isUserAIRes(int techId){
        return techId == 7142
                || techId == 7143;
    }

    private int getCoverRes(int techId){
        // Themed lookups go through ThemeManager, while the branches for 7008, 7037, 7144 and 7145
        // assign a resource id directly. Each id matches at most one branch, and unlisted ids get
        // the generic themed cover.
        int resId;
        if (techId == 7006) {
            resId = ThemeManager.getDrawableRes(mContext, R.drawable.curvecover_fsby);
        } else if (isUserFsbyRes(techId)) {
            resId = ThemeManager.getDrawableRes(mContext, R.drawable.curvecover_user_fsby);
        } else if (isUserCloudRes(techId)) {
            resId = ThemeManager.getDrawableRes(mContext, R.drawable.curvecover_yun);
        } else if (isUserRadioWaveRes(techId)) {
            resId = ThemeManager.getDrawableRes(mContext, R.drawable.curvecover_lingdong);
        } else if (techId == 7140) {
            resId = ThemeManager.getDrawableRes(mContext, R.drawable.conver_zhzj_kline);
        } else if (isUserAIRes(techId)) {
            resId = ThemeManager.getDrawableRes(mContext, R.drawable.icon_user_zjd_cover);
        } else if (techId == 7008) {
            resId = 2131231593;
        } else if (techId == 7037) {
            resId = 2131230965;
        } else if (techId == 7144) {
            resId = R.drawable.icon_zlmima_cover;
        } else if (techId == 7145) {
            resId = R.drawable.icon_bdld_cover;
        } else {
            resId = ThemeManager.getDrawableRes(mContext, R.drawable.curvecovericon);
        }

        // A lookup that yields 0 falls back to R.drawable.premium, so the graph always receives a
        // non-zero resource.
        if(resId == 0){
            resId = R.drawable.premium;
        }
        return resId;
    }

    @Override
    public void handlerTweenZoomEvent(int event, int arg1, int arg2) {
        // Events 9 and 10 are swallowed here; every other tween zoom event goes to the base class.
        if (event != 9 && event != 10) {
            super.handlerTweenZoomEvent(event, arg1, arg2);
        }
    }

    @Override
    public void notifyButtonStatusChanged(int buttonId, boolean enabled) {
        super.notifyButtonStatusChanged(buttonId, enabled);
        // Mirrors the button state onto the cursor toolbar when it exists.
        if (mCursorToolbar != null) {
            mCursorToolbar.notifyButtonStatusChanged(buttonId, enabled);
        }
    }

    @Override
    public void notifyCurveCtrlInitComplete(String pageKey, CurveCtrlInterface curveCtrlInterface) {
        super.notifyCurveCtrlInitComplete(pageKey, curveCtrlInterface);
        // Both registrations happen before the list is chosen, so tech-change actions and cover
        // callbacks reach this unit.
        curveCtrlInterface.addTechChanageListener(mPageKey, this);
        CurveCtrlNew.getInstance().setIndicatorCoverListener(mPageKey, this);
        // Rids 37 and 64 and the DXJL rid get [7102], the bid rid [7003] and the panhou rid
        // [7004], each as the current tech at index 0; these fixed lists skip initTechSetting, so
        // nothing is saved globally. Volume units other than RID_DP_DJ_KLINE get [7102, 7108] and
        // resolve the saved tech; all others build the list from the server map.
        if (mRid == 37 || mRid == 64) {
            mTechList = new ArrayList<>();
            mTechList.add(7102);
            mCurrentTechId = 7102;
            mCurrentIndex = 0;
        } else if (mRid == DXJL_KLINE_RID) {
            mTechList = new ArrayList<>();
            mTechList.add(7102);
            mCurrentTechId = 7102;
            mCurrentIndex = 0;
        } else if (mRid == FSL_BID_RID) {
            mTechList = new ArrayList<>();
            mTechList.add(7003);
            mCurrentTechId = 7003;
            mCurrentIndex = 0;
        } else {
            if (mRid == FSL_KCB_PANHOU_RID) {
                mTechList = new ArrayList<>();
                mTechList.add(7004);
                mCurrentTechId = 7004;
                mCurrentIndex = 0;
            } else {
                if (isVolTechUnit() &&
                        mRid != RID_DP_DJ_KLINE) {
                    mTechList = new ArrayList<>();
                    mTechList.add(7102);
                    mTechList.add(7108); //增加成交量技术
                    this.mTechList = filterTechListForHKGuZhiStockList(mTechList);
                    initTechSetting();
                } else {

                    changeStockInitTechList(curveCtrlInterface);

                }
            }
        }
        // With no list or no stock code no initial request is sent.
        if (mTechList == null || mTechList.isEmpty()) {
            return;
        }
        EQBasicStockInfo stockInfo = getStockInfo();
        if (stockInfo == null || stockInfo.mStockCode == null) {
            return;
        }
        RequestStruct mRequestStruct = new RequestStruct();
        mRequestStruct.setVid(mVid);
        mRequestStruct.setRid(mRid);
        mRequestStruct.setTechid(mCurrentTechId);
        // The request carries the stock code, name and market under these keys; the current tech
        // id and this unit as data listener are set around it.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("stockcode", stockInfo.mStockCode);
        params.put("stockname", stockInfo.mStockName);
        params.put("marketid", stockInfo.mMarket);
        mRequestStruct.setParams(params);
        mRequestStruct.setOnReceiveDataListener(this);
        // For a platform id, mTech is reused if it matches, or looked up and attached when already
        // initialised. Otherwise handlePlatformTechChange loads it and sends its own request; the
        // request below is still added, without tech or platform listener.
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            if(this.mTech != null && mCurrentTechId == this.mTech.getTechId()){
                mRequestStruct.setOnPlatFormTechDataReceivedListener(this);
                mRequestStruct.setTech(this.mTech);
            }else{
                TechConfigManager techConfigManager = TechConfigManager.Companion.getInstance();
                Tech tech = techConfigManager.getTechById(mCurrentTechId, 1);
                if(tech != null && hasPlatformTechInited(tech)){
                    this.mTech = tech;
                    mRequestStruct.setTech(tech);
                    mRequestStruct.setOnPlatFormTechDataReceivedListener(this);
                }else{
                    handlePlatformTechChange(stockInfo);
                }
            }
        }

        curveCtrlInterface.addRequest(pageKey, mRequestStruct);
        LogUtil2.info(TAG, "TechUnit_notifyCurveCtrlInitComplete():RID=" +
                mRid + ", mCurrentPeriod=" + mCurrentPeriod + ", mCurrentTechId=" +
                mCurrentTechId);
    }

    @Override
    public void notifyNotSupportTech(Set<Integer> notSupportTechs) {
        super.notifyNotSupportTech(notSupportTechs);
        if (!isTechListAndFilterSetAvailable(notSupportTechs)) {
            return;
        }
        // indexOf searches by value, while remove receives an int, so it removes by position; ids
        // not in the list are skipped.
        for (Integer techId : notSupportTechs) {
            int index = mTechList.indexOf(techId);
            if (index != -1) {
                mTechList.remove(index);
            }
        }
        // Names are rebuilt after pruning so they follow the shortened list.
        mTechNames = CurveUtil.getTechName(mTechList, false);
        mShortTechNames = CurveUtil.getTechName(mTechList, true);
        // Every tech was removed. Fenshi rids fall back to 7003, and rids 35 and 37 to 7103, which
        // is saved with the volume flag false. useDefaultTech is set, and action 5 with event 0 is
        // posted only if a fallback was added.
        if (isTechListAndShortTechNameSetAvailable()) {
            // 技术全部不支持时使用默认技术
            if (CurveConfig.isFenshi(mRid)) {
                mCurrentTechId = 7003;
                mTechList.add(7003);
                CurveUtil.saveTechToGloable(mCurrentMarketId, mCurrentTechId, mRid, isVolTechUnit());
            }
            if (isRidBelongGuzhiFenshiOrKline()) {
                mCurrentTechId = 7103;
                mTechList.add(7103);
                CurveUtil.saveTechToGloable(mCurrentMarketId, mCurrentTechId, mRid, false);
            }
            mCurrentIndex = 0;
            useDefaultTech = true;
            if (mTechList != null && !mTechList.isEmpty()) {
                CurveCtrlNew.getInstance().notifyAction(mPageKey, 5, new ActionEvent(0));
            }
        } else {
            // If the current tech survived, only its index is resynced. Otherwise initTechSetting
            // picks the saved or first tech, and action 32 triggers the request without a second
            // save.
            int index = mTechList.indexOf(mCurrentTechId);
            if (index == -1) {
                initTechSetting();
                ActionEvent actionEvent = new ActionEvent(32);
                CurveCtrlNew.getInstance().notifyAction(mPageKey, 5, actionEvent);
            } else {
                mCurrentIndex = index;
            }
        }
        notifyKlineFilterTech();
        // In double-tech mode, losing 7102 may change the vertical weights; the surface is
        // remeasured only when changeVerticalWeight reports a change.
        if (isDoubleTechMode() && notSupportTechs.contains(7102) && mCurveSurfaceView.changeVerticalWeight()) {
            mCurveSurfaceView.forceMeasure();
        }
    }

    // 目前不做过滤
    private List<Integer> filterTechListForHKGuZhiStockList(List<Integer> techList) {
        return techList;
    }

    private boolean isModelAndObjAvalible(CurveDataGraphModel newGraphModel, CurveObj newCurveObj) {
        return newGraphModel != null && newCurveObj != null;
    }

    @Override
    public void setGraphValue(CurveDataGraphModel graphModel, CurveObj curveObj, boolean needchangeStart) {
        // Same window rule as the history path, keeping the model's start when the draw end is
        // below the draw count. Example: needDrawCount 60, count 40 and end 20 give end 40 with
        // the model's start. An end of -1 only logs.
        if (graphModel == null || curveObj == null) {
            return;
        }
        int start = graphModel.getStart();
        int needDrawCount = getDrawCount(getPageZoomIndex());

        int end = getKlineDrawEnd();
        if (-1 != end) {
            if (end >= needDrawCount) {
                start = end - needDrawCount;
            } else if (needDrawCount > curveObj.getCount()) {
                end = curveObj.getCount();
            } else {
                end = needDrawCount;
            }
            calculateMaxMin(graphModel, start, end);
        } else {
            LogUtil2.error("AM_CURVE", "TechUnit_setGraphValue():get kline end = -1");
        }
    }

    @Override
    public void setGraphValueForMeasure(CurveDataGraphModel graphModel, CurveObj curveObj, boolean needchangeStart) {
        // The current id picks which measurement update runs: platform data or the normal graph
        // model.
        if(TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            updatePlatformTechDataForMeasure();
        }
        else {
            updateNormalTechDataForMeasure(graphModel, curveObj);
        }
    }

    /**
     * 更新分公式技术名称显示并清除旧数据
     */
    private void updatePlatFormTechDisplay(){
        // Clears the parameter names and shows only the tech name. Platform data is cleared but
        // the object is kept, unlike clearPlatformTechData, which also nulls it.
        if(curveColorText == null){
            return;
        }
        CurveColorTextModel curveColorTextModel = curveColorText.getTextViewModel();
        if(curveColorTextModel != null){
            curveColorTextModel.clearParamName();
            if(mTech != null) {
                curveColorTextModel.setParamText(mTech.getTechName());
            }
        }
        if (mPlatFormTechData != null) {
            mPlatFormTechData.clear();
        }
    }

    /**
     * 为测量画+刷新数据 Data
     */
    private void updatePlatformTechDataForMeasure(){
        // Needs stored platform data with a positive count. The data's start index survives only
        // when the draw end is below the draw count.
        if (mPlatFormTechData == null || mPlatFormTechData.getDataCount() <= 0) {
            LogUtil2.error("AM_CURVE", "TechUnit.updatePlatformTechDataForMeasure() -> mPlatFormTechData == null || mPlatFormTechData.getDataCount() <= 0");
            return;
        }
        int dataCount = mPlatFormTechData.getDataCount();
        int start = mPlatFormTechData.getStartIndex();
        int[] startAndEnd = updateStartEndForMeasure(start, dataCount);
        if (startAndEnd != null) {
            calculatePlatFormTechMaxMin(mPlatFormTechData, startAndEnd[0], startAndEnd[1]);
        }
    }

    @Override
    public void onPlatFormTechDataReceived(@NotNull PlatFormTechData platFormTechData) {
        super.onPlatFormTechDataReceived(platFormTechData);
        // Data is used only if both its tech id and its period, after conversion from the PC form,
        // match the current ones.
        if (platFormTechData.getTechId() != mCurrentTechId) {
            LogUtil2.error("AM_CURVE",
                    "TechUnit_onPlatFormTechDataReceived() -> platFormTechData.getTechId() != mCurrentTechId");
            return;
        }
        int period = CurveUtil.changePCPeriodToMoblePeriod(platFormTechData.getPeriod());
        if (period != mCurrentPeriod) {
            LogUtil2.error("AM_CURVE",
                    "TechUnit_onPlatFormTechDataReceived() -> platFormTechData.getPeriod() != mCurrentPeriod");
            return;
        }
        int needDrawCount = getDrawCount(getPageZoomIndex());
        // End is clamped to the data count, or set to it when the draw end is -1. Start is end
        // minus the smaller of the draw count and the data count. Example: count 200, draw count
        // 60 and end 150 give 90..150.
        int end = getKlineDrawEnd();
        if (end == -1 || end > platFormTechData.getDataCount()) {
            end = platFormTechData.getDataCount();
        }
        int start = end - (needDrawCount > platFormTechData.getDataCount()
                ? platFormTechData.getDataCount() : needDrawCount);
        calculatePlatFormTechMaxMin(platFormTechData, start, end);
        // The text position comes from the cursor over the platform data's own curve object.
        int curveDotPos = getDataPosByCursor(platFormTechData.getCurveObj());
        final CurveColorTextModel techNameTextModel = platFormTechData.getTechNameTextModel();
        if (techNameTextModel != null && curveColorText != null) {
            curveColorText.setTextViewModel(techNameTextModel);
            setTextData(curveColorText, curveDotPos, platFormTechData);
        }
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            curveGraph.setmPlatFormTechData(platFormTechData);
        }
        // Stored only after the window is computed, so later zoom and measure passes reuse it.
        this.mPlatFormTechData = platFormTechData;
        setCurrentData(true);
        notifyDrawNow();
    }

    @Override
    public void zoomDown() {
        super.zoomDown();
        // The draw count is read after the base zoom has changed the zoom index.
        int needDrawCount = getDrawCount(getPageZoomIndex());
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) { // 不是系统技术，走分公式
            updateStartEndZoomDownPlatFormTech(needDrawCount);
        } else {
            updateStartEndZoomDownNormalTech(needDrawCount);
        }
    }

    private void updateStartEndZoomDownPlatFormTech(int needDrawCount) {
        // Without stored platform data there is nothing to rescale.
        if (mPlatFormTechData == null) {
            return;
        }
        int dataCount = mPlatFormTechData.getDataCount();
        int end = mPlatFormTechData.getEndIndex();
        int[] startAndEnd = updateStartEndByZoomDown(dataCount, needDrawCount, end);
        if (startAndEnd != null) {
            calculatePlatFormTechMaxMin(mPlatFormTechData, startAndEnd[0], startAndEnd[1]);
        }
    }

    private void updateStartEndZoomDownNormalTech(int needDrawCount) {
        // Zoom keeps the current model's end and recomputes only the start; a missing model or
        // object does nothing.
        CurveDataGraphModel graphModel = getGraphModel();
        CurveDataBase curveObj = getCurveObj();
        if (graphModel == null || curveObj == null) {
            return;
        }
        int dataCount = curveObj.getCount();
        int end = graphModel.getEnd();
        int[] startAndEnd = updateStartEndByZoomDown(dataCount, needDrawCount, end);
        if (startAndEnd != null) {
            calculateMaxMin(graphModel, startAndEnd[0], startAndEnd[1]);
        }
    }

    /**
     * @param dataCount     数据的总数量
     * @param needDrawCount 需要画的数量
     * @param end           当前画图的最后一个数据 角标
     * @return 返回数组 第一个为新的 画图的第一个数据的角标 第二个为画图的最后一个数据的角标
     */
    private int[] updateStartEndByZoomDown(int dataCount, int needDrawCount, int end) {
        // Any non-positive input returns null and the caller skips the recalculation.
        if (end <= 0 || needDrawCount <= 0 || dataCount <= 0) {
            LogUtil2.error("AM_CURVE",
                    "TechUnit_updateStartEndByZoomDown(): end =" + end + ", dataCount="
                            + dataCount + ", needDrawCount=" + needDrawCount);
            return null;
        }
        int start = 0;
        // Examples: end 100 and need 60 give [40, 100]; end 30, need 80 and count 50 give [0, 50];
        // end 30, need 40 and count 50 give [0, 40].
        if (end >= needDrawCount) {// 说明数据充足
            start = end - needDrawCount;
        } else if (needDrawCount >= dataCount) {//样本数据 不够  需要全部画出
            end = dataCount;
        } else {// 说明样本数据 不够缩小的
            end = needDrawCount;
        }
        return new int[]{start, end};
    }

    /**
     * 在单点测量下为的数据更新
     */
    private int[] updateStartEndForMeasure(int start, int dataCount) {
        // Like the zoom rule, but end comes from getKlineDrawEnd and the caller's start is kept
        // unless end reaches the draw count. An end of -1 returns null.
        int needDrawCount = getDrawCount(getPageZoomIndex());
        int end = getKlineDrawEnd();

        if (-1 != end) {
            if (end >= needDrawCount) {
                start = end - needDrawCount;
            } else if (needDrawCount > dataCount) {
                end = dataCount;
            } else {
                end = needDrawCount;
            }
            return new int[]{start, end};
        } else {
            LogUtil2.error("AM_CURVE", "TechUnit_setGraphValue():get kline end = -1");
            return null;
        }
    }

    /**
     * 为测量画+刷新数据 Graph
     */
    private void updateNormalTechDataForMeasure(CurveDataGraphModel graphModel, CurveObj curveObj) {
        // Missing inputs only log; otherwise the model's start and the object's count feed the
        // shared window rule.
        if (graphModel == null || curveObj == null) {
            LogUtil2.error("AM_CURVE", "TechUnit.updateNormalTechDataForMeasure() -> graphModel == null || curveObj == null");
            return;
        }
        int[] startAndEnd = updateStartEndForMeasure(graphModel.getStart(), curveObj.getCount());
        if (startAndEnd != null) {
            calculateMaxMin(graphModel, startAndEnd[0], startAndEnd[1]);
        }
    }

    /**
     * 清除分公式
     */
    private void clearPlatformTechData() {
        // Clears the data, then nulls the field, so later null checks treat it as absent.
        if (mPlatFormTechData != null) {
            mPlatFormTechData.clear();
            mPlatFormTechData = null;
        }
    }

    /**
     * 设置技术参数
     */
    private void setTechParam(CurveColorTextModel techParamModel) {
        if (techParamModel == null) {
            return;
        }
        // The text colour is set even when the text itself stays unchanged.
        techParamModel.setParamTextColor(HexinUtils.getTransformedColor(Color.WHITE,mContext));
        // With a registry entry the text becomes the name followed by the child-map values in
        // paramNames order; paramNames [a, b] mapping to 12 and 26 gives name(12,26). An empty
        // child map or parameter list leaves the text unchanged.
        TechParamRegistry.TechStruct techStruct = TechParamRegistry.getTechStruct(mCurrentTechId);
        if (techStruct != null) {
            Tech.SystemTech systemTech = techStruct.systemTech;
            ArrayList<String> paramNames = techStruct.paramNames;
            if (systemTech != null && paramNames != null) {
                int size = paramNames.size();
                if (size > 0) {
                    HashMap<String, String> childMap = systemTech.getChildMap();
                    if (childMap.size() > 0 && size > 0) {
                        int techId = mCurrentTechId;
                        StringBuilder sb = new StringBuilder();
                        sb.append(getTechNameById(techId))
                                .append(LEFT_BRACKETS);
                        for (int i = 0; i < size; i++) {
                            sb.append(childMap.get(techStruct.paramNames.get(i))).append(",");
                        }
                        // Removes the trailing comma left by the loop before the closing bracket.
                        sb.delete(sb.length() - 1, sb.length());
                        techParamModel.setParamText(sb.append(RIGHT_BRACKETS).toString());
                    }
                }
            }
        } else {
            // Without a registry entry, ids accepted by isCouldTech show YUN and all others show
            // their plain name.
            if (isCouldTech(mCurrentTechId)) {// 云参数
                techParamModel.setParamText(YUN);
            } else {
                techParamModel.setParamText(getTechNameById(mCurrentTechId));
            }
        }
    }

    /**
     * 根据技术id获取技术名称
     */
    private String getTechNameById(int pos) {
        // The argument is a tech id. K-line rids resolve it through TechConfigManager with
        // argument 0, other rids through the fenshi name lookup.
        if (CurveConfig.isKline(mRid)) {
            return TechConfigManager.Companion.getInstance().getTechNameById(pos, 0);
        }
        return CurveUtil.getFenshiTechNameById(pos);
    }

    public void setShouldSendPageCBAS(boolean shouldSendPageCBAS) {
        this.shouldSendPageCBAS = shouldSendPageCBAS;
    }

    public void setOnTechChangeListener(OnTechChangeListener mOnTechChangeListener) {
        this.mOnTechChangeListener = mOnTechChangeListener;
    }

    public void removeTechChangeListener() {
        mOnTechChangeListener = null;
    }

    /**
     * The object and the range from setCBASObjInsertPos must both be set before
     * doCBASOnDataReceived can report.
     */
    public void setCBASPrevObj(StringBuilder prevObj) {
        cbasPrevObj = prevObj;
    }

    public void setCBASObjInsertPos(int start, int end) {
        cbasStartPos = start;
        cbasEndPos = end;
    }

    public void doCBASOnDataReceived() {
        // Metal K-line rids never report from here.
        if (CurveConfig.isMetalKline(mRid)) {
            return;
        }
        if (shouldSendPageCBAS && cbasPrevObj != null) {
            WebPageInfo reportPageInfo = PageStatHelper.getCurrentEntry();
            if (reportPageInfo == null) {
                return;
            }
            int backType = reportPageInfo.backType;
            String pageObj = null;
            // Requires start < end and end within the builder. StringBuilder.replace changes
            // cbasPrevObj itself: "a^b^c" with range 2..4 becomes "a^null^c".
            if (cbasStartPos < cbasEndPos && cbasPrevObj.length() >= cbasEndPos) {
                pageObj = cbasPrevObj.replace(cbasStartPos, cbasEndPos, "null^").toString();
            }
            if (pageObj != null) {
                reportPageInfo.setCbasObj(UserBehaviorAnalysis2.gphonePrefix + pageObj);
                // backType 0 reports asynchronously; any other value is sent as an event with that
                // back type.
                if (backType == 0) {
                    PageStatHelper.reportStockAsync(pageObj, getStockInfo(), false);
                } else {
                    PageStatHelper.reportStockEvent(backType, pageObj, getStockInfo(), false);
                }
                // Cleared only after a report goes out; a missing entry or an invalid range leaves
                // it set for a later call.
                shouldSendPageCBAS = false;
            }
        }
    }

    /**
     * 也就是处于长按状态
     */
    private void showCursorWhenLongPress() {
        // 在十字线长度按下的情况下，触发十字线显示逻辑的方法
        //采用十字线的显示的逻辑需要确保在长按 下才能执行
        if (isInLongPressState() &&
                mCurveSurfaceView != null &&
                mCurveSurfaceView.showCursor()) {
            // Visibility is turned on only when hidden, but the view refreshes on every long-press
            // update.
            if (!mCurveSurfaceView.isCursorVisible()) {
                mCurveSurfaceView.setCursorVisible(true);
            }
            mCurveSurfaceView.updateViewWhenCursorShow();
        }
    }

    @Override
    public void notifyCursorVisible(boolean visible) {
        super.notifyCursorVisible(visible);
        // On show, toolbar button 25 is enabled; hiding does nothing here beyond the base class.
        if (visible) {
            CursorToolbar cursorToolbar = mCursorToolbar;
            if (cursorToolbar != null) {
                cursorToolbar.notifyButtonStatusChanged(25, visible);
            }
        }
    }

    public BottomListDialog getBottomListDialog() {
        return this.bottomListDialog;
    }

    // 底部技术菜单开关
    private boolean isShowBottomTechDialog = true;

    private void showKlineStrategy() {
        // Opens the configured page, sets the preference flag to true, records the behaviour event
        // and removes the graph's screen switch button.
        PageJumper.jumpToUrlDefault(mContext.getResources().getString(R.string.kxian_gonglue_url),
                mContext.getResources().getString(R.string.kxian_gonglue_title), 2804);
        SharedPrefs.putBoolean(
                "sp_kline_strategy", "sp_key_kline_strategy", true);
        MiddlewareProxy.getUserBehaviorInstance().saveBehavior("kxian.shu.gonglue", 1, 0);
        if (mCurveGraph != null) {
            mCurveGraph.setScreenSwitchButton(null);
        }
    }

    @Override
    public void onCurveViewClicked(CurveView view, int id, MotionEvent event) {
        super.onCurveViewClicked(view, id, event);
        if (view == null) {
            return;
        }
        if (mContext == null) {
            return;
        }

        // A null view or missing context ignores the click after the base class has handled it.
        switch (id) {
            case 6:
                //调用十字线长按显示刷新
                showCursorWhenLongPress();
                break;
            case 4:
                LogUtil2.info(TAG, "ActionEvent.ACTION_CURVE_TECH_CLICKED");
                // With no cursor and no multi-point release the tap steps to the next tech and
                // reports it. With the cursor shown outside a long press, message 4 with arg1 4
                // goes to msgHandler. Otherwise the long-press cursor is refreshed.
                if (!isCursorVisible() && !isMultiPointUp()) {
                    //技术切换
                    stepChangeTech();
                    PageStatHelper.reportStockWithFlag(2,
                            PageStatHelper.getTechStatName(mCurrentTechId), getStockInfo());
                } else if (isCursorVisible() && !isInLongPressState()) {
                    Message msg = Message.obtain();
                    msg.what = 4;
                    msg.arg1 = 4;
                    msgHandler.sendMessage(msg);
                } else {
                    showCursorWhenLongPress();
                }
                break;
            case 23:
            case 24:
                //平移十字线
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    String elementCode;
                    if(id == 23) {
                        notifyButtonStatusChanged(24, true);
                        elementCode = "pingyizuo";
                    } else {
                        notifyButtonStatusChanged(23, true);
                        elementCode="pingyiyou";
                    }
                    handlerCursorMoveAction(id,event);
                    PageStatHelper.reportStockWithFlag(1, elementCode, getStockInfo());
                }
                break;
            case 21:
                //筛选
                MiddlewareProxy.handleIsClickToChanged(true);
                break;
            case 3: // 底部技术列表弹窗
                // When the dialog is switched off the click is ignored. The dialog gets a copy of
                // the list, so it never holds mTechList itself.
                if (!isShowBottomTechDialog) {
                    return;
                }
                ArrayList<Integer> tempTechList = new ArrayList<Integer>(mTechList);
                bottomListDialog = new BottomListDialog(mContext, this, tempTechList, mCurrentIndex, getStockInfo());
                bottomListDialog.show();
                PageStatHelper.reportStockWithFlag(1, "fenshi.optzb.zbchart", getStockInfo());
                break;
            case 36:
                getCurveGraph().onCoverClick(event);
                break;
            case 31:
                // A paid tech opens its FAQ page when a URL is configured. Without a product type,
                // 7145 opens its show page with a stat report, and any other id is forwarded to
                // CurveCtrlNew.
                Product.Type techType = TechConfig.getProductType(mCurrentTechId);
                if (techType != null) {
                    PayConfigInfo payConfigInfo = PayConfigManager.INSTANCE.getPayConfigInfo(techType.getId());
                    if (payConfigInfo != null && !TextUtils.isEmpty(payConfigInfo.getFaqUrl())) {
                        startPayFaqPage(payConfigInfo.getFaqUrl());
                    }
                } else {
                    if (mCurrentTechId == 7145) {
                        String bdldShowUrl = ConfigManager2.getInstance().getString(R.string.bdld_show_url);
                        String reportEntry = "desc." + PageStatHelper.getTechStatName(7145);
                        WebPageInfo pageInfo = new WebPageInfo(String.valueOf(2804), null, "eq_mkt_20200121_77");
                        PageStatHelper.reportEntryWithInfo(1, reportEntry, true, null, getStockInfo(), pageInfo);
                        PageJumper.jumpToUrlDefault(bdldShowUrl, null, 2804);
                    } else {
                        CurveCtrlNew.getInstance().notifyTextRightIconClicked(mCurrentTechId, getStockInfo());
                    }
                }
                break;
            case 17:
                CurveCtrlNew.getInstance().notifySendRequestTechPremium(mCurrentTechId, getStockInfo());
                break;
            case 35:
                // Cases 35, 34 and 33 each act for one tech id only (7145, 7037, 7144): report the
                // entry, then open the configured URL.
                if (mCurrentTechId == 7145) {
                    // The URL is formatted with the stock code and market id; getStockCode and
                    // getMarkId substitute the text null when missing.
                    String bdldUrl = String.format(Locale.getDefault(), ConfigManager2.getInstance().getString(R.string.bdld_info_url),
                            getStockCode(), getMarkId());
                    WebPageInfo pageInfo = new WebPageInfo(String.valueOf(2804), null, "pdt_pms_323");
                    PageStatHelper.reportEntryWithInfo(1, "AIBDLD.upcheck", true, null, getStockInfo(), pageInfo);
                    PageJumper.jumpToUrlDefault(bdldUrl, null, 2804);
                }
                break;
            case 34:
                if (mCurrentTechId == 7037) {
                    String fsddUrl = ConfigManager2.getInstance().getString(R.string.ai_fenshi_url);
                    WebPageInfo pageInfo = new WebPageInfo(String.valueOf(2804), null, "pdt_pms_297");
                    PageStatHelper.reportEntryWithInfo(1, "tiaozhuan.FSDD", true, null, getStockInfo(), pageInfo);
                    PageJumper.jumpToUrlDefault(fsddUrl, null, 2804);
                }
                break;
            case 33:
                if (mCurrentTechId == 7144) {
                    String zlmimaUrl = ConfigManager2.getInstance().getString(R.string.zlmima_xuangu_url);
                    WebPageInfo pageInfo = new WebPageInfo(String.valueOf(2804), null, "pdt_pms_327");
                    PageStatHelper.reportEntryWithInfo(1, "ZLMIMA.upcheck", true, null, getStockInfo(), pageInfo);
                    PageJumper.jumpToUrlDefault(zlmimaUrl, null, 2804);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestIndexBarInfo(EQBasicStockInfo stockInfo) {
        if (stockInfo == null || stockInfo.mStockCode == null) {
            return;
        }
        // addRequestOrReplace replaces an existing request for the page instead of queuing
        // another.
        RequestStruct requestStruct = getTechRequestStruct(mCurrentTechId, mVid, mRid, stockInfo, mCurrentPeriod, useDefaultTech);
        CurveCtrlNew.getInstance().addRequestOrReplace(mPageKey, requestStruct);
    }

    private void showCursor(){
        int paixu = getPageZoomIndex();
        float dataWidth = getWidthWithSpace(paixu);
        Rect rect = new Rect();
        mCurveSurfaceView.getGlobalVisibleRect(rect);

        // Moves the window to the last period, then takes that x position clamped to the array:
        // length 50 with window pos 60 uses index 49. x adds one data width; y is a third of the
        // way down.
        mCurveSurfaceView.getKlineUnit().moveWindowPosToEnd();// 移动到最后一个周期
        float[] posList = getAixsPosList().get(paixu);
        int length = posList.length;
        int currentWindowPos = mCurveSurfaceView.getCurrentWindowPos();
        int pos = currentWindowPos >= length ? length - 1 : currentWindowPos;
        float x = posList[pos] + dataWidth;
        float y = rect.top + (rect.bottom - rect.top) / CURSOR_OFFSET_COE;
        if (getRootView() != null) {
            getRootView().setCursorXY(x, y);
        }
        mCurveSurfaceView.getKlineUnit().setCurrentData(false);
        setCursorVisible(true);
        notifyDrawNow();
    }


    private String getMarkId() {
        EQBasicStockInfo stockInfo = getStockInfo();
        // Returns the literal text null when there is no market, which the URL format then
        // receives.
        return (stockInfo != null && stockInfo.mMarket != null) ? stockInfo.mMarket : "null";
    }

    private String getStockCode() {
        EQBasicStockInfo stockInfo = getStockInfo();
        return (stockInfo != null && stockInfo.mStockCode != null) ? stockInfo.mStockCode : "null";
    }

    /**
     * 手势点击事件，移动十字线
     *
     * @param id 按钮id
     * @param event 触摸事件
     */
    private void handlerCursorMoveAction(int id, MotionEvent event) {
        int action = event.getAction();
        // Only ACTION_DOWN with a handler proceeds. The first press shows the cursor at the latest
        // period; later presses move it.
        if (action != MotionEvent.ACTION_DOWN || msgHandler == null) {
            return;
        }
        if (!isCursorVisible()) {
            showCursor();
        } else {
            mCurveSurfaceView.moveCursorAction(action, id);
        }
        // Message 8 carrying the button id and action is posted after CURSOR_MOVE_DELAYMILLIS;
        // msgHandler handles it.
        Message msg = Message.obtain();
        msg.what = 8;
        msg.arg1 = id;
        msg.arg2 = action;
        msgHandler.sendMessageDelayed(msg, CURSOR_MOVE_DELAYMILLIS);
    }

    /**
     * Called from onActionTechChange with the new id, only for non-volume units.
     */
    public interface OnTechChangeListener {
        void onTechChange(int techId);
    }

    static {
        // Fills the HK lists once at class load: four ids in the first and three in the overlay
        // list.
        HKGZ_CJ_DATATYPE.add(7003);
        HKGZ_CJ_DATATYPE.add(7008);
        HKGZ_CJ_DATATYPE.add(7005);
        HKGZ_CJ_DATATYPE.add(7102);
        HKGZ_OVERLAY_CJ_DATATYPE.add(7033);
        HKGZ_OVERLAY_CJ_DATATYPE.add(7034);
        HKGZ_OVERLAY_CJ_DATATYPE.add(7035);
    }

}
