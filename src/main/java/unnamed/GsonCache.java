/*
 * Lazily creates one default Gson and caches it in a static map under a fixed key. getGson is
 * synchronized on the class, so concurrent first calls build only one instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class GsonCache {
    public static Map<String, Gson> gsonCache = new HashMap();
    private static final String ORDINARY_GSON = "ordinary_gson";

    public static synchronized Gson getGson() {
        Gson gson = gsonCache.get(ORDINARY_GSON);
        if (gson == null) {
            synchronized (GsonCache.class) {
                Gson gson2 = new GsonBuilder().create();
                gson = gson2;
                gsonCache.put(ORDINARY_GSON, gson);
            }
        }
        return gson;
    }
}
