package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

/**
 * Copies a bean field by field (through its JSON form), so that the copy can be changed while the
 * original stays as it is. A null bean, or one that cannot be copied, gives null.
 */
public final class BeanCopyUtils {

    private static final Gson GSON = new Gson();

    private BeanCopyUtils() {
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T copy(@Nullable T bean) {
        if (bean == null) {
            return null;
        }
        try {
            return (T) GSON.fromJson(GSON.toJson(bean), bean.getClass());
        } catch (RuntimeException e) {
            Log.w("BeanCopyUtils", "copy failed", e);
            return null;
        }
    }
}
