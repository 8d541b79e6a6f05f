/*
 * Parses a point value into a PointF by delegating to PointParser.readPoint with the scale,
 * through one shared instance.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
  public static final PointFParser instance = new PointFParser();

  @Override public PointF parseValue(JsonReader reader, float scale) throws IOException {
    return PointParser.readPoint(reader, scale);
  }
}
