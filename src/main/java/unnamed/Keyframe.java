/*
 * Describes one animation segment: a start and end value, the frame where it starts and optionally
 * where it ends, and up to three interpolators. The frame range is turned into a progress range
 * relative to the composition's start frame and length. The progress bounds and the numeric forms
 * of the values are cached in fields on first use, and each cache uses a marker value meaning not
 * yet computed. A keyframe built from a single value has no composition and covers the whole
 * progress range from 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {
    @Nullable
    public final LottieComposition composition;
    public final float startFrame;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public Float endFrame;
    @Nullable
    public final Interpolator startInterpolator;
    @Nullable
    public final Interpolator endInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    /**
     * These marker values mean not yet computed; a real value equal to a marker is simply
     * recomputed on every call.
     */
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE is the smallest positive float and serves as the not-computed marker for
     * both progress bounds.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;


    public PointF pathStart = null;
    public PointF pathEnd = null;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        // This constructor sets only startInterpolator; the next one sets endInterpolator and
        // yInterpolator and leaves startInterpolator null.
        this.startInterpolator = interpolator;
        this.endInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
             @Nullable Interpolator endValueInterpolator, @Nullable Interpolator startyInterpolator, float startFrame,
             @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endInterpolator = endValueInterpolator;
        this.yInterpolator = startyInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
             @Nullable Interpolator startInterpolator, @Nullable Interpolator endValueInterpolator,
             @Nullable Interpolator startyInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endValueInterpolator;
        this.yInterpolator = startyInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        composition = null;
        startValue = value;
        endValue = value;
        startInterpolator = null;
        endInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Whether none of the interpolators is set.
     */
    public boolean hasNoInterpolator() {
        return startInterpolator == null && endInterpolator == null && yInterpolator == null;
    }

    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // The range is half-open: with bounds 0.25 and 0.5, a progress of 0.25 is inside and 0.5
        // is not.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a composition start frame of 10, a length of 100 frames and a startFrame of
            // 35 give (35 - 10) / 100 = 0.25.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                // With no end frame, the keyframe runs to the end of the composition.
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float progressDuration = endFrame - startFrame;
                float durationFrames = composition.getDurationFrames();
                // Example: a start progress of 0.25, startFrame 35 and endFrame 60 over 100 frames
                // give 0.25 + 25 / 100 = 0.5. The result is cached, so changing the public
                // endFrame later has no effect on it.
                endProgress = startProgress + progressDuration / durationFrames;
            }
        }
        return endProgress;
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3987645.8f) {
            // The cast unboxes, so startValue must be a Float: null throws NullPointerException
            // and any other type throws ClassCastException. The int getters likewise need an
            // Integer.
            startValueFloat = (float) startValue;
        }
        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3987645.8f) {
            endValueFloat = (float) endValue;
        }
        return endValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            startValueInt = (int) startValue;
        }
        return startValueInt;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (int) endValue;
        }
        return endValueInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + startInterpolator +
                '}';
    }
}
