/*
 * Plain dialog fragment base with the same pattern as the bottom sheet variant: an optional layout
 * id given at construction, a context taken from ContextOwner with a fallback to the plain
 * fragment context, and a layout inflater cloned into that context.
 */
package com.alrivia.business.common.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alrivia.business.common.Commons;
import com.alrivia.business.common.content.ContextOwner;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * log tag
     */
    @NonNull
    private static final String TAG = "BaseDialogFragment";

    /**
     * layout resource id of content
     */
    @LayoutRes
    private int mContentLayoutId;

    /**
     * default constructor
     */
    public BaseDialogFragment() {
        this(0);
    }

    /**
     * constructor with layout resource id
     *
     * @param contentLayoutId layout resource id
     */
    public BaseDialogFragment(@LayoutRes int contentLayoutId) {
        this.mContentLayoutId = contentLayoutId;
    }

    @Override
    @Nullable
    public Context getContext() {
        // Unattached fragments return null directly; if the lookup fails, the error is logged and
        // the plain context is used.
        Context c = super.getContext();
        if (c != null) {
            try {
                return ContextOwner.of(this).getContext();
            } catch (Exception ex) {
                Commons.logger().e(TAG, "Fail to get context from " + this, ex);
            }
        }
        return c;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the activity and getTheme, with no style set by this class.
        return new Dialog(requireActivity(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout id 0 (the default constructor) leaves the view null.
        if (mContentLayoutId == 0) {
            return null;
        }
        return inflater.inflate(mContentLayoutId, container, false);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The super result is unused; cloning into requireContext makes inflated views resolve
        // resources through the wrapped context.
        super.onGetLayoutInflater(savedInstanceState);
        return super.getLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }
}
