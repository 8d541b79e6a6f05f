/*
 * A B/S sub-container for the intraday chart. Its only behaviour of its own is building the extra
 * chart view; everything else comes from AbstractBSShareCurveContainer.
 */
package com.alrivia.business.curve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.alrivia.business.curve.view.CurveSurfaceView;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

/**
 * 分时B/S 子容器
 */
public class FenshiBSShareCurveContainer extends AbstractBSShareCurveContainer {
    /**
     * Inflates the intraday extra-chart layout with no parent, so layout params come from wherever
     * the container later adds it. It then gives the view the stock and flags it as an additional
     * view rather than a main one.
     */
    @Override
    public CurveSurfaceView initAddtionalCurveView(EQBasicStockInfo stockInfo) {
        CurveSurfaceView curveSurfaceView = (CurveSurfaceView)
                LayoutInflater.from(getContext()).inflate(R.layout.additional_curve_fenshi, null);
        curveSurfaceView.setStockInfo(stockInfo);
        curveSurfaceView.setAdditionalCurveView(true);
        return curveSurfaceView;
    }

    public FenshiBSShareCurveContainer(Context context) {
        super(context);
    }

    public FenshiBSShareCurveContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FenshiBSShareCurveContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
