/*
 * Resolves theme attributes to resource ids and retries with the NoActionBar style when the
 * context theme lacks them. Colors, color state lists and drawables load through a global
 * ThemeResourceProvider when one is set, and otherwise from the context's own resources.
 * setSkinProvider replaces that provider for every later call, and null restores plain resource
 * loading.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;

public class SkinResourceHelper {

    public static ThemeResourceProvider skinProvider;

    public static int resolveAttrResId(@NonNull Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // This stays 0 when the attribute does not resolve to a resource, since a fresh TypedValue
        // starts with resourceId 0.
        return typedValue.resourceId;
    }

    public static int resolveAttrResIdWithFallback(@NonNull Context context, int attr, int themeResId) {
        int id = resolveAttrResId(context, attr);
        // 0 means the context theme had no resource for attr. The wrapper layers themeResId over
        // that theme and the lookup runs once more; a second 0 is returned as is.
        if (id == 0) {
            Context context2 = new ContextThemeWrapper(context, themeResId);
            id = resolveAttrResId(context2, attr);
        }

        return id;
    }

    public static Drawable getAttrDrawable(@NonNull Context context, @AttrRes int attr) {
        // The attribute must resolve in the context theme or in the NoActionBar fallback.
        // Otherwise id 0 is passed on, and with no provider set, Resources.getDrawable rejects it
        // with NotFoundException.
        return getSkinDrawable(context, resolveAttrResIdDefault(context, attr));
    }

    public static Drawable getDrawableFromArray(@NonNull Context context, TypedArray array, int index) {
        Drawable drawable = null;
        TypedValue value = array.peekValue(index);
        // Skips empty entries and values that are still unresolved theme attributes. The entry's
        // resource id is then loaded as a drawable.
        if (value != null && value.type != TypedValue.TYPE_ATTRIBUTE && value.resourceId != 0) {
            drawable = getSkinDrawable(context, value.resourceId);
        }
        return drawable;
    }

    public static int resolveAttrResIdDefault(@NonNull Context context, int attr) {
        return resolveAttrResIdWithFallback(context, attr, R.style.NoActionBar);
    }

    public static int getSkinColor(@NonNull Context context, @ColorRes int color) {
        if (skinProvider != null) {
            return skinProvider.getColor(context, color);
        }
        return context.getResources().getColor(color);
    }

    public static ColorStateList getSkinColorStateList(@NonNull Context context, @ColorRes int colorStateList) {
        if (skinProvider != null) {
            return skinProvider.getColorStateList(context, colorStateList);
        }
        return context.getResources().getColorStateList(colorStateList);
    }

    public static Drawable getSkinDrawable(@NonNull Context context, @DrawableRes int drawable) {
        if (skinProvider != null) {
            return skinProvider.getDrawable(context, drawable);
        }
        return context.getResources().getDrawable(drawable);
    }

    public static int getSkinDrawableRes(@NonNull Context context, @DrawableRes int drawable) {
        if (skinProvider != null) {
            // A provider that throws is logged, and the caller gets back the id it passed in.
            try {
                return skinProvider.getDrawableRes(context, drawable);
            } catch (Exception e) {
                Logger18.ofDefault().i("Skin", "getSkinDrawableRes failed", e);
            }
        }

        return drawable;
    }

    public static void setSkinProvider(ThemeResourceProvider skinProvider) {
        SkinResourceHelper.skinProvider = skinProvider;
    }

}
