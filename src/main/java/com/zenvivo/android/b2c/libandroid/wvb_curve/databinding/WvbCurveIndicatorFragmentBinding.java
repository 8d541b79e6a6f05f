/*
 * Binds the wvb_curve_indicator_fragment layout, exposing its root ConstraintLayout and thirteen
 * child views, among them the ChartView, its CrosshairView, the cover views and the legend text,
 * as final typed fields. Callers either call inflate, which builds the tree with attachToRoot
 * false and optionally adds it to a parent, or bind an existing tree. bind resolves the children
 * in a fixed order and calls the private constructor only when every lookup succeeds, so a binding
 * object never holds a null child. The fields are final, so they keep the references found at bind
 * time even if the tree changes later.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtanix.android.finance.chart.CrosshairView;
import com.evtanix.android.finance.chart.gui.ChartView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class WvbCurveIndicatorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeIndicator;

  @NonNull
  public final ImageView changeIndicatorImage;

  @NonNull
  public final ImageView chartPlaceholder;

  @NonNull
  public final ChartView indicatorChart;

  @NonNull
  public final CrosshairView indicatorCorsshairView;

  /**
   * Typed as ConstraintLayout, so code using this field gets container methods, not ImageView
   * ones.
   */
  @NonNull
  public final ConstraintLayout ivCoverBg;

  @NonNull
  public final ImageView ivCoverIcon;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RelativeLayout rlIndicatorArea;

  @NonNull
  public final TextView techLegend;

  @NonNull
  public final TextView tvCoverTechName;

  @NonNull
  public final TextView tvCoverTechNum;

  /**
   * Held as a plain View, so only View methods such as visibility and layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View viewTopOffset;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private WvbCurveIndicatorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeIndicator, @NonNull ImageView changeIndicatorImage,
      @NonNull ImageView chartPlaceholder, @NonNull ChartView indicatorChart,
      @NonNull CrosshairView indicatorCorsshairView, @NonNull ConstraintLayout ivCoverBg,
      @NonNull ImageView ivCoverIcon, @NonNull LinearLayout llIndicator,
      @NonNull RelativeLayout rlIndicatorArea, @NonNull TextView techLegend,
      @NonNull TextView tvCoverTechName, @NonNull TextView tvCoverTechNum,
      @NonNull View viewTopOffset) {
    this.rootView = rootView;
    this.changeIndicator = changeIndicator;
    this.changeIndicatorImage = changeIndicatorImage;
    this.chartPlaceholder = chartPlaceholder;
    this.indicatorChart = indicatorChart;
    this.indicatorCorsshairView = indicatorCorsshairView;
    this.ivCoverBg = ivCoverBg;
    this.ivCoverIcon = ivCoverIcon;
    this.llIndicator = llIndicator;
    this.rlIndicatorArea = rlIndicatorArea;
    this.techLegend = techLegend;
    this.tvCoverTechName = tvCoverTechName;
    this.tvCoverTechNum = tvCoverTechNum;
    this.viewTopOffset = viewTopOffset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvbCurveIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvbCurveIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root rather than parent;
    // parent then only supplies layout parameters, and attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.wvb_curve_indicator_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvbCurveIndicatorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a single exit: break skips the return below
    // and leaves id set to the ID that was not found.
    missingId: {
      id = R.id.change_indicator;
      TextView changeIndicator = (TextView) rootView.findViewById(id);
      if (changeIndicator == null) {
        break missingId;
      }

      id = R.id.change_indicator_image;
      ImageView changeIndicatorImage = (ImageView) rootView.findViewById(id);
      if (changeIndicatorImage == null) {
        break missingId;
      }

      id = R.id.chart_placeholder;
      ImageView chartPlaceholder = (ImageView) rootView.findViewById(id);
      if (chartPlaceholder == null) {
        break missingId;
      }

      id = R.id.indicator_chart;
      // The cast assumes the view with this ID is the chart library's ChartView; a different type
      // raises ClassCastException rather than giving a null result.
      ChartView indicatorChart = (ChartView) rootView.findViewById(id);
      if (indicatorChart == null) {
        break missingId;
      }

      id = R.id.indicator_corsshair_view;
      CrosshairView indicatorCorsshairView = (CrosshairView) rootView.findViewById(id);
      if (indicatorCorsshairView == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ConstraintLayout ivCoverBg = (ConstraintLayout) rootView.findViewById(id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_cover_icon;
      ImageView ivCoverIcon = (ImageView) rootView.findViewById(id);
      if (ivCoverIcon == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = (LinearLayout) rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.rl_indicator_area;
      RelativeLayout rlIndicatorArea = (RelativeLayout) rootView.findViewById(id);
      if (rlIndicatorArea == null) {
        break missingId;
      }

      id = R.id.tech_legend;
      TextView techLegend = (TextView) rootView.findViewById(id);
      if (techLegend == null) {
        break missingId;
      }

      id = R.id.tv_cover_tech_name;
      TextView tvCoverTechName = (TextView) rootView.findViewById(id);
      if (tvCoverTechName == null) {
        break missingId;
      }

      id = R.id.tv_cover_tech_num;
      TextView tvCoverTechNum = (TextView) rootView.findViewById(id);
      if (tvCoverTechNum == null) {
        break missingId;
      }

      // No cast is needed here because the field is declared as a plain View.
      id = R.id.view_top_offset;
      View viewTopOffset = rootView.findViewById(id);
      if (viewTopOffset == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new WvbCurveIndicatorFragmentBinding((ConstraintLayout) rootView, changeIndicator,
          changeIndicatorImage, chartPlaceholder, indicatorChart, indicatorCorsshairView, ivCoverBg,
          ivCoverIcon, llIndicator, rlIndicatorArea, techLegend, tvCoverTechName, tvCoverTechNum,
          viewTopOffset);
    }
    // Reached only after a break; getResourceName turns the stored id into its package:id/name
    // form, so a missing tech_legend produces a message ending in id/tech_legend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
