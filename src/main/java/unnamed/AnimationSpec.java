/*
 * Holds a named animation's timing settings and copies them onto an ObjectAnimator in applyTo,
 * converting duration, start delay and interpolator name through AnimationUtils2.
 */
package unnamed;

import android.animation.ObjectAnimator;

public class AnimationSpec {
    public float duration = 0.0f;
    public String interpolator = "linear";
    public String name;
    public float startDelay = 0.0f;

    public AnimationSpec(String name) {
        this.name = name;
    }

    public float getStartDelay() {
        return this.startDelay;
    }

    public float getDuration() {
        return this.duration;
    }

    public String getName() {
        return this.name;
    }

    public String getInterpolator() {
        return this.interpolator;
    }

    /**
     * Setters accept double but store float, so any precision beyond float is dropped.
     */
    public void setStartDelay(double startDelay) {
        this.startDelay = (float) startDelay;
    }

    public void setDuration(double duration) {
        this.duration = (float) duration;
    }

    public void setInterpolator(String interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Sets the repeat count to zero so the animator plays once, and touches nothing but these four
     * settings, so the target and values must be set elsewhere.
     */
    public void applyTo(ObjectAnimator props) {
        props.setRepeatCount(0);
        props.setDuration(AnimationUtils2.toDurationMillis(getDuration()));
        props.setStartDelay(AnimationUtils2.toStartDelayMillis(getStartDelay()));
        props.setInterpolator(AnimationUtils2.toInterpolator(getInterpolator()));
    }
}
