/*
 * Declares a parser that reads a typed value from a JsonReader given a float scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
    V parseValue(JsonReader reader, float scale) throws IOException;
}
