/*
 * Reads one gradient stroke object from a streaming JSON reader into a new GradientParser used as
 * scratch state, then builds the model object from its fields. Each key is matched by its position
 * in ITEM_NAMES. Nested objects are read the same way with KEYFRAME_NAMES and NAME_VALUE_NAMES,
 * and keys that match nothing fall to the default case. After the loop, a missing opacity is
 * replaced by a constant keyframe.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GradientParser {
    /**
     * reader.w returns the index of the matched name in the given table, and the switch cases
     * depend on that. Reordering a table changes which field each key fills.
     */
    public static final JsonReader.a KEYFRAME_NAMES = JsonReader.a.a("p", "k");
    public static final JsonReader.a NAME_VALUE_NAMES = JsonReader.a.a("n", "v");
    public static JsonReader.a ITEM_NAMES = JsonReader.a.a("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    private String name = null;
    private AnimatableGradientColor color = null;
    private IntegerKeyframeAnimation4 opacity = null;
    PointKeyframeAnimation startPoint = null;
    PointKeyframeAnimation endPoint = null;
    GradientType gradientType = null;
    FloatKeyframeTrack widthAnimation = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0.0f;
    boolean hidden = false;
    List<FloatKeyframeTrack> lineDashPattern = new ArrayList();
    private FloatKeyframeTrack dashOffset = null;

    public static com.airbnb.lottie.model.content.a parseGradient(JsonReader reader, LottieComposition composition) throws IOException {
        // Each call uses a new instance to hold the parsed fields, so calls do not share field
        // state.
        GradientParser gradientStrokeParser = new GradientParser();
        while (reader.h()) {
            switch (reader.w(ITEM_NAMES)) {
                case 0:
                    gradientStrokeParser.name = reader.r();
                    break;
                case 1:
                    // If the colour data comes before the count key, parseGradientColor receives
                    // -1.
                    int colorPoints = -1;
                    reader.d();
                    while (reader.h()) {
                        switch (reader.w(KEYFRAME_NAMES)) {
                            case 0:
                                colorPoints = reader.o();
                                break;
                            case 1:
                                gradientStrokeParser.color = JsonParserUtils.parseGradientColor(reader, composition, colorPoints);
                                break;
                            default:
                                reader.x();
                                reader.y();
                                break;
                        }
                    }
                    reader.g();
                    break;
                case 2:
                    gradientStrokeParser.opacity = JsonParserUtils.parseIntegerKeyframes(reader, composition);
                    break;
                case 3:
                    // A value of 1 selects LINEAR and any other number selects RADIAL.
                    gradientStrokeParser.gradientType = reader.o() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    gradientStrokeParser.startPoint = JsonParserUtils.parsePointAnimation(reader, composition);
                    break;
                case 5:
                    gradientStrokeParser.endPoint = JsonParserUtils.parsePointAnimation(reader, composition);
                    break;
                case 6:
                    gradientStrokeParser.widthAnimation = JsonParserUtils.parseFloatKeyframes(reader, composition);
                    break;
                case 7:
                    // Cap and join values are 1-based, so 1 maps to the first constant. A value of
                    // 0, or one past the last constant, throws ArrayIndexOutOfBoundsException.
                    gradientStrokeParser.capType = ShapeStroke.LineCapType.values()[reader.o() - 1];
                    break;
                case 8:
                    gradientStrokeParser.joinType = ShapeStroke.LineJoinType.values()[reader.o() - 1];
                    break;
                case 9:
                    gradientStrokeParser.miterLimit = (float) reader.k();
                    break;
                case 10:
                    gradientStrokeParser.hidden = reader.i();
                    break;
                case 11:
                    reader.c();
                    while (reader.h()) {
                        reader.d();
                        // n stays null if an entry has no name key, and the equals call below then
                        // throws.
                        String n = null;
                        FloatKeyframeTrack val = null;
                        while (reader.h()) {
                            switch (reader.w(NAME_VALUE_NAMES)) {
                                case 0:
                                    n = reader.r();
                                    break;
                                case 1:
                                    val = JsonParserUtils.parseFloatKeyframes(reader, composition);
                                    break;
                                default:
                                    reader.x();
                                    reader.y();
                                    break;
                            }
                        }
                        reader.g();
                        // An entry named "o" becomes the dash offset. Entries named "d" or "g" are
                        // appended to the dash pattern and also enable performance tracking on the
                        // composition. Entries with any other name are dropped.
                        if (n.equals("o")) {
                            gradientStrokeParser.dashOffset = val;
                        } else if (n.equals("d") || n.equals("g")) {
                            composition.setPerformanceTrackingEnabled(true);
                            gradientStrokeParser.lineDashPattern.add(val);
                        }
                    }
                    reader.f();
                    // A single dash value is duplicated so the pattern holds two equal values, for
                    // example [4] becomes [4, 4].
                    if (gradientStrokeParser.lineDashPattern.size() == 1) {
                        gradientStrokeParser.lineDashPattern.add(gradientStrokeParser.lineDashPattern.get(0));
                        break;
                    } else {
                        break;
                    }
                default:
                    reader.x();
                    reader.y();
                    break;
            }
        }
        if (gradientStrokeParser.opacity == null) {
            // With no opacity key, opacity defaults to a single keyframe of 100.
            gradientStrokeParser.opacity = new IntegerKeyframeAnimation4(Collections.singletonList(new Keyframe<>(100)));
        }
        return new com.airbnb.lottie.model.content.a(gradientStrokeParser.name, gradientStrokeParser.gradientType, gradientStrokeParser.color, gradientStrokeParser.opacity, gradientStrokeParser.startPoint, gradientStrokeParser.endPoint, gradientStrokeParser.widthAnimation, gradientStrokeParser.capType, gradientStrokeParser.joinType, gradientStrokeParser.miterLimit, gradientStrokeParser.lineDashPattern, gradientStrokeParser.dashOffset, gradientStrokeParser.hidden);
    }
}
