/*
 * Contract for a URL-keyed bitmap cache that reports its size limit and current size.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
    int getMaxSize();

    int size();

    void put(String url, Bitmap bitmap);

    Bitmap get(String url);
}
