/*
 * Shows a vertical page with a candlestick unit stacked above an indicator unit, both built in
 * initView. setParams supplies the end time, the candle count and the period start and end values.
 * onForeground pushes the first two into the kline unit before the superclass requests data. When
 * kline data arrives, updateBoundary finds the visible date range and the x-range of the period.
 * It reports both to the parent when the parent is a FormStockPageContain. Data is also passed to
 * optional external receivers. calculateXpos must fill xPositions before updateBoundary can place
 * the period.
 */
package com.evtanix.android.view.formstock.formlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.alrivia.business.R;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveCursor;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveViewGroup;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.alrivia.business.curve.view.KlineWidthUtil;
import com.alrivia.business.curve.view.TechGraph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PeriodKlineGraph;

/**
 * 跟单竖屏的k线图界面显示
 *
 */
public class VerticalFormStockKlinePage extends CurveSurfaceView implements FormStockKlineUnit.KlineDataReceiver, FormStockTechUnit.TechDataReceiver {

    public int pageIndex;
    /**
     * 传递下来的数据
     */
    public double endTime, startValue, endValue;
    public int klineCount;
    public FormStockKlineUnit klineUnit;
    public PeriodKlineGraph klineGraph;
    public FormStockKlineUnit.KlineDataReceiver klineDataReceiver;
    public FormStockTechUnit.TechDataReceiver techDataReceiver;
    public FormStockTechUnit techUnit;
    /**
     * k线对应的值
     */
    public List<float[]> xPositions = new ArrayList<>();
    /**
     * 公式
     */
    public TechGraph techGraph;

    public VerticalFormStockKlinePage(Context context) {
        super(context);
    }

    public VerticalFormStockKlinePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalFormStockKlinePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置时间边界
     */
    public final void updatePeriodBoundary(float start, float end, int len) {
        klineGraph.setPeriodStart(start);
        klineGraph.setPeriodEnd(end);
        ViewParent parent = getParent();
        if (parent instanceof FormStockPageContain) {
            ((FormStockPageContain) parent).setPeriodBoundary(start, end, len);
        }
    }

    /**
     * 更新边界
     */
    public final void updateDate(double start, double end) {
        // The date range is dropped when the parent is not a FormStockPageContain.
        ViewParent parent = getParent();
        if (parent instanceof FormStockPageContain) {
            ((FormStockPageContain) parent).setDate(start, end);
        }
    }

    /**
     * This empty override means fling gestures are ignored.
     */
    @Override
    public void dispatchFlingEvent(MotionEvent dirction) {
    }

