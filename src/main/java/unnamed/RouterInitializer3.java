package unnamed;

public class RouterInitializer3 {
    /**
     * Registers the RouteRegistrar route under a generated init class name.
     */
    public static void init() {
        ServiceRouter.register(RouteRegistrar.class, "com.evtanix.router.generated.UriAnnotationInit_db74cae25dc27722968f2dc847b4316d", OptionRouteRegistrar.class, false);
    }
}
