/*
 * Parses the text-animation part of an animation JSON document into a ChartHandleHolder.
 * parseAnimatableText walks the outer object and passes only its "a" entry to parseTextProperties,
 * skipping every other key. parseTextProperties reads fill color, stroke color, stroke width and
 * tracking from the keys fc, sc, sw and t, using JsonParserUtils, and leaves any absent one null.
 * Both methods expect the reader to be positioned at the start of an object and leave it past that
 * object's end.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AnimatableTextParser {

    public static JsonReader.a ANIMATED_KEY = JsonReader.a.a("a");
    public static JsonReader.a TEXT_DOCUMENT_KEYS = JsonReader.a.a(
            "fc",
            "sc",
            "sw",
            "t");


    /**
     * 复杂文本逻辑解析
     */
    public static ChartHandleHolder parseAnimatableText(JsonReader json, LottieComposition composition)
            throws IOException {
        ChartHandleHolder properties = null;
        json.d();
        while (json.h()) {
            switch (json.w(ANIMATED_KEY)) {
                default:
                    json.x();
                    json.y();
                    break;
                case 0:
                    // If "a" appears more than once, the last parsed value replaces the earlier
                    // ones.
                    properties = parseTextProperties(json, composition);
                    break;
            }
        }
        json.g();

        // Properties is optional so there may be no properties. In that case, return an AnimatableTextProperties
        // with emtpy properties.
        if (properties == null) {
            return new ChartHandleHolder(null, null, null, null);
        }
        return properties;
    }


    public static ChartHandleHolder parseTextProperties(
            JsonReader json, LottieComposition composition)
            throws IOException {
        AnimatableColorValue color = null;
        AnimatableColorValue stroke = null;
        FloatKeyframeTrack strokeWidth = null;
        FloatKeyframeTrack tracking = null;
        json.d();

        while (json.h()) {
            // Case numbers follow the order of names in TEXT_DOCUMENT_KEYS, so adding or
            // reordering a key there means renumbering these cases.
            switch (json.w(TEXT_DOCUMENT_KEYS)) {
                case 0:// fc

                    color = JsonParserUtils.parseColor(json, composition);
                    break;
                case 1: //sc
                    stroke = JsonParserUtils.parseColor(json, composition);
                    break;
                case 2://sw
                    strokeWidth = JsonParserUtils.parseFloat(json, composition);
                    break;
                case 3: //t

                    tracking = JsonParserUtils.parseFloat(json, composition);
                    break;
                // Unknown keys have both name and value consumed so the loop stays aligned on the
                // next key.
                default:
                    json.x();
                    json.y();
            }
        }
        json.g();

        // Any key not present in the object reaches the holder as null.
        return new ChartHandleHolder(color, stroke, strokeWidth, tracking);
    }
}
