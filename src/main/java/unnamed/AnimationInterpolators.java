/*
 * Supplies an ease-in-out interpolator built from a cubic Bezier with control points (0.42, 0) and
 * (0.58, 1).
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * @Description: 动画插值器
 */
public class AnimationInterpolators {

    /**
     * easeInOut
     */
    public static Interpolator createEaseInOutInterpolator() {
        return CubicBezierInterpolatorFactory.createInterpolator(0.42F, 0F, 0.58F, 1.0F);
    }

}
