/*
 * Reads one stroke object from a Lottie JSON stream into a ShapeStroke. The main loop dispatches
 * on each key's position in STROKE_KEYS, sending unmatched keys to the default branch; the dash
 * array is read by a nested loop over objects keyed by DASH_RESOURCE_KEYS. Fields absent from the
 * JSON keep their defaults, and a missing opacity is replaced by a fixed value before
 * construction.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StrokeParser {

  /**
   * Key order fixes the case numbers below: "nm" is 0 and "d" is 8, so reordering this list
   * without renumbering the switch mixes up fields.
   */
  public static JsonReader.a STROKE_KEYS = JsonReader.a.a("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
  public static final JsonReader.a DASH_RESOURCE_KEYS = JsonReader.a.a("n", "v");

  public static ShapeStroke parse(JsonReader reader, g55 composition) throws IOException {
    String name = null;
    uh offset = null;
    th color = null;
    uh width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    wh opacity = null;
    boolean hidden = false;
    List<uh> lineDashPattern = new ArrayList<>();

    while (reader.h()) {
      switch (reader.w(STROKE_KEYS)) {
        case 0:
          name = reader.r();
          break;
        case 1:
          color = ji.c(reader, composition);
          break;
        case 2:
          width = ji.e(reader, composition);
          break;
        case 3:
          opacity = ji.h(reader, composition);
          break;
        case 4:
          // Cap and join codes in the JSON are 1-based: a code of 2 picks values()[1], while a
          // code of 0 or above the enum size throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.o() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.o() - 1];
          break;
        case 6:
          miterLimit = (float) reader.k();
          break;
        case 7:
          hidden = reader.i();
          break;
        case 8:
          reader.c();
          while (reader.h()) {
            String n = null;
            uh val = null;
            reader.d();
            while (reader.h()) {
              switch (reader.w(DASH_RESOURCE_KEYS)) {
                case 0:
                  n = reader.r();
                  break;
                case 1:
                  val = ji.e(reader, composition);
                  break;
                default:
                  reader.x();
                  reader.y();
              }
            }
            reader.g();
            // An entry named "o" sets the dash offset, the last one winning; "d" and "g" entries
            // append to the pattern in order and call composition.t(true); any other name is
            // dropped.
            switch (n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                composition.t(true);
                lineDashPattern.add(val);
                break;
            }
          }
          reader.f();
          // A single dash entry is repeated so the pattern has a pair of values
          if (lineDashPattern.size() == 1) {
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.y();
      }
    }

    // A stroke with no "o" key gets a single constant opacity of 100 rather than null.
    if (opacity == null) {
      opacity = new wh(Collections.singletonList(new zf4<>(100)));
    }

    return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType,
        miterLimit, hidden);
  }
}
