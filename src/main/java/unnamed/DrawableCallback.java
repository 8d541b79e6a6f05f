package unnamed;

import android.graphics.drawable.Drawable;

/** Handed a loaded image, or null when loading could not start. */
public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
