/*
 * Wraps Bundle and Intent accessors so that any exception from the underlying call, including the
 * NullPointerException raised by a null bundle or intent, is logged through Logger10.error and
 * replaced by a fallback instead of propagating. Primitive getters fall back to the caller's
 * default, or to false or 0 in the shorter overloads. Object getters fall back to null,
 * isBundleEmpty to false, and removeKey simply does nothing. All methods are static and keep no
 * state.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public class BundleUtils {

    /**
     * Returns the raw stored value with no type check, so callers must cast; null means either an
     * absent key or a failed read, and the two cannot be told apart.
     */
    public static Object getObject(Bundle bundle, String key) {
        try {
            return bundle.get(key);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return null;
    }

    /**
     * Delegates with false as the default, so a missing key, a null bundle and a failed read all
     * give false.
     */
    public static boolean getBoolean(Bundle bundle, String key) {
        return getBoolean(bundle, key, false);
    }

    public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        try {
            return bundle.getBoolean(key, defaultValue);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return defaultValue;
    }

    public static boolean getBooleanExtra(Intent intent, String key,
                                          boolean defaultValue) {
        try {
            return intent.getBooleanExtra(key, defaultValue);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return defaultValue;
    }

    public static Bundle getBundleExtra(Intent intent, String key) {
        try {
            return intent.getBundleExtra(key);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return null;
    }

    public static float getFloat(Bundle bundle, String key) {
        return getFloat(bundle, key, 0);
    }

    public static float getFloat(Bundle bundle, String key, float defaultValue) {
        try {
            return bundle.getFloat(key, defaultValue);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return defaultValue;
    }

    public static int getInt(Bundle bundle, String key) {
        return getInt(bundle, key, 0);
    }

    public static int getInt(Bundle bundle, String key, int defaultValue) {
        try {
            return bundle.getInt(key, defaultValue);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return defaultValue;
    }

    public static int[] getIntArray(Bundle bundle, String key) {
        try {
            return bundle.getIntArray(key);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return null;
    }

    public static int getIntExtra(Intent intent, String key, int defaultValue) {
        try {
            return intent.getIntExtra(key, defaultValue);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return defaultValue;
    }

    /**
     * T is inferred from the caller's assignment, so a stored Parcelable of another type surfaces
     * as a ClassCastException at the call site, outside this try block.
     */
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key) {
        try {
            return bundle.getParcelable(key);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return null;
    }

    public static String getString(Bundle bundle, String key) {
        try {
            return bundle.getString(key);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return null;
    }

    public static String getStringExtra(Intent intent, String name) {
        try {
            return intent.getStringExtra(name);
        } catch (Exception e) {
            Logger10.error(e);
        }
        return null;
    }

    /**
     * A null bundle makes this return false rather than true, so the result cannot be used to
     * detect a missing bundle.
     */
    public static boolean isBundleEmpty(Bundle bundle) {
        try {
            return bundle.isEmpty();
        } catch (Exception e) {
            Logger10.error(e);
        }
        return false;
    }

    public static void removeKey(Bundle bundle, String key) {
        try {
            bundle.remove(key);
        } catch (Exception e) {
            Logger10.error(e);
        }
    }

}
