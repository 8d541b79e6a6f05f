/*
 * Keeps one view model per top-level fragment that weakly holds that fragment and turns its
 * activity into a cached AlriViaContext wrapper. Nested fragments are resolved to their outermost
 * parent first, so all children of one root share the same owner model. Calls must happen on the
 * main thread.
 */
package com.alrivia.business.common.content;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alrivia.business.common.fragment.OwnerViewModel;
import com.alrivia.util.Optional;

@MainThread
public final class ContextOwner extends OwnerViewModel<Fragment> {

    @NonNull
    private static final String TAG = "ContextOwner";

    /**
     * retrieves owner context for some fragment
     *
     * @param fragment target
     * @return owner
     */
    @MainThread
    @NonNull
    public static ContextOwner of(@NonNull Fragment fragment) {
        // Recursion climbs one parent per call; only a fragment with no parent gets its own view
        // model.
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            return of(parent);
        }
        ContextOwner viewModel = new ViewModelProvider(fragment, OwnerFactory.of(fragment)).get(ContextOwner.class);
        // A stored model can outlive the fragment instance it was created with, so the weak owner
        // is pointed at the current fragment.
        if (viewModel.getOwner() != fragment) {
            viewModel.setOwner(fragment);
        }
        return viewModel;
    }

    /**
     * constructor with owner
     *
     * @param owner owner
     */
    @MainThread
    public ContextOwner(@NonNull Fragment owner) {
        super(owner);
    }

    /**
     * retrieves owner context
     *
     * @return context
     */
    @Nullable
    public Context getContext() {
        // Yields null when the owner was collected or is not attached to an activity.
        return Optional.ofNullable(getOwner())
                .map(Fragment::getActivity)
                .map(AlriViaContext::of)
                .orNull();
    }

    /**
     * retrieves owner context
     *
     * @return context
     */
    @NonNull
    public Context requireContext() {
        // Throws instead of returning null: requireOwner fails on a dead owner, requireActivity on
        // a detached one.
        Fragment fragment = requireOwner();
        FragmentActivity activity = fragment.requireActivity();
        return AlriViaContext.of(activity);
    }
}
