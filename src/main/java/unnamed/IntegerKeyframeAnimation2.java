/*
 * Produces an integer, treated as a color, for a keyframe position. computeValue uses the current
 * keyframe and its linear progress, and getValue takes any keyframe and progress; both pass them
 * to interpolate. interpolate lets the inherited valueCallback override the result and otherwise
 * blends the start and end colors.
 */
package unnamed;

import java.util.List;

/**
 * IntegerKeyframeAnimation 泛型扩展类
 */
public class IntegerKeyframeAnimation2 extends BaseKeyframeAnimation<Integer> {

    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int computeValue() {
        return interpolate(getCurrentKeyframe(), getLinearProgress());
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float progress) {
        return interpolate(keyframe, progress);
    }

    public int interpolate(Keyframe<Integer> keyframe, float progress) {
        // A keyframe without both endpoints cannot be blended, so it fails at once instead of
        // unboxing null.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        int startColor = keyframe.startValue;
        int endColor = keyframe.endValue;
        ValueHolder6<Integer> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Integer value = valueCallback.getValueAt(keyframe.startFrame,
                    keyframe.endFrame, startColor, endColor, progress, getStartProgress(), getEndProgress());
            // A null from the callback falls back to the default blend.
            if (value != null) {
                return value;
            }
        }
        // Progress is clamped to 0..1 first, so an overshoot such as 1.2 is blended as 1.
        return ColorUtils2.blendColor(PathGeometryUtils.clampFloat(progress, 0, 1), startColor, endColor);
    }
}
