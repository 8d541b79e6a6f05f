package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a skin drawable with a colour state list.
 */
public final class DrawableTintHelper {

    private DrawableTintHelper() {
    }

    /**
     * The skin drawable for resId, mutated so that the tint stays on this copy; null when there is
     * no such drawable.
     */
    public static Drawable getTintedDrawable(Context context, int resId, ColorStateList tint) {
        Drawable drawable = SkinResourceHelper.getSkinDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, tint);
        return wrapped;
    }
}
