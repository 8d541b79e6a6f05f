/*
 * K-line chart unit that requests klineCount candles, sizes candle width to the data it gets and
 * can replace the computed price range with a fixed one. When the curve controller finishes
 * initialising, it adds request parameters, including an optional end date. receiveData stores the
 * data model, registers for width-array changes and sets up graph values and scales. It then
 * recomputes width and range, tells an optional listener and draws if asked. Measuring and
 * width-array changes rerun the same width update, and onBackground removes the width listener.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.alrivia.business.curve.view.KlineUnit;

import java.util.List;

/**
 * kline上数据
 */
public class KlineDataUnit extends KlineUnit implements DynamicKlineWidthUtil.WidthStatusListener {
    public boolean useDataCount = true;
    public int klineCount = 120;
    public String endTime;
    public DataReceiveListener listener;
    public boolean useDefaultMaxMin = true;
    public CurveObj.TagMaxMin tagMaxMin;

    @Override
    public int getRequestCount(int serial) {
        return klineCount;
    }

    public boolean hasValidSize() {
        return mWidth > 0 && mHeight > 0;
    }

    /**
     * With useDataCount on, width is spread over the smaller of data count and klineCount,
     * otherwise always klineCount; e.g. 80 points and klineCount 120 give 80 candles, or 120 with
     * the flag off.
     */
    public void updateKlineWidth(CurveDataBean curveData) {
        if (curveData != null && curveData.getCurveObj() != null) {
            int dataCount = curveData.getCurveObj().getCount();
            int realCount = klineCount;
            if (dataCount < klineCount) {
                realCount = dataCount;
            }
            int realCount2 = useDataCount ? realCount : klineCount;
            DynamicKlineWidthUtil.modifyKlineWidthArray(realCount2, mWidth, getCurveSurfaceView());
            CurveGraph graph = getCurveGraph();
            if (graph instanceof CurveAxisGraph) {
                ((CurveAxisGraph) graph).calculateAxisPos();
            }
            refreshMaxMin();
        }
    }

    @Override
    public void calculateMaxMin(CurveDataGraphModel graphmodel, int start, int end) {
        // With useDefaultMaxMin off, start and end are ignored and the range at getMaxMin(1) is
        // overwritten with tagMaxMin; if either is null nothing changes.
        if (useDefaultMaxMin) {
            super.calculateMaxMin(graphmodel, start, end);
            return;
        }
        if (graphmodel == null || graphmodel.getCurveObj() == null) {
            return;
        }

        CurveObj.TagMaxMin maxMin = graphmodel.getCurveObj().getMaxMin(1);
        if (tagMaxMin != null && maxMin != null) {
            maxMin.setValue(tagMaxMin.getMaxValue(), tagMaxMin.getMinValue());
        }
    }

    public void refreshMaxMin() {
        if (dataModel == null) {
            return;
        }
        // Covers only the last klineCount points, e.g. count 200 and klineCount 120 give range 80
        // to 200; fewer points than klineCount clamp the start to 0.
        int count = dataModel.getCurveObj().getCount();
        CurveDataGraphModel graphmodel = dataModel.getGraphmodel();
        int startIndex = count - klineCount;
        calculateMaxMin(graphmodel, (startIndex < 0) ? 0 : startIndex, (count));
    }

    @Override
    public void notifyCurveCtrlInitComplete(String variableId, CurveCtrlInterface curveCtrl) {
        super.notifyCurveCtrlInitComplete(variableId, curveCtrl);
        List<RequestStruct> requestStructs = CurveCtrlNew.getInstance().getPageMap(variableId).getRequestStructs();

        // Every request of the page gets the same quan, period and empty prediction values; date
        // is set only when endTime is non-empty.
        if (requestStructs != null) {
            for (RequestStruct requestStruct : requestStructs) {
                requestStruct.getParams().put("quan", "10");
                //月周日
                requestStruct.getParams().put("period", String.valueOf(5));
                requestStruct.getParams().put("prediction", "");
                //结束时间
                if (!TextUtils.isEmpty(endTime)) {
                    requestStruct.getParams().put("date", endTime);
                }
            }
        }
    }

    @Override
    public synchronized void dispatchMeasure(int width, int height) {
        super.dispatchMeasure(width, height);
        updateKlineWidth(dataModel);
    }

    @Override
    public void onBackground() {
        DynamicKlineWidthUtil.removeArrayChangeListener(this);
    }

    @Override
    public void onWidthArrayChange() {
        updateKlineWidth(dataModel);
    }

    @Override
    public void receiveData(CurveDataBean curveData) {
        // Registers on every receipt, and only onBackground removes it; dataModel is assigned
        // before the graph calls because refreshMaxMin reads the field, not the argument.
        DynamicKlineWidthUtil.addArraryChangeListener(this);
        this.dataModel = curveData;
        if (curveData != null) {
            setGraphModel(curveData);
            setGraphValue(dataModel.getGraphmodel(), dataModel.getCurveObj(), true);
            setScales(curveData);
            updateKlineWidth(curveData);

            updateKlineGraph(dataModel.getGraphmodel());
        } else {
            clearGraphModel();
        }

        // The listener is told about null data as well, after the graph model is cleared.
        if (listener != null) {
            listener.onDataReceive(dataModel);
        }
        if (notifyDrawNow) {
            notifyDrawNow();
        }
    }

    public void setListener(DataReceiveListener listener) {
        this.listener = listener;
    }

    public void setUseDefaultMaxMin(boolean useDefaultMaxMin) {
        this.useDefaultMaxMin = useDefaultMaxMin;
    }

    public void setTagMaxMin(CurveObj.TagMaxMin tagMaxMin) {
        this.tagMaxMin = tagMaxMin;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKlineCount(int klineCount) {
        // Takes effect on the next request count, width update or range refresh.
        this.klineCount = klineCount;
    }


    public interface DataReceiveListener {
        void onDataReceive(CurveDataBean curveData);
    }
}
