/*
 * Holds typed references to the views of the fragment_quote_setting_chart_axis layout, using the
 * same inflate-then-bind flow as the other binding classes in this package. inflate creates the
 * layout and hands its root to bind, which resolves each required id beneath that root and either
 * builds the instance or throws a NullPointerException naming the first missing id. The screen has
 * four ConstraintLayout rows, two holding WVBSwitchView toggles and two holding
 * FragmentContainerView slots, plus a title, back button, image and vertical scroll view.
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

import com.global.oem.curve.setting.view.WVBSwitchView;
import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteSettingChartAxisBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and exposed through getRoot; it is the same object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final TextView chartAxis0;

  /**
   * Because the switch fields are typed WVBSwitchView, the assignment in bind throws
   * ClassCastException if the view with that id in the layout is of another type; the same applies
   * to lockedYAxisSwitch.
   */
  @NonNull
  public final WVBSwitchView chartAxis0Switch;

  @NonNull
  public final AppCompatImageView chartAxisImg;

  @NonNull
  public final TextView chartManchuAxis;

  /**
   * Only the container view is kept here; this class attaches no fragment to it or to
   * chartsSymmetryAxisChoose.
   */
  @NonNull
  public final FragmentContainerView chartManchuAxisChoose;

  @NonNull
  public final TextView chartsSymmetryAxis;

  @NonNull
  public final FragmentContainerView chartsSymmetryAxisChoose;

  @NonNull
  public final View chartsSymmetryAxisDivider;

  @NonNull
  public final ConstraintLayout clChartAxis0;

  @NonNull
  public final ConstraintLayout clChartManchuAxis;

  @NonNull
  public final ConstraintLayout clChartsSymmetryAxis;

  @NonNull
  public final ConstraintLayout clLockedYAxis;

  @NonNull
  public final HXVerticalScrollView hxVerticalScrollview;

  @NonNull
  public final TextView lockedYAxis;

  @NonNull
  public final WVBSwitchView lockedYAxisSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after all eighteen views have
   * been found.
   */
  private FragmentQuoteSettingChartAxisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBack, @NonNull TextView chartAxis0,
      @NonNull WVBSwitchView chartAxis0Switch, @NonNull AppCompatImageView chartAxisImg,
      @NonNull TextView chartManchuAxis,
      @NonNull FragmentContainerView chartManchuAxisChoose, @NonNull TextView chartsSymmetryAxis,
      @NonNull FragmentContainerView chartsSymmetryAxisChoose,
      @NonNull View chartsSymmetryAxisDivider, @NonNull ConstraintLayout clChartAxis0,
      @NonNull ConstraintLayout clChartManchuAxis,
      @NonNull ConstraintLayout clChartsSymmetryAxis, @NonNull ConstraintLayout clLockedYAxis,
      @NonNull HXVerticalScrollView hxVerticalScrollview, @NonNull TextView lockedYAxis,
      @NonNull WVBSwitchView lockedYAxisSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.chartAxis0 = chartAxis0;
    this.chartAxis0Switch = chartAxis0Switch;
    this.chartAxisImg = chartAxisImg;
    this.chartManchuAxis = chartManchuAxis;
    this.chartManchuAxisChoose = chartManchuAxisChoose;
    this.chartsSymmetryAxis = chartsSymmetryAxis;
    this.chartsSymmetryAxisChoose = chartsSymmetryAxisChoose;
    this.chartsSymmetryAxisDivider = chartsSymmetryAxisDivider;
    this.clChartAxis0 = clChartAxis0;
    this.clChartManchuAxis = clChartManchuAxis;
    this.clChartsSymmetryAxis = clChartsSymmetryAxis;
    this.clLockedYAxis = clLockedYAxis;
    this.hxVerticalScrollview = hxVerticalScrollview;
    this.lockedYAxis = lockedYAxis;
    this.lockedYAxisSwitch = lockedYAxisSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingChartAxisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingChartAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root instead of parent, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_quote_setting_chart_axis, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingChartAxisBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Lookups run in field order and the first null breaks out, so with both chart_axis_0 and
    // tv_title absent only chart_axis_0 is reported.
    missingId: {
      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.chart_axis_0;
      TextView chartAxis0 = rootView.findViewById(id);
      if (chartAxis0 == null) {
        break missingId;
      }

      id = R.id.chart_axis_0_switch;
      WVBSwitchView chartAxis0Switch = rootView.findViewById(id);
      if (chartAxis0Switch == null) {
        break missingId;
      }

      id = R.id.chart_axis_img;
      AppCompatImageView chartAxisImg = rootView.findViewById(id);
      if (chartAxisImg == null) {
        break missingId;
      }

      id = R.id.chart_manchu_axis;
      TextView chartManchuAxis = rootView.findViewById(id);
      if (chartManchuAxis == null) {
        break missingId;
      }

      id = R.id.chart_manchu_axis_choose;
      FragmentContainerView chartManchuAxisChoose = rootView.findViewById(id);
      if (chartManchuAxisChoose == null) {
        break missingId;
      }

      id = R.id.charts_symmetry_axis;
      TextView chartsSymmetryAxis = rootView.findViewById(id);
      if (chartsSymmetryAxis == null) {
        break missingId;
      }

      id = R.id.charts_symmetry_axis_choose;
      FragmentContainerView chartsSymmetryAxisChoose = rootView.findViewById(id);
      if (chartsSymmetryAxisChoose == null) {
        break missingId;
      }

      id = R.id.charts_symmetry_axis_divider;
      View chartsSymmetryAxisDivider = rootView.findViewById(id);
      if (chartsSymmetryAxisDivider == null) {
        break missingId;
      }

      id = R.id.cl_chart_axis_0;
      ConstraintLayout clChartAxis0 = rootView.findViewById(id);
      if (clChartAxis0 == null) {
        break missingId;
      }

      id = R.id.cl_chart_manchu_axis;
      ConstraintLayout clChartManchuAxis = rootView.findViewById(id);
      if (clChartManchuAxis == null) {
        break missingId;
      }

      id = R.id.cl_charts_symmetry_axis;
      ConstraintLayout clChartsSymmetryAxis = rootView.findViewById(id);
      if (clChartsSymmetryAxis == null) {
        break missingId;
      }

      id = R.id.cl_locked_y_axis;
      ConstraintLayout clLockedYAxis = rootView.findViewById(id);
      if (clLockedYAxis == null) {
        break missingId;
      }

      id = R.id.hx_vertical_scrollview;
      HXVerticalScrollView hxVerticalScrollview = rootView.findViewById(id);
      if (hxVerticalScrollview == null) {
        break missingId;
      }

      id = R.id.locked_y_axis;
      TextView lockedYAxis = rootView.findViewById(id);
      if (lockedYAxis == null) {
        break missingId;
      }

      id = R.id.locked_y_axis_switch;
      WVBSwitchView lockedYAxisSwitch = rootView.findViewById(id);
      if (lockedYAxisSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentQuoteSettingChartAxisBinding((LinearLayout) rootView, buttonBack,
          chartAxis0, chartAxis0Switch, chartAxisImg, chartManchuAxis, chartManchuAxisChoose,
          chartsSymmetryAxis, chartsSymmetryAxisChoose, chartsSymmetryAxisDivider, clChartAxis0,
          clChartManchuAxis, clChartsSymmetryAxis, clLockedYAxis, hxVerticalScrollview,
          lockedYAxis, lockedYAxisSwitch, tvTitle);
    }
    // Reached only after a break; getResourceName gives the id's package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
