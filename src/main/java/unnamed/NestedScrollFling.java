/*
 * Models a fling's deceleration to predict, from a start velocity in pixels per second, how far it
 * travels, how long it lasts and how fast it still moves after some time. Static state set once at
 * class load holds the platform scroll friction, a density-based coefficient and a 101-entry table
 * of distance fraction against time fraction. getLogDeceleration feeds both the distance and the
 * duration formulas, and adjustVelocity combines them with the table. getRemainingScrollHeight
 * gives the full scroll range of a NestedScrollView.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

import com.evtanix.plat.android.HexinApplication;

/**
 * 作用：已知fling的初始速度，求：fling的持续时间、滚动的距离
 */
public class NestedScrollFling {
    /**
     * ln 0.78 / ln 0.9, about 2.358; its ratio to itself minus one, about 1.736, is the distance
     * exponent below.
     */
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    public interface FlingFinishedListener {
        void onFlingFinished(int scrollY);
    }

    public static float scrollFriction = ViewConfiguration.getScrollFriction();
    /**
     * Computed at class load from the application's display density, so the application must exist
     * before this class is first used, and a later density change is not picked up.
     */
    public static float physicalCoeff = computePhysicalCoeff();
    public static final float[] splineFlingPositions;

    static {
        final int NB_SAMPLES = 100;
        splineFlingPositions = new float[NB_SAMPLES + 1];
        float x_min = 0.0f;
        float y_min = 0.0f;
        // For each time fraction alpha, bisection finds the curve parameter x at which the first
        // cubic reaches alpha to within 1e-5, and the second cubic at that x becomes the stored
        // distance fraction. x_min is kept between samples because the cubic grows with x, so the
        // previous root bounds the next one from below.
        for (int i = 0; i < NB_SAMPLES; i++) {
            final float alpha = (float) i / NB_SAMPLES;

            float x_max = 1.0f;
            float x, tx, coef;
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * 0.175f + x * 0.35000002f) + x * x * x;
                if (Math.abs(tx - alpha) < 0.00001) {
                    break;
                }
                if (tx > alpha) {
                    x_max = x;
                } else {
                    x_min = x;
                }
            }
            splineFlingPositions[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;

            float y_max = 1.0f;
            float y, dy;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * 0.5f + y) + y * y * y;
                if (Math.abs(dy - alpha) < 0.00001) {
                    break;
                }
                if (dy > alpha) {
                    y_max = y;
                } else {
                    y_min = y;
                }
            }
        }
        // The last sample is pinned to exactly 1 so the table ends at full distance.
        splineFlingPositions[NB_SAMPLES] = 1.0f;
    }


    public static float computePhysicalCoeff() {
        float density = HexinApplication.getApp().getResources().getDisplayMetrics().density;
        // Density times 160 times 386.0878 times 0.84; e.g. density 2 gives about 103,780.
        return density * 160.0f * 386.0878f * 0.84f;
    }

    /**
     * @param velocity 起始fling速度
     */
    public static double getLogDeceleration(int velocity) {
        // The sign of the velocity is dropped; a velocity of 0 gives negative infinity, which
        // makes both the distance and the duration come out as 0.
        return Math.log(Math.abs(velocity) * 0.35f / (scrollFriction * physicalCoeff));
    }

    /**
     * @param velocity 初速度
     * @return fling滑动距离
     */
    public static double getSplineFlingDistance(int velocity) {
        final double l = getLogDeceleration(velocity);
        final double decelMinusOne = decelerationRate - 1.0;
        // With friction 0.015 and density 2, a velocity of 4000 gives l of about -0.106 and a
        // distance of about 1557 * e^(1.736 * -0.106), roughly 1295 px.
        return scrollFriction * physicalCoeff * Math.exp(decelerationRate / decelMinusOne * l);
    }

    /**
     * @param velocity 初速度
     * @return fling动画总时长（ms）
     */
    public static int getSplineFlingDuration(int velocity) {
        double l = getLogDeceleration(velocity);
        double decelMinusOne = decelerationRate - 1.0;
        // For the same 4000 px/s fling, e^(-0.106 / 1.358) is about 0.925, so the duration is
        // about 925 ms.
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    /**
     * @param initialVelocity 初始速度
     * @param elapsedTime     时间经过
     * @return 速度
     */
    public static double adjustVelocity(double initialVelocity, long elapsedTime) {
        if (elapsedTime <= 0 || initialVelocity == 0) {
            return initialVelocity;
        }
        // The velocity is truncated to int, so a magnitude below 1 px/s becomes 0, gives a
        // duration of 0 and returns 0 below.
        int velocity = (int) initialVelocity;
        double flingDistance = getSplineFlingDistance(velocity);
        int totalDuration = getSplineFlingDuration(velocity);
        if (totalDuration <= 0) {
            return 0;
        }
        // Elapsed time as a percentage of the duration picks a table segment; e.g. 300 ms of 925
        // ms gives index 32.
        int index = (int) ((float) elapsedTime / totalDuration * 100.0f);

        float velocityCoef = 0;
        // At or past the end of the fling the coefficient stays 0, so the returned velocity is 0.
        if (index < 100) {
            float tInf = index / 100.0f;
            float tSup = (index + 1) / 100.0f;
            float dInf = splineFlingPositions[index];
            float dSup = splineFlingPositions[index + 1];
            // This is the slope of distance fraction over time fraction; times distance over
            // duration it becomes pixels per ms, and times 1000 it becomes pixels per second.
            velocityCoef = (dSup - dInf) / (tSup - tInf);
        }
        double velocityNow = velocityCoef * flingDistance / totalDuration * 1000.0;
        // The magnitude is computed from the truncated value, and the sign of the input is then
        // restored.
        return velocityNow * Math.signum(initialVelocity);
    }

    /**
     * @return 最大可滚动距离
     */
    public static int getRemainingScrollHeight(NestedScrollView view) {
        if (view == null) {
            return 0;
        }

        if (view.getChildCount() == 0) {
            LogUtil2.error("FeedflowNestedScrollHelper", "hasScrollViewScrolledToBottom()-->getChildCount() == 0");
            return 0;
        }
        // Child height minus viewport height is the whole scroll range, not what remains from the
        // current position, and it is negative when the child is shorter than the view.
        return view.getChildAt(0).getHeight() - view.getHeight();
    }
}
