/*
 * Produces the size value of a keyframe animation. For a keyframe with both ends set, it returns
 * the valueCallback result when that result is non-null. Otherwise it interpolates width and
 * height with lerpFloat into one reused SizeF.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<SizeF> {
    /**
     * Returned by every interpolated getValue call, so a caller that keeps a value must copy it
     * before the next call overwrites it.
     */
    public final SizeF reusableShape;

    public ShapeKeyframeAnimation(List<Keyframe<SizeF>> list) {
        super(list);
        this.reusableShape = new SizeF();
    }

    @Override
    public SizeF getValue(Keyframe<SizeF> keyframe, float keyframeProgress) {
        SizeF callbackValue;
        SizeF endValue;
        SizeF startValue = keyframe.startValue;
        if (startValue != null && (endValue = keyframe.endValue) != null) {
            ValueHolder6<SizeF> valueCallback = this.valueCallback;
            if (valueCallback != null && (callbackValue = valueCallback.getValueAt(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, getInterpolatedProgress(), getProgress())) != null) {
                return callbackValue;
            }
            this.reusableShape.setSize(PathGeometryUtils.lerpFloat(startValue.getWidth(), endValue.getWidth(), keyframeProgress), PathGeometryUtils.lerpFloat(startValue.getHeight(), endValue.getHeight(), keyframeProgress));
            return this.reusableShape;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
