/*
 * Declares two calls that load into an ImageView from a resource id or local Uri, with a
 * placeholder given as a Drawable or a resource id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader3 {
    void loadWithDrawable(Context context, int resId, Drawable resPlaceHolder, ImageView view, Uri localUri);

    void loadWithResourceId(Context context, int resId, int resPlaceHolder, ImageView view, Uri localUri);
}
