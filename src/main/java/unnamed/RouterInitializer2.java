/*
 * A single static call that registers the generated initializer class name under RouteRegistrar,
 * with CurveRouteRegistry and false.
 */
package unnamed;

/**
 * Registers the generated URI annotation initializer.
 */
public class RouterInitializer2 {

    public static void registerUriAnnotations() {
        ServiceRouter.register(RouteRegistrar.class,
                "com.evtanix.router.generated.UriAnnotationInit_9fa573877d81cdf261cfa4bd0f83fdb9",
                CurveRouteRegistry.class, false);
    }
}
