/*
 * Fragment base whose context and layout inflater come from the shared ContextOwner wrapper,
 * falling back to the framework values with a logged error when that fails.
 */
package com.alrivia.business.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.common.Commons;
import com.alrivia.business.common.content.ContextOwner;

import unnamed.Logger18;

/**
 * base class of fragment
 */
public abstract class BaseFragment extends Fragment {

    @NonNull
    private String tag() {
        // Log tag comes from the runtime subclass name.
        return getClass().getSimpleName();
    }

    /**
     * default constructor
     */
    public BaseFragment() {
    }

    /**
     * constructor with layout id
     *
     * @param contentLayoutId layout id
     */
    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @Nullable
    public Context getContext() {
        Context c = super.getContext();
        if (c != null) {
            try {
                // Uses requireContext, so a missing owner or activity throws and is caught below,
                // returning the plain context.
                return ContextOwner.of(this).requireContext();
            } catch (Exception ex) {
                Commons.logger().e(tag(), "Fail to get wrapped context from " + this, ex);
            }
        }
        return c;
    }

    /**
     * retrieves default logger
     *
     * @return logger
     */
    @NonNull
    public Logger18 getDefaultLogger() {
        return Logger18.ofDefault();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // requireContext throws if getContext yields null; the framework inflater is then returned
        // unchanged.
        try {
            return inflater.cloneInContext(requireContext());
        } catch (Exception ex) {
            Commons.logger().e(tag(), "Fail to create delegate layoutInflater by " + this, ex);
        }
        return inflater;
    }
}
