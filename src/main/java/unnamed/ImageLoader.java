/*
 * Declares the image-loading operations the app depends on. Images can be shown in an ImageView
 * from a URL, a resource id or a MenuEntry, with a SourceBundle. The results can also be delivered
 * asynchronously through SizeCallback or DrawableCallback, and the implementation decides how
 * loading happens.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoader {

    void setImage(String url, ImageView imageView);

    void displayImageUrl(String url, ImageView imageView, SourceBundle sourceBundle);

    void displayImageResource(int resId, ImageView imageView, SourceBundle sourceBundle);

    void displayImageRequest(MenuEntry entry, ImageView imageView, SourceBundle sourceBundle);

    void displayImageRes(String url, int resId, ImageView imageView, SourceBundle sourceBundle);

    void displayImageSized(int width, int height, ImageView imageView, SourceBundle sourceBundle);

    void displayImageById(MenuEntry entry, ImageView imageView, SourceBundle sourceBundle);

    void loadImageCallback(String url, SizeCallback sizeCallback);

    void loadBitmap(String url, DrawableCallback drawableCallback);

    void loadBitmapRes(int resId, DrawableCallback drawableCallback);

    void loadBitmapSized(String url, int size, DrawableCallback drawableCallback);
}
