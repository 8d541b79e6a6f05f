package unnamed;

import java.lang.reflect.Type;

/**
 * Turns JsonParser3 input into a value of the requested type and reports a status code.
 */
public interface JsonParser2 {
	<T> T parseValue(JsonParser3 parser, Type type, Object container);
	int getStatusCode();
}
