/*
 * Parses a point from JSON and scales it by the given factor; it accepts an array, an object or
 * bare numbers.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointParser2 implements ValueParser<PointF> {
  public static final PointParser2 INSTANCE = new PointParser2();

  @Override public PointF parseValue(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();
    switch (token) {
      case BEGIN_ARRAY:
          return PointParser.parsePoint(reader, scale);
      case BEGIN_OBJECT:
          return PointParser.parsePoint(reader, scale);
      case NUMBER:
        // Reads two consecutive numbers as x and y, then skips values until the enclosing
        // container is exhausted, leaving the caller to close it; with scale 2, 3, 4, 9 yields (6,
        // 8).
        PointF point = new PointF(
            (float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return point;
      default:
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
