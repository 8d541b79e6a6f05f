package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Hands the fragment framework's errors and warnings to the LogCallback that FragmentInitializer
 * registers; before that they go to logcat.
 */
public final class FragmentCallbackUtils {

    private static final FragmentCallbackUtils INSTANCE = new FragmentCallbackUtils();

    @Nullable
    private volatile LogCallback callback;

    @NonNull
    public static FragmentCallbackUtils getInstance() {
        return INSTANCE;
    }

    public static void register(@NonNull LogCallback callback) {
        INSTANCE.callback = callback;
    }

    /**
     * The state constraint of an ad space (SimpleSpaceFragment's stateConstraint attribute): while the
     * fragment's view is not shown (it or a parent hidden or gone) the fragment is held at STARTED, so
     * it is resumed, and performs its actions, only while it can be seen.
     */
    public static void register(@NonNull Fragment fragment) {
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, owner -> {
            if (owner == null) return;
            final View view = fragment.requireView();
            // Only a cap set here is lifted here, so the caps that hosts set stay theirs.
            final boolean[] held = {false};
            final ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                if (!fragment.isAdded() || fragment.getParentFragmentManager().isStateSaved()) return;
                boolean shown = view.isShown();
                if (!shown && !held[0] && fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    held[0] = true;
                    fragment.getParentFragmentManager().beginTransaction()
                            .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitAllowingStateLoss();
                } else if (shown && held[0]) {
                    held[0] = false;
                    fragment.getParentFragmentManager().beginTransaction()
                            .setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitAllowingStateLoss();
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
            });
        });
    }

    public void onError(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        LogCallback cb = callback;
        if (cb != null) {
            cb.error(tag, message, throwable);
        } else {
            Log.e(tag, message, throwable);
        }
    }

    public void onWarning(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        LogCallback cb = callback;
        if (cb != null) {
            cb.warn(tag, message, throwable);
        } else {
            Log.w(tag, message, throwable);
        }
    }

    public void onException(@NonNull String tag, @Nullable Throwable throwable) {
        LogCallback cb = callback;
        if (cb != null) {
            cb.warn(tag, throwable);
        } else {
            Log.w(tag, throwable);
        }
    }
}
