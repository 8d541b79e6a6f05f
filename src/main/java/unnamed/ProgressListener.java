/*
 * Callback receiving text messages and pairs of mismatched resource and cache ids.
 */
package unnamed;

public interface ProgressListener {
    void onMessage(String message);

    void onCacheMismatch(int resId, int cacheId);
}
