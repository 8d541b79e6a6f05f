/*
 * Reads one mask object from a Lottie JSON stream into a Mask, mapping the one-letter mode codes
 * and handing the path and opacity values to JsonParserUtils.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MaskParser {

  /**
   * The reader must sit at the start of an object, and the whole object is consumed. Missing keys
   * leave mode, path or opacity null and inverted false; a repeated key keeps its last value.
   */
  public static Mask parse(JsonReader reader, LottieComposition composition) throws IOException {
    reader.beginObject();
    Mask.MaskMode maskMode = null;
    ShapeValue maskPath = null;
    IntegerKeyframeAnimation4 opacity = null;
    boolean inverted = false;

    while (reader.hasNext()) {
      String name = reader.nextName();
      switch (name) {
        case "mode":
          String modeName = reader.nextString();
          switch (modeName) {
            case "a":
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              maskMode = Mask.MaskMode.MASK_MODE_NONE;
              break;
            case "i":
              // Besides setting the mode, this records a warning on the composition.
              composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            default:
              Log2.debug("Unknown mask mode " + modeName + ". Defaulting to Add.");
              maskMode = Mask.MaskMode.MASK_MODE_ADD;
          }
          break;
        case "pt":
          maskPath = JsonParserUtils.parseShapeValue(reader, composition);
          break;
        case "o":
          opacity = JsonParserUtils.parseIntegerValue(reader, composition);
          break;
        case "inv":
          inverted = reader.nextBoolean();
          break;
        default:
          // Skipping the value of an unknown key keeps the reader aligned on the next name.
          reader.skipValue();
      }
    }
    reader.endObject();
    return new Mask(maskMode, maskPath, opacity, inverted);
  }
}
