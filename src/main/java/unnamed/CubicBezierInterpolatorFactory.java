/*
 * Builds a cubic Bezier interpolator from two control points; PathInterpolatorCompat fixes the
 * curve's ends at (0,0) and (1,1).
 */
package unnamed;

import androidx.core.view.animation.PathInterpolatorCompat;

import android.view.animation.Interpolator;

public class CubicBezierInterpolatorFactory {
    public static Interpolator createInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }

}
