/*
 * Wraps the inflated fragment_quote_setting_chart_lines tree and exposes its fourteen id-bearing
 * child views as final fields. inflate creates the tree from the layout, optionally attaches it to
 * a parent, and hands it to bind. bind looks up each id in turn and builds the object only when
 * every view exists, so no field on a returned instance is null. The root of the layout must be a
 * LinearLayout, because bind casts it to one.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.global.oem.curve.setting.view.WVBSwitchView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Holds the views of fragment_quote_setting_chart_lines that ChartLinesSettingFragment binds: the back button, the line preview, the four width rows with their choosers and the four switches.
 */
public final class FragmentQuoteSettingChartLinesBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FragmentContainerView is a FrameLayout subclass meant to host a fragment; the four fields of
   * this type line up by name with the four cl_ rows.
   */
  @NonNull
  public final FragmentContainerView boldChoose;

  @NonNull
  public final WVBSwitchView breathingStateSwitch;

  @NonNull
  public final LinearLayout buttonBack;

  /**
   * The four ConstraintLayout rows and the four containers are bound as separate fields, so each
   * row and each container can be handled on its own.
   */
  @NonNull
  public final ConstraintLayout clBold;

  @NonNull
  public final ConstraintLayout clFine;

  @NonNull
  public final ConstraintLayout clMedium;

  @NonNull
  public final ConstraintLayout clSemibold;

  @NonNull
  public final FragmentContainerView fineChoose;

  @NonNull
  public final WVBSwitchView followsTheUpsAndDownsSwitch;

  @NonNull
  public final WVBSwitchView intradayLineSwitch;

  @NonNull
  public final WVBSwitchView intradayMoveSwitch;

  @NonNull
  public final AppCompatImageView mainChartLine;

  @NonNull
  public final FragmentContainerView mediumChoose;

  @NonNull
  public final FragmentContainerView semiboldChoose;

  /**
   * Private so that only bind can call it, after every lookup has succeeded; each field is set
   * once and never changes.
   */
  private FragmentQuoteSettingChartLinesBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView boldChoose, @NonNull WVBSwitchView breathingStateSwitch, @NonNull LinearLayout buttonBack, @NonNull ConstraintLayout clBold, @NonNull ConstraintLayout clFine, @NonNull ConstraintLayout clMedium, @NonNull ConstraintLayout clSemibold, @NonNull FragmentContainerView fineChoose, @NonNull WVBSwitchView followsTheUpsAndDownsSwitch, @NonNull WVBSwitchView intradayLineSwitch, @NonNull WVBSwitchView intradayMoveSwitch, @NonNull AppCompatImageView mainChartLine, @NonNull FragmentContainerView mediumChoose, @NonNull FragmentContainerView semiboldChoose) {
    this.rootView = rootView;
    this.boldChoose = boldChoose;
    this.breathingStateSwitch = breathingStateSwitch;
    this.buttonBack = buttonBack;
    this.clBold = clBold;
    this.clFine = clFine;
    this.clMedium = clMedium;
    this.clSemibold = clSemibold;
    this.fineChoose = fineChoose;
    this.followsTheUpsAndDownsSwitch = followsTheUpsAndDownsSwitch;
    this.intradayLineSwitch = intradayLineSwitch;
    this.intradayMoveSwitch = intradayMoveSwitch;
    this.mainChartLine = mainChartLine;
    this.mediumChoose = mediumChoose;
    this.semiboldChoose = semiboldChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingChartLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left without container LayoutParams and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingChartLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make LayoutParams that fit it; attaching happens
    // in the next step so both inflate paths return a binding over the same root.
    View root = inflater.inflate(R.layout.fragment_quote_setting_chart_lines, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id is reported by name.
   */
  @NonNull
  public static FragmentQuoteSettingChartLinesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id whose view was absent.
    int id;
    // Any null lookup breaks to the throw below; the return runs only when all fourteen views are
    // found. Lookups follow the order of the ids in this method, so if both cl_fine and
    // semibold_choose are absent, cl_fine is the one reported.
    missingId: {
      id = R.id.bold_choose;
      // findViewById searches rootView and all its descendants and returns null when none has the
      // id.
      FragmentContainerView boldChoose = rootView.findViewById(id);
      if (boldChoose == null) {
        break missingId;
      }

      id = R.id.breathing_state_switch;
      WVBSwitchView breathingStateSwitch = rootView.findViewById(id);
      if (breathingStateSwitch == null) {
        break missingId;
      }

      // This id is camel case while the others here are snake case, so R.id.buttonBack and the
      // layout must be renamed together.
      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.cl_bold;
      ConstraintLayout clBold = rootView.findViewById(id);
      if (clBold == null) {
        break missingId;
      }

      id = R.id.cl_fine;
      ConstraintLayout clFine = rootView.findViewById(id);
      if (clFine == null) {
        break missingId;
      }

      id = R.id.cl_medium;
      ConstraintLayout clMedium = rootView.findViewById(id);
      if (clMedium == null) {
        break missingId;
      }

      id = R.id.cl_semibold;
      ConstraintLayout clSemibold = rootView.findViewById(id);
      if (clSemibold == null) {
        break missingId;
      }

      id = R.id.fine_choose;
      FragmentContainerView fineChoose = rootView.findViewById(id);
      if (fineChoose == null) {
        break missingId;
      }

      id = R.id.follows_the_ups_and_downs_switch;
      WVBSwitchView followsTheUpsAndDownsSwitch = rootView.findViewById(id);
      if (followsTheUpsAndDownsSwitch == null) {
        break missingId;
      }

      id = R.id.intraday_line_switch;
      WVBSwitchView intradayLineSwitch = rootView.findViewById(id);
      if (intradayLineSwitch == null) {
        break missingId;
      }

      id = R.id.intraday_move_switch;
      WVBSwitchView intradayMoveSwitch = rootView.findViewById(id);
      if (intradayMoveSwitch == null) {
        break missingId;
      }

      id = R.id.main_chart_line;
      AppCompatImageView mainChartLine = rootView.findViewById(id);
      if (mainChartLine == null) {
        break missingId;
      }

      id = R.id.medium_choose;
      FragmentContainerView mediumChoose = rootView.findViewById(id);
      if (mediumChoose == null) {
        break missingId;
      }

      id = R.id.semibold_choose;
      FragmentContainerView semiboldChoose = rootView.findViewById(id);
      if (semiboldChoose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, even after
      // all lookups have passed.
      return new FragmentQuoteSettingChartLinesBinding((LinearLayout) rootView, boldChoose, breathingStateSwitch, buttonBack, clBold, clFine, clMedium, clSemibold, fineChoose, followsTheUpsAndDownsSwitch, intradayLineSwitch, intradayMoveSwitch, mainChartLine, mediumChoose, semiboldChoose);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
