/*
 * Binds the four child views of the fragment_quote_curve_chart_period layout to final fields; one
 * of them is the curve feature's ChartPeriodLayout. inflate builds the layout and delegates to
 * bind. bind looks up fl_line_type, fl_setting, iv_line_type and period_layout in that order and
 * throws on the first one absent; otherwise it wraps them together with the root, which must be a
 * LinearLayout.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.feature.chartperiod.ChartPeriodLayout;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteCurveChartPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLineType;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final ImageView ivLineType;

  @NonNull
  public final ChartPeriodLayout periodLayout;

  /**
   * The constructor is private so that instances come only from bind, which has already rejected
   * any null view.
   */
  private FragmentQuoteCurveChartPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLineType, @NonNull FrameLayout flSetting, @NonNull ImageView ivLineType,
      @NonNull ChartPeriodLayout periodLayout) {
    this.rootView = rootView;
    this.flLineType = flLineType;
    this.flSetting = flSetting;
    this.ivLineType = ivLineType;
    this.periodLayout = periodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCurveChartPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCurveChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and the addView below does the attaching, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_quote_curve_chart_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCurveChartPeriodBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block as soon as a lookup returns null, and id still holds the
    // id that failed, for the message after the block.
    missingId: {
      id = R.id.fl_line_type;
      FrameLayout flLineType = rootView.findViewById(id);
      if (flLineType == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = rootView.findViewById(id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.iv_line_type;
      ImageView ivLineType = rootView.findViewById(id);
      if (ivLineType == null) {
        break missingId;
      }

      id = R.id.period_layout;
      ChartPeriodLayout periodLayout = rootView.findViewById(id);
      if (periodLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentQuoteCurveChartPeriodBinding((LinearLayout) rootView, flLineType, flSetting,
          ivLineType, periodLayout);
    }
    // The id is converted to its resource name so that the message names the absent view instead
    // of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
