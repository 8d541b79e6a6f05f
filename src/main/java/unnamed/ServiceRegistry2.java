/*
 * Registers ApplicationLifecycleImpl with ServiceRouter as the elk_service implementation of
 * LifecycleCallbacks2.
 */
package unnamed;

public class ServiceRegistry2 {
    // 注册服务
    public static void registerElkService() {
        ServiceRouter.register(LifecycleCallbacks2.class, "elk_service",
                ApplicationLifecycleImpl.class, false);
    }
}
