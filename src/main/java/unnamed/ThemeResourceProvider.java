/*
 * Interface that resolves a resource id against a Context into a drawable, a color state list, a
 * color int, or a drawable resource id.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * 主题资源提供者
 */
public interface ThemeResourceProvider {

    Drawable getDrawable(Context context, int resId);

    ColorStateList getColorStateList(Context context, int resId);

    int getColor(Context context, int resId);

    int getDrawableRes(Context context, int resId);
}
