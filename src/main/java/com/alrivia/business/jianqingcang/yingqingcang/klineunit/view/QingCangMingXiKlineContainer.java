/*
 * Links the K-line surface view and the headline component, both found among this layout's
 * inflated children, so that the headline's color text reaches the K-line unit. onFinishInflate
 * calls init, which finds both views by id and passes the surface view to the headline.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alrivia.business.curve.view.CurveSurfaceView;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

/**
 * 明细页面的K线容器
 */
public class QingCangMingXiKlineContainer extends SkinLinearLayout {
    public CurveSurfaceView mCurveSurfaceView;
    public QingCangMingXiKlineHeadComponent mKlineHeadlineComponent;

    private void init() {
        // Both ids must be in the inflated layout. A missing headline throws NullPointerException
        // here, and a missing surface view throws it inside setCurveSurfaceView.
        mCurveSurfaceView = findViewById(R.id.curveview);
        mKlineHeadlineComponent = findViewById(R.id.kline_headline_component);
        mKlineHeadlineComponent.setCurveSurfaceView(mCurveSurfaceView);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public QingCangMingXiKlineContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QingCangMingXiKlineContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QingCangMingXiKlineContainer(Context context) {
        super(context);
    }
}
