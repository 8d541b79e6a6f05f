/*
 * Reads two numbers, optionally wrapped in an array, skips any remaining values, and scales them
 * as percentages: for example, [50, 200] with scale 2 gives 1.0 by 4.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class VectorParser implements ValueParser<SizeF> {
  public static final VectorParser INSTANCE = new VectorParser();

  @Override public SizeF parseValue(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }

    if (isArray) {
      reader.endArray();
    }
    return new SizeF(x / 100f * scale, y / 100f * scale);
  }
}
