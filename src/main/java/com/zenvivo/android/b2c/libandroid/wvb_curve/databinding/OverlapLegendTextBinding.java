/*
 * Binds overlap_legend_text, a single TextView that serves as both the root and the legend text.
 * bind performs no ID lookup, so getRoot and legendText always return the same object.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.overlap_legend_text}.
 */
public final class OverlapLegendTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Alias of rootView, because bind assigns the same cast view to both fields.
     */
    @NonNull
    public final TextView legendText;

    private OverlapLegendTextBinding(@NonNull TextView rootView, @NonNull TextView legendText) {
        this.rootView = rootView;
        this.legendText = legendText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlapLegendTextBinding bind(@NonNull View view) {
        // A null argument yields a NullPointerException with the message "rootView" before any
        // cast takes place.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is treated as the legend text instead of being searched for by ID, so a
        // root of another type throws ClassCastException here.
        TextView legendText = (TextView) view;

        return new OverlapLegendTextBinding((TextView) view, legendText);
    }

    @NonNull
    public static OverlapLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlapLegendTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params. addView follows only if requested, and
        // that path needs a non-null parent.
        View root = inflater.inflate(R.layout.overlap_legend_text, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
