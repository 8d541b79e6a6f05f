/*
 * Bottom sheet dialog fragment base that applies a fixed dialog theme, optionally inflates a
 * layout given at construction, and routes its context through ContextOwner so inflated views use
 * the app's wrapped context. getContext returns the wrapper when it can and otherwise falls back
 * to the plain fragment context. onGetLayoutInflater clones the framework inflater into
 * requireContext, which itself goes through the overridden getContext. The static helper finds the
 * material sheet view inside the dialog and returns its behavior.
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

import com.alrivia.business.common.Commons;
import com.alrivia.business.common.R;
import com.alrivia.business.common.content.ContextOwner;
import com.alrivia.util.Optional;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * base bottom sheet dialog fragment
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * log tag
     */
    @NonNull
    private static final String TAG = "BaseFragment";

    /**
     * retrieves bottom sheet behavior
     *
     * @param fragment dialog
     * @param <V>      type from view
     * @return bottom sheet behavior of parameter dialog fragment
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> requireBottomSheetBehavior(@NonNull BottomSheetDialogFragment fragment) {
        // The dialog must already exist, since requireDialog throws before then; the id is the
        // material library's bottom sheet container view.
        return ((BottomSheetBehavior<V>) BottomSheetBehavior.from(
                fragment.requireDialog().findViewById(R.id.design_bottom_sheet)));
    }

    /**
     * layout resource id of content
     */
    @LayoutRes
    private int mContentLayoutId;

    /**
     * default constructor
     */
    public BaseBottomSheetDialogFragment() {
        // Layout id 0 means no content layout, and onCreateView then returns null.
        this(0);
    }

    /**
     * constructor with layout resource id
     *
     * @param contentLayoutId layout resource id
     */
    public BaseBottomSheetDialogFragment(@LayoutRes int contentLayoutId) {
        this.mContentLayoutId = contentLayoutId;
    }

    @Override
    @Nullable
    public Context getContext() {
        // The wrapper is looked up only once the fragment is attached. ContextOwner may still
        // return null, and that null is returned as is; an exception is logged and the unwrapped
        // context is returned instead.
        Context c = super.getContext();
        if (c != null) {
            try {
                return ContextOwner.of(this).getContext();
            } catch (Exception ex) {
                Commons.logger().e(TAG, "Fail to get wrapped context from " + this, ex);
            }
        }
        return c;
    }

    /**
     * retrieves bottom sheet behavior of self
     *
     * @param <V> type from view
     * @return behavior
     */
    @NonNull
    public <V extends View> BottomSheetBehavior<V> requireBottomSheetBehavior() {
        return requireBottomSheetBehavior(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so getTheme already returns this style when onCreateDialog builds the
        // dialog.
        int theme = R.style.Theme_AlriVia_BottomSheetDialog;
        setStyle(STYLE_NO_TITLE, theme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built on the activity, not on getContext, using the theme set in onCreate.
        return new BottomSheetDialog(requireActivity(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mContentLayoutId == 0) {
            return null;
        }
        // With no container, the dialog's content frame serves only as the parent for layout
        // parameters, and attachToRoot is false so nothing is attached here. A missing dialog
        // leaves the parent null.
        final ViewGroup group = (container == null) ?
                Optional.ofNullable(getDialog())
                        .map(it -> (ViewGroup) it.findViewById(android.R.id.content))
                        .orNull() : container;
        return inflater.inflate(mContentLayoutId, group, false);
    }

    //  clone the inflater into the wrapped context
    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // The result is discarded; the call is made for the side effects of DialogFragment's own
        // override.
        super.onGetLayoutInflater(savedInstanceState);
        return super.getLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }

}
