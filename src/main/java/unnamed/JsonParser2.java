package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

/**
 * Turns DefaultJSONParser input into a value of the requested type and reports a status code.
 */
public interface JsonParser2 {
	<T> T parseValue(DefaultJSONParser parser, Type type, Object container);
	int getStatusCode();
}
