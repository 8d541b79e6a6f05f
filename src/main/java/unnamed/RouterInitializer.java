package unnamed;

public class RouterInitializer {
    public static void initRouter() {
        // Registers the generated init class, given by its full class name as a string, with
        // ServiceRouter under RouteRegistrar.
        ServiceRouter.register(
                RouteRegistrar.class,
                "com.sankuai.waimai.router.generated.UriAnnotationInit_715a764a4f5f55a7e7dd8dfe7717425c",
                HexinPathRouteRegistrar.class,
                false
        );
    }
}
