/*
 * Wraps another FragmentLifecycleCallbacks and forwards each lifecycle event only when the
 * fragment passes a predicate; events for other fragments stop here. Every override has the same
 * shape: test the fragment, then call the parent implementation, which was constructed with the
 * wrapped callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FilteredFragmentCallbacks extends DelegatingFragmentCallbacks {
    /**
     * Evaluated afresh on every event with no caching, so a predicate whose answer changes during
     * a fragment's life can let the delegate see, for example, an attach without the matching
     * detach.
     */
    @NonNull public final Condition<Fragment> predicate;
    public FilteredFragmentCallbacks(
            @NonNull Condition<Fragment> predicate, @NonNull FragmentManager.FragmentLifecycleCallbacks callbacks) {
        super(callbacks);
        this.predicate = predicate;
    }

    @Override
    public void onFragmentActivityCreated(
            @NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        // If the predicate throws, the event is not forwarded and the exception propagates to
        // whoever dispatched the event.
        if (predicate.test(f)) {
            super.onFragmentActivityCreated(fm, f, savedInstanceState);
        }
    }

    @Override
    public void onFragmentAttached(
            @NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // Attach is tested separately from pre-attach, so the delegate may get one without the
        // other if the predicate's answer changes between the two calls.
        if (predicate.test(f)) {
            super.onFragmentAttached(fm, f, context);
        }
    }

    @Override
    public void onFragmentCreated(
            @NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (predicate.test(f)) {
            super.onFragmentCreated(fm, f, savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // The delegate sees destruction only of fragments that match at this moment, not of every
        // fragment it saw created.
        if (predicate.test(f)) {
            super.onFragmentDestroyed(fm, f);
        }
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (predicate.test(f)) {
            super.onFragmentDetached(fm, f);
        }
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (predicate.test(f)) {
            super.onFragmentPaused(fm, f);
        }
    }

    @Override
    public void onFragmentPreAttached(
            @NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        if (predicate.test(f)) {
            super.onFragmentPreAttached(fm, f, context);
        }
    }

    @Override
    public void onFragmentPreCreated(
            @NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (predicate.test(f)) {
            super.onFragmentPreCreated(fm, f, savedInstanceState);
        }
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (predicate.test(f)) {
            super.onFragmentResumed(fm, f);
        }
    }

    @Override
    public void onFragmentSaveInstanceState(
            @NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
        // The wrapped callbacks receive outState only for matching fragments, so anything they
        // write there is never saved for the others.
        if (predicate.test(f)) {
            super.onFragmentSaveInstanceState(fm, f, outState);
        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (predicate.test(f)) {
            super.onFragmentStarted(fm, f);
        }
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (predicate.test(f)) {
            super.onFragmentStopped(fm, f);
        }
    }

    @Override
    public void onFragmentViewCreated(
            @NonNull FragmentManager fm,
            @NonNull Fragment f,
            @NonNull View v,
            @Nullable Bundle savedInstanceState) {
        if (predicate.test(f)) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // View events are filtered by the fragment f, not by its view, the same test as every
        // other callback here.
        if (predicate.test(f)) {
            super.onFragmentViewDestroyed(fm, f);
        }
    }
}
