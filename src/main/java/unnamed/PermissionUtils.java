package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("InlinedApi")
public final class PermissionUtils {



    /**
     * Gets the permissions specified by a group.
     *
     * @param permission The permission or group to get.
     *
     * @return An array containing the permissions.
     */
    public static String[] getPermissions(String permission) {
        // Null gives an empty array and "STORAGE" expands to two permissions. Any other name comes
        // back as a one-element array.
        if (permission == null) {
            return new String[0];
        } else if ("STORAGE".equals(permission)) {
            // The shared public array itself is returned, so changing it changes every later
            // result.
            return STORAGE_PERMISSIONS;
        } else {
            return new String[]{permission};
        }
    }

    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
