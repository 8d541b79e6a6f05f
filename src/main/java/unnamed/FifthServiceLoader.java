package unnamed;

/**
 * Run by ServiceLoaderInit when ServiceRouter is first used: registers the chart services and the
 * indicator data sources.
 */
public class FifthServiceLoader {

    public static void init() {
        CurveServiceRegistry.registerServices();
        DataSourceRegistry.registerDataSources();
    }
}
