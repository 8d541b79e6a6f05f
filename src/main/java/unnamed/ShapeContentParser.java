/*
 * Builds a ShapeGroup from a Lottie JSON object by reading its name, its hidden flag and its list
 * of shape items, and passes each item to ShapeDataParser.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeContentParser {
    /**
     * Three keys, handled by the switch cases 0, 1 and 2 in that order.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

    public static ShapeGroup parseShapeGroup(JsonReader reader, LottieComposition composition) throws IOException {
        boolean hidden = false;
        List<ContentModel> items = new ArrayList();
        String name = null;
        while (reader.h()) {
            switch (reader.w(NAMES)) {
                case 0:
                    name = reader.r();
                    break;
                case 1:
                    hidden = reader.i();
                    break;
                case 2:
                    reader.c();
                    while (reader.h()) {
                        ContentModel item = ShapeDataParser.parse(reader, composition);
                        // Null results are dropped, so the group holds only parsed items.
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.f();
                    break;
                default:
                    reader.y();
                    break;
            }
        }
        // Values never read keep their defaults: a null name, not hidden, and an empty item list.
        return new ShapeGroup(name, items, hidden);
    }
}
