/*
 * Reads one rectangle shape object into a RectangleShape, filling name, position, size, corner
 * radius and hidden flag by property index.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RectangleShapeParser {

  public static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

  public static RectangleShape parseRectangle(JsonReader reader, LottieComposition composition) throws IOException {

    String name = null;
    AnimatablePointValue<PointF, PointF> position = null;
    PointKeyframeAnimation size = null;
    FloatKeyframeTrack cornerRadius = null;
    boolean hidden = false;

    while (reader.h()) {
      // The index follows the order in PROPERTY_NAMES, nm 0 through hd 4; other indexes go to
      // reader.y(), and absent properties stay null or false.
      switch (reader.w(PROPERTY_NAMES)) {
        case 0:
          name = reader.r();
          break;
        case 1:
          position = PathValueParser.parsePosition(reader, composition);
          break;
        case 2:
          size = JsonParserUtils.parsePoint(reader, composition);
          break;
        case 3:
          cornerRadius = JsonParserUtils.parseFloat(reader, composition);
          break;
        case 4:
          hidden = reader.i();
          break;
        default:
          reader.y();
      }
    }

    return new RectangleShape(name, position, size, cornerRadius, hidden);
  }
}
