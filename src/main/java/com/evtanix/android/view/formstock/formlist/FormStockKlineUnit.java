/*
 * Configures and receives data for the upper candlestick unit of a form-stock page. When the curve
 * controller finishes initialising, applyRequestParams writes fixed parameters and an optional end
 * date into every request struct of the page. getRequestCount asks for klineCount items, so
 * setEndTime and setKlineCount must run before that request is built. Each received bean,
 * including null, updates the graph and is then passed to klineDataListener.
 */
package com.evtanix.android.view.formstock.formlist;

import android.text.TextUtils;

import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.alrivia.business.curve.view.KlineUnit;

import java.util.List;

/**
 * klineUnit
 *
 */
public class FormStockKlineUnit extends KlineUnit {
    /**
     * Called after every receiveData, with the same bean, including null, once the graph has been
     * updated.
     */
    public KlineDataReceiver klineDataListener;
    /**
     * Sent as the "date" parameter. When it is null or empty, no date entry is written for that
     * request.
     */
    public String endTime;
    /**
     * Returned by getRequestCount for every index, so it is the requested item count; the default
     * is 120.
     */
    public int klineCount = 120;

    public void setKlineDataListener(KlineDataReceiver klineDataListener) {
        this.klineDataListener = klineDataListener;
    }

    /**
     * 监听data数据回调
     */
    public interface KlineDataReceiver {
        void onKlineDataReceive(CurveDataBean dataModel);
    }

    /**
     * Edits the parameter maps in place on the request structs that the controller singleton holds
     * for this page request. A null struct list is skipped silently.
     */
    public void applyRequestParams(String request, CurveCtrlInterface controller) {
        List<RequestStruct> list = CurveCtrlNew.getInstance().getPageMap(request).getRequestStructs();
        if (list != null) {
            for (RequestStruct requestStruct : list) {
                requestStruct.getParams().put("quan", "10");
                int period = 5;
                requestStruct.getParams().put("period", String.valueOf(period));
                requestStruct.getParams().put("prediction", "");
                // An empty endTime leaves any existing "date" entry in the map untouched, because
                // no put happens.
                if (!TextUtils.isEmpty(endTime)) {
                    requestStruct.getParams().put("date", endTime);
                }
            }
        }
    }

    @Override
    public void notifyCurveCtrlInitComplete(String request, CurveCtrlInterface controller) {
        // This runs after the superclass callback, so values the superclass wrote under these keys
        // are overwritten.
        super.notifyCurveCtrlInitComplete(request, controller);
        applyRequestParams(request, controller);
    }

    @Override
    public int getLevelCount() {
        return DynamicKlineWidthUtil.getLevelCount();
    }

    @Override
    public float getWidthWithSpace(int index) {
        // The width comes from the page zoom index and mRid; the index argument does not affect
        // it.
        return DynamicKlineWidthUtil.getWidthWithSpace(getPageZoomIndex(), mRid);
    }

    /**
     * On null data the graph is cleared, but the listener still receives null. A redraw happens
     * only when notifyDrawNow is set.
     */
    @Override
    public void receiveData(CurveDataBean data) {
        dataModel = data;
        if (dataModel != null) {
            setGraphModel(dataModel);
            // The model is set before the values, scales and graph update that read it.
            setGraphValue(dataModel.getGraphmodel(), dataModel.getCurveObj(), true);
            setScales(dataModel);
            updateKlineGraph(dataModel.getGraphmodel());
        } else {
            clearGraphModel();
        }
        if (klineDataListener != null) {
            klineDataListener.onKlineDataReceive(dataModel);
        }
        if (notifyDrawNow) {
            notifyDrawNow();
        }
    }

    public void setKlineCount(int klineCount) {
        this.klineCount = klineCount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int getRequestCount(int index) {
        return klineCount;
    }
}
