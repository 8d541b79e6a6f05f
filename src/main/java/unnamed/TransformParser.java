/*
 * Parses a transform JSON object into a GradientColors value of anchor, position, scale, rotation,
 * opacity and skew tracks. Each known key goes to a matching helper, and unknown keys are passed
 * over. After the loop, tracks that pass the isDefault tests, because they are missing or static
 * at zero (one for scale), are replaced by null.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TransformParser {

  /**
   * selectName returns an index into this list, and the case numbers in parse depend on that
   * order.
   */
  public static final JsonReader.Options TRANSFORM_NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo","sk","sa");
  public static final JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("k");

  /**
   * Null counts as default; otherwise the track must be static and its first keyframe must start
   * at (0, 0). Reading get(0) assumes a static track holds at least one keyframe.
   */
  public static boolean isDefaultPosition(PathPointAnimation anchorPoint) {
    return anchorPoint == null || (anchorPoint.isStatic() && (anchorPoint.getKeyframes()
        .get(0).startValue).equals(
        0, 0));
  }
    public static boolean isDefaultPointAnimation(AnimatableSource<PointF, PointF> anchorPoint) {

        if(anchorPoint == null){
            return true;
        }
        // A SplitPointAnimatable is never treated as default, even when static at the origin.
        return  !(anchorPoint instanceof SplitPointAnimatable) && anchorPoint.isStatic() && (anchorPoint.getKeyframes()
                .get(0).startValue).equals(
                0, 0);
    }

  public static boolean isDefaultRotation(FloatKeyframeTrack rotation) {
    return rotation == null || (rotation.isStatic()&&(rotation.getKeyframes()
        .get(0).startValue).floatValue() == 0f);
  }

  public static boolean isDefaultScale(ScaleAnimation scale) {
    // The default scale is (1, 1) rather than zero.
    return scale == null || (scale.isStatic()&&(scale.getKeyframes()
        .get(0).startValue).sizeEquals(1, 1));
  }

    public static boolean isDefaultEndOpacity(FloatKeyframeTrack opacity) {
        return opacity == null || (opacity.isStatic() && (opacity.getKeyframes()
                .get(0).startValue).floatValue() == 0f);
    }
    public static boolean isDefaultStartOpacity(FloatKeyframeTrack opacity) {
        return opacity == null || (opacity.isStatic() && (opacity.getKeyframes()
                .get(0).startValue).floatValue() == 0f);
    }

  public static GradientColors parse(JsonReader reader, AnimationComposition composition) throws IOException {
    // The result of t() is kept so the d() call here pairs with the g() call after the loop, and
    // both happen only for an object token.
    boolean isObject = reader.t() == JsonReader.Token.BEGIN_OBJECT;
    if (isObject) {
      reader.d();
    }

    PathPointAnimation anchorPoint = null;
    AnimatableSource<PointF, PointF> p = null;
    ScaleAnimation scale = null;
    FloatKeyframeTrack rotation = null;
    IntegerKeyframeAnimation4 opacity = null;
    FloatKeyframeTrack startOpacity = null;
    FloatKeyframeTrack endOpancity = null;
    FloatKeyframeTrack skew = null;
    FloatKeyframeTrack skewAngle = null;
    while (reader.h()) {
      switch (reader.selectName(TRANSFORM_NAMES)) {
        case 0:
          reader.d();
          // Only the nested key "k" fills the anchor; other nested keys go to x() then y().
          while (reader.h()) {
            switch (reader.selectName(KEYFRAME_NAMES)) {
              case 0:
                anchorPoint = PathValueParser.parsePath(reader, composition);
                break;
              default:
                reader.x();
                reader.y();
            }
          }
          reader.g();
          break;
        case 1:
          p =PathValueParser.parseSplitPath(reader, composition);
          break;
        case 2:
          scale = JsonParserUtils.parseScale(reader, composition);
          break;
        // "rz" records a warning and then falls through, so it is parsed exactly like "r".
        case 3:
          composition.addWarning("Lottie doesn't support 3D layers.");
        case 4:
          rotation = JsonParserUtils.parseFloat(reader, composition, false);
          // Guarantees a usable first keyframe: an empty list gains a new keyframe built from zero
          // values and composition.getEndFrame(), and a null start value is replaced the same way.
          if(rotation.getKeyframes().isEmpty()){
              rotation.getKeyframes().add(new AnimationKeyframe<>(composition,0f,0f,null,0,composition.getEndFrame()));
          }else if(rotation.getKeyframes().get(0).startValue==null){
              rotation.getKeyframes().set(0,new AnimationKeyframe<>(composition,0f,0f,null,0,composition.getEndFrame()));
          }
          break;
        case 5:
          opacity = JsonParserUtils.parseInteger(reader, composition);
          break;
        case 6:
          startOpacity = JsonParserUtils.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpancity = JsonParserUtils.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = JsonParserUtils.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAngle = JsonParserUtils.parseFloat(reader, composition, false);
          break;
        default:
          reader.x();
          reader.y();
      }
    }

    if (isObject) {
      reader.g();
    }

      // For example, a static rotation of 0 or a static scale of (1, 1) is dropped here, while
      // opacity, startOpacity and endOpancity pass through unchanged.
      if (isDefaultPosition(anchorPoint)) {
          anchorPoint = null;
      }
      if (isDefaultPointAnimation(p)) {
          p = null;
      }
      if (isDefaultRotation(rotation)) {
          rotation = null;
      }
      if (isDefaultScale(scale)) {
          scale = null;
      }
      // skew and skewAngle are dropped when null or static at 0, using the test the two opacity
      // helpers share.
      if (isDefaultStartOpacity(skew)) {
          skew = null;
      }

      if (isDefaultEndOpacity(skewAngle)) {
          skewAngle = null;
      }
    return new GradientColors(anchorPoint, p, scale, rotation, opacity, startOpacity,endOpancity,skew,skewAngle);
  }
}
