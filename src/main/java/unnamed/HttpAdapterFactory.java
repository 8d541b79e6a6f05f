/*
 * Returns adapters chosen by a key: every method passes its key to f.e and returns one accessor of
 * that result, each method a different accessor.
 */
package unnamed;

import com.didi.hummer.adapter.http.IHttpAdapter;
import com.didi.hummer.f;

public class HttpAdapterFactory {

    public static IHttpAdapter getDefaultHttpAdapter() {
        // Delegates with a null key, so the default is whatever f.e yields for null.
        return getHttpAdapter(null);
    }

    public static IHttpAdapter getHttpAdapter(String key) {
        return f.e(key).h();
    }

    public static ImageLoader getStorageAdapter(String key) {
        return f.e(key).i();
    }

    public static NavListener getNetworkAdapter(String key) {
        return f.e(key).l();
    }

    public static ImageAdapter getImageAdapter(String key) {
        return f.e(key).m();
    }

    public static PreferenceStore getCacheAdapter(String key) {
        return f.e(key).n();
    }

    public static PerfReporter getLocationAdapter(String key) {
        return f.e(key).o();
    }
}
