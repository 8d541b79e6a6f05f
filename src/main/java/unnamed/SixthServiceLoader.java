package unnamed;

/**
 * Run by ServiceLoaderInit when ServiceRouter is first used: registers the watchlist group and UGC
 * services.
 */
public class SixthServiceLoader {

    public static void init() {
        WatchlistServiceRegistry.registerServices();
        UgcServiceRegistrar.registerServices();
    }
}
