/*
 * Wraps the fragment_quote_setting_chart_hover_tips layout, offering a floating option and a
 * pin-to-top option, each as a container with a label and a fragment container, plus an image, a
 * title and a back button. Both inflate overloads build the tree and pass it to bind, which
 * resolves all eleven children or fails naming the first one missing, then calls the private
 * constructor.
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

public final class FragmentQuoteSettingChartHoverTipsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout buttonBack;
    @NonNull
    public final AppCompatImageView chartHoverImg;
    @NonNull
    public final ConstraintLayout clFloating;
    @NonNull
    public final ConstraintLayout clPinToTop;
    @NonNull
    public final TextView floating;
    /**
     * The binding only keeps this container; any fragment shown in it is added elsewhere.
     */
    @NonNull
    public final FragmentContainerView floatingChoose;
    /**
     * The floating option is the only one with a divider; pin-to-top has no matching field.
     */
    @NonNull
    public final View floatingDivider;
    @NonNull
    public final HXVerticalScrollView hxVerticalScrollview;
    @NonNull
    public final TextView pinToTop;
    @NonNull
    public final FragmentContainerView pinToTopChoose;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and supplies only non-null views.
     */
    private FragmentQuoteSettingChartHoverTipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonBack, @NonNull AppCompatImageView chartHoverImg,
            @NonNull ConstraintLayout clFloating, @NonNull ConstraintLayout clPinToTop,
            @NonNull TextView floating, @NonNull FragmentContainerView floatingChoose,
            @NonNull View floatingDivider, @NonNull HXVerticalScrollView hxVerticalScrollview,
            @NonNull TextView pinToTop, @NonNull FragmentContainerView pinToTopChoose,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.chartHoverImg = chartHoverImg;
        this.clFloating = clFloating;
        this.clPinToTop = clPinToTop;
        this.floating = floating;
        this.floatingChoose = floatingChoose;
        this.floatingDivider = floatingDivider;
        this.hxVerticalScrollview = hxVerticalScrollview;
        this.pinToTop = pinToTop;
        this.pinToTopChoose = pinToTopChoose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuoteSettingChartHoverTipsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuoteSettingChartHoverTipsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the layout's own root, not the
        // parent; attaching happens explicitly just below.
        View root = inflater.inflate(R.layout.fragment_quote_setting_chart_hover_tips, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuoteSettingChartHoverTipsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in the fixed order below, so when several children are missing only the
        // earliest is reported; for example, if floating and tv_title are both absent, the message
        // names floating.
        missingId: {
            id = R.id.buttonBack;
            LinearLayout buttonBack = rootView.findViewById(id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.chart_hover_img;
            AppCompatImageView chartHoverImg = rootView.findViewById(id);
            if (chartHoverImg == null) {
                break missingId;
            }

            id = R.id.cl_floating;
            ConstraintLayout clFloating = rootView.findViewById(id);
            if (clFloating == null) {
                break missingId;
            }

            id = R.id.cl_pin_to_top;
            ConstraintLayout clPinToTop = rootView.findViewById(id);
            if (clPinToTop == null) {
                break missingId;
            }

            id = R.id.floating;
            TextView floating = rootView.findViewById(id);
            if (floating == null) {
                break missingId;
            }

            id = R.id.floating_choose;
            FragmentContainerView floatingChoose = rootView.findViewById(id);
            if (floatingChoose == null) {
                break missingId;
            }

            id = R.id.floating_divider;
            View floatingDivider = rootView.findViewById(id);
            if (floatingDivider == null) {
                break missingId;
            }

            id = R.id.hx_vertical_scrollview;
            HXVerticalScrollView hxVerticalScrollview = rootView.findViewById(id);
            if (hxVerticalScrollview == null) {
                break missingId;
            }

            id = R.id.pin_to_top;
            TextView pinToTop = rootView.findViewById(id);
            if (pinToTop == null) {
                break missingId;
            }

            id = R.id.pin_to_top_choose;
            FragmentContainerView pinToTopChoose = rootView.findViewById(id);
            if (pinToTopChoose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root handed to bind must be a LinearLayout, otherwise this cast throws
            // ClassCastException even though every child was found.
            return new FragmentQuoteSettingChartHoverTipsBinding((LinearLayout) rootView, buttonBack,
                    chartHoverImg, clFloating, clPinToTop, floating, floatingChoose, floatingDivider,
                    hxVerticalScrollview, pinToTop, pinToTopChoose, tvTitle);
        }
        // id still holds the ID whose lookup failed; getResourceName renders it as
        // package:type/entry for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
