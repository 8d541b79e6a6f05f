package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {
  public static JsonReader.a kKey = JsonReader.a.a("k");

  /**
   * Parses the "k" property, which holds either a single value such as
   * [{t: 0, v: [13, 1, 4.5]}]
   * <p>
   * or an array of keyframes such as
   * <p>
   * [{t: 0, v: 0}, {t: 10, v: 100}]
   */
  public static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader reader, LottieComposition composition, float scale,
      ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    // An expression string yields no keyframes, only a composition warning.
    if (reader.t() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.d();
    while (reader.h()) {
      switch (reader.w(kKey)) {
        case 0:
          if (reader.t() == JsonReader.Token.BEGIN_ARRAY) {
            reader.c();
            // An array starting with a number is one static multi-dimensional value, so it becomes
            // a single non-animated keyframe. Otherwise each element is an animated keyframe.
            if (reader.t() == JsonReader.Token.NUMBER) {
              keyframes.add(KeyframeReader.parse(reader, composition, scale, valueParser, false, multiDimensional));
            } else {
              while (reader.h()) {
                keyframes.add(KeyframeReader.parse(
                    reader, composition, scale, valueParser, true, multiDimensional));
              }
            }
            reader.f();
          } else {
            // A value that is not an array is likewise one static keyframe.
            keyframes.add(KeyframeReader.parse(reader, composition, scale, valueParser, false, multiDimensional));
          }
          break;
        default:
          // Keys other than k are skipped.
          reader.y();
      }
    }
    reader.g();
    linkKeyframes(keyframes);
    return keyframes;
  }

  /**
   * After we parse the keyframes, we need to connect them. The way we do it is set the
   * <code>endFrame</code> of keyframe N equal to the <code>startFrame</code> of keyframe
   * N+1.
   * <p>
   * We also set the <code>endValue</code> of keyframe N to the <code>startValue</code> of keyframe
   * N+1 if it isn't already set.
   */
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    for (int i = 0; i < size - 1; i++) {
      // In the case where a keyframe's end value is not set but the following one's
      // start value is, we use that.
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      // For example, keyframes starting at 0 and 10 give the first one an endFrame of 10.
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;

        //noinspection UnnecessaryLocalVariable
        Keyframe<T> lastKeyframe = keyframe;

        // Path keyframes rebuild their path once the end value is filled in.
        if (lastKeyframe instanceof PathKeyframe) {
          ((PathKeyframe) lastKeyframe).createPath();
        }
      }
    }

    Keyframe lastKeyframe = keyframes.get(size - 1);
    // A lone keyframe is kept even when missing a value. Only the last of several keyframes is
    // dropped.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
        && keyframes.size() > 1) {
      // A last keyframe missing its start or end value is dropped.
      keyframes.remove(lastKeyframe);
    }
  }
}
