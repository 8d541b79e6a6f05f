/*
 * Supplies the download components through overridable create methods: the start callback, stream
 * opener, task database, config, reuse checker and file stream factory. Each create method
 * delegates to a final createDefault counterpart. A subclass can override one create method to
 * swap that component while the defaults stay callable. Every default method builds a new instance
 * on each call.
 */
package unnamed;

public class ComponentFactory2 {

    public DownloadComponents.StartCallback createRequestHandler() {
        return createDefaultRequestHandler();
    }


    public DownloadComponents.StreamOpener createResponseHandler() {
        return createDefaultResponseHandler();
    }

    public TaskDatabase createConnectionPool() {
        return createDefaultConnectionPool();
    }

    public final DownloadComponents.StartCallback createDefaultRequestHandler() {
        return new DefaultStartCallback();
    }

    public final DownloadComponents.StreamOpener createDefaultResponseHandler() {
        return new UrlHttpConnection.UrlHttpConnectionFactory();
    }

    public final TaskDatabase createDefaultConnectionPool() {
        return new InMemoryTaskDatabase();
    }

    public final DownloadConfig createDefaultConfig() {
        // The default config is built with enable(true), and every other builder setting is left
        // at its default.
        return new DownloadConfig.Builder().enable(true).build();
    }

    public final DownloadComponents.ReuseChecker createDefaultLogger() {
        return new DefaultReuseChecker();
    }

    public final DownloadComponents.FileStreamFactory createDefaultListener() {
        return new DefaultFileStream.Factory();
    }

    public DownloadConfig createConfig() {
        return createDefaultConfig();
    }

    public DownloadComponents.ReuseChecker createLogger() {
        return createDefaultLogger();
    }

    public DownloadComponents.FileStreamFactory createListener() {
        return createDefaultListener();
    }

    public final int getCacheSize() {
        // This is read from the DownloadSettings singleton on every call and is not cached here.
        return DownloadSettings.getInstance().cacheSize;
    }

    public int getCacheSizeOrDefault() {
        return getCacheSize();
    }

}
