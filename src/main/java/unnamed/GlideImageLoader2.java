/*
 * Implements ImageLoader3 with Glide. One method loads the URI as a bitmap into a size-by-size,
 * center-cropped target with a placeholder drawable; the other loads it at the given width and
 * height at high request priority.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class GlideImageLoader2 implements ImageLoader3 {
    @Override
    public void loadWithDrawable(Context context, int size, Drawable drawable, ImageView image, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(drawable)
                .override(size, size)
                .centerCrop()
                .into(image);
    }

    @Override
    public void loadWithResourceId(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(width, height).priority(Priority.HIGH).into(imageView);
    }
}
