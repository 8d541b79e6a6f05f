/*
 * Animation interpolator that maps x through easeCurve, with t = 8x, rescaled so that input 1
 * yields 1.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Interpolator based on an exponential curve, scaled so that it ends at 1.
 *
 */
public class ExponentialInterpolator implements Interpolator {
    public static final float scale;
    public static final float offset;
    static {
        // easeCurve(1) is about 0.99942, so scale is about 1.00058 and offset comes out near zero.
        // Because offset is added only when y > 0, input 0 still gives exactly 0.
        scale = 1f / easeCurve(1f);
        offset = 1f - scale * easeCurve(1f);
    }

    public static float easeCurve(float x){
        float t = 8f * x;
        if(t < 1f){
            return t - (1f - (float)Math.exp(-t));
        }else{
            return 0.36787945f + 0.63212055f * (1f - (float)Math.exp(1f - t));
        }
    }

    @Override
    public float getInterpolation(float x){
        float y = scale * easeCurve(x);
        if(y > 0f){
            y += offset;
        }
        return y;
    }
}
