/*
 * Holds a value that keyframe code asks for frame by frame. getValueAt loads the frame data into
 * the holder's own valueCallbacks object and passes what set returns to getValue. By default
 * getValue ignores that data and returns the stored value.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueHolder6<T> {
    @Nullable
    public T value;
    @Nullable
    public ValueAnimation<?, ?> keyframeAnimation;
    /**
     * Created once per holder and refilled on every getValueAt call instead of being rebuilt.
     */
    public final FrameInfo<T> valueCallbacks;

    public ValueHolder6() {
        this.valueCallbacks = new FrameInfo<>();
        this.value = null;
    }

    public ValueHolder6(@Nullable T value) {
        this.valueCallbacks = new FrameInfo<>();
        this.value = value;
    }

    /**
     * Subclasses can override this to derive a value from the frame data; the base version returns
     * the stored value, null included.
     */
    @Nullable
    public T getValue(FrameInfo<T> frameInfo) {
        return this.value;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final T getValueAt(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float scaledLinearKeyframeProgress, float progress) {
        return this.getValue(this.valueCallbacks.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, scaledLinearKeyframeProgress, progress));
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final void setKeyframeAnimation(@Nullable ValueAnimation<?, ?> keyframeAnimation) {
        this.keyframeAnimation = keyframeAnimation;
    }
}
