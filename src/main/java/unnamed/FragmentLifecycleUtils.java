package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Builders for the fragment lifecycle callbacks FragmentViewBinder registers.
 */
public final class FragmentLifecycleUtils {

    /** Callbacks that see only the events of fragments the condition accepts. */
    @NonNull
    public static CompositeFragmentCallbacks wrap(@NonNull Condition<Fragment> condition,
                                                  @NonNull FragmentManager.FragmentLifecycleCallbacks callbacks) {
        return new FilteredFragmentCallbacks(condition, callbacks);
    }

    /** Callbacks bound to this fragment: once it detaches they unregister themselves. */
    @NonNull
    public static CompositeFragmentCallbacks of(@NonNull Fragment fragment) {
        return new FragmentLifecycleWrapper(fragment);
    }

    public static boolean isDetached(@NonNull Fragment fragment) {
        return fragment.isDetached();
    }
}
