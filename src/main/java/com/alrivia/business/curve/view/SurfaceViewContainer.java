/*
 * A LinearLayout that reports to a listener the width and the height share of its first weighted
 * section. The height is the measured height times the first weight, divided by the sum of all
 * weights, in integer maths. It is recomputed after every onMeasure and whenever weights are
 * registered; nothing is reported until both weights and a listener are set.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SurfaceViewContainer extends LinearLayout {

    private int[] viewWeights;

    private ResizeByCurveView mResizeByCurveView;

    public SurfaceViewContainer(Context context) {
        super(context);
    }

    public SurfaceViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceViewContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerSurfaceWeights(int... weights) {
        // A null argument keeps the earlier weights. The varargs array is stored as given, and
        // registering before the first measure reports 0 by 0.
        if (weights != null) {
            this.viewWeights = weights;
            notifySize();
        }
    }

    private void notifySize() {
        if (viewWeights != null && viewWeights.length > 0 && mResizeByCurveView != null) {
            int total = 0;
            for (int weight : viewWeights) {
                total += weight;
            }
            // Weights 3, 1 and height 800 give 800 * 3 / 4 = 600, multiplied before dividing.
            // Weights that sum to 0 make the division throw ArithmeticException.
            mResizeByCurveView.resizeView(getMeasuredWidth(), getMeasuredHeight() * viewWeights[0] / total);
        }
    }

    public interface ResizeByCurveView {
        void resizeView(int width, int height);
    }

    public ResizeByCurveView getResizeByCurveView() {
        return mResizeByCurveView;
    }

    public void setResizeByCurveView(ResizeByCurveView resizeByCurveView) {
        // A listener set here gets no call until the next measure or weight registration.
        mResizeByCurveView = resizeByCurveView;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        notifySize();
    }
}
