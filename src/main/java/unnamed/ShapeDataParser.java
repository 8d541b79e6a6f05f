/*
 * Builds one Lottie shape model from a JSON object. It scans keys until the "ty" key, keeping an
 * int "d" value met on the way, then dispatches on the type string to the matching parser. After
 * that parser returns, the rest of the object is skipped and the model is returned. It returns
 * null at once when there is no type, and also returns null, after skipping, when the type is
 * unknown.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeDataParser {
  public static JsonReader.Options TYPE_KEYS = JsonReader.Options.of("ty", "d");

  @Nullable
  public static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {

    int j;
    reader.d();

    // j stays 2 unless a "d" key comes before "ty", and only ellipse shapes use it.
    j = 2;

    String type = null;

    // Read up to the type key; a "d" key seen on the way is read as an int.
    while (reader.h()) {
      int i = reader.selectName(TYPE_KEYS);
      if (i == 0) {
        type = reader.r();
        // Scanning stops at the type, so the chosen parser reads the keys that follow it, and a
        // "d" placed after "ty" leaves j at 2.
        break;
      }
      if (i != 1) {
        reader.x();
        reader.y();
      } else {
        j = reader.o();
      }
    }

    if (type == null) {
      return null;
    }

    ContentModel m = null;
    switch (type) {

      case "gr":
        m = ShapeContentParser.parseShapeGroup(reader, composition);
        break;
      case "st":
        m = StrokeParser.a(reader, composition);
        break;
      case "gs":
        m = GradientParser.parseGradient(reader, composition);
        break;
      case "fl":
        m = FillParser.a(reader, composition);
        break;
      case "gf":
        m = GradientFillParser.a(reader, composition);
        break;
      case "tr":
        m = TransformParser.parse(reader, composition);
        break;
      case "sh":
        m = PathParser.a(reader, composition);
        break;
      case "el":
        m = EllipseParser.a(reader, composition, j);
        break;
      case "rc":
        m = RectangleShapeParser.parseRectangle(reader, composition);
        break;
      case "tm":
        m = TrimPathParser.a(reader, composition);
        break;
      case "sr":
        m = StarParser.a(reader, composition);
        break;
      case "mm":
        m = MergePathsParser.a(reader);
        // Merge paths still produce a model, but they also record this warning on the composition.
        composition.addWarning("Animation contains merge paths. Merge paths are only " + "supported on KitKat+ and must be manually enabled by calling " + "enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        m = RepeaterParser.a(reader, composition);
        break;
      default:
        // An unknown type leaves m null, so the method returns null after the remaining fields are
        // skipped.
        Log2.debug("Unknown shape type " + type);
    }

    while (reader.h()) {
      // Skip the remaining fields of the shape object.
      reader.y();
    }
    reader.g();

    return m;
  }
}
