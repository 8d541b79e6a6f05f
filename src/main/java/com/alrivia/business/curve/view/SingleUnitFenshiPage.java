/*
 * Builds a one-unit Fenshi chart for display. initView puts one FenshiGraph inside a FenshiUnit
 * and attaches a left vertical scale, a right percentage-only vertical scale and a bottom time
 * scale to the graph. The unit then becomes the only child added here to the inherited mRootView.
 * onFinishInflate only sets the background colour resource. The scales share GRID_SCALE_COUNT and
 * the grid colour key, and their text sizes come from CurveConfig.CURVE_ADAPTER entries.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.BrilliantOperationColorUtils;
import com.alrivia.business.curve.data.CurveDataScaleModel;
import com.evtanix.plat.android.HexinApplication;

import unnamed.ThemeResourceManager;

public class SingleUnitFenshiPage extends CurveSurfaceView {

    private static final int GRID_SCALE_COUNT = 2;

    private static final String GRID_COLOR_KEY = "grid_linecolor";

    public SingleUnitFenshiPage(Context context) {
        super(context);
    }

    public SingleUnitFenshiPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleUnitFenshiPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setBgColorRes(R.color.lh_color_bg_white_share);
    }

    @Override
    public void initView() {
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        int[] mCurveAdapterInts = CurveConfig.CURVE_ADAPTER;
        FenshiUnit fenshiUnit = new FenshiUnit();
        fenshiUnit.setOrientation(LinearLayout.VERTICAL);
        fenshiUnit.setmRid(mRid);
        CurveViewGroup.CurveLayoutParams unitParams = new CurveViewGroup.CurveLayoutParams();
        unitParams.verticalWeight = 88;
        unitParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        unitParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        fenshiUnit.setParams(unitParams);
        FenshiGraph fenshiGraph = new FenshiGraph(CurveCursor.Mode.Cursor, 2, 2, false);
        CurveViewGroup.CurveLayoutParams curveGraphParams = new CurveViewGroup.CurveLayoutParams();
        curveGraphParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        curveGraphParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        curveGraphParams.leftMargin = 1;
        curveGraphParams.rightMargin = 1;
        fenshiGraph.setParams(curveGraphParams);
        fenshiGraph.setGridSpace(1);
        fenshiGraph.setGridColorKey(GRID_COLOR_KEY);
        fenshiGraph.setActionId(6);
        // The unit is both the graph's parent and its click listener, so taps on the graph are
        // reported to the unit.
        fenshiGraph.setOnCurveViewClickListener(fenshiUnit);
        fenshiGraph.setDrawVerticalEdge(false);
        fenshiGraph.setShouldDrawRowLineAsDot(false);
        fenshiGraph.setShouldDrawColumnLineAsDot(false);
        fenshiGraph.setParent(fenshiUnit);
        fenshiUnit.setCurveGraph(fenshiGraph);
        fenshiUnit.addChild(fenshiGraph);
        //左侧
        CurveScale fenshiLeftScaleVertical = new CurveScale(GRID_SCALE_COUNT,
                CurveScale.ScaleOrientation.VERTICAL, false, false);
        CurveViewGroup.CurveLayoutParams params = new CurveViewGroup.CurveLayoutParams();
        fenshiLeftScaleVertical.setParams(params);
        int scalePadding = getResources().getDimensionPixelSize(R.dimen.dp_4);
        fenshiLeftScaleVertical.getParams().topPadding = scalePadding;
        fenshiLeftScaleVertical.getParams().bottomPadding = scalePadding;
        fenshiLeftScaleVertical.setParent(fenshiUnit);
        fenshiLeftScaleVertical.setTextAlign(Paint.Align.LEFT);
        fenshiLeftScaleVertical.setTextSize(mCurveAdapterInts[56]);
        fenshiLeftScaleVertical.setTextTypeface(HexinApplication.getInstance().getTypeface());
        CurveDataScaleModel leftVModel = fenshiLeftScaleVertical.getModel();
        leftVModel.setUpColor(BrilliantOperationColorUtils.getUpColor());
        leftVModel.setDownColor(BrilliantOperationColorUtils.getDownColor());
        // Both vertical scales take up and down colours from BrilliantOperationColorUtils and set
        // ignoreReverse, so their colouring is configured identically.
        leftVModel.setIgnoreReverse(true);
        fenshiGraph.addCurveScale(fenshiLeftScaleVertical);
        //右侧
        CurveScale fenshiRightScaleVertical = new CurveScale(GRID_SCALE_COUNT,
                CurveScale.ScaleOrientation.VERTICAL, false, true);
        CurveViewGroup.CurveLayoutParams params4 = new CurveViewGroup.CurveLayoutParams();
        params4.topPadding = padding;
        params4.bottomPadding = padding;
        fenshiRightScaleVertical.setParams(params4);
        fenshiRightScaleVertical.setParent(fenshiUnit);
        fenshiRightScaleVertical.setOnlyShowPercentage(true);
        fenshiRightScaleVertical.setScaleAlign(CurveScale.ScaleAlign.RIGHT);
        fenshiRightScaleVertical.setHiddenScaleIndex(1);
        fenshiRightScaleVertical.setTextSize(mCurveAdapterInts[55]);
        CurveDataScaleModel rightVModel = fenshiRightScaleVertical.getModel();
        rightVModel.setUpColor(BrilliantOperationColorUtils.getUpColor());
        rightVModel.setDownColor(BrilliantOperationColorUtils.getDownColor());
        rightVModel.setIgnoreReverse(true);
        fenshiGraph.addCurveScale(fenshiRightScaleVertical);
        //下坐标
        CurveScale fenshiScaleHorizonal = new CurveScale(GRID_SCALE_COUNT,
                CurveScale.ScaleOrientation.HORIZONTAL, true, false);
        CurveViewGroup.CurveLayoutParams params6 = new CurveViewGroup.CurveLayoutParams();
        params6.topPadding = padding;
        params6.bottomPadding = padding;
        fenshiScaleHorizonal.setParams(params6);
        fenshiScaleHorizonal.setParent(fenshiUnit);
        fenshiScaleHorizonal.setKline(false);
        fenshiScaleHorizonal.getModel().setCustomerTimeColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.lh_color_assist_99A1AD));

        fenshiScaleHorizonal.setTextSize(mCurveAdapterInts[55]);
        fenshiGraph.addCurveScale(fenshiScaleHorizonal);
        // The root is set to vertical with match-parent params only after the unit tree is
        // complete, and then receives the unit.
        mRootView.setOrientation(LinearLayout.VERTICAL);
        CurveViewGroup.CurveLayoutParams rootViewGroupParams = new CurveViewGroup.CurveLayoutParams();
        rootViewGroupParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        rootViewGroupParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mRootView.setParams(rootViewGroupParams);
        mRootView.addChild(fenshiUnit);
    }

}
