/*
 * Gives a view model an optional parent of its own type and a factory that wires that parent from
 * the enclosing fragment. For a hierarchy class inside a parent fragment, the factory first gets
 * the same class from the parent fragment's provider with a new Factory, recursing up the fragment
 * tree, then passes it to the constructor that takes that class. Top-level fragments and other
 * classes fall back to AndroidViewModelFactory.
 */
package com.evtanix.plat.ad.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.InvocationTargetException;

public class HierarchyViewModel<T extends HierarchyViewModel<T>> extends ViewModel {

    @Nullable
    private T mParent;

    public HierarchyViewModel() {
    }

    public HierarchyViewModel(@Nullable T parent) {
        this.mParent = parent;
    }

    /**
     * @return a parent view-model, could be null
     */
    @Nullable
    public T getParent() {
        return mParent;
    }

    /**
     * Called when the ViewModel is dismissed and is no longer used.
     */
    @Override
    public void onCleared() {
        super.onCleared();

        // Dropping the reference lets a cleared child stop holding its parent model.
        this.mParent = null;
    }

    public static class Factory implements ViewModelProvider.Factory {

        @NonNull
        private final Fragment mFragment;

        public Factory(@NonNull Fragment fragment) {
            this.mFragment = fragment;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (HierarchyViewModel.class.isAssignableFrom(modelClass)) {
                Fragment parent = mFragment.getParentFragment();

                if (parent != null) {
                    ViewModel parentViewModel = ViewModelProviders.of(parent, new Factory(parent))
                            .get(modelClass);

                    try {
                        // Example: ThemeViewModel(ThemeViewModel base) matches here; a class
                        // without such a public constructor throws UnsupportedOperationException.
                        return modelClass.getConstructor(modelClass)
                                .newInstance(parentViewModel);

                    } catch (NoSuchMethodException | InstantiationException
                            | IllegalAccessException | InvocationTargetException e) {
                        throw new UnsupportedOperationException("Cannot create an instance of "
                                + modelClass, e);
                    }
                }
            }

            // requireActivity throws if the fragment is not attached.
            return ViewModelProvider.AndroidViewModelFactory
                    .getInstance(mFragment.requireActivity().getApplication())
                    .create(modelClass);
        }
    }
}
