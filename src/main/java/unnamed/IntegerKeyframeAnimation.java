/*
 * Animates an int across keyframes. getCurrentValue takes the current keyframe and its
 * interpolated progress from the base class and resolves them through getValueAt. A registered
 * valueCallback may supply the value; otherwise the keyframe's start and end are blended with
 * PathGeometryUtils.lerpInt.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<ValueEntry<Integer>> keyframes) {
        super(keyframes);
    }

    @SuppressWarnings("WeakerAccess")
    public int getCurrentValue() {
        return getValueAt(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
    }

    public int getValueAt(ValueEntry<Integer> keyframe, float keyframeProgress) {
        // Both ends are required even when a callback would supply the value, because this check
        // runs before the callback is consulted.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Integer value = valueCallback.getValueAt(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearKeyframeProgress(), getProgress());
            // A null from the callback falls through to interpolation instead of being returned.
            if (value != null) {
                return value;
            }
        }

        return PathGeometryUtils.lerpInt(
                keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
    }

    @Override
    public Integer getValue(ValueEntry<Integer> keyframe, float keyframeProgress) {
        // Boxes the int result for the generic base class. getCurrentValue calls getValueAt
        // directly and so avoids the boxing.
        return getValueAt(keyframe, keyframeProgress);
    }
}
