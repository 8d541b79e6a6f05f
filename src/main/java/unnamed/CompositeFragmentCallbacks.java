/*
 * Lets FragmentManager lifecycle listeners be chained: andThen wraps the receiver and another
 * FragmentLifecycleCallbacks in a new anonymous CompositeFragmentCallbacks that overrides every
 * lifecycle hook. Each hook passes the same arguments to other first and then to the receiver. If
 * other throws, the receiver does not see that event. Because the result is itself a
 * CompositeFragmentCallbacks, calls can be chained: in a.andThen(b).andThen(c), c runs first, then
 * b, then a. The class is abstract but declares no abstract methods, so a subclass overrides only
 * the hooks it needs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

/**
 * FragmentLifecycleCallbacks的复合型实现类
 */
public abstract class CompositeFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * 返回一个组合回调: 每个回调先交给other, 再交给当前实例
     */
    @NonNull
    public CompositeFragmentCallbacks andThen(@NonNull FragmentManager.FragmentLifecycleCallbacks other) {
        // Fails at once with a NullPointerException, not later on the first lifecycle event.
        Objects.requireNonNull(other);
        // The receiver is captured in a local because inside the anonymous class below, this
        // refers to the new composite and not to the receiver.
        CompositeFragmentCallbacks current = this;

        return new CompositeFragmentCallbacks() {
            // Public final field that keeps the wrapped receiver reachable from the composite; it
            // is set once when the composite is built.
            @NonNull
            public final CompositeFragmentCallbacks
                    first = current;// first Callbacks

            // Every override below follows the same two-step forwarding, other before first. A
            // hook that is not overridden here inherits the base class's empty method and reaches
            // neither listener.
            @Override
            public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                other.onFragmentActivityCreated(fm, f, savedInstanceState);
                first.onFragmentActivityCreated(fm, f, savedInstanceState);
            }

            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                other.onFragmentAttached(fm, f, context);
                first.onFragmentAttached(fm, f, context);
            }

            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                other.onFragmentCreated(fm, f, savedInstanceState);
                first.onFragmentCreated(fm, f, savedInstanceState);
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                other.onFragmentDestroyed(fm, f);
                first.onFragmentDestroyed(fm, f);
            }

            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                other.onFragmentDetached(fm, f);
                first.onFragmentDetached(fm, f);
            }

            @Override
            public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                other.onFragmentPaused(fm, f);
                first.onFragmentPaused(fm, f);
            }

            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                other.onFragmentPreAttached(fm, f, context);
                first.onFragmentPreAttached(fm, f, context);
            }

            @Override
            public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                other.onFragmentPreCreated(fm, f, savedInstanceState);
                first.onFragmentPreCreated(fm, f, savedInstanceState);
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                other.onFragmentResumed(fm, f);
                first.onFragmentResumed(fm, f);
            }

            @Override
            public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
                other.onFragmentSaveInstanceState(fm, f, outState);
                first.onFragmentSaveInstanceState(fm, f, outState);
            }

            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                other.onFragmentStarted(fm, f);
                first.onFragmentStarted(fm, f);
            }

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                other.onFragmentStopped(fm, f);
                first.onFragmentStopped(fm, f);
            }

            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                              @NonNull View v, @Nullable Bundle savedInstanceState) {
                // The created view v is passed unchanged to both listeners, in the same order as
                // the other hooks.
                other.onFragmentViewCreated(fm, f, v, savedInstanceState);
                first.onFragmentViewCreated(fm, f, v, savedInstanceState);
            }

            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                other.onFragmentViewDestroyed(fm, f);
                first.onFragmentViewDestroyed(fm, f);
            }
        };
    }
}
