/*
 * Binds option_prompt, a ConstraintLayout with a triangle image and a tips text, to typed fields.
 * inflate produces the root and passes it to bind. bind requires both children by ID, checking the
 * triangle first, and otherwise throws a NullPointerException carrying the missing ID's resource
 * name.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.option_prompt}.
 */
public final class OptionPromptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvTips;

    private OptionPromptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTriangle,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivTriangle = ivTriangle;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionPromptBinding bind(@NonNull View view) {
        int id;
        // If iv_triangle is absent, id still holds R.id.iv_triangle at the break and tv_tips is
        // never searched. If only tv_tips is absent, the message names tv_tips.
        missingId: {
            id = R.id.iv_triangle;
            ImageView ivTriangle = view.findViewById(id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = view.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Both children are found before the root is cast, so a wrong root type surfaces as
            // ClassCastException rather than as the missing-view error.
            return new OptionPromptBinding((ConstraintLayout) view, ivTriangle, tvTips);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OptionPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params. Attaching is deferred so bind sees the
        // inflated root, and attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.option_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
