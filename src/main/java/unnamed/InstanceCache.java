/*
 * Keeps one lazily created object per class in a process-wide synchronized map, so repeated
 * lookups for the same class return the same object. getInstance uses RouterFacade's navigator as
 * the factory when none is given and then delegates to createInstance. createInstance reads the
 * map without the lock, then re-checks and creates under the map's own lock, so concurrent first
 * requests for one class store only one object.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InstanceCache {

    public static final Map<Class, Object> INSTANCES = Collections.synchronizedMap(new HashMap<>());

    public static <I, T extends I> T getInstance(Class<T> cls, ViewModelFactory factory) throws Exception {
        if (cls == null) {
            return null;
        }
        if (factory == null) {
            factory = RouterFacade.getNavigator();
        }
        return (T) createInstance(cls, factory);
    }

    @NonNull
    public static Object createInstance(@NonNull Class clazz,
                                        @NonNull ViewModelFactory factory) throws Exception {

        Object cached = INSTANCES.get(clazz);
        if (cached != null) {
            return cached;
        }

        synchronized (INSTANCES) {
            cached = INSTANCES.get(clazz);
            if (cached == null) {
                Object repository = factory.create(clazz);
                if (repository == null) {
                    // A null from the factory is returned without caching, so the next call asks
                    // the factory again.
                    return null;
                }
                INSTANCES.put(clazz, repository);
                cached = repository;
            }
        }
        return cached;
    }
}
