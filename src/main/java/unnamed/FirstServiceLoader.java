package unnamed;

/**
 * Run by ServiceLoaderInit when ServiceRouter is first used: registers the generated URI
 * annotation initializers of the route tables.
 */
public class FirstServiceLoader {

    public static void init() {
        RouterInitializer.initRouter();
        RouterInitializer2.registerUriAnnotations();
        RouterInitializer3.init();
    }
}
