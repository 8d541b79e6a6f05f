package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FontParser {
  /**
   * Each name's position here is its case label in parse, so reorder both together.
   */
  public static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  public static FontAsset parse(JsonReader reader) throws IOException {
    // Absent keys leave family, name and style null and ascent at 0.
    float ascent = 0f;
    String family = null;
    String name = null;
    String style = null;
    reader.d();
    while (reader.h()) {
      switch (reader.selectName(FONT_NAMES)) {
        case 0:
          family = reader.r();
          break;
        case 1:
          name = reader.r();
          break;
        case 2:
          style = reader.r();
          break;
        case 3:
          ascent = (float) reader.k();
          break;
        default:
          reader.x();
          reader.y();
      }
    }
    reader.g();
    return new FontAsset(family, name, style, ascent);
  }
}
