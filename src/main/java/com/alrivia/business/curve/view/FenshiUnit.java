/*
 * Drives an intraday (minute) price curve. Once the curve controller finishes setting up, it sends
 * a data request and joins the shared min/max manager. Each data response recomputes max/min,
 * fills the header text, initializes the scales, and applies the cost line, order marks and
 * buy/sell points before redrawing. The received flag links the two entry points: until data
 * arrives, a shared min/max update draws only an empty left scale; after data arrives, the same
 * update replays receiveData. cancel undoes the header binding and the listener registration.
 */
package com.alrivia.business.curve.view;

import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.alrivia.business.curve.BSPointUtils;
import com.alrivia.business.curve.CostLineUtils;
import com.alrivia.business.curve.bspoints.HistoryBSPointDataCallBack;
import com.alrivia.business.curve.bspoints.KlineBSPointUtils;
import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.customgraph.drawline.CurveGraphDrawLineHelper;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveMinMaxShareManager;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.customdata.CostLineModel;
import com.alrivia.business.curve.view.customdata.OrderMarkModel;
import com.alrivia.business.curve.view.listener.OnMinMaxUpdateListener;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;
import java.util.List;

import unnamed.HangqingSettings;
import unnamed.LandCurveData;
import unnamed.LogUtil2;
import unnamed.ObjectList;
import unnamed.ThreadUtils2;
import unnamed.TradeUtils2;

/**
 * Acts as a data receiver, a history buy/sell-point callback and a shared min/max listener, all on
 * one instance.
 */
public class FenshiUnit extends CurveUnit implements HistoryBSPointDataCallBack, OnMinMaxUpdateListener {
    /**
     * Used here only to detach the history buy/sell-point callback.
     */
    public KlineUnit klineUnit;
    /**
     * Sent as the "pinterval" parameter of the initial request.
     */
    public String mPinterval = "1";
    /**
     * End time passed to the history buy/sell-point lookup when a past day is shown.
     */
    public String mEndTime = "";
    /**
     * Handed to the graph on every data response that reaches the main-curve path.
     */
    public OrderMarkModel mOrderMarkModel;
    /**
     * Read together with isToday: a history curve of a past day takes its buy/sell points from
     * history data; every other case uses the live model.
     */
    public boolean isHistoryFenshi = false;
    public boolean isToday = false;
    public static final String TAG = "FenshiUnit";


    /**
     * 是否已经收到数据 =
     **/
    public boolean isRecieveData = false;

    /**
     * 是否需要显示买卖点 =
     **/
    private boolean isShowBs = true;

    public FenshiUnit() {

    }

    /**
     * Notified after the header text is filled but before the graph scales are initialized.
     */
    private IFenshiDataListener mDataListener;

    /**
     * External header view that mirrors curveColorText's text model; cancel clears it.
     */
    private CurveColorView mFenshiView;

