/*
 * A K-line unit that requests a set number of bars and adjusts the request parameters of its page.
 * Once the curve controller reports ready, every request struct for the rid gets quan set to
 * FRONT_CFG, period set to "5" and, if given, a starttime. Each received data model updates or
 * clears the graph and then goes to a single listener, even when it is null.
 * KlineDataRequestToolPage sets the count, the start time and the listener.
 */
package com.alrivia.business.jianqingcang.mingxi.hqdata;

import android.text.TextUtils;

import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.view.KlineUnit;

import java.util.List;

public class ToolKlineUnit extends KlineUnit {

    private static final String FRONT_CFG = "10";   // 前复权

    private OnToolKlineDataReceiveListener mOnToolKlineDataReceiveListener;

    private String startTime;

    /**
     * Stays 0 until setKlineCount runs.
     */
    public int mKlineCount;

    public interface OnToolKlineDataReceiveListener {
        void onDataReceive(CurveDataBean curveDataBean);
    }

    @Override
    public int getRequestCount(int periodNum) {
        // Ignores periodNum and always returns mKlineCount.
        return mKlineCount;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public void notifyCurveCtrlInitComplete(String rid, CurveCtrlInterface mCurveCtrl) {
        super.notifyCurveCtrlInitComplete(rid, mCurveCtrl);
        // Changes the shared request structs of the page for this rid in place, after the parent
        // has finished its own setup.
        List<RequestStruct> mRequestStructs = CurveCtrlNew.getInstance().getPageMap(rid).getRequestStructs();
        if (mRequestStructs != null) {
            for (RequestStruct request : mRequestStructs) {
                request.getParams().put("quan", FRONT_CFG); // 前复权
                request.getParams().put("period", String.valueOf(5));
                // A null or empty start time leaves the starttime key out.
                if (!TextUtils.isEmpty(startTime)) {
                    request.getParams().put("starttime", startTime);
                }
            }
        }
    }

    @Override
    public void receiveData(CurveDataBean mDataModel) {
        // Stored before the null check, so a null reply also replaces any earlier model.
        this.dataModel = mDataModel;
        if (this.dataModel != null) {
            setGraphModel(this.dataModel);
            updateKlineGraph(this.dataModel.getGraphmodel());
        } else {
            clearGraphModel();
        }
        // Called for null data too; KlineDataRequestToolPage then gets null back from its parser.
        if (mOnToolKlineDataReceiveListener != null) {
            mOnToolKlineDataReceiveListener.onDataReceive(dataModel);
        }
    }

    public void setKlineCount(int klineCount) {
        this.mKlineCount = klineCount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setToolKlineDataReceiveListener(OnToolKlineDataReceiveListener onToolKlineDataReceiveListener) {
        this.mOnToolKlineDataReceiveListener = onToolKlineDataReceiveListener;
    }
}
