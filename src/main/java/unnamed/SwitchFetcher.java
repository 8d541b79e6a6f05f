package unnamed;

/**
 * Fetches a monitor switch or strategy from url and hands the response to callback.
 */
public interface SwitchFetcher {
    <T> void fetch(String url, HttpCallback2<T> callback);
}
