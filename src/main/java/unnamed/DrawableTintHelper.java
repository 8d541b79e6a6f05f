package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a skin drawable with a colour state list.
 */
public final class DrawableTintHelper {

    private DrawableTintHelper() {
    }

    /**
     * The skin drawable for resId, wrapped and tinted with tint; a mutated copy, so other users of
     * the same drawable keep their colours. Null when there is no drawable.
     */
    @Nullable
    public static Drawable getTintedDrawable(@NonNull Context context, @DrawableRes int resId,
                                             @Nullable ColorStateList tint) {
        Drawable drawable = SkinResourceHelper.getSkinDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, tint);
        return wrapped;
    }
}
