/*
 * Holds an activity and an optional fragment by weak reference, so a pending picker does not keep
 * them alive, and hands itself to MediaPickerBuilder as the launch context. getActivity and
 * getFragment return null once the host has been collected. getSelectedPaths reads the picked
 * paths from the result intent and gives null when that extra is absent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtanix.android.buffett.MimeType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class PickerLauncher {

  public final WeakReference<Activity> activityRef;
  public final WeakReference<Fragment> fragmentRef;

  public PickerLauncher(Activity activity) {
    this(activity, null);
  }

  public PickerLauncher(Activity activity, Fragment fragment) {
    activityRef = new WeakReference<>(activity);
    fragmentRef = new WeakReference<>(fragment);
  }

  public static PickerLauncher of(Activity activity) {
    return new PickerLauncher(activity);
  }

  public static List<String> getSelectedPaths(Intent intent) {
    return intent.getStringArrayListExtra("extra_result_selection_path");
  }

  public MediaPickerBuilder newPicker(Set<MimeType> mimeTypes) {
    // newPicker fixes mediaTypeExclusive to true, while createPicker lets the caller choose.
    return createPicker(mimeTypes, true);
  }

  public MediaPickerBuilder createPicker(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
    return new MediaPickerBuilder(this, mimeTypes, mediaTypeExclusive);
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
