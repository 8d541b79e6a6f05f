/*
 * Adapts JsonParser2's three-argument parseValue to a five-argument form that subclasses
 * implement, passing a null name and zero features.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

public abstract class AbstractDeserializer implements JsonParser2 {

    @Override
    public <T> T parseValue(DefaultJSONParser parser, Type type, Object container) {
        return parseValue(parser, type, container, null, 0);
    }

    public abstract <T> T parseValue(DefaultJSONParser parser, Type type, Object container, String name, int features);
}
