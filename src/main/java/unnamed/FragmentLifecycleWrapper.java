/*
 * Fragment lifecycle callbacks tied to one target fragment that unregister themselves from the
 * FragmentManager when that fragment is detached. andThen wraps the combined callbacks built by
 * CompositeFragmentCallbacks in a delegate with the same self-removal, so the chained object also
 * leaves the manager on that detach.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentLifecycleWrapper extends CompositeFragmentCallbacks {
    @NonNull
    public final Fragment fragment;

    public FragmentLifecycleWrapper(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public static Fragment getFragment(FragmentLifecycleWrapper wrapper) {
        return wrapper.fragment;
    }

    // 包装合并后的回调，目标 Fragment 分离时自动注销
    @NonNull
    @Override
    public CompositeFragmentCallbacks andThen(@NonNull FragmentManager.FragmentLifecycleCallbacks other) {
        CompositeFragmentCallbacks previous = super.andThen(other);
        return new DelegatingFragmentCallbacks(previous) {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // The detach is forwarded first, so the delegated callbacks see it before this
                // object unregisters.
                super.onFragmentDetached(fm, f);
                // Compares against the wrapper's own fragment, not anything from other, and
                // unregisters this anonymous delegate.
                if (getFragment(FragmentLifecycleWrapper.this).equals(f)) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        };
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentDetached(fm, f);
        if (fragment.equals(f)) {
            fm.unregisterFragmentLifecycleCallbacks(this);
        }
    }
}
