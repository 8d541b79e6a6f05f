package unnamed;

/**
 * Run by ServiceLoaderInit when ServiceRouter is first used: registers the middleware services and
 * the application lifecycle listeners.
 */
public class ThirdServiceLoader {

    public static void init() {
        ServiceRegistry4.registerServices();
        ServiceRegistry2.registerElkService();
        ServiceRegistry5.registerServices();
    }
}
