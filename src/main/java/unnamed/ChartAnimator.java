package unnamed;

import android.animation.ValueAnimator;

/**
 * Holds the chart's animation phases: how much of the x range and of each y value is drawn, from
 * 0 (nothing) to 1 (all). animateX/animateY run the phase from 0 to 1 and report each step to the
 * listener, which redraws the chart.
 */
public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ValueAnimator phaseAnimator(String property, int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            if ("x".equals(property)) {
                mPhaseX = value;
            } else {
                mPhaseY = value;
            }
            if (mListener != null) {
                mListener.onAnimationUpdate(a);
            }
        });
        return animator;
    }

    public void animateX(int durationMillis) {
        phaseAnimator("x", durationMillis).start();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = phaseAnimator("x", durationMillis);
        animator.setInterpolator(easing);
        animator.start();
    }

    public void animateY(int durationMillis) {
        phaseAnimator("y", durationMillis).start();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        phaseAnimator("x", durationMillisX).start();
        phaseAnimator("y", durationMillisY).start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}
