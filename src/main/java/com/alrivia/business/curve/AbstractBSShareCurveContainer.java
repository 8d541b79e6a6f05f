/*
 * Base component that owns the chart surface view found in its inflated layout, passes window and
 * lifecycle events on to it, and switches the extra (additional) curve drawing on or off. The
 * surface view is looked up in onFinishInflate. Until then, setShareType and setmMainStock do
 * nothing to it, and setShareType does not even record the new type. Attaching to the window calls
 * onForeground. Detaching calls onBackground and then onRemove, in that order. Subclasses supply
 * initAddtionalCurveView to build the view for a stock.
 */
package com.alrivia.business.curve;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveUnit;
import com.evtanix.android.component.common.BaseLinearComponent;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

public abstract class AbstractBSShareCurveContainer extends BaseLinearComponent {
    public static final int SHARETYPE_INVALID = -1;
    public static final int SHARETYPE_SHOW = 0;
    /**
     * 副图，不同类型的延展曲线窗口
     */
    public CurveSurfaceView mMainCurveSurfaceView;
    public EQBasicStockInfo mMainStock;
    /**
     * Starts as SHARETYPE_INVALID, and onForeground passes nothing to the surface view while it
     * stays there.
     */
    public int mShareType = SHARETYPE_INVALID;

    public AbstractBSShareCurveContainer(Context context) {
        super(context);
    }

    public AbstractBSShareCurveContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractBSShareCurveContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 把是否绘制延展曲线设置到当前分时或K线的curveGraph
     */
    private void setShareTypeToCurveGraph(boolean ismSharePaint) {
        //1.获取curveGraph
        CurveGraph dayCurveGraph = null;
        // The chart id of the surface view decides which unit is touched: the intraday (fenshi)
        // unit when CurveConfig reports a fenshi id, otherwise the K-line unit.
        if (CurveConfig.isFenshi(mMainCurveSurfaceView.getmRid())) {
            dayCurveGraph = getCurveGraph(mMainCurveSurfaceView.getFenshiUnit());
        } else {
            dayCurveGraph = getCurveGraph(mMainCurveSurfaceView.getKlineUnit());
        }
        //2.设置
        if (null != dayCurveGraph) {
            // A redraw is requested only when a graph was found. With no unit, the flag is neither
            // stored nor drawn.
            dayCurveGraph.setNeedDrawAdditionalCurve(ismSharePaint);
            //3.刷新
            mMainCurveSurfaceView.notifyDraw();
        }
    }

    /**
     * Null-safe accessor: returns null for a missing unit instead of throwing.
     */
    public CurveGraph getCurveGraph(CurveUnit curveUnit) {
        if (curveUnit == null)
            return null;
        return curveUnit.getCurveGraph();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching reuses the foreground path, so the surface view resumes only if a share type
        // has already been set.
        onForeground();
    }

    @Override
    public void onBackground() {
        if (this.mMainCurveSurfaceView != null) {
            this.mMainCurveSurfaceView.onBackground();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onBackground();
        onRemove();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.mMainCurveSurfaceView = (CurveSurfaceView) findViewById(R.id.curvesurfaceview);
    }

    @Override
    public void onForeground() {
        // Both a view and a valid share type are needed to resume.
        if (this.mMainCurveSurfaceView != null && mShareType != SHARETYPE_INVALID) {
            this.mMainCurveSurfaceView.onForeground();
        }
    }

    @Override
    public void onRemove() {
        if (this.mMainCurveSurfaceView != null) {
            this.mMainCurveSurfaceView.onRemove();
        }
    }

    public void setShareType(int shareType) {
        // Setting the same type again is a no-op, so no redundant redraw happens.
        if (mShareType == shareType) {
            return;
        }
        // Returns before storing the type, so a call made before inflation is not remembered. The
        // next call with the same value will then still apply it.
        if (mMainCurveSurfaceView == null) {
            return;
        }
        mShareType = shareType;
        // The extra curve is drawn for any type other than SHARETYPE_SHOW, including
        // SHARETYPE_INVALID. For example, setShareType(0) gives false, and changing from 0 back to
        // -1 gives true.
        boolean ismSharePaint = (mShareType != SHARETYPE_SHOW);
        //1，副窗口显示某类型的指标
        mMainCurveSurfaceView.setAdditionCurveActived(ismSharePaint);
        //2,不同curveGraph，设置类型
        setShareTypeToCurveGraph(ismSharePaint);
    }

    public void setmMainStock(EQBasicStockInfo stock) {
        if (stock == null)
            return;
        // A null stock is ignored, and so is the stock already shown, per isSameStockInfo, so the
        // view is not reset for the same stock.
        if (mMainStock != null && mMainStock.isSameStockInfo(stock)) {
            return;
        }
        // The stock is stored even when the view is not inflated yet. It is then not pushed to the
        // view later by this method.
        mMainStock = stock;
        if (mMainCurveSurfaceView != null) {
            mMainCurveSurfaceView.setStockInfo(stock);
        }
    }

    /**
     * 根据股票初始化
     *
     * @param stock 股票
     */
    public abstract CurveSurfaceView initAddtionalCurveView(EQBasicStockInfo stock);

}
