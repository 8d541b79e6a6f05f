/*
 * Holds typed references to the views of the fragment_quote_setting_chart_bar layout. Both inflate
 * methods inflate that layout and pass its root to bind. bind looks up twenty required descendants
 * by id in a fixed order and stops at the first absent one with a NullPointerException that names
 * its resource. An instance is built only after every lookup succeeds, and its fields are final,
 * so they keep the same views for the binding's lifetime.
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

public final class FragmentQuoteSettingChartBarBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboveChart;

  /**
   * Only the container view is held here; any fragment placed inside it is managed elsewhere and
   * is not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView aboveChartChoose;

  @NonNull
  public final View aboveChartDivider;

  @NonNull
  public final TextView belowChart;

  @NonNull
  public final FragmentContainerView belowChartChoose;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final AppCompatImageView chartBarAbove;

  @NonNull
  public final AppCompatImageView chartBarBelow;

  @NonNull
  public final AppCompatImageView chartBarImg;

  @NonNull
  public final ConstraintLayout clAboveChart;

  @NonNull
  public final ConstraintLayout clBelowChart;

  @NonNull
  public final ConstraintLayout clIntervalsBar;

  @NonNull
  public final ConstraintLayout clRangesBar;

  /**
   * Typed as HXVerticalScrollView, so the view at hx_vertical_scrollview must be of that class or
   * the assignment in bind throws ClassCastException. The same holds for every typed field here.
   */
  @NonNull
  public final HXVerticalScrollView hxVerticalScrollview;

  @NonNull
  public final TextView intervalsBar;

  @NonNull
  public final FragmentContainerView intervalsBarChoose;

  @NonNull
  public final TextView rangesBar;

  @NonNull
  public final FragmentContainerView rangesBarChoose;

  @NonNull
  public final View rangesBarDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all twenty views were checked non-null; it
   * just stores references and does no lookups.
   */
  private FragmentQuoteSettingChartBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboveChart, @NonNull FragmentContainerView aboveChartChoose,
      @NonNull View aboveChartDivider, @NonNull TextView belowChart,
      @NonNull FragmentContainerView belowChartChoose, @NonNull LinearLayout buttonBack,
      @NonNull AppCompatImageView chartBarAbove, @NonNull AppCompatImageView chartBarBelow,
      @NonNull AppCompatImageView chartBarImg, @NonNull ConstraintLayout clAboveChart,
      @NonNull ConstraintLayout clBelowChart, @NonNull ConstraintLayout clIntervalsBar,
      @NonNull ConstraintLayout clRangesBar, @NonNull HXVerticalScrollView hxVerticalScrollview,
      @NonNull TextView intervalsBar, @NonNull FragmentContainerView intervalsBarChoose,
      @NonNull TextView rangesBar, @NonNull FragmentContainerView rangesBarChoose,
      @NonNull View rangesBarDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aboveChart = aboveChart;
    this.aboveChartChoose = aboveChartChoose;
    this.aboveChartDivider = aboveChartDivider;
    this.belowChart = belowChart;
    this.belowChartChoose = belowChartChoose;
    this.buttonBack = buttonBack;
    this.chartBarAbove = chartBarAbove;
    this.chartBarBelow = chartBarBelow;
    this.chartBarImg = chartBarImg;
    this.clAboveChart = clAboveChart;
    this.clBelowChart = clBelowChart;
    this.clIntervalsBar = clIntervalsBar;
    this.clRangesBar = clRangesBar;
    this.hxVerticalScrollview = hxVerticalScrollview;
    this.intervalsBar = intervalsBar;
    this.intervalsBarChoose = intervalsBarChoose;
    this.rangesBar = rangesBar;
    this.rangesBarChoose = rangesBarChoose;
    this.rangesBarDivider = rangesBarDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to build layout params
   * against, and the view is returned unattached.
   */
  @NonNull
  public static FragmentQuoteSettingChartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingChartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves the root unattached even when attachToParent is true. Passing parent
    // still lets the inflater build matching layout params, and the add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_quote_setting_chart_bar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a layout missing a required id throws only after its root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingChartBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Reaching the code after this block means a lookup failed, because the block's only normal
    // exit is the return at its end.
    missingId: {
      // The lookup order decides which id gets reported. If both above_chart and tv_title are
      // absent, only above_chart is named, because the first failure breaks out.
      id = R.id.above_chart;
      TextView aboveChart = rootView.findViewById(id);
      if (aboveChart == null) {
        break missingId;
      }

      id = R.id.above_chart_choose;
      FragmentContainerView aboveChartChoose = rootView.findViewById(id);
      if (aboveChartChoose == null) {
        break missingId;
      }

      id = R.id.above_chart_divider;
      View aboveChartDivider = rootView.findViewById(id);
      if (aboveChartDivider == null) {
        break missingId;
      }

      id = R.id.below_chart;
      TextView belowChart = rootView.findViewById(id);
      if (belowChart == null) {
        break missingId;
      }

      id = R.id.below_chart_choose;
      FragmentContainerView belowChartChoose = rootView.findViewById(id);
      if (belowChartChoose == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants. A match anywhere in the tree
      // passes, and if an id repeats, the first view found is used.
      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.chart_bar_above;
      AppCompatImageView chartBarAbove = rootView.findViewById(id);
      if (chartBarAbove == null) {
        break missingId;
      }

      id = R.id.chart_bar_below;
      AppCompatImageView chartBarBelow = rootView.findViewById(id);
      if (chartBarBelow == null) {
        break missingId;
      }

      id = R.id.chart_bar_img;
      AppCompatImageView chartBarImg = rootView.findViewById(id);
      if (chartBarImg == null) {
        break missingId;
      }

      id = R.id.cl_above_chart;
      ConstraintLayout clAboveChart = rootView.findViewById(id);
      if (clAboveChart == null) {
        break missingId;
      }

      id = R.id.cl_below_chart;
      ConstraintLayout clBelowChart = rootView.findViewById(id);
      if (clBelowChart == null) {
        break missingId;
      }

      id = R.id.cl_intervals_bar;
      ConstraintLayout clIntervalsBar = rootView.findViewById(id);
      if (clIntervalsBar == null) {
        break missingId;
      }

      id = R.id.cl_ranges_bar;
      ConstraintLayout clRangesBar = rootView.findViewById(id);
      if (clRangesBar == null) {
        break missingId;
      }

      id = R.id.hx_vertical_scrollview;
      HXVerticalScrollView hxVerticalScrollview = rootView.findViewById(id);
      if (hxVerticalScrollview == null) {
        break missingId;
      }

      id = R.id.intervals_bar;
      TextView intervalsBar = rootView.findViewById(id);
      if (intervalsBar == null) {
        break missingId;
      }

      id = R.id.intervals_bar_choose;
      FragmentContainerView intervalsBarChoose = rootView.findViewById(id);
      if (intervalsBarChoose == null) {
        break missingId;
      }

      id = R.id.ranges_bar;
      TextView rangesBar = rootView.findViewById(id);
      if (rangesBar == null) {
        break missingId;
      }

      id = R.id.ranges_bar_choose;
      FragmentContainerView rangesBarChoose = rootView.findViewById(id);
      if (rangesBarChoose == null) {
        break missingId;
      }

      id = R.id.ranges_bar_divider;
      View rangesBarDivider = rootView.findViewById(id);
      if (rangesBarDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new FragmentQuoteSettingChartBarBinding((LinearLayout) rootView, aboveChart,
          aboveChartChoose, aboveChartDivider, belowChart, belowChartChoose, buttonBack,
          chartBarAbove, chartBarBelow, chartBarImg, clAboveChart, clBelowChart, clIntervalsBar,
          clRangesBar, hxVerticalScrollview, intervalsBar, intervalsBarChoose, rangesBar,
          rangesBarChoose, rangesBarDivider, tvTitle);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message. If
    // these resources don't know the id, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name. For example, a missing tv_title yields a
    // message ending in ":id/tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
