/*
 * Binds option_big_order_board_no_permission, a FrameLayout root with content, title and view text
 * views. It uses the same three text IDs as option_big_order_board but has no title row or
 * buy/sell text. Here bind checks only those three IDs and then casts the root to FrameLayout.
 * inflate wraps inflation followed by bind.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.option_big_order_board_no_permission}.
 */
public final class OptionBigOrderBoardNoPermissionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvView;

    private OptionBigOrderBoardNoPermissionBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvView) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionBigOrderBoardNoPermissionBinding bind(@NonNull View view) {
        int id;
        // A break leaves id at the lookup that failed; for example, a missing tv_title stops the
        // block before tv_view is searched.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = view.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view;
            TextView tvView = view.findViewById(id);
            if (tvView == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new OptionBigOrderBoardNoPermissionBinding((FrameLayout) view, tvContent,
                    tvTitle, tvView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OptionBigOrderBoardNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionBigOrderBoardNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation, and attaching happens
        // afterwards. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.option_big_order_board_no_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
