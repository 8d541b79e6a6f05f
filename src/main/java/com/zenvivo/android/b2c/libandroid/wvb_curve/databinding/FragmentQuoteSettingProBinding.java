/*
 * Holds typed references to the views of the fragment_quote_setting_pro layout so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree from that layout
 * and passes its root to bind. bind finds 43 views by ID beneath that root and only then calls the
 * private constructor, so every public field of an instance is non-null. bind can also be called
 * on a tree inflated elsewhere, provided the tree holds every ID and its root is a LinearLayout. A
 * missing view stops construction with a NullPointerException naming the first missing ID.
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

import com.global.oem.curve.setting.view.WVBSwitchView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * The fields point into the one view tree passed to bind and are never reassigned, so a binding
 * stays tied to that tree for its whole life.
 */
public final class FragmentQuoteSettingProBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given root to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five labels (bidAndAsk, chartBar, hoverTips, indicatorSetting, proBackground) come with an
   * AppCompatImageView arrow, and six others come with a WVBSwitchView switch; every label except
   * proBackground also has a divider View.
   */
  @NonNull
  public final TextView bidAndAsk;

  @NonNull
  public final AppCompatImageView bidAndAskArrow;

  @NonNull
  public final View bidAndAskDivider;

  @NonNull
  public final TextView candlesHighLowPoint;

  @NonNull
  public final View candlesHighLowPointDivider;

  @NonNull
  public final WVBSwitchView candlesHighLowPointSwitch;

  @NonNull
  public final TextView chartBar;

  @NonNull
  public final AppCompatImageView chartBarArrow;

  @NonNull
  public final View chartBarDivider;

  @NonNull
  public final TextView chgCoordinate;

  @NonNull
  public final View chgCoordinateDivider;

  @NonNull
  public final WVBSwitchView chgCoordinateSwitch;

  /**
   * Each of the eleven cl* fields is a ConstraintLayout whose name matches one of the label
   * fields; bind looks each one up by its own ID, so nothing in this class ties a container to the
   * views inside it.
   */
  @NonNull
  public final ConstraintLayout clBidAndAsk;

  @NonNull
  public final ConstraintLayout clCandlesHighLowPoint;

  @NonNull
  public final ConstraintLayout clChartBar;

  @NonNull
  public final ConstraintLayout clChgCoordinate;

  @NonNull
  public final ConstraintLayout clHoverTips;

  @NonNull
  public final ConstraintLayout clIndicatorSetting;

  @NonNull
  public final ConstraintLayout clLinesHighLowPoint;

  @NonNull
  public final ConstraintLayout clMainIndicator;

  @NonNull
  public final ConstraintLayout clPriceCoordinate;

  @NonNull
  public final ConstraintLayout clProBackground;

  @NonNull
  public final ConstraintLayout clSecondaryIndicator;

  @NonNull
  public final TextView hoverTips;

  @NonNull
  public final AppCompatImageView hoverTipsArrow;

  @NonNull
  public final View hoverTipsDivider;

  @NonNull
  public final TextView indicatorSetting;

  @NonNull
  public final AppCompatImageView indicatorSettingArrow;

  @NonNull
  public final View indicatorSettingDivider;

  @NonNull
  public final TextView linesHighLowPoint;

  @NonNull
  public final View linesHighLowPointDivider;

  @NonNull
  public final WVBSwitchView linesHighLowPointSwitch;

  @NonNull
  public final TextView mainIndicator;

  @NonNull
  public final View mainIndicatorDivider;

  @NonNull
  public final WVBSwitchView mainIndicatorSwitch;

  @NonNull
  public final TextView priceCoordinate;

  @NonNull
  public final View priceCoordinateDivider;

  @NonNull
  public final WVBSwitchView priceCoordinateSwitch;

  /**
   * proBackground has an arrow but no divider field, unlike every other label, so bind requires
   * only pro_background and pro_background_arrow for it.
   */
  @NonNull
  public final TextView proBackground;

  @NonNull
  public final AppCompatImageView proBackgroundArrow;

  @NonNull
  public final TextView secondaryIndicator;

  @NonNull
  public final View secondaryIndicatorDivider;

  @NonNull
  public final WVBSwitchView secondaryIndicatorSwitch;

  /**
   * Private so that instances come only from bind, which passes each argument only after its null
   * check has passed. The parameter order matches the call at the end of bind, so a new view has
   * to be added in both places.
   */
  private FragmentQuoteSettingProBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAndAsk,
      @NonNull AppCompatImageView bidAndAskArrow, @NonNull View bidAndAskDivider,
      @NonNull TextView candlesHighLowPoint, @NonNull View candlesHighLowPointDivider,
      @NonNull WVBSwitchView candlesHighLowPointSwitch, @NonNull TextView chartBar,
      @NonNull AppCompatImageView chartBarArrow, @NonNull View chartBarDivider,
      @NonNull TextView chgCoordinate, @NonNull View chgCoordinateDivider,
      @NonNull WVBSwitchView chgCoordinateSwitch, @NonNull ConstraintLayout clBidAndAsk,
      @NonNull ConstraintLayout clCandlesHighLowPoint, @NonNull ConstraintLayout clChartBar,
      @NonNull ConstraintLayout clChgCoordinate, @NonNull ConstraintLayout clHoverTips,
      @NonNull ConstraintLayout clIndicatorSetting, @NonNull ConstraintLayout clLinesHighLowPoint,
      @NonNull ConstraintLayout clMainIndicator, @NonNull ConstraintLayout clPriceCoordinate,
      @NonNull ConstraintLayout clProBackground, @NonNull ConstraintLayout clSecondaryIndicator,
      @NonNull TextView hoverTips, @NonNull AppCompatImageView hoverTipsArrow,
      @NonNull View hoverTipsDivider, @NonNull TextView indicatorSetting,
      @NonNull AppCompatImageView indicatorSettingArrow, @NonNull View indicatorSettingDivider,
      @NonNull TextView linesHighLowPoint, @NonNull View linesHighLowPointDivider,
      @NonNull WVBSwitchView linesHighLowPointSwitch, @NonNull TextView mainIndicator,
      @NonNull View mainIndicatorDivider, @NonNull WVBSwitchView mainIndicatorSwitch,
      @NonNull TextView priceCoordinate, @NonNull View priceCoordinateDivider,
      @NonNull WVBSwitchView priceCoordinateSwitch, @NonNull TextView proBackground,
      @NonNull AppCompatImageView proBackgroundArrow, @NonNull TextView secondaryIndicator,
      @NonNull View secondaryIndicatorDivider, @NonNull WVBSwitchView secondaryIndicatorSwitch) {
    // Plain assignments; the constructor does no checks of its own and relies on bind for non-null
    // arguments.
    this.rootView = rootView;
    this.bidAndAsk = bidAndAsk;
    this.bidAndAskArrow = bidAndAskArrow;
    this.bidAndAskDivider = bidAndAskDivider;
    this.candlesHighLowPoint = candlesHighLowPoint;
    this.candlesHighLowPointDivider = candlesHighLowPointDivider;
    this.candlesHighLowPointSwitch = candlesHighLowPointSwitch;
    this.chartBar = chartBar;
    this.chartBarArrow = chartBarArrow;
    this.chartBarDivider = chartBarDivider;
    this.chgCoordinate = chgCoordinate;
    this.chgCoordinateDivider = chgCoordinateDivider;
    this.chgCoordinateSwitch = chgCoordinateSwitch;
    this.clBidAndAsk = clBidAndAsk;
    this.clCandlesHighLowPoint = clCandlesHighLowPoint;
    this.clChartBar = clChartBar;
    this.clChgCoordinate = clChgCoordinate;
    this.clHoverTips = clHoverTips;
    this.clIndicatorSetting = clIndicatorSetting;
    this.clLinesHighLowPoint = clLinesHighLowPoint;
    this.clMainIndicator = clMainIndicator;
    this.clPriceCoordinate = clPriceCoordinate;
    this.clProBackground = clProBackground;
    this.clSecondaryIndicator = clSecondaryIndicator;
    this.hoverTips = hoverTips;
    this.hoverTipsArrow = hoverTipsArrow;
    this.hoverTipsDivider = hoverTipsDivider;
    this.indicatorSetting = indicatorSetting;
    this.indicatorSettingArrow = indicatorSettingArrow;
    this.indicatorSettingDivider = indicatorSettingDivider;
    this.linesHighLowPoint = linesHighLowPoint;
    this.linesHighLowPointDivider = linesHighLowPointDivider;
    this.linesHighLowPointSwitch = linesHighLowPointSwitch;
    this.mainIndicator = mainIndicator;
    this.mainIndicatorDivider = mainIndicatorDivider;
    this.mainIndicatorSwitch = mainIndicatorSwitch;
    this.priceCoordinate = priceCoordinate;
    this.priceCoordinateDivider = priceCoordinateDivider;
    this.priceCoordinateSwitch = priceCoordinateSwitch;
    this.proBackground = proBackground;
    this.proBackgroundArrow = proBackgroundArrow;
    this.secondaryIndicator = secondaryIndicator;
    this.secondaryIndicatorDivider = secondaryIndicatorDivider;
    this.secondaryIndicatorSwitch = secondaryIndicatorSwitch;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which for inflate is the root of the
   * inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching; with no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the layout root's own layout attributes are not applied.
   */
  @NonNull
  public static FragmentQuoteSettingProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the parent is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentQuoteSettingProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and does any attaching by hand below, so the
    // returned view is the layout root itself rather than the parent. The parent is still passed
    // so that its LayoutParams type is used for the root.
    View root = inflater.inflate(R.layout.fragment_quote_setting_pro, parent, false);
    // The root is added before bind runs, so if bind then throws, the view stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, because findViewById searches the given view and
   * all its descendants, so the IDs may sit at any depth. Each lookup also assigns to a specific
   * type, so a view with a matching ID but another class fails with a ClassCastException instead
   * of the missing-ID error.
   */
  @NonNull
  public static FragmentQuoteSettingProBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one aborts with its ID.
    int id;
    // Any break jumps past the return to the error code at the end, with id still holding the
    // value set just before the failed lookup.
    missingId: {
      // id is assigned before each lookup, not after, so that a break leaves it naming the view
      // that was not found.
      id = R.id.bid_and_ask;
      TextView bidAndAsk = rootView.findViewById(id);
      if (bidAndAsk == null) {
        break missingId;
      }

      id = R.id.bid_and_ask_arrow;
      AppCompatImageView bidAndAskArrow = rootView.findViewById(id);
      if (bidAndAskArrow == null) {
        break missingId;
      }

      id = R.id.bid_and_ask_divider;
      View bidAndAskDivider = rootView.findViewById(id);
      if (bidAndAskDivider == null) {
        break missingId;
      }

      id = R.id.candles_high_low_point;
      TextView candlesHighLowPoint = rootView.findViewById(id);
      if (candlesHighLowPoint == null) {
        break missingId;
      }

      id = R.id.candles_high_low_point_divider;
      View candlesHighLowPointDivider = rootView.findViewById(id);
      if (candlesHighLowPointDivider == null) {
        break missingId;
      }

      id = R.id.candles_high_low_point_switch;
      WVBSwitchView candlesHighLowPointSwitch = rootView.findViewById(id);
      if (candlesHighLowPointSwitch == null) {
        break missingId;
      }

      id = R.id.chart_bar;
      TextView chartBar = rootView.findViewById(id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.chart_bar_arrow;
      AppCompatImageView chartBarArrow = rootView.findViewById(id);
      if (chartBarArrow == null) {
        break missingId;
      }

      id = R.id.chart_bar_divider;
      View chartBarDivider = rootView.findViewById(id);
      if (chartBarDivider == null) {
        break missingId;
      }

      id = R.id.chg_coordinate;
      TextView chgCoordinate = rootView.findViewById(id);
      if (chgCoordinate == null) {
        break missingId;
      }

      id = R.id.chg_coordinate_divider;
      View chgCoordinateDivider = rootView.findViewById(id);
      if (chgCoordinateDivider == null) {
        break missingId;
      }

      id = R.id.chg_coordinate_switch;
      WVBSwitchView chgCoordinateSwitch = rootView.findViewById(id);
      if (chgCoordinateSwitch == null) {
        break missingId;
      }

      // Lookups follow field-name order, so the reported ID is the earliest missing one in that
      // order. If both chart_bar and hover_tips are absent, the error names chart_bar and
      // hover_tips is never checked.
      id = R.id.cl_bid_and_ask;
      ConstraintLayout clBidAndAsk = rootView.findViewById(id);
      if (clBidAndAsk == null) {
        break missingId;
      }

      id = R.id.cl_candles_high_low_point;
      ConstraintLayout clCandlesHighLowPoint = rootView.findViewById(id);
      if (clCandlesHighLowPoint == null) {
        break missingId;
      }

      id = R.id.cl_chart_bar;
      ConstraintLayout clChartBar = rootView.findViewById(id);
      if (clChartBar == null) {
        break missingId;
      }

      id = R.id.cl_chg_coordinate;
      ConstraintLayout clChgCoordinate = rootView.findViewById(id);
      if (clChgCoordinate == null) {
        break missingId;
      }

      id = R.id.cl_hover_tips;
      ConstraintLayout clHoverTips = rootView.findViewById(id);
      if (clHoverTips == null) {
        break missingId;
      }

      id = R.id.cl_indicator_setting;
      ConstraintLayout clIndicatorSetting = rootView.findViewById(id);
      if (clIndicatorSetting == null) {
        break missingId;
      }

      id = R.id.cl_lines_high_low_point;
      ConstraintLayout clLinesHighLowPoint = rootView.findViewById(id);
      if (clLinesHighLowPoint == null) {
        break missingId;
      }

      id = R.id.cl_main_indicator;
      ConstraintLayout clMainIndicator = rootView.findViewById(id);
      if (clMainIndicator == null) {
        break missingId;
      }

      id = R.id.cl_price_coordinate;
      ConstraintLayout clPriceCoordinate = rootView.findViewById(id);
      if (clPriceCoordinate == null) {
        break missingId;
      }

      id = R.id.cl_pro_background;
      ConstraintLayout clProBackground = rootView.findViewById(id);
      if (clProBackground == null) {
        break missingId;
      }

      id = R.id.cl_secondary_indicator;
      ConstraintLayout clSecondaryIndicator = rootView.findViewById(id);
      if (clSecondaryIndicator == null) {
        break missingId;
      }

      id = R.id.hover_tips;
      TextView hoverTips = rootView.findViewById(id);
      if (hoverTips == null) {
        break missingId;
      }

      id = R.id.hover_tips_arrow;
      AppCompatImageView hoverTipsArrow = rootView.findViewById(id);
      if (hoverTipsArrow == null) {
        break missingId;
      }

      id = R.id.hover_tips_divider;
      View hoverTipsDivider = rootView.findViewById(id);
      if (hoverTipsDivider == null) {
        break missingId;
      }

      id = R.id.indicator_setting;
      TextView indicatorSetting = rootView.findViewById(id);
      if (indicatorSetting == null) {
        break missingId;
      }

      id = R.id.indicator_setting_arrow;
      AppCompatImageView indicatorSettingArrow = rootView.findViewById(id);
      if (indicatorSettingArrow == null) {
        break missingId;
      }

      id = R.id.indicator_setting_divider;
      View indicatorSettingDivider = rootView.findViewById(id);
      if (indicatorSettingDivider == null) {
        break missingId;
      }

      id = R.id.lines_high_low_point;
      TextView linesHighLowPoint = rootView.findViewById(id);
      if (linesHighLowPoint == null) {
        break missingId;
      }

      id = R.id.lines_high_low_point_divider;
      View linesHighLowPointDivider = rootView.findViewById(id);
      if (linesHighLowPointDivider == null) {
        break missingId;
      }

      id = R.id.lines_high_low_point_switch;
      WVBSwitchView linesHighLowPointSwitch = rootView.findViewById(id);
      if (linesHighLowPointSwitch == null) {
        break missingId;
      }

      id = R.id.main_indicator;
      TextView mainIndicator = rootView.findViewById(id);
      if (mainIndicator == null) {
        break missingId;
      }

      id = R.id.main_indicator_divider;
      View mainIndicatorDivider = rootView.findViewById(id);
      if (mainIndicatorDivider == null) {
        break missingId;
      }

      id = R.id.main_indicator_switch;
      WVBSwitchView mainIndicatorSwitch = rootView.findViewById(id);
      if (mainIndicatorSwitch == null) {
        break missingId;
      }

      id = R.id.price_coordinate;
      TextView priceCoordinate = rootView.findViewById(id);
      if (priceCoordinate == null) {
        break missingId;
      }

      id = R.id.price_coordinate_divider;
      View priceCoordinateDivider = rootView.findViewById(id);
      if (priceCoordinateDivider == null) {
        break missingId;
      }

      id = R.id.price_coordinate_switch;
      WVBSwitchView priceCoordinateSwitch = rootView.findViewById(id);
      if (priceCoordinateSwitch == null) {
        break missingId;
      }

      id = R.id.pro_background;
      TextView proBackground = rootView.findViewById(id);
      if (proBackground == null) {
        break missingId;
      }

      id = R.id.pro_background_arrow;
      AppCompatImageView proBackgroundArrow = rootView.findViewById(id);
      if (proBackgroundArrow == null) {
        break missingId;
      }

      id = R.id.secondary_indicator;
      TextView secondaryIndicator = rootView.findViewById(id);
      if (secondaryIndicator == null) {
        break missingId;
      }

      id = R.id.secondary_indicator_divider;
      View secondaryIndicatorDivider = rootView.findViewById(id);
      if (secondaryIndicatorDivider == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all 43 lookups found a view.
      id = R.id.secondary_indicator_switch;
      WVBSwitchView secondaryIndicatorSwitch = rootView.findViewById(id);
      if (secondaryIndicatorSwitch == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise a
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new FragmentQuoteSettingProBinding((LinearLayout) rootView, bidAndAsk, bidAndAskArrow,
          bidAndAskDivider, candlesHighLowPoint, candlesHighLowPointDivider,
          candlesHighLowPointSwitch, chartBar, chartBarArrow, chartBarDivider, chgCoordinate,
          chgCoordinateDivider, chgCoordinateSwitch, clBidAndAsk, clCandlesHighLowPoint, clChartBar,
          clChgCoordinate, clHoverTips, clIndicatorSetting, clLinesHighLowPoint, clMainIndicator,
          clPriceCoordinate, clProBackground, clSecondaryIndicator, hoverTips, hoverTipsArrow,
          hoverTipsDivider, indicatorSetting, indicatorSettingArrow, indicatorSettingDivider,
          linesHighLowPoint, linesHighLowPointDivider, linesHighLowPointSwitch, mainIndicator,
          mainIndicatorDivider, mainIndicatorSwitch, priceCoordinate, priceCoordinateDivider,
          priceCoordinateSwitch, proBackground, proBackgroundArrow, secondaryIndicator,
          secondaryIndicatorDivider, secondaryIndicatorSwitch);
    }
    // Reached only by a break, so id is a layout ID that was not found. getResourceName turns it
    // into the package:type/entry form, ending for example in id/chart_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message shows which view is absent, and the exception is raised
    // before any field could be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
