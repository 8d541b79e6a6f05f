/*
 * Maps an object and a name to a reflective type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver extends BaseResolver {

    Type resolveType(Object object, String name);
}
