/*
 * Wraps the pop_quote_period_line_type_layout tree, a FrameLayout root with one required
 * RecyclerView, rv_content. The inflate overloads build the tree and pass it to bind, which throws
 * if rv_content is absent and otherwise returns a binding holding both views.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class PopQuotePeriodLineTypeLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind's cast requires the layout's root to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    private PopQuotePeriodLineTypeLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuotePeriodLineTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuotePeriodLineTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this root rather than parent. A later addView
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_quote_period_line_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuotePeriodLineTypeLayoutBinding bind(@NonNull View rootView) {
        // One required view, so a single check suffices; the same id supplies the lookup and the
        // error name, such as package:id/rv_content.
        int id = R.id.rv_content;
        RecyclerView rvContent = rootView.findViewById(id);
        if (rvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if rootView is not a FrameLayout.
        return new PopQuotePeriodLineTypeLayoutBinding((FrameLayout) rootView, rvContent);
    }
}
