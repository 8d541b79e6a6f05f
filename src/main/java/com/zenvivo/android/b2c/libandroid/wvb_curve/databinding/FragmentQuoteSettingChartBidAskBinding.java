/*
 * Binds the fragment_quote_setting_chart_bid_ask layout to fourteen typed view fields. Either
 * inflate method inflates the layout without attaching it, adds it to the parent by hand when
 * asked, then calls bind. bind resolves each required view by id and throws a NullPointerException
 * naming the first one absent. Only a complete set of views reaches the private constructor, which
 * stores them in final fields; getRoot hands back the LinearLayout root.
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

public final class FragmentQuoteSettingChartBidAskBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView belowTheChart;

  @NonNull
  public final FragmentContainerView belowTheChartChoose;

  @NonNull
  public final View belowTheChartDivider;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final AppCompatImageView chartBidAskImg;

  @NonNull
  public final ConstraintLayout clBelowTheChart;

  @NonNull
  public final ConstraintLayout clDisplayYaxisLabel;

  @NonNull
  public final ConstraintLayout clInsideTheChart;

  @NonNull
  public final TextView displayYaxisLabel;

  /**
   * Held as WVBSwitchView, so the view with this id must be that class, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final WVBSwitchView displayYaxisLabelSwitch;

  @NonNull
  public final HXVerticalScrollView hxVerticalScrollview;

  @NonNull
  public final TextView insideTheChart;

  @NonNull
  public final FragmentContainerView insideTheChartChoose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every one of the fourteen lookups has returned a non-null view.
   */
  private FragmentQuoteSettingChartBidAskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belowTheChart, @NonNull FragmentContainerView belowTheChartChoose,
      @NonNull View belowTheChartDivider, @NonNull LinearLayout buttonBack,
      @NonNull AppCompatImageView chartBidAskImg, @NonNull ConstraintLayout clBelowTheChart,
      @NonNull ConstraintLayout clDisplayYaxisLabel, @NonNull ConstraintLayout clInsideTheChart,
      @NonNull TextView displayYaxisLabel, @NonNull WVBSwitchView displayYaxisLabelSwitch,
      @NonNull HXVerticalScrollView hxVerticalScrollview, @NonNull TextView insideTheChart,
      @NonNull FragmentContainerView insideTheChartChoose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.belowTheChart = belowTheChart;
    this.belowTheChartChoose = belowTheChartChoose;
    this.belowTheChartDivider = belowTheChartDivider;
    this.buttonBack = buttonBack;
    this.chartBidAskImg = chartBidAskImg;
    this.clBelowTheChart = clBelowTheChart;
    this.clDisplayYaxisLabel = clDisplayYaxisLabel;
    this.clInsideTheChart = clInsideTheChart;
    this.displayYaxisLabel = displayYaxisLabel;
    this.displayYaxisLabelSwitch = displayYaxisLabelSwitch;
    this.hxVerticalScrollview = hxVerticalScrollview;
    this.insideTheChart = insideTheChart;
    this.insideTheChartChoose = insideTheChartChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingChartBidAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingChartBidAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params, so the
    // root can be bound before anyone else touches it.
    View root = inflater.inflate(R.layout.fragment_quote_setting_chart_bid_ask, parent, false);
    // A true flag with a null parent throws at addView, so callers must pair attachment with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when this runs, so a failed bind leaves it in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingChartBidAskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed check jumps past the return to the error code after the block. The id variable
    // then still holds the value that failed.
    missingId: {
      // Ids are checked in this fixed order. If below_the_chart and inside_the_chart were both
      // absent, the message would name only below_the_chart.
      id = R.id.below_the_chart;
      TextView belowTheChart = rootView.findViewById(id);
      if (belowTheChart == null) {
        break missingId;
      }

      id = R.id.below_the_chart_choose;
      FragmentContainerView belowTheChartChoose = rootView.findViewById(id);
      if (belowTheChartChoose == null) {
        break missingId;
      }

      id = R.id.below_the_chart_divider;
      View belowTheChartDivider = rootView.findViewById(id);
      if (belowTheChartDivider == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.chart_bid_ask_img;
      AppCompatImageView chartBidAskImg = rootView.findViewById(id);
      if (chartBidAskImg == null) {
        break missingId;
      }

      id = R.id.cl_below_the_chart;
      ConstraintLayout clBelowTheChart = rootView.findViewById(id);
      if (clBelowTheChart == null) {
        break missingId;
      }

      id = R.id.cl_display_yaxis_label;
      ConstraintLayout clDisplayYaxisLabel = rootView.findViewById(id);
      if (clDisplayYaxisLabel == null) {
        break missingId;
      }

      id = R.id.cl_inside_the_chart;
      ConstraintLayout clInsideTheChart = rootView.findViewById(id);
      if (clInsideTheChart == null) {
        break missingId;
      }

      id = R.id.display_yaxis_label;
      TextView displayYaxisLabel = rootView.findViewById(id);
      if (displayYaxisLabel == null) {
        break missingId;
      }

      // The switch is looked up from rootView like the rest, not from clDisplayYaxisLabel, so it
      // only needs to be somewhere in the tree.
      id = R.id.display_yaxis_label_switch;
      WVBSwitchView displayYaxisLabelSwitch = rootView.findViewById(id);
      if (displayYaxisLabelSwitch == null) {
        break missingId;
      }

      id = R.id.hx_vertical_scrollview;
      HXVerticalScrollView hxVerticalScrollview = rootView.findViewById(id);
      if (hxVerticalScrollview == null) {
        break missingId;
      }

      id = R.id.inside_the_chart;
      TextView insideTheChart = rootView.findViewById(id);
      if (insideTheChart == null) {
        break missingId;
      }

      id = R.id.inside_the_chart_choose;
      FragmentContainerView insideTheChartChoose = rootView.findViewById(id);
      if (insideTheChartChoose == null) {
        break missingId;
      }

      // The last check. If it passes, all fourteen views exist and construction follows.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A layout whose top element is another type fails this
      // cast after every lookup succeeded.
      return new FragmentQuoteSettingChartBidAskBinding((LinearLayout) rootView, belowTheChart,
          belowTheChartChoose, belowTheChartDivider, buttonBack, chartBidAskImg, clBelowTheChart,
          clDisplayYaxisLabel, clInsideTheChart, displayYaxisLabel, displayYaxisLabelSwitch,
          hxVerticalScrollview, insideTheChart, insideTheChartChoose, tvTitle);
    }
    // Builds a readable name for the failed id. Resources.NotFoundException results if the id is
    // not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with the resource name, for example one ending in
    // ":id/buttonBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
