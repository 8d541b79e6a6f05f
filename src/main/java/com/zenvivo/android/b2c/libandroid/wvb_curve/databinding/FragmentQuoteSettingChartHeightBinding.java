/*
 * Wraps the fragment_quote_setting_chart_height layout so callers get its child views as typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind finds every required child and hands them all to the private constructor, or
 * throws with the resource name of the first child it could not find. The object only holds
 * references, so it is usable for as long as the inflated tree is, and getRoot returns the outer
 * LinearLayout that a caller installs on screen.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteSettingChartHeightBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; typed as LinearLayout because bind casts the inflated root to
     * that type before storing it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout buttonBack;
    /**
     * Each of the three height options, high, low and standard, is laid out as one of these
     * containers holding a label TextView and a FragmentContainerView.
     */
    @NonNull
    public final ConstraintLayout clMainChartHeightHigh;
    @NonNull
    public final ConstraintLayout clMainChartHeightLow;
    @NonNull
    public final ConstraintLayout clMainChartHeightStandard;
    @NonNull
    public final HXVerticalScrollView hxVerticalScrollview;
    @NonNull
    public final TextView mainChartHeightHigh;
    /**
     * This class only holds the container; whatever fragment is shown inside it is placed by other
     * code.
     */
    @NonNull
    public final FragmentContainerView mainChartHeightHighChoose;
    @NonNull
    public final TextView mainChartHeightLow;
    @NonNull
    public final FragmentContainerView mainChartHeightLowChoose;
    /**
     * Only the low and standard options carry a divider field, and high has none, so code that
     * walks the three options cannot treat them identically.
     */
    @NonNull
    public final View mainChartHeightLowDivider;
    @NonNull
    public final TextView mainChartHeightStandard;
    @NonNull
    public final FragmentContainerView mainChartHeightStandardChoose;
    @NonNull
    public final View mainChartHeightStandardDivider;
    @NonNull
    public final AppCompatImageView mainChartLegend;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentQuoteSettingChartHeightBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonBack, @NonNull ConstraintLayout clMainChartHeightHigh,
            @NonNull ConstraintLayout clMainChartHeightLow,
            @NonNull ConstraintLayout clMainChartHeightStandard,
            @NonNull HXVerticalScrollView hxVerticalScrollview,
            @NonNull TextView mainChartHeightHigh,
            @NonNull FragmentContainerView mainChartHeightHighChoose,
            @NonNull TextView mainChartHeightLow,
            @NonNull FragmentContainerView mainChartHeightLowChoose,
            @NonNull View mainChartHeightLowDivider, @NonNull TextView mainChartHeightStandard,
            @NonNull FragmentContainerView mainChartHeightStandardChoose,
            @NonNull View mainChartHeightStandardDivider,
            @NonNull AppCompatImageView mainChartLegend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.clMainChartHeightHigh = clMainChartHeightHigh;
        this.clMainChartHeightLow = clMainChartHeightLow;
        this.clMainChartHeightStandard = clMainChartHeightStandard;
        this.hxVerticalScrollview = hxVerticalScrollview;
        this.mainChartHeightHigh = mainChartHeightHigh;
        this.mainChartHeightHighChoose = mainChartHeightHighChoose;
        this.mainChartHeightLow = mainChartHeightLow;
        this.mainChartHeightLowChoose = mainChartHeightLowChoose;
        this.mainChartHeightLowDivider = mainChartHeightLowDivider;
        this.mainChartHeightStandard = mainChartHeightStandard;
        this.mainChartHeightStandardChoose = mainChartHeightStandardChoose;
        this.mainChartHeightStandardDivider = mainChartHeightStandardDivider;
        this.mainChartLegend = mainChartLegend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuoteSettingChartHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuoteSettingChartHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because inflating with attach set returns the
        // parent rather than the new root; attaching by hand below keeps root pointing at the
        // layout's own top view for bind.
        View root = inflater.inflate(R.layout.fragment_quote_setting_chart_height, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuoteSettingChartHeightBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the ID just searched, so
        // the code after the block can name it; falling through to the return means all fifteen
        // children were found.
        missingId: {
            id = R.id.buttonBack;
            // findViewById searches rootView and all its descendants, so a child at any nesting
            // depth satisfies the lookup.
            LinearLayout buttonBack = rootView.findViewById(id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.cl_main_chart_height_high;
            ConstraintLayout clMainChartHeightHigh = rootView.findViewById(id);
            if (clMainChartHeightHigh == null) {
                break missingId;
            }

            id = R.id.cl_main_chart_height_low;
            ConstraintLayout clMainChartHeightLow = rootView.findViewById(id);
            if (clMainChartHeightLow == null) {
                break missingId;
            }

            id = R.id.cl_main_chart_height_standard;
            ConstraintLayout clMainChartHeightStandard = rootView.findViewById(id);
            if (clMainChartHeightStandard == null) {
                break missingId;
            }

            id = R.id.hx_vertical_scrollview;
            HXVerticalScrollView hxVerticalScrollview = rootView.findViewById(id);
            if (hxVerticalScrollview == null) {
                break missingId;
            }

            id = R.id.main_chart_height_high;
            TextView mainChartHeightHigh = rootView.findViewById(id);
            if (mainChartHeightHigh == null) {
                break missingId;
            }

            id = R.id.main_chart_height_high_choose;
            FragmentContainerView mainChartHeightHighChoose = rootView.findViewById(id);
            if (mainChartHeightHighChoose == null) {
                break missingId;
            }

            id = R.id.main_chart_height_low;
            TextView mainChartHeightLow = rootView.findViewById(id);
            if (mainChartHeightLow == null) {
                break missingId;
            }

            id = R.id.main_chart_height_low_choose;
            FragmentContainerView mainChartHeightLowChoose = rootView.findViewById(id);
            if (mainChartHeightLowChoose == null) {
                break missingId;
            }

            id = R.id.main_chart_height_low_divider;
            View mainChartHeightLowDivider = rootView.findViewById(id);
            if (mainChartHeightLowDivider == null) {
                break missingId;
            }

            id = R.id.main_chart_height_standard;
            TextView mainChartHeightStandard = rootView.findViewById(id);
            if (mainChartHeightStandard == null) {
                break missingId;
            }

            id = R.id.main_chart_height_standard_choose;
            FragmentContainerView mainChartHeightStandardChoose = rootView.findViewById(id);
            if (mainChartHeightStandardChoose == null) {
                break missingId;
            }

            id = R.id.main_chart_height_standard_divider;
            View mainChartHeightStandardDivider = rootView.findViewById(id);
            if (mainChartHeightStandardDivider == null) {
                break missingId;
            }

            id = R.id.main_chart_legend;
            AppCompatImageView mainChartLegend = rootView.findViewById(id);
            if (mainChartLegend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the root passed to bind to be a LinearLayout; any other root type throws
            // ClassCastException here, after every child lookup has already succeeded.
            return new FragmentQuoteSettingChartHeightBinding((LinearLayout) rootView, buttonBack,
                    clMainChartHeightHigh, clMainChartHeightLow, clMainChartHeightStandard,
                    hxVerticalScrollview, mainChartHeightHigh, mainChartHeightHighChoose,
                    mainChartHeightLow, mainChartHeightLowChoose, mainChartHeightLowDivider,
                    mainChartHeightStandard, mainChartHeightStandardChoose,
                    mainChartHeightStandardDivider, mainChartLegend, tvTitle);
        }
        // getResourceName turns the numeric ID into package:type/entry form; for example, if only
        // main_chart_legend is absent, every earlier lookup passes and the message ends in
        // id/main_chart_legend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