    /**
     * 股票名称异常修复
     */
    private void correctStockName(EQBasicStockInfo usedStockInfo) {
        // Changes the passed info in place. The database name wins; otherwise the code's index in
        // the names list from the title label data is used to read the entry at the same index
        // from the codes list.
        if (usedStockInfo != null && !TextUtils.isEmpty(usedStockInfo.mStockCode)) {
            String nameDB = MiddlewareProxy.getStockNameFromDB(usedStockInfo.mStockCode, usedStockInfo.mMarket);
            if (!TextUtils.isEmpty(nameDB)) {
                usedStockInfo.mStockName = nameDB;
            } else {
                LandCurveData landCurveData = MiddlewareProxy.getTitleLabelListStruct();
                if (null != landCurveData) {
                    ObjectList names = landCurveData.getNames();
                    ObjectList allCodeList = landCurveData.getCodes();
                    if ((null != names) && (null != allCodeList)) {
                        int pos = names.indexOf(usedStockInfo.mStockCode);

                        if (pos != -1) {
                            String stockName = (String) allCodeList.get(pos);
                            usedStockInfo.mStockName = stockName;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();

        // Detaches the header's model, and removes the min/max registration made in
        // notifyCurveCtrlInitComplete.
        if (null != mFenshiView) {
            mFenshiView.setTextViewModel(null);
        }
        CurveMinMaxShareManager.getInstance().removeOnMinMaxUpdateListener(this);
    }

    public void setFenshiHeadView(CurveColorView fenshiHeadView) {
        this.mFenshiView = fenshiHeadView;
    }

    /**
     * 初始化头部文本信息
     */
    private void initCurveColorText(CurveColorTextModel curveColorTextModel, CurveObj curveObj, int dataPos) {
        // Fills curveColorText with the point at dataPos, then copies that model into the header
        // view so both show the same text.
        curveColorText.setTextViewModel(curveColorTextModel);
        setTextData(curveColorText, dataPos, curveObj);
        if (null != mFenshiView) {
            mFenshiView.setTextViewModel(curveColorText.getTextViewModel());
            mFenshiView.refreshView();
        }

    }

    @Override
    public void receiveData(CurveDataBean dataModel) {
        // Stores and fans out one response: graph model, max/min, header text, listener, scales,
        // main-graph extras, buy/sell points, then a redraw.
        super.receiveData(dataModel);
        LogUtil2.debug("BrilliantOperationManager", "receiveData" + this);
        if (dataModel != null) {
            // Once this is true, updateMinMax replays this method instead of drawing the empty
            // placeholder scale.
            isRecieveData = true;
            LogUtil2.info(TAG, "FenshiUnit_receiveData():techid=" + dataModel.getTechId() + ",dataCount=" + dataModel.getTotalPoint());

            this.dataModel = dataModel;
            this.setGraphModel(dataModel);
            addAdditionalDataToCurveModel();
            CurveObj curveObj = this.dataModel.getCurveObj();
            CurveDataGraphModel curveDataGraphModel = this.dataModel.getGraphmodel();
            CurveColorTextModel curveColorTextModel = this.dataModel.getShowTextViewModel();

            if (curveDataGraphModel != null && curveObj != null) {
                curveDataGraphModel.setCurveObj(curveObj);

                // Marks the graph model so max/min is merged across several days' data.
                if (CurveConfig.isFenshiNeedMergeMaxMin(mRid)) {// 需要合并多日数据中的最大最小值
                    curveDataGraphModel.setBidUpUnit(true);
                }

                // Max/min spans the whole series, from index 0 up to the point count.
                calculateMaxMin(curveDataGraphModel, 0, curveObj.getCount());
            }

            int dataPos = getDataPosByCursor(curveObj);

            if (null != curveColorTextModel && null != curveColorText) {
                initCurveColorText(curveColorTextModel, curveObj, dataPos);
            }

            if (null != mDataListener) {
                mDataListener.onReceiveFenshiData(this.dataModel);
            }

            CurveGraph curveGraph = getCurveGraph();
            initCurveGraphData(curveGraph, curveDataGraphModel, false);

            if (null != curveGraph) {
                CostLineModel costLineModel = null;
                // Reuses the graph's existing cost line model, updated for the current stock.
                costLineModel = CostLineUtils.buildOrUpdateModel(curveGraph.getCostLineModel(), getStockInfo(), false);

                int pos = 0;
                List<float[]> axisEntrys = getAixsPosList();
                if (axisEntrys != null && axisEntrys.size() > getPageZoomIndex()) {
                    float[] axis = axisEntrys.get(getPageZoomIndex());
                    if (axis != null) {
                        pos = axis.length;
                    }
                }

                if(curveObj != null && curveObj.getBaseFile()!=null) {
                    CurveXDataHelper curveXDataHelper = curveObj.getBaseFile().getXDataHelper();
                    if (curveXDataHelper != null && pos > 0) {
                        pos = pos / 2;
                    }
                }

                // An additional curve merges into the main curve and returns here. It skips the
                // cost line, draw-line update, order marks, custom graphs, buy/sell points, redraw
                // and notifyPredictionShow.
                if (isAdditionalCurve()) {
                    addCurveModelToMainCurve();
                    return;
                }

                // Keeps the cost line label off the left side.
                costLineModel.isShowTextLeft = false;
                curveGraph.setCostLineModel(costLineModel);
                //画线响应数据变化
                CurveGraphDrawLineHelper graphDrawLineHelper = curveGraph.mDrawLineHelper;
                if (null != graphDrawLineHelper) {
                    // Lets user-drawn lines adjust to the new data.
                    graphDrawLineHelper.onReceiveCurveData();
                }

                // 显示订单标记
                curveGraph.setOrderMarkModel(mOrderMarkModel);

                calculateCustomGraphData(true);
            }

            // Runs after the graph and scales are set up, so the points attach to the current
            // graph.
            updataBSData(curveGraph);

            notifyDrawNow();
        }
        // Runs even when dataModel is null.
        notifyPredictionShow();
    }

    private void updataBSData(CurveGraph curveGraph) {
        // The condition reduces to "not history, or history of today". A past day goes to the
        // history lookup keyed by mEndTime.
        if (!isHistoryFenshi || (isHistoryFenshi && isToday)) {
            updateBSPointDataModel(curveGraph, dataModel);
            LogUtil2.info(FenshiUnit.TAG, "is HistoryFenshi today or is not History Fenshi");
        } else {
            LogUtil2.info(FenshiUnit.TAG, "not tody or is History Fenshi");
            updateHistoryFenshiBSPointDataModel();
        }

    }

    private void updateBSPointDataModel(CurveGraph graph, CurveDataBean dataModel) {
        // Only the history-of-today case checks the buy/sell-point switch; a plain live curve
        // ignores it.
        if (isHistoryFenshi && isToday && !HangqingSettings.isBsPointSwitchOn()) {
            LogUtil2.info(TAG, "history bspoint switch is off or account not support");
            return;
        }
        LogUtil2.debug(TAG, "isShowBS:" + isShowBs);
        if (graph == null || dataModel == null) {
            return;
        }
        if (!isShowBs) {
            // Clears any points already on the graph rather than leaving stale ones.
            graph.setBSPointDataModel(null);
            LogUtil2.info(TAG, "no show bs");

            return;
        }
        CurveDataBase curveObj = dataModel.getCurveObj();
        if (curveObj == null) {
            return;
        }
        // Updates the graph's existing model for the current stock, following the curve's
        // minute-rule flag.
        CurveGraph.BSPointDataModel bsPointDataModel = BSPointUtils.getUpdateBSPointDataModel(graph.getBSPointDataModel(), getStockInfo(), curveObj.isUseNewMinuteRule());

        graph.setBSPointDataModel(bsPointDataModel);
    }

    private void updateHistoryFenshiBSPointDataModel() {
        // A null result is still set on the graph, which clears its buy/sell points.
        if (getCurveGraph() != null) {
            CurveGraph.BSPointDataModel bsPointDataModel = KlineBSPointUtils.getHistoryFenshiBSPointDataModel(getStockInfo(), mEndTime);

            if (bsPointDataModel == null) {
                LogUtil2.info("KLineBSPoint ", "history FenshiUnit get bspoints size is " + 0);
            } else {
                LogUtil2.info("KLineBSPoint ", "history FenshiUnit get bspoints size is " + TradeUtils2.listSize(bsPointDataModel.bsPointModelList));
            }

            getCurveGraph().setBSPointDataModel(bsPointDataModel);
        }
    }


    /**
     * Axis positions are computed first so each scale is initialized against them. setFloatData
     * runs only after every scale has its model.
     */
    private void initCurveGraphData(CurveGraph curveGraph, CurveDataGraphModel model, boolean initScroll) {
        if (null == curveGraph) {
            return;
        }
        curveGraph.calculateAxisPos();
        List<CurveScale> scales = curveGraph.getCurveScaleList();
        for (CurveScale scale : scales) {
            // receiveData passes false, so scales are not told to recalculate for scrolling there.
            if (initScroll) {
                scale.needCalculate(initScroll);
            }
            scale.initScale(model);
        }

        curveGraph.setFloatData();
    }

    public void setDataListener(IFenshiDataListener listener) {
        this.mDataListener = listener;
    }

    @Override
    public synchronized void dispatchMeasure(int left, int top) {
        // The measure listener fires only after the parent finishes measuring.
        super.dispatchMeasure(left, top);
        if (null != mKlineMeasureListener) {
            mKlineMeasureListener.measureFinish();
        }
    }

    @Override
    public void onCurveViewClicked(CurveView curveView, int clickedId, MotionEvent e) {
        super.onCurveViewClicked(curveView, clickedId, e);
        switch (clickedId) {
            // Case 20 has no break of its own and falls into default, which only breaks.
            case 21:
                MiddlewareProxy.handleIsClickToChanged(true);
                break;
            case 20:
                EQBasicStockInfo usedStockInfo = getStockInfo();
                // A click without a stock code does nothing.
                if (usedStockInfo == null || TextUtils.isEmpty(usedStockInfo.mStockCode)) {
                    break;
                }
                initTitleLabelListData(usedStockInfo.mStockCode);
                // The stock name is corrected in place before the info goes to the overlay handler
                // below.
                correctStockName(usedStockInfo);
                //沪深主力参与 等 跳转行情的入口覆盖层
                CurveCtrlNew.getInstance().notifyDPOverLayClicked(usedStockInfo, false);

            default:
                break;
        }

    }

    @Override
    public void requestIndexBarInfo(EQBasicStockInfo stockInfo) {
        // Unlike the initial request, this one carries no "pinterval" and replaces any request
        // already queued under the page key.
        if (stockInfo == null || stockInfo.mStockCode == null) {
            return;
        }

        RequestStruct request = new RequestStruct();
        request.setVid(mVid);
        request.setRid(mRid);
        request.setTechid(mCurrentTechId);
        // Requests upper-unit data, as the initial request does through the constructor's last
        // argument.
        request.setUpUnit(true);

        HashMap<String, String> params = new HashMap<>();
        params.put("stockcode", stockInfo.mStockCode);
        params.put("stockname", stockInfo.mStockName);
        params.put("marketid", stockInfo.mMarket);
        request.setParams(params);
        request.setOnReceiveDataListener(this);
        CurveCtrlNew.getInstance().addRequestOrReplace(mPageKey, request);
    }

    @Override
    public void notifyCurveCtrlInitComplete(String pageKey, CurveCtrlInterface curveCtrl) {
        super.notifyCurveCtrlInitComplete(pageKey, curveCtrl);
        // 大盘与个股使用不同的分时技术指标id
        mCurrentTechId = CurveConfig.isDapan(mRid) ?
                7002 : 7001;

        //request
        EQBasicStockInfo eqBasicStockInfo = getStockInfo();
        if (eqBasicStockInfo != null && eqBasicStockInfo.mStockCode != null) {
            // The arguments are the view id, the rid, the technical id twice and the upper-unit
            // flag.
            RequestStruct request = new RequestStruct(
                    mVid,
                    mRid,
                    mCurrentTechId,
                    mCurrentTechId,
                    true
            );

            HashMap<String, String> params = new HashMap<>();
            params.put("stockcode", eqBasicStockInfo.mStockCode);
            params.put("marketid", eqBasicStockInfo.mMarket);
            params.put("stockname", eqBasicStockInfo.mStockName);
            params.put("pinterval", mPinterval);
            request.setParams(params);
            request.setOnReceiveDataListener(this);
            // Added through the controller handed in, not through the singleton.
            curveCtrl.addRequest(mPageKey, request);
            LogUtil2.info(TAG, "FenshiUnit_notifyCurveCtrlInitComplete():RID=" + mRid
                    + ", mCurrentPeriod=" + mCurrentPeriod
                    + ", mCurrentTechId=" + mCurrentTechId);

            // Registered only when a request was actually sent; cancel removes it.
            CurveMinMaxShareManager.getInstance().addOnMinMaxUpdateListener(this);
        }

        // Reset so that, until the new response arrives, updateMinMax draws the empty placeholder
        // scale.
        isRecieveData = false;
    }

    @Override
    public void notifyDataGetStatus() {
        // History buy/sell-point data has arrived, so the graph's points are refreshed from it.
        updateHistoryFenshiBSPointDataModel();

        // The redraw is posted through ThreadUtils2 rather than run inline.
        ThreadUtils2.post(new Runnable() {

            @Override
            public void run() {
                notifyDrawNow();
            }
        });

    }

    public void removeHistoryBSDataCallBack() {
        // Does nothing if no kline unit was attached.
        if (null != klineUnit) {
            klineUnit.removeOnHistoryBSDataCallBack();
        }
    }


    public void setToday(boolean today) {
        isToday = today;
    }

    @Override
    public void setCurrentData(boolean currentData) {
        super.setCurrentData(currentData);
        // Refreshes the header so it reflects the new current-data state.
        if (null != mFenshiView) {
            mFenshiView.refreshView();
        }
    }

    @Override
    public void updateMinMax() {
        // Before any data, a placeholder bean with an empty curve object holds the shared tag.
        // Only fenshi left scales get the merged min/max, shown with 2 decimals. The received flag
        // stays false, so later updates keep taking this path.
        if (!isRecieveData) {
            dataModel = new CurveDataBean();
            CurveObj curveObj = new CurveObj(0);
            for (CurveScale curveScale : getCurveGraph().getCurveScaleList()) {
                if (null == curveScale){
                    continue;
                }
                if (curveScale.isFenshiLeftScale()) {
                    // With no local tag, the range comes from the other units sharing the manager.
                    CurveObj.TagMaxMin tagMaxMin = CurveMinMaxShareManager.getInstance().mergeVerticalMinMaxTag(null);
                    curveScale.setDecimal(2);
                    curveScale.initScale(tagMaxMin);
                    curveObj.setSacleTag(tagMaxMin);
                    dataModel.setCurveObj(curveObj);
                    notifyDrawNow();
                }
            }
        } else {
            // Replays the current response so max/min, scales and header pick up the new shared
            // range.
            receiveData(dataModel);
        }
    }

    /**
     * Receives each non-null response before the graph scales are initialized.
     */
    public interface IFenshiDataListener {
        void onReceiveFenshiData(@NonNull CurveDataBean dataModel);
    }
}
