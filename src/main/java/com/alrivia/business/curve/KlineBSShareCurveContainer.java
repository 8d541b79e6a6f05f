/*
 * A B/S sub-container for the K-line chart. It builds the extra dotted-line K-line view and holds
 * buy and sell point data. It pushes that data into the graph for the main view's current K-line
 * period and then triggers a redraw.
 */
package com.alrivia.business.curve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.List;

import unnamed.BsPointSummary;

/**
 * K线B/S 子容器
 */
public class KlineBSShareCurveContainer extends AbstractBSShareCurveContainer {
    /**
     * Inflates the K-line dotted-line layout with no parent, binds the stock, and flags the view
     * as additional.
     */
    @Override
    public CurveSurfaceView initAddtionalCurveView(EQBasicStockInfo stockInfo) {
        CurveSurfaceView curveSurfaceView = (CurveSurfaceView)
                LayoutInflater.from(getContext()).inflate(R.layout.additional_curve_kline_dotline, null);
        curveSurfaceView.setStockInfo(stockInfo);
        curveSurfaceView.setAdditionalCurveView(true);
        return curveSurfaceView;
    }

    /**
     * Set only by setKbsPointModelList, and only with a non-empty list.
     */
    public List<BsPointSummary> mKbsPointModelList;

    /**
     * 设置买卖点数据并刷新
     *
     * @param pointModelList 买卖点数据，为空时忽略
     */
    public void setKbsPointModelList(List<BsPointSummary> pointModelList) {
        // Null or empty input is ignored, so the earlier points and the chart stay as they were.
        if (pointModelList == null || pointModelList.size() == 0) {
            return;
        }

        // Kept before the main-view check, so the data is held even when no main view exists yet.
        mKbsPointModelList = pointModelList;

        if (mMainCurveSurfaceView == null) {
            return;
        }

        //获取当前K线周期的曲线图
        CurveGraph curveGraph = getCurveGraph(mMainCurveSurfaceView.getKlineUnit());
        if (curveGraph != null) {
            //设置买卖点数据
            curveGraph.setShareKBSPointDataModel(new CurveGraph.KBSPointDataModel(pointModelList));
        }
        // Redraws even when no graph was found for the period.
        mMainCurveSurfaceView.notifyDraw();
    }


    public KlineBSShareCurveContainer(Context context) {
        super(context);
    }

    public KlineBSShareCurveContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KlineBSShareCurveContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
