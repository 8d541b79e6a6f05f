/*
 * Each of the fourteen lifecycle overrides calls the same-named method on the delegate with its
 * arguments unchanged and does nothing else. Whatever CompositeFragmentCallbacks itself does for
 * these events is not run by these overrides. A subclass that screens an event must decide before
 * calling super, and one that reacts after the delegate can call super first. The only state is
 * the delegate, and events reach it in the order FragmentManager sends them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Passes every fragment lifecycle event on to one wrapped callbacks object; subclasses
 * (FilteredFragmentCallbacks, FragmentLifecycleWrapper's detach watcher) override the events they
 * screen or act on and call super to forward.
 */
public class DelegatingFragmentCallbacks extends CompositeFragmentCallbacks {
    /**
     * Set once in the constructor. It is public so that subclasses and their owners can reach the
     * wrapped callbacks directly.
     */
    @NonNull
    public final FragmentManager.FragmentLifecycleCallbacks delegate;

    /**
     * The delegate must be non-null, because every forwarded event calls a method on it.
     */
    public DelegatingFragmentCallbacks(@NonNull FragmentManager.FragmentLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        delegate.onFragmentPreAttached(fm, f, context);
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        delegate.onFragmentAttached(fm, f, context);
    }

    @Override
    public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        delegate.onFragmentPreCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        delegate.onFragmentCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        delegate.onFragmentActivityCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        delegate.onFragmentViewCreated(fm, f, v, savedInstanceState);
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        delegate.onFragmentStarted(fm, f);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        delegate.onFragmentResumed(fm, f);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        delegate.onFragmentPaused(fm, f);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        delegate.onFragmentStopped(fm, f);
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
        // The delegate gets the very Bundle being saved, so whatever it puts there becomes part of
        // the fragment's saved state.
        delegate.onFragmentSaveInstanceState(fm, f, outState);
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        delegate.onFragmentViewDestroyed(fm, f);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        delegate.onFragmentDestroyed(fm, f);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // Detach is the final event for the fragment under this manager, so subclasses that clean
        // up on detach hook in here.
        delegate.onFragmentDetached(fm, f);
    }
}
