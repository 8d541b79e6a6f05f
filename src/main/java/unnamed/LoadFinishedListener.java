package unnamed;

/**
 * Told by a Browser (setLoadFinishedListener) when its page has finished loading.
 */
public interface LoadFinishedListener {

    void onLoadFinished(String url, String title);
}
