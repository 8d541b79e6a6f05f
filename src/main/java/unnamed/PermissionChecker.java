/*
 * Answers whether runtime permissions are granted, using ContextCompat.checkSelfPermission, and
 * names the permission arrays that image and media pickers request. hasPermission is the single
 * check: the other check methods forward to it or negate it. The image-related getters all return
 * getStoragePermissions, so its API-level switch decides for all of them.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Checks runtime permissions and names the permission sets for reading images and media, which
 * differ from API 33 on.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * A null context counts as not granted.
     */
    public static boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        // The && short-circuits, so checkSelfPermission is never reached with a null context.
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermission(@Nullable Context context, @NonNull String permission) {
        return hasPermission(context, permission);
    }

    public static boolean checkSelfPermission(@Nullable Context context, @NonNull String permission) {
        return hasPermission(context, permission);
    }

    public static boolean lacksPermission(@Nullable Context context, @NonNull String permission) {
        return !hasPermission(context, permission);
    }

    /**
     * True only when every permission is granted.
     */
    public static boolean hasPermissions(@Nullable Context context, @NonNull String[] permissions) {
        // An empty array has nothing to fail on, so it yields true.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    public static String[] getStoragePermissions() {
        // From API 33 (TIRAMISU), image access is the one READ_MEDIA_IMAGES permission; the older
        // storage pair below is not asked for there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        // Every call builds a new array, so a caller may change the one it gets without affecting
        // later calls.
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @NonNull
    public static String[] getPhotoPermissions() {
        return getStoragePermissions();
    }

    @NonNull
    public static String[] getPicPermissions() {
        return getStoragePermissions();
    }

    @NonNull
    public static String[] getReadWriteImagePermission() {
        return getStoragePermissions();
    }

    @NonNull
    public static String[] getSharePermissions() {
        return getStoragePermissions();
    }

    /**
     * Images and videos, for pickers that can also take a video.
     */
    @NonNull
    public static String[] getMediaPermissions() {
        // On API 33 and up this asks for two media permissions; below it the storage pair already
        // covers videos as well as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO};
        }
        return getStoragePermissions();
    }
}
