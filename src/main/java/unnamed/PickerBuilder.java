package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtanix.android.buffett.MimeType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PickerBuilder {

    /**
     * Weak references keep a pending builder from holding the activity or fragment; the getters
     * return null once these are collected.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public PickerBuilder(Activity activity) {
        this(activity, null);
    }

    public PickerBuilder(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Start PickerBuilder to select media
     *
     * @param activity Activity instance
     * @return a new PickerBuilder
     */
    public static PickerBuilder from(Activity activity) {
        return new PickerBuilder(activity);
    }

    public static boolean onActivityResult(Intent data) {
        // The result is handled only when a result callback is set on the shared config; false means
        // nothing consumed it.
        if (MediaSelectionConfig.getInstance().resultCallback != null) {
            MediaSelectionConfig.getInstance().resultCallback.onResult(data);
            return true;
        }
        return false;
    }

    /**
     * Obtain user's selected resource paths in {@link Intent} data.
     *
     * @param data {@link Intent}
     * @return A {@link List} of selected paths, or an empty {@link List} if reading the extra fails.
     */
    public static List<String> obtainPathResult(Intent data) {
        try {
            // A missing extra gives null, not an empty list. A null intent throws inside the try
            // and yields an empty list.
            return data.getStringArrayListExtra("extra_result_selection_path");
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
            return new ArrayList<String>();
        }
    }

    /**
     * Mime types are types of {@link android.provider.MediaStore.Images} or {@link android.provider.MediaStore.Video} files
     *
     * @param mimeTypes MimeType set for video or image files
     * @return ImagePickerBuilder
     */
    public ImagePickerBuilder choose(Set<MimeType> mimeTypes) {
        // Media types default to exclusive.
        return choose(mimeTypes, true);
    }

    /**
     * Mime types are types of {@link android.provider.MediaStore.Images} or {@link android.provider.MediaStore.Video} files
     *
     * @param mimeTypes       MimeType set for video or image files
     * @param mediaTypeExclusive whether the media types are exclusive
     * @return ImagePickerBuilder
     */
    public ImagePickerBuilder choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        // Each call creates a new ImagePickerBuilder linked to this builder.
        return new ImagePickerBuilder(this, mimeTypes, mediaTypeExclusive);
    }

    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    public Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }


}
