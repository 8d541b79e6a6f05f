/*
 * Shows the intraday curve for one past trading day, chosen from a linked K-line unit, on top of
 * the FenshiUnit behaviour. notifyCurveCtrlInitComplete builds a single RequestStruct that carries
 * the stock code, market, name, interval, end time and today flag, and registers it with the curve
 * controller. onUnitForeground rewrites the end time and today flag in that request's params
 * before the superclass runs. receiveData then does one of two things: it shows the empty-text
 * view and clears the top and tech text, or it hides that view and reports the last point through
 * HistoryCursorListener. The dataPos field marks the K-line bar that the dash line and the K-line
 * cursor are placed on.
 */
package com.alrivia.business.curve.view;

import android.view.View;
import android.widget.TextView;

import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.historycurve.HistoryCursorListener;
import com.evtanix.android.component.KlineHeadView;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;

import unnamed.DisplayScale;
import unnamed.LogUtil2;

/**
 * 历史分时的UNIT，复用FenshiUnit。
 */
public class HistoryFenshiUnit extends FenshiUnit {
    public static final String TAG = "HistoryFenshiUnit";
    /**
     * Key in the request params whose value is the string "true" or "false" for whether the shown
     * day is today.
     */
    public static final String HISTORYFENSHI_TODAY = "history_fenshi_today";
    /**
     * Receives the top-bar data through cursorChange; while it is null, no top data is reported.
     */
    private HistoryCursorListener mHistoryCursorListener;

    /**
     * Index of the selected bar in the K-line unit's full data; subtracting the K-line draw start
     * gives its position in the visible window.
     */
    private int dataPos;

    /**
     * Built only in notifyCurveCtrlInitComplete, and only when stock info with a code exists;
     * while it is null, onUnitForeground skips the param refresh.
     */
    private RequestStruct requestStruct;

    /**
     * Optional view that is made visible only when a response has no curve object.
     */
    private TextView showTextView;

    @Override
    public void notifyCursorVisible(boolean cursorVisible) {
        super.notifyCursorVisible(cursorVisible);
        if(klineUnit == null){
            return;
        }
        int dataIndex = dataPos - klineUnit.getDrawStart();
        if (dataIndex >= 0) {
            klineUnit.mCurveSurfaceView.setCurrentWindowPos(dataIndex);
        }
        if(!cursorVisible  && dataIndex >= 0){
            klineUnit.mCurveSurfaceView.setCursorVisible(true);
            CurveHeadView curveHeadView1 = klineUnit.getCurveHeadView();
            if (curveHeadView1 != null) {
                curveHeadView1.setShowTime(true);
            }

            KlineHeadView headView = klineUnit.getIndependentKlineHeadView();
            if (headView != null) {
                headView.setShowTime(true);
            }
            klineUnit.setCurrentData(true);
            initTopDataAndNotify(cursorVisible);
            klineUnit.notifyDrawNow();
        }else{
            klineUnit.mCurveSurfaceView.setCursorVisible(false);
            initTopDataAndNotify(cursorVisible);
            klineUnit.notifyDrawNow();
        }
    }

    /**
     * init data When receive Data,move the cursor to the last
     */
    private void initTopDataAndNotify(boolean cursorVisible) {
        if (klineUnit == null) return;
        LogUtil2.debug("HistoryFenshi", " HistoryFenshiUnit initTopDataAndNotify  cursorVisible: " + cursorVisible);
        if (klineUnit.getCurveGraph().historyDashLine != null) {
            klineUnit.getCurveGraph().historyDashLine.setDataPos(dataPos);
        }
        CurveObj curveData = getCurveObj();
        if (mHistoryCursorListener != null
                && curveData != null) {
            int cursorType = 2;
            int pos = getDataPos();
            // The bound is the point count unless axis arrays exist. Then it is the length of the
            // first array minus one: 241 entries give 240, so a cursor at 100 gives type 0 and a
            // cursor at 240 keeps type 2.
            int yesterdayMaxPos = curveData.getCount();
            int timeCount = getAixsPosList().size();
            if (timeCount > 0) {
                float[] dayPosArray = getAixsPosList().get(0);
                yesterdayMaxPos = dayPosArray.length - 1;
            }
            if (cursorVisible) {
                if (pos >= 0 && pos < yesterdayMaxPos) {
                    cursorType = 0;
                }
            } else {
                pos = curveData.getCount() - 1;
                if (isToday) {
                    cursorType = 1;
                }
            }

            CurveColorTextModel colorTextModel = getColorTextModel();
            colorTextModel.setColorTextItems(pos, curveData);
            mHistoryCursorListener.cursorChange(colorTextModel, getEndTime(),
                    cursorType, curveData);
        }

    }

    public void setHistoryCursorListener(HistoryCursorListener historyListener) {
        this.mHistoryCursorListener = historyListener;
    }

    public void setDataPos(int pos) {
        this.dataPos = pos;
    }

    /**
     * Creates the dash line and registers this unit for history B/S data only when the graph has
     * no dash line yet. Later calls with the same graph therefore keep the first line and do not
     * register again. The width is DisplayScale.heightScale when it is positive, and 2 otherwise.
     */
    public void setKlineUnit(KlineUnit unit) {
        klineUnit = unit;
        if (klineUnit != null) {
            if (klineUnit.getCurveGraph() != null && klineUnit.getCurveGraph().historyDashLine == null) {
                klineUnit.getCurveGraph().historyDashLine = new CurveDashLine();
                float lineWidth;
                if (DisplayScale.heightScale > 0) {
                    lineWidth = DisplayScale.heightScale;
                } else {
                    lineWidth = 2;
                }
                klineUnit.getCurveGraph().historyDashLine.setLineWidth(lineWidth);
                setHistoryBSDataCallBack();
            }
        }
    }

