/*
 * Keeps a fragment attached only while the parent container of its view is attached to a window.
 * The constructor registers lifecycle callbacks on the fragment's manager. Once the activity is
 * created, those callbacks hook attachListener onto the view's parent, and the listener attaches
 * or detaches the fragment as the container enters or leaves a window. When the fragment's view is
 * destroyed while the fragment is detached, the listener is removed again.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

/**
 * 根据父视图的attach状态对Fragment进行attach/detach
 * Usage :  new FragmentViewBinder(this)
 */
public final class FragmentViewBinder {

    @NonNull
    public final Fragment fragment;

    public FragmentViewBinder(@NonNull Fragment fragment) {
        this.fragment = fragment;
        // requireFragmentManager throws IllegalStateException if the fragment has no manager yet,
        // so the binder must be created after the fragment is added; false means fragments in
        // child managers are not reported.
        getFragmentManager().registerFragmentLifecycleCallbacks(createCallbacks(), false);
    }

    public final void detachFragment() {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        // commitNowAllowingStateLoss runs the transaction synchronously and also works after the
        // host state has been saved.
        fm.beginTransaction()
                .detach(fragment)
                .commitNowAllowingStateLoss();
    }

    @NonNull
    public final FragmentManager.FragmentLifecycleCallbacks createCallbacks() {
        CompositeFragmentCallbacks viewAttachChangedCallbacks =
                FragmentLifecycleUtils.wrap(fragment::equals, new ViewAttachCallbacks());
        return FragmentLifecycleUtils.of(fragment).andThen(viewAttachChangedCallbacks);
    }

    public final void attachFragment() {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        fm.beginTransaction()
                .attach(fragment)
                .commitNowAllowingStateLoss();
    }

    @NonNull
    public final FragmentManager getFragmentManager() {
        return fragment.requireFragmentManager();
    }


    public final class ViewAttachCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentActivityCreated(@NonNull FragmentManager fm,
                                              @NonNull Fragment f,
                                              @Nullable Bundle savedInstanceState) {
            super.onFragmentActivityCreated(fm, f, savedInstanceState);
            @Nullable View view = FragmentViewBinder.this.fragment.getView();
            if (view == null) {
                return;
            }
            try {
                ViewGroup container = (ViewGroup) view.getParent();
                // Removing before adding keeps the listener registered only once even if this
                // callback runs again; a missing or non-ViewGroup parent throws and is only
                // logged.
                Objects.requireNonNull(container).removeOnAttachStateChangeListener(attachListener);
                container.addOnAttachStateChangeListener(attachListener);
            } catch (Exception ex) {
                Log.w("FragmentViewBinder", ex);
            }
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentViewDestroyed(fm, f);
            // Only a detached fragment unregisters the listener from its container here.
            boolean isDetached = FragmentLifecycleUtils.isDetached(f);
            if (isDetached) {
                @Nullable View view = FragmentViewBinder.this.fragment.getView();
                if (view == null) {
                    return;
                }
                try {
                    ViewGroup container = (ViewGroup) view.getParent();
                    Objects.requireNonNull(container).removeOnAttachStateChangeListener(attachListener);
                } catch (Exception ex) {
                    Log.w("FragmentViewBinder", ex);
                }
            }
        }
    }


    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers the callbacks that use it.
     */
    @NonNull
    public final View.OnAttachStateChangeListener attachListener
            = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            attachFragment();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            detachFragment();
        }
    };
}
