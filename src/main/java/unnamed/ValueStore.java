/*
 * Stores values by key and reports a Type for a key.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * 变量对象。
 */
public interface ValueStore extends BaseResolver {

    void putValue(String key, Object value);

    Type getValueType(String key);
}
