package unnamed;

/**
 * Run by ServiceLoaderInit when ServiceRouter is first used: registers the trade, user and login
 * services.
 */
public class FourthServiceLoader {

    public static void init() {
        ServiceRegistry6.registerServices();
        LoginServiceRegistry.registerServices();
    }
}
