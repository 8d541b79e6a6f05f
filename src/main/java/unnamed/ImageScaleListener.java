/*
 * Callback receiving an ImageView with its new horizontal and vertical scale factors.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageScaleListener {

    void onImageScaled(ImageView imageView, float scaleX, float scaleY);
}