    @Override
    public void removeHistoryBSDataCallBack() {
        if (klineUnit != null) {
            klineUnit.removeOnHistoryBSDataCallBack();
        }
    }

    private void setHistoryBSDataCallBack() {
        if (klineUnit != null) {
            klineUnit.setOnHistoryBSDataCallBack(this);
        }
    }

    public String getEndTime() {
        return mEndTime;
    }

    /**
     * Returns an empty string for today and the stored end time otherwise; this value fills the
     * "endtime" request param.
     */
    public String getRequestTime() {
        if (isToday) {
            return "";
        }
        return getEndTime();
    }

    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    @Override
    public void notifyCurveCtrlInitComplete(String pageKey, CurveCtrlInterface curveCtrl) {
        mPageKey = pageKey;
        useDefaultTech = false;
        isHistoryFenshi = true;
        curveCtrl.addCurveClikedListener(pageKey, this);
        curveCtrl.addOverScrollListeners(mPageKey, this);
        if (CurveConfig.isDapan(mRid)) {
            mCurrentTechId = 7002;
        } else {
            mCurrentTechId = 7001;
        }
        EQBasicStockInfo stockInfo = getStockInfo();
        if (stockInfo != null && stockInfo.mStockCode != null) {
            requestStruct = new RequestStruct();
            requestStruct.setVid(mVid);
            requestStruct.setRid(mRid);
            requestStruct.setTechid(mCurrentTechId);
            requestStruct.setInitTechid(mCurrentTechId);
            requestStruct.setUpUnit(true);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("stockcode", stockInfo.mStockCode);
            params.put("marketid", stockInfo.mMarket);
            params.put("stockname", stockInfo.mStockName);
            params.put("pinterval", mPinterval);
            params.put("endtime", getRequestTime());
            params.put(HISTORYFENSHI_TODAY, isToday ? "true" : "false");
            requestStruct.setParams(params);
            requestStruct.setOnReceiveDataListener(this);
            curveCtrl.addRequest(mPageKey, requestStruct);
            LogUtil2.info(TAG, "HistoryFenshiUnit_notifyCurveCtrlInitComplete():" +
                    "RID=" + mRid + ", mCurrentPeriod=" + mCurrentPeriod + ", mCurrentTechId=" + mCurrentTechId);
        }
    }

    @Override
    public void onUnitForeground() {
        if (requestStruct != null) {
            HashMap<String, String> params = requestStruct.getParams();
            params.put("endtime", getRequestTime());
            params.put(HISTORYFENSHI_TODAY, isToday ? "true" : "false");
        }
        super.onUnitForeground();
    }

    /** Shows the K-line unit's cursor again, as the page leaves it when history fenshi closes. */
    public void setKlineCurveVisible(boolean visible) {
        if (klineUnit == null) return;
        klineUnit.setCursorVisible(visible);
    }

    /**
     * Only the K-line curve head view is updated, not the independent K-line head view used in
     * notifyCursorVisible.
     */
    public void setAlwaysShowTime(boolean falg) {
        if (klineUnit == null) return;
        CurveHeadView curveHeadView = klineUnit.getCurveHeadView();
        if (curveHeadView != null) {
            curveHeadView.setAlwaysShowTime(falg);
        }
    }

    @Override
    public void receiveData(CurveDataBean originData) {
        super.receiveData(originData);
        if(haveNoHistoryData(originData)){
            if(mCurveSurfaceView instanceof HistoryFenshiPage ){
                LogUtil2.debug("HistoryFenshi", " historyfenshi no data ");
                notifyNullText(true);
                notifyNullTopData();
                notifyNullTechData(originData);
            }
        }else{
            notifyNullText(false);
            initTopDataAndNotify(false);
        }

    }

    /**
     * The bean itself must not be null; only its curve object is checked.
     */
    private boolean haveNoHistoryData(CurveDataBean curveData) {
        return curveData.getCurveObj() == null;
    }

    private void notifyNullText(boolean isShow) {
        if(showTextView != null){
            showTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sends a null model and null data with cursorType 0, so the listener has to accept nulls.
     */
    private void notifyNullTopData() {
        if (mHistoryCursorListener != null) {
            mHistoryCursorListener.cursorChange(null, getEndTime(),
                    0, null);
        }
    }

    /**
     * Stamps the empty bean with the tech unit's current tech id and passes it to that unit, then
     * clears that unit's text and parameter names. A missing view, unit, graph or text model stops
     * the method without error.
     */
    private void notifyNullTechData(CurveDataBean originData) {
        if(mCurveSurfaceView == null) return;
        TechUnit techUnit = mCurveSurfaceView.getTechUnit();
        if(techUnit == null) return;
        originData.setTechId(techUnit.getCurrentTechId());
        techUnit.receiveData(originData);
        CurveGraph graph = techUnit.getCurveGraph();
        if(graph == null) return;
        CurveColorText curveColorText = graph.getCurveColorText();
        if(curveColorText == null || curveColorText.getTextViewModel() == null) return;
        //将该Unit的文字全部清除
        curveColorText.getTextViewModel().clear();
        curveColorText.getTextViewModel().clearParamName();
    }

    public void setShowTextView(TextView showTextView) {
        this.showTextView = showTextView;
    }

    @Override
    public void setToday(boolean isToday) {
        this.isToday = isToday;
    }
}
