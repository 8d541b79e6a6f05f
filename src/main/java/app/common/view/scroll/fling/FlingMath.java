package app.common.view.scroll.fling;

import android.content.res.Resources;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Fling arithmetic of the screener's nested scroll views, on the same spline friction model as the
 * platform scrollers: how far a fling started with a velocity still has to travel after some
 * time, so that an inner list can carry on a fling that its outer view stopped (or the reverse).
 */
public final class FlingMath {

    /** Told the distance that is left of a fling handed on from another view. */
    public interface OnFlingListener {
        void onFling(int velocityY);
    }

    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    private FlingMath() {
    }

    private static double physicalCoeff() {
        float ppi = Resources.getSystem().getDisplayMetrics().density * 160.0f;
        return SensorManager.GRAVITY_EARTH * 39.37 * ppi * 0.84;
    }

    private static double splineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity)
                / (ViewConfiguration.getScrollFriction() * physicalCoeff()));
    }

    /** Whole distance in px of a fling at velocity px/s. */
    public static double flingDistance(float velocity) {
        if (velocity == 0) {
            return 0;
        }
        double l = splineDeceleration(velocity);
        return ViewConfiguration.getScrollFriction() * physicalCoeff()
                * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
    }

    /** Duration in ms of a fling at velocity px/s. */
    public static long flingDuration(float velocity) {
        if (velocity == 0) {
            return 0;
        }
        return (long) (1000.0 * Math.exp(splineDeceleration(velocity) / (DECELERATION_RATE - 1.0)));
    }

    /**
     * Distance in px that a fling started at velocity px/s still travels elapsedMs later, with the
     * velocity's sign; 0 once the fling is over.
     */
    public static double computeFling(float velocity, long elapsedMs) {
        long duration = flingDuration(velocity);
        if (duration <= 0 || elapsedMs >= duration) {
            return 0;
        }
        double leftFraction = 1.0 - Math.max(0L, elapsedMs) / (double) duration;
        double remaining = flingDistance(velocity)
                * Math.pow(leftFraction, DECELERATION_RATE / (DECELERATION_RATE - 1.0));
        return Math.signum(velocity) * remaining;
    }

    /** How far a single-child scroll view can scroll: its child's height beyond its own inner height. */
    public static int getScrollRange(ViewGroup scrollView) {
        if (scrollView.getChildCount() == 0) {
            return 0;
        }
        View child = scrollView.getChildAt(0);
        int inner = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();
        return Math.max(0, child.getHeight() - inner);
    }
}
