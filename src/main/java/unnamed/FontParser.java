/*
 * Reads one font JSON object into a Font, taking family, name, style and ascent and skipping any
 * other key together with its value.
 */
package unnamed;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FontParser {
  public static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  public static Font parse(JsonReader reader) throws IOException {
    float ascent = 0f;
    String family = null;
    String name = null;
    String style = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // The case numbers are indexes into FONT_NAMES, so reordering that list changes which field
      // each key fills.
      switch (reader.selectName(FONT_NAMES)) {
        case 0:
          family = reader.nextString();
          break;
        case 1:
          name = reader.nextString();
          break;
        case 2:
          style = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Missing keys leave the strings null and ascent at 0.
    return new Font(family, name, style, ascent);
  }
}
