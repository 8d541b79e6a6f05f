/*
 * Registers an AppLifecycleListener and a LifecycleCallbacks2 implementation with ServiceRouter,
 * both under the key "log_service" with flag false.
 */
package unnamed;

public class ServiceRegistry5 {
    public static void registerServices() {
        ServiceRouter.register(unnamed.AppLifecycleListener.class, "log_service", LogAppLifecycleListener.class, false);
        ServiceRouter.register(unnamed.LifecycleCallbacks2.class, "log_service", unnamed.LogApplicationLifecycle.class, false);
    }
}
