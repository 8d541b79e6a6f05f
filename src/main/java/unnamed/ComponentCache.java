package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

/**
 * Class that stores a look up table of key:value where the key is a string and its result is the
 * corresponding {@link LottieComposition}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ComponentCache {
  public static final ComponentCache INSTANCE = new ComponentCache();

  @VisibleForTesting public ComponentCache() {}

  public static ComponentCache getInstance() {
    return INSTANCE;
  }

  /**
   * At most 20 entries are kept, each counting as one, and the least recently used entry is
   * evicted first.
   */
  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @Nullable
  public LottieComposition get(@Nullable String url) {
    // LruCache rejects null keys, so a null url is treated as a miss.
    if (url == null) {
      return null;
    }
    return cache.get(url);
  }

  public void put(@Nullable String url, LottieComposition composition) {
    // A null url is dropped silently rather than passed to LruCache.
    if (url == null) {
      return;
    }
    cache.put(url, composition);
  }
}
