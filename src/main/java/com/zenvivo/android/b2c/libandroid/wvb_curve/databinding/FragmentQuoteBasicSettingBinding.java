/*
 * Holds typed references to fifteen descendant views of the fragment_quote_basic_setting layout
 * and to its LinearLayout root. Both inflate overloads build the view tree and hand its root to
 * bind, which looks up every required view by id and passes them all to the private constructor,
 * so an instance exists only when every lookup succeeded. A missing view ends bind with a
 * NullPointerException that names the first absent id, and getRoot returns the same view the
 * lookups ran against.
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
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteBasicSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor; bind calls the constructor
   * only after every lookup returned non-null, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clAixs;

  @NonNull
  public final ConstraintLayout clChartLines;

  @NonNull
  public final ConstraintLayout clEvents;

  @NonNull
  public final ConstraintLayout clMainchart;

  @NonNull
  public final AppCompatImageView ivGoAixs;

  @NonNull
  public final AppCompatImageView ivGoChartLines;

  @NonNull
  public final AppCompatImageView ivGoEvents;

  @NonNull
  public final AppCompatImageView ivGoMainChart;

  @NonNull
  public final TextView tvAixs;

  @NonNull
  public final TextView tvChartLinesLeft;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvMainChartHeight;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerAixs;

  @NonNull
  public final View vDividerEvents;

  /**
   * Private so that instances come only from bind, where the null checks happen; each argument is
   * stored exactly as passed.
   */
  private FragmentQuoteBasicSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAixs, @NonNull ConstraintLayout clChartLines,
      @NonNull ConstraintLayout clEvents, @NonNull ConstraintLayout clMainchart,
      @NonNull AppCompatImageView ivGoAixs, @NonNull AppCompatImageView ivGoChartLines,
      @NonNull AppCompatImageView ivGoEvents, @NonNull AppCompatImageView ivGoMainChart,
      @NonNull TextView tvAixs, @NonNull TextView tvChartLinesLeft, @NonNull TextView tvEvents,
      @NonNull TextView tvMainChartHeight, @NonNull View vDivider, @NonNull View vDividerAixs,
      @NonNull View vDividerEvents) {
    this.rootView = rootView;
    this.clAixs = clAixs;
    this.clChartLines = clChartLines;
    this.clEvents = clEvents;
    this.clMainchart = clMainchart;
    this.ivGoAixs = ivGoAixs;
    this.ivGoChartLines = ivGoChartLines;
    this.ivGoEvents = ivGoEvents;
    this.ivGoMainChart = ivGoMainChart;
    this.tvAixs = tvAixs;
    this.tvChartLinesLeft = tvChartLinesLeft;
    this.tvEvents = tvEvents;
    this.tvMainChartHeight = tvMainChartHeight;
    this.vDivider = vDivider;
    this.vDividerAixs = vDividerAixs;
    this.vDividerEvents = vDividerEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteBasicSettingBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below.
    // Lookups run in the listed order, so only the first missing id is reported: if cl_aixs and
    // cl_chart_lines are found but cl_events is not, id still holds R.id.cl_events at the break
    // and the message names cl_events.
    missingId: {
      id = R.id.cl_aixs;
      ConstraintLayout clAixs = rootView.findViewById(id);
      if (clAixs == null) {
        break missingId;
      }

      id = R.id.cl_chart_lines;
      ConstraintLayout clChartLines = rootView.findViewById(id);
      if (clChartLines == null) {
        break missingId;
      }

      id = R.id.cl_events;
      ConstraintLayout clEvents = rootView.findViewById(id);
      if (clEvents == null) {
        break missingId;
      }

      id = R.id.cl_mainchart;
      ConstraintLayout clMainchart = rootView.findViewById(id);
      if (clMainchart == null) {
        break missingId;
      }

      id = R.id.iv_go_aixs;
      AppCompatImageView ivGoAixs = rootView.findViewById(id);
      if (ivGoAixs == null) {
        break missingId;
      }

      id = R.id.iv_go_chart_lines;
      AppCompatImageView ivGoChartLines = rootView.findViewById(id);
      if (ivGoChartLines == null) {
        break missingId;
      }

      id = R.id.iv_go_events;
      AppCompatImageView ivGoEvents = rootView.findViewById(id);
      if (ivGoEvents == null) {
        break missingId;
      }

      id = R.id.iv_go_main_chart;
      AppCompatImageView ivGoMainChart = rootView.findViewById(id);
      if (ivGoMainChart == null) {
        break missingId;
      }

      id = R.id.tv_aixs;
      TextView tvAixs = rootView.findViewById(id);
      if (tvAixs == null) {
        break missingId;
      }

      id = R.id.tv_chart_lines_left;
      TextView tvChartLinesLeft = rootView.findViewById(id);
      if (tvChartLinesLeft == null) {
        break missingId;
      }

      id = R.id.tv_events;
      TextView tvEvents = rootView.findViewById(id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tv_main_chart_height;
      TextView tvMainChartHeight = rootView.findViewById(id);
      if (tvMainChartHeight == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_aixs;
      View vDividerAixs = rootView.findViewById(id);
      if (vDividerAixs == null) {
        break missingId;
      }

      id = R.id.v_divider_events;
      View vDividerEvents = rootView.findViewById(id);
      if (vDividerEvents == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other type throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new FragmentQuoteBasicSettingBinding((LinearLayout) rootView, clAixs, clChartLines,
          clEvents, clMainchart, ivGoAixs, ivGoChartLines, ivGoEvents, ivGoMainChart, tvAixs,
          tvChartLinesLeft, tvEvents, tvMainChartHeight, vDivider, vDividerAixs, vDividerEvents);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQuoteBasicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root,
    // while inflate still returns the layout's own root rather than the parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.fragment_quote_basic_setting, parent, false);
    // Attaching is done separately; with attachToParent true a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
