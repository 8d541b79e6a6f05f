package unnamed;

/**
 * Run by ServiceLoaderInit when ServiceRouter is first used: registers the app's business
 * services.
 */
public class SecondServiceLoader {

    public static void init() {
        ServiceRegistry.registerServices();
        ServiceRegistrar.registerServices();
    }
}
