/*
 * Animates a point from two separate float keyframe tracks, one per axis. The point animation is
 * built from the two track animations, and it is static only when both tracks are. It has no
 * keyframe list of its own, so getKeyframes throws.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class SplitPointAnimatable implements AnimatablePointValue<PointF, PointF> {
  public final FloatKeyframeTrack xValue;
  public final FloatKeyframeTrack yValue;

  public SplitPointAnimatable(FloatKeyframeTrack xValue, FloatKeyframeTrack yValue) {
    this.xValue = xValue;
    this.yValue = yValue;
  }

  @Override public ValueAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathAnimation(xValue.createAnimation(), yValue.createAnimation());

  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException(
        "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public boolean isStatic() {
    return xValue.isStatic() && yValue.isStatic();
  }
}
