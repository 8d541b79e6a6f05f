/*
 * Stateless easing curves held as shared constants, each mapping an animation progress value t,
 * expected in 0..1, to an eased fraction. Most curves give 0 at t=0 and 1 at t=1, but the elastic
 * and back curves leave that range in between. The in-out variants double t and run an in-half,
 * then an out-half. BOUNCE_IN and BOUNCE_IN_OUT are built from BOUNCE_OUT, so changing that one
 * curve changes all three.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
public class Easing2 {

    /**
     * Extends TimeInterpolator, so any constant can be given directly to an Android animator as
     * its interpolator.
     */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction LINEAR = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            return t;
        }
    };

    public static final EasingFunction QUAD_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            return t * t;
        }
    };

    public static final EasingFunction QUAD_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Expands to 2t - t^2, the mirror of QUAD_IN: it starts fast and has zero slope at
            // t=1.
            return -t * (t - 2);
        }
    };

    public static final EasingFunction QUAD_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Doubling t splits the range at the midpoint; t=0.25 becomes 0.5 and yields 0.5*0.25
            // = 0.125.
            t *= 2;
            if (t < 1) return 0.5f * t * t;
            // Shifts the second half back to 0..1; t=0.75 becomes 0.5 and gives -0.5*(0.5*-1.5 -
            // 1) = 0.875, the mirror of 0.125.
            t--;
            return -0.5f * (t * (t - 2) - 1);
        }
    };

    public static final EasingFunction CUBIC_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            return (float) Math.pow(t, 3);
        }
    };

    public static final EasingFunction CUBIC_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Shifting by -1 makes the cube rise toward 1 from below; t=0.5 gives (-0.5)^3 + 1 =
            // 0.875.
            return (float) Math.pow(t - 1, 3) + 1;
        }
    };

    public static final EasingFunction CUBIC_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            t *= 2;
            if (t < 1) return 0.5f * (float) Math.pow(t, 3);
            // The second half uses t-2 in -1..0, so the doubled end value 2 gives 0.5*(0 + 2) = 1.
            return 0.5f * ((float) Math.pow(t - 2, 3) + 2);
        }
    };

    public static final EasingFunction QUART_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            return (float) Math.pow(t, 4);
        }
    };

    public static final EasingFunction QUART_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Equals 1 - (t-1)^4, which is 0 at t=0 and 1 at t=1.
            return -((float) Math.pow(t - 1, 4) - 1);
        }
    };

    public static final EasingFunction QUART_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            t *= 2;
            if (t < 1) return 0.5f * (float) Math.pow(t, 4);
            return -0.5f * ((float) Math.pow(t - 2, 4) - 2);
        }
    };

    public static final EasingFunction SINE_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            return -(float) Math.cos(t * (Math.PI / 2)) + 1;
        }
    };

    public static final EasingFunction SINE_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            return (float) Math.sin(t * (Math.PI / 2));
        }
    };

    public static final EasingFunction SINE_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Covers half a cosine period over 0..1: t=0 gives 0, t=0.5 gives 0.5 and t=1 gives 1.
            return -0.5f * ((float) Math.cos(Math.PI * t) - 1);
        }
    };

    public static final EasingFunction EXPO_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // The guard is needed because the formula alone gives 2^-10, about 0.001, at t=0
            // instead of exactly 0.
            return t == 0 ? 0 : (float) Math.pow(2, 10 * (t - 1));
        }
    };

    public static final EasingFunction EXPO_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Without the guard, t=1 would give 1 - 2^-10, about 0.999, so the end is pinned to
            // exactly 1.
            return t == 1 ? 1 : -(float) Math.pow(2, -10 * t) + 1;
        }
    };

    public static final EasingFunction EXPO_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Both ends are pinned for the same reason as in EXPO_IN and EXPO_OUT; the two halves
            // meet at doubled t=1, where each gives 0.5.
            if (t == 0) return 0;
            if (t == 1) return 1;
            t *= 2;
            if (t < 1) return 0.5f * (float) Math.pow(2, 10 * (t - 1));
            return 0.5f * (-(float) Math.pow(2, -10 * (t - 1)) + 2);
        }
    };

    public static final EasingFunction CIRC_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Equals 1 - sqrt(1 - t^2); for |t| > 1 the root argument is negative and Math.sqrt
            // returns NaN, so the input must stay in range.
            return -((float) Math.sqrt(1 - t * t) - 1);
        }
    };

    public static final EasingFunction CIRC_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Moves t into -1..0, so the quarter circle rises from 0 at t=0 to 1 at t=1.
            t--;
            return (float) Math.sqrt(1 - t * t);
        }
    };

    public static final EasingFunction CIRC_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            t *= 2;
            if (t < 1) return -0.5f * ((float) Math.sqrt(1 - t * t) - 1);
            t -= 2;
            return 0.5f * ((float) Math.sqrt(1 - t * t) + 1);
        }
    };

    public static final EasingFunction ELASTIC_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // At t=0 the formula is scaled by 2^-10 but is not zero, so the start is pinned to 0.
            if (t == 0) return 0;
            if (t == 1) return 1;

            float p = 0.3f;
            // phase offset: period / (2 * PI) * asin(1)
            float s = 0.047746483f * (float) Math.asin(1);
            // With t in -1..0, the factor 2^(10t) grows from about 0.001 to 1, so the oscillation
            // swells toward the end.
            t--;
            return -((float) Math.pow(2, 10 * t) * (float) Math.sin((t - s) * (2 * (float) Math.PI) / p));
        }
    };

    public static final EasingFunction ELASTIC_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            if (t == 0) return 0;
            if (t == 1) return 1;

            float p = 0.3f;
            // phase offset: period / (2 * PI) * asin(1)
            float s = 0.047746483f * (float) Math.asin(1);
            // The amplitude 2^(-10t) decays as t grows, so the curve swings around 1 early and
            // settles onto it by the end.
            return (float) Math.pow(2, -10 * t) * (float) Math.sin((t - s) * (2 * (float) Math.PI) / p) + 1;
        }
    };

    public static final EasingFunction ELASTIC_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            if (t == 0) return 0;
            t *= 2;
            // t is already doubled here, so 2 is the original end value 1.
            if (t == 2) return 1;

            // phase offset for a period of 0.45; 2.2222223f is 1 / 0.45
            float s = (float) Math.asin(1) * 0.07161972f;

            if (t < 1) {
                // The first half moves to -1..0 with a growing amplitude, the same as ELASTIC_IN
                // but halved.
                t--;
                return -0.5f * ((float) Math.pow(2, 10 * t) * (float) Math.sin((t - s) * (2 * (float) Math.PI) * 2.2222223f));
            }
            // The second half moves to 0..1 with a decaying amplitude, is halved, and is raised by
            // 1 so it settles at 1.
            t--;
            return 0.5f * (float) Math.pow(2, -10 * t) * (float) Math.sin((t - s) * (2 * (float) Math.PI) * 2.2222223f) + 1;
        }
    };

    public static final EasingFunction BACK_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            float s = 1.70158f;
            // 2.70158 is s+1, so this is t^2*((s+1)t - s); t=0.5 gives 0.25*(1.35079 - 1.70158) ≈
            // -0.088, a dip below 0 before it reaches 1 at t=1.
            return t * t * (2.70158f * t - s);
        }
    };

    public static final EasingFunction BACK_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            float s = 1.70158f;
            t--;
            // Mirrors BACK_IN on t-1: t=0.5 gives 0.25*(-1.35079 + 1.70158) + 1 ≈ 1.088, an
            // overshoot, and t=1 gives exactly 1.
            return t * t * (2.70158f * t + s) + 1;
        }
    };

    public static final EasingFunction BACK_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            float s = 2.5949094f;
            t *= 2;
            // 3.5949094 is s+1, the same shape as BACK_IN with a larger s; each half is halved,
            // and the second is raised so that doubled t=2 gives 0.5*(0 + 2) = 1.
            if (t < 1) return 0.5f * (t * t * (3.5949094f * t - s));
            t -= 2;
            return 0.5f * (t * t * (3.5949094f * t + s) + 2);
        }
    };

    public static final EasingFunction BOUNCE_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Reflects BOUNCE_OUT through the point (0.5, 0.5). BOUNCE_OUT is read at call time,
            // after class initialisation, so its later declaration does not leave it null here.
            return 1 - BOUNCE_OUT.getInterpolation(1 - t);
        }
    };

    public static final EasingFunction BOUNCE_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Four parabolas of curvature 7.5625 (2.75^2), split at 1/2.75, 2/2.75 and 2.5/2.75;
            // the first reaches 7.5625*(1/2.75)^2 = 1 at its boundary.
            if (t < (1 / 2.75f)) {
                return 7.5625f * t * t;
            } else if (t < (2 / 2.75f)) {
                // Each later piece recentres t on its bounce's peak and adds that peak's height;
                // the heights step up 0.75, 0.9375 and 0.984375 toward 1.
                t -= (1.5f / 2.75f);
                return 7.5625f * t * t + 0.75f;
            } else if (t < (2.5f / 2.75f)) {
                t -= (2.25f / 2.75f);
                return 7.5625f * t * t + 0.9375f;
            } else {
                // At t=1 the shifted t is 0.125/2.75 ≈ 0.04545, and 7.5625*0.04545^2 + 0.984375 =
                // 0.015625 + 0.984375 = 1.
                t -= (2.625f / 2.75f);
                return 7.5625f * t * t + 0.984375f;
            }
        }
    };

    public static final EasingFunction BOUNCE_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            // Each half squeezes a full bounce curve into its half of the range and halves the
            // output; at t=0.5 the second branch gives 0*0.5 + 0.5 = 0.5, which matches where the
            // first branch ends.
            if (t < 0.5f) return BOUNCE_IN.getInterpolation(t * 2) * 0.5f;
            return BOUNCE_OUT.getInterpolation(t * 2 - 1) * 0.5f + 0.5f;
        }
    };
}
