/*
 * View model that holds its owner, an activity or a fragment, only through a weak reference, so
 * the model never keeps the owner reachable. ViewModelProvider calls a factory's create method:
 * for OwnerViewModel subclasses the two factories reflectively call a public constructor taking
 * the owner, and other models go to the no-argument path of NewInstanceFactory. setOwner swaps in
 * a new owner, and onCleared drops the reference.
 */
package com.alrivia.business.common.fragment;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

/**
 * view model with owner
 */
@MainThread
public class OwnerViewModel<T> extends ViewModel {

    /**
     * owner
     */
    @NonNull
    private Reference<T> mOwnerReference;

    /**
     * constructor using owner
     *
     * @param owner owner
     */
    public OwnerViewModel(@NonNull T owner) {
        // Rejects null up front, since a reference to null would be indistinguishable from an
        // owner that was already collected.
        Objects.requireNonNull(owner);
        this.mOwnerReference = new WeakReference<>(owner);
    }

    /**
     * retrieves owner, maybe null
     *
     * @return owner or null
     */
    @Nullable
    public T getOwner() {
        // Null both after garbage collection and after onCleared.
        return mOwnerReference.get();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // From here on getOwner returns null and requireOwner throws.
        this.mOwnerReference.clear();
    }

    /**
     * retrieves owner
     *
     * @return owner
     */
    @NonNull
    public T requireOwner() {
        T owner = getOwner();
        if (owner == null) {
            // Turns a collected or cleared owner into an IllegalStateException rather than
            // returning null.
            throw new IllegalStateException("Owner is dead.");
        }
        return owner;
    }

    /**
     * sets owner
     *
     * @param owner owner
     */
    public void setOwner(@NonNull T owner) {
        Objects.requireNonNull(owner);
        // A new reference replaces the old one, so it also works after onCleared cleared the
        // previous reference.
        this.mOwnerReference = new WeakReference<>(owner);
    }

    /**
     * model factory, supports construct method from activity or fragment instance
     */
    public abstract static class OwnerFactory extends ViewModelProvider.NewInstanceFactory {

        /**
         * creates factory for some activity
         *
         * @param activity target
         * @return factory
         */
        @NonNull
        public static OwnerFactory of(@NonNull FragmentActivity activity) {
            // The overload is chosen by the argument's static type, which decides which
            // constructor signature create looks for.
            return new ActivityOwnerFactory(activity);
        }

        /**
         * creates factory for some fragment
         *
         * @param fragment target
         * @return factory
         */
        @NonNull
        public static OwnerFactory of(@NonNull Fragment fragment) {
            // Used by ContextOwner.of, whose ContextOwner(Fragment) constructor matches the lookup
            // in FragmentOwnerFactory.
            return new FragmentOwnerFactory(fragment);
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Delegates to NewInstanceFactory, which needs a no-argument constructor.
            return super.create(modelClass);
        }
    }

    /**
     * activity model factory
     */
    public static final class ActivityOwnerFactory extends OwnerFactory {

        /**
         * target of factory
         */
        @NonNull
        private final FragmentActivity mActivity;

        /**
         * constructor with activity
         *
         * @param activity target
         */
        public ActivityOwnerFactory(@NonNull FragmentActivity activity) {
            this.mActivity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (OwnerViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    // getConstructor finds only public constructors with exactly the
                    // FragmentActivity parameter type; one declared with Activity does not match.
                    // The resulting NoSuchMethodException is rethrown wrapped in a
                    // RuntimeException.
                    Constructor<T> constructor = modelClass.getConstructor(FragmentActivity.class);
                    return constructor.newInstance(this.mActivity);
                } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            // Models that are not OwnerViewModel subclasses are built without the owner.
            return super.create(modelClass);
        }
    }

    /**
     * fragment model factory
     */
    public static final class FragmentOwnerFactory extends OwnerFactory {

        /**
         * target of factory
         */
        @NonNull
        private final Fragment mFragment;

        /**
         * constructor with fragment
         *
         * @param fragment target
         */
        public FragmentOwnerFactory(@NonNull Fragment fragment) {
            this.mFragment = fragment;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (OwnerViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    // Same lookup with Fragment as the parameter type: create(ContextOwner.class)
                    // runs new ContextOwner(mFragment).
                    Constructor<T> constructor = modelClass.getConstructor(Fragment.class);
                    return constructor.newInstance(this.mFragment);
                } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            // Falls back to the no-argument construction path for ordinary view models.
            return super.create(modelClass);
        }
    }
}
