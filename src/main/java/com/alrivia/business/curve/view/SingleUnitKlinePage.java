/*
 * Builds a one-unit K-line chart and sets its zoom level to fit about 60 candles across the view.
 * initView nests a KlineGraph in a CurveViewGroup inside a KlineUnit, with a left price scale and
 * a bottom date scale, and adds the unit to mRootView. After each layout, a posted task recomputes
 * mZoomIndex from the view width and redraws. The divisor 60 matches KlineWidthUtil.getWidth for
 * special and share curve types.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.BrilliantOperationColorUtils;
import com.alrivia.business.curve.data.CurveDataScaleModel;
import com.alrivia.business.curve.view.imp.GraphMovingImp;
import com.evtanix.plat.android.HexinApplication;

import unnamed.ThemeResourceManager;

public class SingleUnitKlinePage extends CurveSurfaceView {

    private static final int GRID_SCALE_COUNT = 2;
    private static final String GRID_COLOR_KEY = "grid_linecolor";


    public SingleUnitKlinePage(Context context) {
        super(context);
    }

    public SingleUnitKlinePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleUnitKlinePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setBgColorRes(R.color.lh_color_bg_white_share);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The zoom work is posted rather than done inline, so it runs after this layout pass when
        // getWidth is final. Every layout pass queues one more recompute and redraw.
        super.onLayout(changed, left, top, right, bottom);
        this.post(new Runnable() {
            @Override
            public void run() {

                initShareKlineZoomIndex();
                notifyDraw();
            }
        });

    }

    @Override
    public void initView() {
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        int[] mCurveAdapterInts = CurveConfig.CURVE_ADAPTER;
        KlineUnit klineUnit = new KlineUnit();
        klineUnit.setOrientation(LinearLayout.VERTICAL);
        klineUnit.setmRid(mRid);
        CurveViewGroup.CurveLayoutParams unitParams = new CurveViewGroup.CurveLayoutParams();
        unitParams.verticalWeight = 88;
        unitParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        unitParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        klineUnit.setParams(unitParams);

        CurveViewGroup curveSubGroup = new CurveViewGroup();
        curveSubGroup.setOrientation(LinearLayout.VERTICAL);
        CurveViewGroup.CurveLayoutParams subGroupParams = new CurveViewGroup.CurveLayoutParams();
        subGroupParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        subGroupParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        curveSubGroup.setParams(subGroupParams);

        // The graph sits one level down, in curveSubGroup, yet it is still registered as the
        // unit's curve graph and click source.
        KlineGraph klineGraph = new KlineGraph(CurveCursor.Mode.Cursor, 2, 2);
        CurveViewGroup.CurveLayoutParams curveGraphParams = new CurveViewGroup.CurveLayoutParams();
        curveGraphParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        curveGraphParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        curveGraphParams.level = 0;
        curveGraphParams.leftMargin = 1;
        curveGraphParams.rightMargin = 1;
        klineGraph.setParams(curveGraphParams);
        klineGraph.setGridSpace(1);
        klineGraph.setGridColorKey(GRID_COLOR_KEY);
        klineGraph.setActionId(6);
        klineGraph.setOnCurveViewClickListener(klineUnit);
        klineGraph.setParent(klineUnit);
        // The GraphMovingImp wraps this same graph, which is then given to it as its moving
        // process.
        klineGraph.setGraphMovingProcess(new GraphMovingImp(klineGraph));
        klineGraph.setNeedShowMaxMinArrow(false);
        klineGraph.setDrawVerticalEdge(false);
        klineGraph.setShouldDrawRowLineAsDot(false);
        klineGraph.setShouldDrawColumnLineAsDot(false);
        curveSubGroup.addChild(klineGraph);

        klineUnit.addChild(curveSubGroup);
        klineUnit.setCurveGraph(klineGraph);


        //K线主图左侧Y轴
        CurveScale klineScaleVertical = new CurveScale(GRID_SCALE_COUNT,
                CurveScale.ScaleOrientation.VERTICAL, true, false);
        CurveViewGroup.CurveLayoutParams params = new CurveViewGroup.CurveLayoutParams();
        params.bottomPadding = padding;
        params.topPadding = padding;
        params.rightPadding = padding;
        klineScaleVertical.setParams(params);
        klineGraph.setGapHeight(mCurveAdapterInts[5]);
        klineScaleVertical.setScaleAlign(CurveScale.ScaleAlign.LEFT);
        klineScaleVertical.setTextAlign(Paint.Align.LEFT);
        klineScaleVertical.setParent(klineUnit);
        klineScaleVertical.setTextSize(mCurveAdapterInts[55]);
        klineScaleVertical.setTotalSacleCount(GRID_SCALE_COUNT);
        CurveDataScaleModel leftVModel = klineScaleVertical.getModel();
        leftVModel.setUpColor(BrilliantOperationColorUtils.getUpColor());
        leftVModel.setDownColor(BrilliantOperationColorUtils.getDownColor());
        leftVModel.setIgnoreReverse(true);
        klineGraph.addCurveScale(klineScaleVertical);

        //底边Scale
        CurveScale klineScaleHorizonal = new CurveScale(GRID_SCALE_COUNT,
                CurveScale.ScaleOrientation.HORIZONTAL, true, false);
        CurveViewGroup.CurveLayoutParams params6 = new CurveViewGroup.CurveLayoutParams();
        params6.bottomPadding = padding;
        params6.topPadding = padding;
        klineScaleHorizonal.setParams(params6);
        klineScaleHorizonal.setParent(klineUnit);
        klineScaleHorizonal.setKline(true);
        klineScaleHorizonal.setTextSize(mCurveAdapterInts[55]);
        klineScaleHorizonal.setTotalSacleCount(GRID_SCALE_COUNT);
        klineScaleHorizonal.setDateFormat(1);
        klineScaleHorizonal.getModel().setCustomerTimeColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.lh_color_assist_99A1AD));

        klineGraph.addCurveScale(klineScaleHorizonal);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        CurveViewGroup.CurveLayoutParams rootViewGroupParams = new CurveViewGroup.CurveLayoutParams();
        rootViewGroupParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        rootViewGroupParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mRootView.setParams(rootViewGroupParams);
        mRootView.addChild(klineUnit);
    }

    /**
     * The target cell width is the view width / 60, e.g. 1080 px gives 18.0. CurveUtil.findDataPos
     * searches the with-space table for that width, and its result minus one becomes the zoom
     * index. Any index outside 0..20 falls back to KlineWidthUtil's default, and this also covers
     * a width of 0 before layout.
     */
    private void initShareKlineZoomIndex() {
        float[] klinesWithSpace = KlineWidthUtil.getKlineWidthWithSpace();
        double shareKlineLength = getWidth() / 60.0;
        int zoomIndex = CurveUtil.findDataPos(0, klinesWithSpace.length - 1, convertFloatToDouble(klinesWithSpace)
                , shareKlineLength, false) - 1;
        mZoomIndex = zoomIndex;
        if (mZoomIndex < 0 || mZoomIndex >= klinesWithSpace.length) {
            mZoomIndex = KlineWidthUtil.getZoomIndex();
        }
    }

    /**
     * Widens each float into a new double array of the same length, and gives null for a null or
     * empty input. The shared table always has 21 entries, so the search is never given null.
     */
    private double[] convertFloatToDouble(float[] value) {
        if (value == null || value.length == 0) {
            return null;
        }
        double[] newValue = new double[value.length];
        for (int i = 0; i < value.length; i++) {
            newValue[i] = value[i];
        }
        return newValue;
    }
}