    /**
     * 初始化必要view
     */
    @Override
    public void initView() {
        // 跟单这个，不接受多点
        mAbleMultiPoint = false;
        mZoomIndex = KlineWidthUtil.getZoomIndex();
        //初始化klineUnit
        klineUnit = new FormStockKlineUnit();
        klineUnit.setOrientation(LinearLayout.VERTICAL);
        klineUnit.setmRid(mRid);
        CurveViewGroup.CurveLayoutParams klineParams = new CurveViewGroup.CurveLayoutParams();
        klineParams.width = -1;
        klineParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_120);
        klineUnit.setParams(klineParams);
        klineUnit.setDrawBg(false);
        //初始化klineGraph
        klineGraph = new PeriodKlineGraph(null, 1, 1);
        CurveViewGroup.CurveLayoutParams graphParams = new CurveViewGroup.CurveLayoutParams();
        graphParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_120);
        graphParams.width = -1;
        graphParams.level = 0;
        klineGraph.setParams(graphParams);
        klineGraph.setGridSpace(0, 0);
        // A graph must be linked to its unit as parent, child and curve graph before the unit can
        // draw it.
        klineGraph.setParent(klineUnit);
        klineUnit.addChild(klineGraph);
        klineUnit.setCurveGraph(klineGraph);
        //初始化techUnit
        techUnit = new FormStockTechUnit(mRid);
        techUnit.setOrientation(LinearLayout.VERTICAL);
        techUnit.setmRid(mRid);
        CurveViewGroup.CurveLayoutParams techParams = new CurveViewGroup.CurveLayoutParams();
        techParams.width = -1;
        techParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_32);
        techParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_32);
        techUnit.setParams(techParams);
        //初始化techGraph
        techGraph = new TechGraph(CurveCursor.Mode.TechCursor, 1, 1);
        CurveViewGroup.CurveLayoutParams techGraphParams = new CurveViewGroup.CurveLayoutParams();
        techGraphParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_32);
        techGraphParams.width = -1;
        techGraph.setParams(techGraphParams);
        techGraph.setParent(techUnit);
        techUnit.addChild(techGraph);
        techUnit.setCurveGraph(techGraph);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        CurveViewGroup.CurveLayoutParams params = new CurveViewGroup.CurveLayoutParams();
        params.width = -1;
        params.height = -1;
        mRootView.setParams(params);
        // Children are stacked in the order they are added, so the kline unit sits above the tech
        // unit.
        mRootView.addChild(klineUnit);
        mRootView.addChild(techUnit);
        // The page registers as listener of both units, so their data comes back through
        // onKlineDataReceive and onTechDataReceive.
        klineUnit.setKlineDataListener(this);
        techUnit.setKlineUnit(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // 需要自己处理事件
        mHandleTouchSelf = true;
        setDrawBg(false);
        setBackgroundColor(0);
    }

    @Override
    public void onForeground() {
        //先配置，再调用super, 请求去的数据
        klineUnit.setEndTime(String.valueOf((long) endTime));
        klineUnit.setKlineCount(klineCount);
        super.onForeground();
    }

    @Override
    public void onKlineDataReceive(CurveDataBean dataModel) {
        // The boundary is recomputed from the new data before the redraw, and outside receivers
        // are told last.
        removeMainRequest();
        //更新边界
        updateBoundary(dataModel);
        notifyDraw();
        if (klineDataReceiver != null) {
            klineDataReceiver.onKlineDataReceive(dataModel);
        }
    }

    @Override
    public void onTechDataReceive(CurveDataBean techDataModel) {
        if (techDataReceiver != null) {
            techDataReceiver.onTechDataReceive(techDataModel);
        }
    }

    /**
     * 重新 calucateAxiopos
     */
    public void reCalculateAxisPos() {
        // Only axis positions and the boundary are refreshed here; xPositions is rebuilt only by
        // calculateXpos.
        klineGraph.calculateAxisPos();
        updateBoundary(klineUnit.getDataModel());
    }

    /**
     * Turns each zoom level's candle centres into n+1 edges, using that level's candle width.
     * Example: centres [10,20,30] with width 10 become [5,15,25,35]. Null levels stay null, so
     * list indices keep matching zoom indices.
     */
    public void calculateXpos() {
        xPositions.clear();
        List<float[]> axisPosList = getAxisPosList();
        if (axisPosList == null) {
            return;
        }
        //计算每天的具体位置
        for (int i = 0; i < axisPosList.size(); i++) {
            float[] count = axisPosList.get(i);
            float width = DynamicKlineWidthUtil.getWidthWithSpace(i, mRid);
            float[] x = null;
            if (count != null) {
                x = new float[count.length + 1];
                for (int j = 0; j < count.length; j++) {
                    x[j] = count[j] - width / 2;
                }
                x[count.length] = count[count.length - 1] + width / 2;
            }
            xPositions.add(x);
        }
    }

    /**
     * 更新边界的位置
     *
     * @param dataModel
     */
    public void updateBoundary(CurveDataBean dataModel) {
        // With no data or no curve object, both the date range and the period are cleared.
        if (dataModel == null || dataModel.getCurveObj() == null) {
            updateDate(-1, -1);
            updatePeriodBoundary(-1, -1, -1);
            return;
        }
        // Item 1 of the curve object is used as the date series. If it is missing, the method
        // returns and leaves both boundaries as they were.
        CurveObj.EQCurveItemData dateData = dataModel.getCurveObj().getItem(1);
        if (dateData == null) {
            return;
        }
        //日期的边界
        double[] xData = dateData.getData();
        int start = dataModel.getGraphmodel().getStart();
        // The graph end is treated as exclusive, so with start 10 and end 70 the reported dates
        // are xData[10] and xData[69].
        int end = dataModel.getGraphmodel().getEnd() - 1;
        if (start < 0 || start >= xData.length || end < 0 || end >= xData.length) {
            updateDate(-1, -1);
        } else {
            updateDate(xData[start], xData[end]);
        }
        //在日期数据中查找起止值的位置
        int startIndex = Arrays.binarySearch(xData, startValue);
        startIndex -= dataModel.getGraphmodel().getStart();
        int endIndex = Arrays.binarySearch(xData, endValue);
        endIndex -= dataModel.getGraphmodel().getStart();
        endIndex += 1;
        // If xPositions has no entry for the current zoom, the period boundary is left unchanged.
        if (xPositions == null || mZoomIndex >= xPositions.size() || mZoomIndex < 0) {
            return;
        }
        float[] count = xPositions.get(mZoomIndex);
        if (count == null || startIndex < 0 || startIndex >= count.length || endIndex < 0 || endIndex >= count.length) {
            updatePeriodBoundary(-1, -1, -1);
        } else {
            updatePeriodBoundary(count[startIndex], count[endIndex], (endIndex - startIndex));
        }
    }

    /**
     * Note that endValue comes before startValue in the argument order.
     */
    public void setParams(double endTime, int klineCount, double endValue, double startValue, int pageIndex) {
        this.endTime = endTime;
        this.klineCount = klineCount;
        this.endValue = endValue;
        this.startValue = startValue;
        this.pageIndex = pageIndex;
    }

    public FormStockKlineUnit.KlineDataReceiver getKlineDataReceive() {
        return klineDataReceiver;
    }

    public void setKlineDataReceive(FormStockKlineUnit.KlineDataReceiver klineDataReceiver) {
        this.klineDataReceiver = klineDataReceiver;
    }

    public FormStockTechUnit.TechDataReceiver getTechDataReceive() {
        return techDataReceiver;
    }

    public void setTechDataReceive(FormStockTechUnit.TechDataReceiver techDataReceiver) {
        this.techDataReceiver = techDataReceiver;
    }

    /**
     * Check if both klineUnit and techUnit have data.
     *
     * @return true If both klineUnit and techUnit have data, otherwise false.
     */
    public boolean dataReceived() {
        return klineUnit.getDataModel() != null && techUnit.getDataModel() != null;
    }

    /**
     * Replays each unit's stored model through receiveData, which redoes the graph setup and fires
     * the listeners again.
     */
    public void setDataSelf() {
        klineUnit.receiveData(klineUnit.getDataModel());
        techUnit.receiveData(techUnit.getDataModel());
    }

    public void receiveData(CurveDataBean klineDataModel, CurveDataBean techDataModel) {
        // The kline unit is fed before the tech unit.
        klineUnit.receiveData(klineDataModel);
        techUnit.receiveData(techDataModel);
    }

    /**
     * 获取每天的x坐标
     */
    public List<float[]> getxPosList() {
        // This returns the live list, which calculateXpos clears and refills.
        return xPositions;
    }
}
