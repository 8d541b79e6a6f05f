/*
 * Holds typed references to the views of the fragment_quote_setting layout, so screen code reads
 * fields instead of calling findViewById itself. A caller gets an instance from inflate, which
 * inflates the layout and passes the new root to bind, or calls bind directly on a view inflated
 * elsewhere. bind looks up each id under that root and stops at the first one it cannot find,
 * throwing with that id's resource name, so an instance exists only when every listed view was
 * found. Three included sub-layouts are wrapped in their own binding classes, and all fields are
 * final and set once in the constructor.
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

public final class FragmentQuoteSettingBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out through getRoot; bind fills it by
   * casting its own argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBack;

  /**
   * Four chart rows (axis, event, height, lines) each have a label TextView, an arrow image and a
   * ConstraintLayout container among these fields; only the axis, event and height rows also have
   * a divider View.
   */
  @NonNull
  public final TextView chartAxis;

  @NonNull
  public final AppCompatImageView chartAxisArrow;

  @NonNull
  public final View chartAxisDivider;

  @NonNull
  public final TextView chartEvent;

  @NonNull
  public final AppCompatImageView chartEventArrow;

  @NonNull
  public final View chartEventDivider;

  @NonNull
  public final TextView chartHeight;

  @NonNull
  public final AppCompatImageView chartHeightArrow;

  @NonNull
  public final View chartHeightDivider;

  @NonNull
  public final TextView chartLines;

  @NonNull
  public final AppCompatImageView chartLinesArrow;

  @NonNull
  public final ConstraintLayout clChartAxis;

  @NonNull
  public final ConstraintLayout clChartEvent;

  @NonNull
  public final ConstraintLayout clChartHeight;

  @NonNull
  public final ConstraintLayout clChartLines;

  @NonNull
  public final FragmentContainerView fragmentLiteProSetting;

  /**
   * Held as a binding object rather than a View: bind passes the included view to
   * FragmentQuoteSettingGreenRedBinding.bind and stores the result, and liteProSwitch and
   * nameSymbolSwitch are filled the same way with their own binding classes.
   */
  @NonNull
  public final FragmentQuoteSettingGreenRedBinding greenRedSwitch;

  @NonNull
  public final HXVerticalScrollView hxVerticalScrollview;

  @NonNull
  public final FragmentQuoteSettingLiteProChangeBinding liteProSwitch;

  @NonNull
  public final LinearLayout llProLiteSetting;

  @NonNull
  public final FragmentQuoteSettingNameSymbolBinding nameSymbolSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter
   * in the same order as the fields are declared.
   */
  private FragmentQuoteSettingBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBack,
      @NonNull TextView chartAxis,
      @NonNull AppCompatImageView chartAxisArrow,
      @NonNull View chartAxisDivider,
      @NonNull TextView chartEvent,
      @NonNull AppCompatImageView chartEventArrow,
      @NonNull View chartEventDivider,
      @NonNull TextView chartHeight,
      @NonNull AppCompatImageView chartHeightArrow,
      @NonNull View chartHeightDivider,
      @NonNull TextView chartLines,
      @NonNull AppCompatImageView chartLinesArrow,
      @NonNull ConstraintLayout clChartAxis,
      @NonNull ConstraintLayout clChartEvent,
      @NonNull ConstraintLayout clChartHeight,
      @NonNull ConstraintLayout clChartLines,
      @NonNull FragmentContainerView fragmentLiteProSetting,
      @NonNull FragmentQuoteSettingGreenRedBinding greenRedSwitch,
      @NonNull HXVerticalScrollView hxVerticalScrollview,
      @NonNull FragmentQuoteSettingLiteProChangeBinding liteProSwitch,
      @NonNull LinearLayout llProLiteSetting,
      @NonNull FragmentQuoteSettingNameSymbolBinding nameSymbolSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.chartAxis = chartAxis;
    this.chartAxisArrow = chartAxisArrow;
    this.chartAxisDivider = chartAxisDivider;
    this.chartEvent = chartEvent;
    this.chartEventArrow = chartEventArrow;
    this.chartEventDivider = chartEventDivider;
    this.chartHeight = chartHeight;
    this.chartHeightArrow = chartHeightArrow;
    this.chartHeightDivider = chartHeightDivider;
    this.chartLines = chartLines;
    this.chartLinesArrow = chartLinesArrow;
    this.clChartAxis = clChartAxis;
    this.clChartEvent = clChartEvent;
    this.clChartHeight = clChartHeight;
    this.clChartLines = clChartLines;
    this.fragmentLiteProSetting = fragmentLiteProSetting;
    this.greenRedSwitch = greenRedSwitch;
    this.hxVerticalScrollview = hxVerticalScrollview;
    this.liteProSwitch = liteProSwitch;
    this.llProLiteSetting = llProLiteSetting;
    this.nameSymbolSwitch = nameSymbolSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which is the view bind needs; a non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.fragment_quote_setting, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break out of the labeled block it still
    // holds the id of the view that was not found.
    int id;
    // Each null check breaks out of this block; reaching the return at its end means every
    // required view exists. Lookups run in field order, so if both chart_axis and tv_title are
    // absent, the exception names chart_axis.
    missingId: {
      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.chart_axis;
      TextView chartAxis = rootView.findViewById(id);
      if (chartAxis == null) {
        break missingId;
      }

      id = R.id.chart_axis_arrow;
      AppCompatImageView chartAxisArrow = rootView.findViewById(id);
      if (chartAxisArrow == null) {
        break missingId;
      }

      id = R.id.chart_axis_divider;
      View chartAxisDivider = rootView.findViewById(id);
      if (chartAxisDivider == null) {
        break missingId;
      }

      id = R.id.chart_event;
      TextView chartEvent = rootView.findViewById(id);
      if (chartEvent == null) {
        break missingId;
      }

      id = R.id.chart_event_arrow;
      AppCompatImageView chartEventArrow = rootView.findViewById(id);
      if (chartEventArrow == null) {
        break missingId;
      }

      id = R.id.chart_event_divider;
      View chartEventDivider = rootView.findViewById(id);
      if (chartEventDivider == null) {
        break missingId;
      }

      id = R.id.chart_height;
      TextView chartHeight = rootView.findViewById(id);
      if (chartHeight == null) {
        break missingId;
      }

      id = R.id.chart_height_arrow;
      AppCompatImageView chartHeightArrow = rootView.findViewById(id);
      if (chartHeightArrow == null) {
        break missingId;
      }

      id = R.id.chart_height_divider;
      View chartHeightDivider = rootView.findViewById(id);
      if (chartHeightDivider == null) {
        break missingId;
      }

      id = R.id.chart_lines;
      TextView chartLines = rootView.findViewById(id);
      if (chartLines == null) {
        break missingId;
      }

      id = R.id.chart_lines_arrow;
      AppCompatImageView chartLinesArrow = rootView.findViewById(id);
      if (chartLinesArrow == null) {
        break missingId;
      }

      id = R.id.cl_chart_axis;
      ConstraintLayout clChartAxis = rootView.findViewById(id);
      if (clChartAxis == null) {
        break missingId;
      }

      id = R.id.cl_chart_event;
      ConstraintLayout clChartEvent = rootView.findViewById(id);
      if (clChartEvent == null) {
        break missingId;
      }

      id = R.id.cl_chart_height;
      ConstraintLayout clChartHeight = rootView.findViewById(id);
      if (clChartHeight == null) {
        break missingId;
      }

      id = R.id.cl_chart_lines;
      ConstraintLayout clChartLines = rootView.findViewById(id);
      if (clChartLines == null) {
        break missingId;
      }

      id = R.id.fragment_lite_pro_setting;
      FragmentContainerView fragmentLiteProSetting = rootView.findViewById(id);
      if (fragmentLiteProSetting == null) {
        break missingId;
      }

      id = R.id.green_red_switch;
      // Looked up as a plain View because the included layout decides its type; only a non-null
      // view reaches the nested bind call below.
      View greenRedSwitch = rootView.findViewById(id);
      if (greenRedSwitch == null) {
        break missingId;
      }
      FragmentQuoteSettingGreenRedBinding binding_greenRedSwitch = FragmentQuoteSettingGreenRedBinding.bind(greenRedSwitch);

      id = R.id.hx_vertical_scrollview;
      HXVerticalScrollView hxVerticalScrollview = rootView.findViewById(id);
      if (hxVerticalScrollview == null) {
        break missingId;
      }

      id = R.id.lite_pro_switch;
      View liteProSwitch = rootView.findViewById(id);
      if (liteProSwitch == null) {
        break missingId;
      }
      FragmentQuoteSettingLiteProChangeBinding binding_liteProSwitch = FragmentQuoteSettingLiteProChangeBinding.bind(liteProSwitch);

      id = R.id.ll_pro_lite_setting;
      LinearLayout llProLiteSetting = rootView.findViewById(id);
      if (llProLiteSetting == null) {
        break missingId;
      }

      id = R.id.name_symbol_switch;
      View nameSymbolSwitch = rootView.findViewById(id);
      if (nameSymbolSwitch == null) {
        break missingId;
      }
      FragmentQuoteSettingNameSymbolBinding binding_nameSymbolSwitch = FragmentQuoteSettingNameSymbolBinding.bind(nameSymbolSwitch);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, for
      // example a root from another layout that happens to contain these ids.
      return new FragmentQuoteSettingBinding((LinearLayout) rootView, buttonBack, chartAxis,
          chartAxisArrow, chartAxisDivider, chartEvent, chartEventArrow, chartEventDivider,
          chartHeight, chartHeightArrow, chartHeightDivider, chartLines, chartLinesArrow,
          clChartAxis, clChartEvent, clChartHeight, clChartLines, fragmentLiteProSetting,
          binding_greenRedSwitch, hxVerticalScrollview, binding_liteProSwitch, llProLiteSetting,
          binding_nameSymbolSwitch, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
