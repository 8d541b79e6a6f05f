/*
 * Keeps one router per service interface in a static map, each holding id-to-implementation
 * entries added through register or addService. getInstance first runs the lazy init task, which
 * reflectively calls a generated init class, then returns or creates the router for that class.
 * Lookups turn entries into instances: singleton entries come from InstanceCache, others from a
 * factory that defaults to the navigator. Failures are logged and turn into null results or
 * skipped list items.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务路由器：按服务接口类，在已注册的服务实现中寻找对应实现，创建实例返回
 *
 * @param <I> 服务接口类型
 */
public class ServiceRouter<I> {

    /**
     * The map is keyed by service interface class. getInstance reads and writes it under a lock on
     * the map itself.
     */
    public static final Map<Class, ServiceRouter> INSTANCES = new HashMap<>();

    public static final LazyInitializer INIT_TASK = new LazyInitializer(ServiceRouter.class.getSimpleName()) {
        @Override
        public void onInit() {
            try {
                // Because the class is found by reflection, a missing generated class only logs
                // the exception and does not stop the lookup.
                Class.forName("com.evtanix.router.generated.ServiceLoaderInit").getMethod("init").invoke(null);
                RouterLogger.debug("[com.evtanix.router.generated.ServiceLoaderInit]init class invoke");
            } catch (Exception e) {
                RouterLogger.error(e);
            }
        }
    };

    public final String className;
    public final HashMap<String, ServiceEntry> services;

    public ServiceRouter(Class<?> clz) {
        services = new HashMap<>();
        if (clz == null) {
            className = "";
        } else {
            className = clz.getName();
        }
    }

    @NonNull
    public static <T> ServiceRouter<T> getInstance(Class<T> clz) {
        // The init task is requested on every call, before any lookup.
        INIT_TASK.init();
        ServiceRouter router;
        if (clz == null) {
            router = EmptyServiceRouter.EMPTY;
        } else {
            // The first locked read returns an existing router. The second read inside the
            // creating block ensures that two threads asking for the same class end up sharing one
            // router.
            synchronized (INSTANCES) {
                router = INSTANCES.get(clz);
            }
            if (router == null) {
                synchronized (INSTANCES) {
                    router = INSTANCES.get(clz);
                    if (router == null) {
                        router = new ServiceRouter<T>(clz);
                        INSTANCES.put(clz, router);
                    }
                }
            }
        }
        return router;
    }

    /**
     * Creates the router on the first registration for a class. Registering an id again replaces
     * its earlier entry.
     */
    public static void register(Class<?> svClz, String id, Class<?> implClz, boolean singleton) {
        ServiceRouter router = INSTANCES.get(svClz);
        if (router == null) {
            router = new ServiceRouter(svClz);
            INSTANCES.put(svClz, router);
        }
        router.addService(id, implClz, singleton);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final <T extends I> T createService(@Nullable ServiceEntry entry, @Nullable ViewModelFactory factory) {
        if (entry == null) {
            return null;
        }
        Class<?> implClz = entry.getImplementation();
        if (entry.isSingleton()) {
            try {
                // The factory is passed through even when null, and reuse of the instance is left
                // to InstanceCache.
                return (T) InstanceCache.getInstance(implClz, factory);
            } catch (Exception e) {
                RouterLogger.error(e);
                return null;
            }
        }
        T t;
        try {
            if (factory == null) {
                // Non-singleton entries get a new instance from the factory on each call.
                factory = RouterFacade.getNavigator();
            }
            t = (T) factory.create(implClz);
        } catch (Exception e) {
            RouterLogger.error(e);
            t = null;
        }
        return t;
    }

    public <T extends I> T getService(final String id) {
        return createService(services.get(id), null);
    }

    @NonNull
    public <T extends I> List<T> getAllServices() {
        return getAllServicesWith(null);
    }

    @NonNull
    public <T extends I> List<T> getAllServicesWith(ViewModelFactory factory) {
        // Instances are produced in HashMap iteration order, not registration order. Entries whose
        // creation fails are left out of the list.
        Collection<ServiceEntry> entries = services.values();
        if (entries.isEmpty()) {
            return Collections.emptyList();
        }
        List<T> ts = new ArrayList<>(entries.size());
        for (ServiceEntry entry : entries) {
            T t = createService(entry, factory);
            if (t != null) {
                ts.add(t);
            }
        }
        return ts;
    }

    @Nullable
    public <T extends I> Class<T> getServiceClass(final String id) {
        ServiceEntry entry = services.get(id);
        if (entry == null) {
            return null;
        }
        // Returns the implementation class without creating an instance.
        return entry.getImplementation();
    }

    public final void addService(String id, Class<?> implClz, boolean singleton) {
        // A null id or null class is ignored without error.
        if (id != null && implClz != null) {
            ServiceEntry entry = new ServiceEntry(id, implClz, singleton);
            services.put(id, entry);
        }
    }

    @Override
    public String toString() {
        // For example, this produces "ServiceRouter(com.example.Foo)".
        return ServiceRouter.class.getSimpleName() + "(" + className + ")";
    }

    public static class EmptyServiceRouter extends ServiceRouter {

        /**
         * This shared router is returned for a null class. Its className is "" and it has no
         * entries, so getService and getServiceClass return null.
         */
        public static final ServiceRouter EMPTY = new EmptyServiceRouter();

        public EmptyServiceRouter() {
            super(null);
        }

        @NonNull
        @Override
        public List getAllServices() {
            return Collections.emptyList();
        }

        @NonNull
        @Override
        public List getAllServicesWith(ViewModelFactory factory) {
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            return EmptyServiceRouter.class.getSimpleName();
        }
    }

}
