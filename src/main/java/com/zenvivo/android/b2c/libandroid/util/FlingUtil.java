/*
 * Estimates how far a fling travels for a given velocity, using a spline deceleration model scaled
 * by screen density and the platform scroll friction.
 */
package com.zenvivo.android.b2c.libandroid.util;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingUtil {

    private static final float INFLEXION = 0.35f;
    private static float mFlingFriction = ViewConfiguration.getScrollFriction();
    private static final int SCROLL_VELOCITY = 1;

    private static float DECELERATION_RATE = (float)(Math.log(0.78) / Math.log(0.9));

    private FlingUtil() {
    }

    public static double getSplineFlingDistance(int velocity, Context context) {
        final float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        // 重力加速度（英寸/秒²）
        final float mPhysicalCoeff = ppi * 386.0878f
            * 0.84f;
        // The abs makes the result a non-negative distance. A zero velocity makes log return
        // negative infinity, and the exp then yields a distance of 0.
        double l = Math.log(INFLEXION * Math.abs(velocity)
            / (mFlingFriction * mPhysicalCoeff));
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l)
            / SCROLL_VELOCITY;
    }
}
