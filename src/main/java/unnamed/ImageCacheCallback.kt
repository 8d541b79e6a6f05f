/*
 * Receives the cached bitmap, which may be null.
 */
package unnamed

import android.graphics.Bitmap

interface ImageCacheCallback {

    fun onImageCached(bitmap: Bitmap?)
}
