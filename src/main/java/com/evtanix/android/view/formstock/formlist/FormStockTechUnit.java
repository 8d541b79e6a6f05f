/*
 * Handles the lower indicator unit of the form-stock page. When a data bean arrives, it stores the
 * bean as its graph model and finds the max/min over the visible window. That window comes from
 * the draw count at the current zoom level and the kline draw end. The bean is then forwarded to a
 * TechDataReceiver, and a redraw happens if notifyDrawNow is set.
 */
package com.evtanix.android.view.formstock.formlist;

import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.alrivia.business.curve.view.TechUnit;

/**
 * 跟单竖屏界面
 *
 */
public class FormStockTechUnit extends TechUnit {
    /**
     * In VerticalFormStockKlinePage this is the page itself, set through setKlineUnit.
     */
    public TechDataReceiver klineUnit;

    public FormStockTechUnit(int rid) {
        super(rid);
    }

    public void setKlineUnit(TechDataReceiver klineUnit) {
        this.klineUnit = klineUnit;
    }

    @Override
    public int getLevelCount() {
        return DynamicKlineWidthUtil.getLevelCount();
    }


    @Override
    public float getWidthWithSpace(int index) {
        return DynamicKlineWidthUtil.getWidthWithSpace(getPageZoomIndex(), mRid);
    }

    @Override
    public void notifyCurveCtrlInitComplete(String request, CurveCtrlInterface controller) {
        super.notifyCurveCtrlInitComplete(request, controller);
    }

    @Override
    public void receiveData(CurveDataBean data) {
        if (data == null) {
            clearGraphModel();
        } else {
            CurveObj obj = data.getCurveObj();
            CurveDataGraphModel graphModel = data.getGraphmodel();
            // If the curve object or graph model is missing, the bean is not stored and nothing is
            // recalculated, but the receiver still gets it.
            if (obj != null && graphModel != null) {
                int count = obj.getCount();

                // The measurement is reset before the new model replaces the old one.
                notifyResetMeasure();
                dataModel = data;
                setGraphModel(dataModel);
                graphModel.setCurveObj(obj);
                // -1 means no draw count is available, and then max/min is not calculated. Example
                // with levelCount 60: if end is 100, the window is 40..100. If end is 30 with 50
                // items, the window is 0..min(60,50)=0..50. If end is -1, then 0 and -1 are passed
                // through unchanged.
                int levelCount = getDrawCount(getPageZoomIndex());
                if (levelCount != -1) {
                    int start = 0;
                    int end = getKlineDrawEnd();
                    if (end != -1) {
                        if (end < levelCount) {
                            start = 0;
                            end = levelCount < count ? levelCount : count;
                        } else {
                            start = end - levelCount;
                        }
                    }
                    calculateMaxMin(graphModel, start, end);
                }
                setCurrentData(true);
            }
        }
        // The receiver gets every bean, including null or incomplete ones.
        if (klineUnit != null) {
            klineUnit.onTechDataReceive(data);
        }
        if (notifyDrawNow) {
            notifyDrawNow();
        }
    }

    /**
     * 监听data数据回调
     */
    public interface TechDataReceiver {
        void onTechDataReceive(CurveDataBean dataModel);
    }
}
