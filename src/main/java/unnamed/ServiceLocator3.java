package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Looks services up in the ServiceRouter registry, by interface and registered name. A name with
 * nothing registered gives null.
 */
public final class ServiceLocator3 {

    private ServiceLocator3() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<? super T> clazz, String name) {
        return (T) ServiceRouter.getInstance(clazz).getService(name);
    }

    public static <T> T get(Class<? super T> clazz, String name) {
        return getService(clazz, name);
    }

    public static <T> T locate(Class<? super T> clazz, String name) {
        return getService(clazz, name);
    }

    /** The first registered implementation of {@code clazz}, or null. */
    public static <T> T getService(Class<T> clazz) {
        List<T> services = getAll(clazz);
        return services.isEmpty() ? null : services.get(0);
    }

    public static <T> T get(Class<T> clazz) {
        return getService(clazz);
    }

    /** Every registered implementation of {@code clazz}. */
    public static <T> List<T> getAll(Class<T> clazz) {
        return ServiceRouter.getInstance(clazz).getAllServices();
    }

    /** The first registered implementation of {@code clazz}, or null (logged under {@code tag}). */
    public static <T> T getApi(Class<T> clazz, String tag) {
        T service = getService(clazz);
        if (service == null) {
            Log.w(tag, "no implementation registered for " + clazz.getName());
        }
        return service;
    }
}
