/*
 * Fluent builder that writes picker options into the shared MediaSelectionConfig singleton. It
 * then asks for the media read permission that fits the SDK level and, once that is granted, opens
 * BuffettActivity for a result. Setters change the config as soon as they are called, so the
 * options last until another builder's constructor resets that config. The result callback is
 * parked in the config rather than sent along with the launch.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtanix.permission.requester.PermissionRequester;
import com.zenvivo.android.buffett.BuffettActivity;
import com.evtanix.android.buffett.MimeType;

import java.util.Set;

public final class ImagePickerBuilder {

    /**
     * Supplies the activity and the optional fragment that start the picker.
     */
    public final PickerBuilder host;
    public final MediaSelectionConfig config;

    /**
     * Kept on the builder rather than in the config; it reaches the picker only as the key_is_dark
     * intent extra.
     */
    public boolean darkMode;

    public ImagePickerBuilder(PickerBuilder host, @NonNull Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.host = host;
        config = MediaSelectionConfig.getInstance();
        // Resetting first clears the options an earlier builder left in the shared config.
        config.reset();
        config.mimeTypes = mimeTypes;
        config.mediaTypeExclusive = mediaTypeExclusive;
    }

    /**
     * Whether to enable capture.
     */
    public ImagePickerBuilder setCaptureEnabled(boolean enable) {
        config.captureEnabled = enable;
        return this;
    }

    /**
     * Capture strategy
     */
    public ImagePickerBuilder setCaptureStrategy(FilterOption captureStrategy) {
        config.captureStrategy = captureStrategy;
        return this;
    }

    /**
     * Start to select media and wait for result.
     */
    public void start(int requestCode) {
        // Goes through the same permission flow with no denial callback and no result callback.
        requestAndPick(requestCode, null, null);
    }

    public void requestAndPick(
            int requestCode,
            @Nullable DeniedCallback deniedCallback,
            ImageLoader2 uriCallback
    ) {
        String permission = getPermissionName(Build.VERSION.SDK_INT);
        FragmentActivity activity = toFragmentActivity(host.getActivity());
        PermissionRequester.create(activity)
                .usePermissions(permission)
                .setStrategy(GrantorFactory.create(activity, GrantorBranch.DEFAULT))
                .request2(permissionResult -> {
                    // Only an all-granted result opens the picker. The all-denied-not-shown case
                    // goes to deniedCallback, or to a toast when none is given, and every other
                    // outcome does nothing.
                    if (permissionResult.isAllGranted()) {
                        launchPicker(ImagePickerBuilder.this, requestCode, getHost(this).getActivity(), uriCallback);
                        return;
                    }
                    if (permissionResult.isAllDeniedNotShow()) {
                        if (deniedCallback != null) {
                            deniedCallback.onDenied();
                        } else {
                            ToastUtils2.show(activity.getResources().getString(StringResources2.buffett_permission_accessphoto_denied_notic));
                        }
                    }
                });
    }

    public void start(ImageLoader2 callback) {
        // Callback-based starts use request code 0.
        requestAndPick(0, null, callback);
    }

    /**
     * Static entry point used from the permission callback; it only forwards to launchActivity.
     */
    public static void launchPicker(ImagePickerBuilder builder, int requestCode,
                                     Activity hostActivity, ImageLoader2 callback) {
        builder.launchActivity(requestCode, hostActivity, callback);
    }

    public final void launchActivity(int requestCode, Activity activity, ImageLoader2 callback) {
        // The callback is not put in the intent. It waits in the shared config and replaces any
        // earlier one.
        config.resultCallback = callback;
        Intent intent = new Intent(activity, BuffettActivity.class);
        intent.putExtra("key_is_dark", darkMode);
        Fragment fragment = host.getFragment();
        // With a host fragment, the result is delivered to that fragment's onActivityResult
        // instead of the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static PickerBuilder getHost(ImagePickerBuilder b) {
        return b.host;
    }

    public String getPermissionName(int sdkVersion) {
        // API 33 and up uses READ_MEDIA_IMAGES, 30 to 32 use READ_EXTERNAL_STORAGE, and anything
        // older uses WRITE_EXTERNAL_STORAGE.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        } else if (sdkVersion >= Build.VERSION_CODES.R) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    @NonNull
    public final FragmentActivity toFragmentActivity(@Nullable Context context) {
        Activity activity = null;
        // A non-Activity context, including null, falls back to the top activity, and a result
        // that is not a FragmentActivity throws IllegalArgumentException.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = AppContext.getTopActivity();
        }
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException(activity + " is not a fragmentActivity");
        }
        return (FragmentActivity) activity;
    }

    /**
     * Whether to open the camera at once.
     */
    public ImagePickerBuilder setCaptureAtStart(boolean enable) {
        config.captureAtStart = enable;
        return this;
    }

    public ImagePickerBuilder setGridExpectedSize(int num) {
        config.gridExpectedSize = num;
        return this;
    }

    /**
     * Most items that may be picked
     */
    public ImagePickerBuilder setMaxSelectable(int num) {
        // Values below 1, such as 0 or -5, become 3; setMaxCount applies no such floor.
        if (num < 1) {
            config.maxCount = 3;
        } else {
            config.maxCount = num;
        }
        return this;
    }

    /**
     * Whether the camera opens facing front
     */
    public ImagePickerBuilder setFrontCamera(boolean enable) {
        config.frontCamera = enable;
        return this;
    }

    public ImagePickerBuilder setDarkMode(boolean isDarkMode) {
        darkMode = isDarkMode;
        return this;
    }

    public ImagePickerBuilder setExtras(Bundle arguments) {
        config.arguments = arguments;
        return this;
    }

    public ImagePickerBuilder setFilter(CropLauncher filter) {
        config.filter = filter;
        return this;
    }

    /**
     * The picker settings that ImagePickerManager asks for and that the picker screen keeps no
     * field for (numbered selection, crop after picking, camera only); they are held here.
     */
    public boolean countable;
    public boolean cropEnabled;
    public boolean captureOnly;

    public ImagePickerBuilder setCountable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** The capture strategy, as setCaptureStrategy. */
    public ImagePickerBuilder setFilter(FilterOption filter) {
        // The overload is chosen by static type: a FilterOption sets the capture strategy, while a
        // CropLauncher sets the filter.
        return setCaptureStrategy(filter);
    }

    /** With a capture setting the album offers the camera tile; null leaves it off. */
    public ImagePickerBuilder setCaptureConfig(Object captureConfig) {
        // Only whether the argument is null matters; its contents are not read.
        config.captureEnabled = captureConfig != null;
        return this;
    }

    /** The most items that may be picked. */
    public ImagePickerBuilder setMaxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    public ImagePickerBuilder setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    /** Camera only: the capture tile is on. */
    public ImagePickerBuilder setCaptureOnly(boolean captureOnly) {
        this.captureOnly = captureOnly;
        // Turning camera-only off leaves captureEnabled as it was.
        if (captureOnly) {
            config.captureEnabled = true;
        }
        return this;
    }

    /** Starts the picker; its result comes back under requestCode. */
    public void forResult(int requestCode) {
        start(requestCode);
    }

    /**
     * Called in place of the default toast in the all-denied-not-shown permission case.
     */
    public interface DeniedCallback {
        void onDenied();
    }

}
