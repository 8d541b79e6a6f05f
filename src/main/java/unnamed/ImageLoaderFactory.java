/*
 * Creates a ContextImageLoader for the context, sets the given options on it and returns it.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderFactory {

    public static ImageLoader3 createLoader(Context context, ImageOptions options) {
        ContextImageLoader imageLoader = new ContextImageLoader(context);
        imageLoader.setOptions(options);
        return imageLoader;
    }
}
