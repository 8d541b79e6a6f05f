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

    /** Every registered implementation of {@code clazz}. */
    public static <T> List<T> getAll(Class<T> clazz) {
        return ServiceRouter.getInstance(clazz).getAllServices();
    }

    /** The first registered implementation of {@code clazz}, or null (logged under {@code tag}). */
    public static <T> T getApi(Class<T> clazz, String tag) {
        List<T> services = getAll(clazz);
        if (services.isEmpty()) {
            Log.w(tag, "no implementation registered for " + clazz.getName());
            return null;
        }
        return services.get(0);
    }
}
