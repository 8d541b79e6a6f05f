/*
 * Float keyframe track, built from a keyframe list or from a single 0f value, that produces a
 * FloatKeyframeAnimation over its values.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeTrack extends ValueSet<Float, Float> {
  public FloatKeyframeTrack(List<ValueEntry<Float>> keyframes) {
    super(keyframes);
  }

  public FloatKeyframeTrack() {
    super(0f);
  }

  @Override
  public ValueAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(values);
  }
}
