/*
 * Wraps the inflated main_chart_legends layout so callers reach its legend container, overlap
 * count text, expand frame and list-trigger icon as typed fields instead of repeated lookups. Both
 * inflate overloads funnel into bind, which finds each child by ID under the given root and throws
 * a NullPointerException naming the first absent ID. The constructor only stores what bind found.
 * The root itself doubles as llMultiChartLegends, so rootView and that field refer to one
 * LinearLayout.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * A view binding class for the view {@code R.layout.main_chart_legends}.
 */
public final class MainChartLegendsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which keeps the root's declared type as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout legendsContainer;

    /**
     * Same object as rootView, because bind casts the root instead of looking this view up.
     */
    @NonNull
    public final LinearLayout llMultiChartLegends;

    @NonNull
    public final TextView overlapIndicatorCount;

    @NonNull
    public final FrameLayout overlapIndicatorExpandLayout;

    @NonNull
    public final ImageView overlapIndicatorListTrigger;

    private MainChartLegendsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout legendsContainer, @NonNull LinearLayout llMultiChartLegends,
            @NonNull TextView overlapIndicatorCount,
            @NonNull FrameLayout overlapIndicatorExpandLayout,
            @NonNull ImageView overlapIndicatorListTrigger) {
        this.rootView = rootView;
        this.legendsContainer = legendsContainer;
        this.llMultiChartLegends = llMultiChartLegends;
        this.overlapIndicatorCount = overlapIndicatorCount;
        this.overlapIndicatorExpandLayout = overlapIndicatorExpandLayout;
        this.overlapIndicatorListTrigger = overlapIndicatorListTrigger;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainChartLegendsBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the ID just
        // tried, so the code after the block reports exactly the first missing view. A complete
        // layout returns from inside the block and never reaches that code.
        missingId: {
            id = R.id.legends_container;
            LinearLayout legendsContainer = view.findViewById(id);
            if (legendsContainer == null) {
                break missingId;
            }

            // No lookup happens here: the layout's root is taken as this field, so a root of
            // another type fails with ClassCastException rather than the missing-ID error.
            LinearLayout llMultiChartLegends = (LinearLayout) view;

            id = R.id.overlap_indicator_count;
            TextView overlapIndicatorCount = view.findViewById(id);
            if (overlapIndicatorCount == null) {
                break missingId;
            }

            id = R.id.overlap_indicator_expand_layout;
            FrameLayout overlapIndicatorExpandLayout = view.findViewById(id);
            if (overlapIndicatorExpandLayout == null) {
                break missingId;
            }

            id = R.id.overlap_indicator_list_trigger;
            ImageView overlapIndicatorListTrigger = view.findViewById(id);
            if (overlapIndicatorListTrigger == null) {
                break missingId;
            }

            return new MainChartLegendsBinding((LinearLayout) view, legendsContainer,
                    llMultiChartLegends, overlapIndicatorCount, overlapIndicatorExpandLayout,
                    overlapIndicatorListTrigger);
        }
        // getResourceName gives the full resource name, so a missing count view produces a message
        // ending in id/overlap_indicator_count.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainChartLegendsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainChartLegendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build the root's layout
        // params from the parent without adding it. The add is done separately, so bind always
        // receives the inflated root and not the parent. A caller that passes true must also pass
        // a non-null parent.
        View root = inflater.inflate(R.layout.main_chart_legends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
