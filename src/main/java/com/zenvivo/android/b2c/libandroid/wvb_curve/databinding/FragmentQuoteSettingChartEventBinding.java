/*
 * Wraps the view tree of layout fragment_quote_setting_chart_event in an object that holds a
 * typed, final reference to each of its 54 required views plus the root LinearLayout. Control runs
 * from either inflate overload into bind, which looks up every view by id in a fixed order and
 * only then calls the private constructor, so an instance exists only when all lookups succeeded.
 * If any id is absent, bind stops at the first miss and throws a NullPointerException naming that
 * id's resource. The class keeps no state beyond these references; the views themselves stay owned
 * by their hierarchy.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.setting.view.DashedLineView;
import com.global.oem.curve.setting.view.WVBSwitchView;
import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Implementing ViewBinding lets callers reach the root through getRoot without knowing this
 * concrete class.
 */
public final class FragmentQuoteSettingChartEventBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; private and reachable only through getRoot,
   * unlike the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned exactly once in the constructor from a lookup that bind
   * has already checked for null, so callers can read it without a null check. Most names are the
   * camel-case form of their id, e.g. R.id.chart_annotation_event_switch gives
   * chartAnnotationEventSwitch.
   */
  @NonNull
  public final TextView actual;

  /**
   * Comes from R.id.buttonBack, whose resource name is already camel case, so the field name
   * matches it letter for letter.
   */
  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final TextView chartAnnotationBuySellPoint;

  @NonNull
  public final View chartAnnotationBuySellPointDivider;

  /**
   * Typed as WVBSwitchView, so the view inflated under this id must be that class or a subclass;
   * bind's typed assignment performs the cast.
   */
  @NonNull
  public final WVBSwitchView chartAnnotationBuySellPointSwitch;

  @NonNull
  public final TextView chartAnnotationCostBasisLine;

  @NonNull
  public final View chartAnnotationCostBasisLineDivider;

  @NonNull
  public final WVBSwitchView chartAnnotationCostBasisLineSwitch;

  @NonNull
  public final TextView chartAnnotationEvent;

  @NonNull
  public final View chartAnnotationEventDivider;

  @NonNull
  public final WVBSwitchView chartAnnotationEventSwitch;

  @NonNull
  public final TextView chartAnnotationPendingOrders;

  @NonNull
  public final WVBSwitchView chartAnnotationPendingOrdersSwitch;

  @NonNull
  public final TextView chartAnnotationPrevCloseLine;

  @NonNull
  public final View chartAnnotationPrevCloseLineDivider;

  @NonNull
  public final WVBSwitchView chartAnnotationPrevCloseLineSwitch;

  /**
   * The view under R.id.chart_event_img must be an AppCompatImageView or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final AppCompatImageView chartEventImg;

  @NonNull
  public final ConstraintLayout clChartAnnotationBuySellPoint;

  @NonNull
  public final ConstraintLayout clChartAnnotationCostBasisLine;

  @NonNull
  public final ConstraintLayout clChartAnnotationEvent;

  @NonNull
  public final ConstraintLayout clChartAnnotationPendingOrders;

  @NonNull
  public final ConstraintLayout clChartAnnotationPrevCloseLine;

  @NonNull
  public final ConstraintLayout clCurrentPriceLine;

  @NonNull
  public final ConstraintLayout clSplit;

  @NonNull
  public final ConstraintLayout clSplitSpinOff;

  @NonNull
  public final ConstraintLayout clSplitSpinOffDivide;

  /**
   * Typed as plain View, so any view class under R.id.cost_line satisfies it; only View methods
   * are available without a further cast.
   */
  @NonNull
  public final View costLine;

  /**
   * currentPriceDashLine and lastLine share the DashedLineView type, so the same cast rule as for
   * the switches applies to both ids.
   */
  @NonNull
  public final DashedLineView currentPriceDashLine;

  @NonNull
  public final TextView currentPriceLine;

  @NonNull
  public final View currentPriceLineDivider;

  @NonNull
  public final WVBSwitchView currentPriceLineSwitch;

  /**
   * eventBuyImg, eventDImg, eventFlashImg, eventSImg and eventSellImg are all AppCompatImageView;
   * the view inflated under each id must be that class or a subclass, or bind's cast throws
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final AppCompatImageView eventBuyImg;

  @NonNull
  public final AppCompatImageView eventDImg;

  @NonNull
  public final AppCompatImageView eventFlashImg;

  @NonNull
  public final FrameLayout eventFrameLayout;

  @NonNull
  public final AppCompatImageView eventSImg;

  @NonNull
  public final AppCompatImageView eventSellImg;

  @NonNull
  public final TextView forward;

  /**
   * Maps from R.id.hx_vertical_scrollview; the lowercase v follows the id, which spells scrollview
   * as one word.
   */
  @NonNull
  public final HXVerticalScrollView hxVerticalScrollview;

  @NonNull
  public final DashedLineView lastLine;

  /**
   * llCostLine, llEventImgs, llLastLine and llPos1Line are separate required lookups from
   * costLine, lastLine and pos1Line, so each id must be present for binding to succeed.
   */
  @NonNull
  public final LinearLayout llCostLine;

  @NonNull
  public final LinearLayout llEventImgs;

  @NonNull
  public final LinearLayout llLastLine;

  @NonNull
  public final LinearLayout llPos1Line;

  @NonNull
  public final View pos1Line;

  @NonNull
  public final TextView split;

  /**
   * splitChoose, splitSpinOffChoose and splitSpinOffDivideChoose hold only the
   * FragmentContainerView containers; this class never reads or changes fragments inside them.
   */
  @NonNull
  public final FragmentContainerView splitChoose;

  @NonNull
  public final View splitDivider;

  @NonNull
  public final TextView splitSpinOff;

  @NonNull
  public final FragmentContainerView splitSpinOffChoose;

  @NonNull
  public final TextView splitSpinOffDivide;

  @NonNull
  public final FragmentContainerView splitSpinOffDivideChoose;

  @NonNull
  public final View splitSpinOffDivider;

  /**
   * Last field and last lookup in bind; its order matters only for matching the constructor's
   * positional arguments.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   * Arguments are positional and follow field order, so adding a view means changing the field,
   * this parameter list, the assignments and bind's constructor call in the same order.
   */
  private FragmentQuoteSettingChartEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actual, @NonNull LinearLayout buttonBack,
      @NonNull TextView chartAnnotationBuySellPoint, @NonNull View chartAnnotationBuySellPointDivider,
      @NonNull WVBSwitchView chartAnnotationBuySellPointSwitch,
      @NonNull TextView chartAnnotationCostBasisLine,
      @NonNull View chartAnnotationCostBasisLineDivider,
      @NonNull WVBSwitchView chartAnnotationCostBasisLineSwitch,
      @NonNull TextView chartAnnotationEvent, @NonNull View chartAnnotationEventDivider,
      @NonNull WVBSwitchView chartAnnotationEventSwitch,
      @NonNull TextView chartAnnotationPendingOrders,
      @NonNull WVBSwitchView chartAnnotationPendingOrdersSwitch,
      @NonNull TextView chartAnnotationPrevCloseLine,
      @NonNull View chartAnnotationPrevCloseLineDivider,
      @NonNull WVBSwitchView chartAnnotationPrevCloseLineSwitch,
      @NonNull AppCompatImageView chartEventImg,
      @NonNull ConstraintLayout clChartAnnotationBuySellPoint,
      @NonNull ConstraintLayout clChartAnnotationCostBasisLine,
      @NonNull ConstraintLayout clChartAnnotationEvent,
      @NonNull ConstraintLayout clChartAnnotationPendingOrders,
      @NonNull ConstraintLayout clChartAnnotationPrevCloseLine,
      @NonNull ConstraintLayout clCurrentPriceLine, @NonNull ConstraintLayout clSplit,
      @NonNull ConstraintLayout clSplitSpinOff, @NonNull ConstraintLayout clSplitSpinOffDivide,
      @NonNull View costLine, @NonNull DashedLineView currentPriceDashLine,
      @NonNull TextView currentPriceLine, @NonNull View currentPriceLineDivider,
      @NonNull WVBSwitchView currentPriceLineSwitch, @NonNull AppCompatImageView eventBuyImg,
      @NonNull AppCompatImageView eventDImg, @NonNull AppCompatImageView eventFlashImg,
      @NonNull FrameLayout eventFrameLayout, @NonNull AppCompatImageView eventSImg,
      @NonNull AppCompatImageView eventSellImg, @NonNull TextView forward,
      @NonNull HXVerticalScrollView hxVerticalScrollview, @NonNull DashedLineView lastLine,
      @NonNull LinearLayout llCostLine, @NonNull LinearLayout llEventImgs,
      @NonNull LinearLayout llLastLine, @NonNull LinearLayout llPos1Line,
      @NonNull View pos1Line, @NonNull TextView split,
      @NonNull FragmentContainerView splitChoose, @NonNull View splitDivider,
      @NonNull TextView splitSpinOff, @NonNull FragmentContainerView splitSpinOffChoose,
      @NonNull TextView splitSpinOffDivide,
      @NonNull FragmentContainerView splitSpinOffDivideChoose,
      @NonNull View splitSpinOffDivider, @NonNull TextView tvTitle) {
    // Only assignments: no view is configured, measured or attached here, so creating the binding
    // has no side effects on the layout.
    this.rootView = rootView;
    this.actual = actual;
    this.buttonBack = buttonBack;
    this.chartAnnotationBuySellPoint = chartAnnotationBuySellPoint;
    this.chartAnnotationBuySellPointDivider = chartAnnotationBuySellPointDivider;
    this.chartAnnotationBuySellPointSwitch = chartAnnotationBuySellPointSwitch;
    this.chartAnnotationCostBasisLine = chartAnnotationCostBasisLine;
    this.chartAnnotationCostBasisLineDivider = chartAnnotationCostBasisLineDivider;
    this.chartAnnotationCostBasisLineSwitch = chartAnnotationCostBasisLineSwitch;
    this.chartAnnotationEvent = chartAnnotationEvent;
    this.chartAnnotationEventDivider = chartAnnotationEventDivider;
    this.chartAnnotationEventSwitch = chartAnnotationEventSwitch;
    this.chartAnnotationPendingOrders = chartAnnotationPendingOrders;
    this.chartAnnotationPendingOrdersSwitch = chartAnnotationPendingOrdersSwitch;
    this.chartAnnotationPrevCloseLine = chartAnnotationPrevCloseLine;
    this.chartAnnotationPrevCloseLineDivider = chartAnnotationPrevCloseLineDivider;
    this.chartAnnotationPrevCloseLineSwitch = chartAnnotationPrevCloseLineSwitch;
    this.chartEventImg = chartEventImg;
    this.clChartAnnotationBuySellPoint = clChartAnnotationBuySellPoint;
    this.clChartAnnotationCostBasisLine = clChartAnnotationCostBasisLine;
    this.clChartAnnotationEvent = clChartAnnotationEvent;
    this.clChartAnnotationPendingOrders = clChartAnnotationPendingOrders;
    this.clChartAnnotationPrevCloseLine = clChartAnnotationPrevCloseLine;
    this.clCurrentPriceLine = clCurrentPriceLine;
    this.clSplit = clSplit;
    this.clSplitSpinOff = clSplitSpinOff;
    this.clSplitSpinOffDivide = clSplitSpinOffDivide;
    this.costLine = costLine;
    this.currentPriceDashLine = currentPriceDashLine;
    this.currentPriceLine = currentPriceLine;
    this.currentPriceLineDivider = currentPriceLineDivider;
    this.currentPriceLineSwitch = currentPriceLineSwitch;
    this.eventBuyImg = eventBuyImg;
    this.eventDImg = eventDImg;
    this.eventFlashImg = eventFlashImg;
    this.eventFrameLayout = eventFrameLayout;
    this.eventSImg = eventSImg;
    this.eventSellImg = eventSellImg;
    this.forward = forward;
    this.hxVerticalScrollview = hxVerticalScrollview;
    this.lastLine = lastLine;
    this.llCostLine = llCostLine;
    this.llEventImgs = llEventImgs;
    this.llLastLine = llLastLine;
    this.llPos1Line = llPos1Line;
    this.pos1Line = pos1Line;
    this.split = split;
    this.splitChoose = splitChoose;
    this.splitDivider = splitDivider;
    this.splitSpinOff = splitSpinOff;
    this.splitSpinOffChoose = splitSpinOffChoose;
    this.splitSpinOffDivide = splitSpinOffDivide;
    this.splitSpinOffDivideChoose = splitSpinOffDivideChoose;
    this.splitSpinOffDivider = splitSpinOffDivider;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind or produced by inflate, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so root layout parameters in the XML are not
   * resolved against any container; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentQuoteSettingChartEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentQuoteSettingChartEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested:
    // LayoutInflater.inflate returns the parent rather than the new root when it attaches, and
    // bind needs the layout's own top view. Passing parent still lets the inflater build layout
    // parameters from it.
    View root = inflater.inflate(R.layout.fragment_quote_setting_chart_event, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching inside inflate, while
    // root keeps pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout edit that drops one of
    // the 54 views fails here at inflation time rather than later at first use.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 54 ids; findViewById also matches rootView itself.
   * Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
   * per call even if several are absent. A view found under the right id but of the wrong class
   * throws ClassCastException at its typed assignment, not the NullPointerException at the end.
   */
  @NonNull
  public static FragmentQuoteSettingChartEventBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that failed,
    // which is what the error path reports.
    int id;
    // The labeled block acts as a forward jump: each break skips all remaining lookups and the
    // constructor call and lands on the error path after the block. Reaching the return inside
    // means every lookup was non-null.
    missingId: {
      // Setting id before each findViewById is what keeps the error message accurate; a lookup
      // added without updating id first would report the previous view's id.
      id = R.id.actual;
      // Example: if R.id.actual is absent, actual is null, the break fires with id still equal to
      // R.id.actual, and the exception names that resource.
      TextView actual = rootView.findViewById(id);
      if (actual == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.chart_annotation_buy_sell_point;
      TextView chartAnnotationBuySellPoint = rootView.findViewById(id);
      if (chartAnnotationBuySellPoint == null) {
        break missingId;
      }

      id = R.id.chart_annotation_buy_sell_point_divider;
      View chartAnnotationBuySellPointDivider = rootView.findViewById(id);
      if (chartAnnotationBuySellPointDivider == null) {
        break missingId;
      }

      id = R.id.chart_annotation_buy_sell_point_switch;
      // findViewById is generic, so the cast to WVBSwitchView happens at this assignment; a view
      // of another class here throws before the null check runs.
      WVBSwitchView chartAnnotationBuySellPointSwitch = rootView.findViewById(id);
      if (chartAnnotationBuySellPointSwitch == null) {
        break missingId;
      }

      id = R.id.chart_annotation_cost_basis_line;
      TextView chartAnnotationCostBasisLine = rootView.findViewById(id);
      if (chartAnnotationCostBasisLine == null) {
        break missingId;
      }

      id = R.id.chart_annotation_cost_basis_line_divider;
      View chartAnnotationCostBasisLineDivider = rootView.findViewById(id);
      if (chartAnnotationCostBasisLineDivider == null) {
        break missingId;
      }

      id = R.id.chart_annotation_cost_basis_line_switch;
      WVBSwitchView chartAnnotationCostBasisLineSwitch = rootView.findViewById(id);
      if (chartAnnotationCostBasisLineSwitch == null) {
        break missingId;
      }

      id = R.id.chart_annotation_event;
      TextView chartAnnotationEvent = rootView.findViewById(id);
      if (chartAnnotationEvent == null) {
        break missingId;
      }

      id = R.id.chart_annotation_event_divider;
      View chartAnnotationEventDivider = rootView.findViewById(id);
      if (chartAnnotationEventDivider == null) {
        break missingId;
      }

      id = R.id.chart_annotation_event_switch;
      WVBSwitchView chartAnnotationEventSwitch = rootView.findViewById(id);
      if (chartAnnotationEventSwitch == null) {
        break missingId;
      }

      id = R.id.chart_annotation_pending_orders;
      TextView chartAnnotationPendingOrders = rootView.findViewById(id);
      if (chartAnnotationPendingOrders == null) {
        break missingId;
      }

      id = R.id.chart_annotation_pending_orders_switch;
      WVBSwitchView chartAnnotationPendingOrdersSwitch = rootView.findViewById(id);
      if (chartAnnotationPendingOrdersSwitch == null) {
        break missingId;
      }

      id = R.id.chart_annotation_prev_close_line;
      TextView chartAnnotationPrevCloseLine = rootView.findViewById(id);
      if (chartAnnotationPrevCloseLine == null) {
        break missingId;
      }

      id = R.id.chart_annotation_prev_close_line_divider;
      View chartAnnotationPrevCloseLineDivider = rootView.findViewById(id);
      if (chartAnnotationPrevCloseLineDivider == null) {
        break missingId;
      }

      id = R.id.chart_annotation_prev_close_line_switch;
      WVBSwitchView chartAnnotationPrevCloseLineSwitch = rootView.findViewById(id);
      if (chartAnnotationPrevCloseLineSwitch == null) {
        break missingId;
      }

      id = R.id.chart_event_img;
      AppCompatImageView chartEventImg = rootView.findViewById(id);
      if (chartEventImg == null) {
        break missingId;
      }

      id = R.id.cl_chart_annotation_buy_sell_point;
      ConstraintLayout clChartAnnotationBuySellPoint = rootView.findViewById(id);
      if (clChartAnnotationBuySellPoint == null) {
        break missingId;
      }

      id = R.id.cl_chart_annotation_cost_basis_line;
      ConstraintLayout clChartAnnotationCostBasisLine = rootView.findViewById(id);
      if (clChartAnnotationCostBasisLine == null) {
        break missingId;
      }

      id = R.id.cl_chart_annotation_event;
      ConstraintLayout clChartAnnotationEvent = rootView.findViewById(id);
      if (clChartAnnotationEvent == null) {
        break missingId;
      }

      id = R.id.cl_chart_annotation_pending_orders;
      ConstraintLayout clChartAnnotationPendingOrders = rootView.findViewById(id);
      if (clChartAnnotationPendingOrders == null) {
        break missingId;
      }

      id = R.id.cl_chart_annotation_prev_close_line;
      ConstraintLayout clChartAnnotationPrevCloseLine = rootView.findViewById(id);
      if (clChartAnnotationPrevCloseLine == null) {
        break missingId;
      }

      id = R.id.cl_current_price_line;
      ConstraintLayout clCurrentPriceLine = rootView.findViewById(id);
      if (clCurrentPriceLine == null) {
        break missingId;
      }

      id = R.id.cl_split;
      ConstraintLayout clSplit = rootView.findViewById(id);
      if (clSplit == null) {
        break missingId;
      }

      id = R.id.cl_split_spin_off;
      ConstraintLayout clSplitSpinOff = rootView.findViewById(id);
      if (clSplitSpinOff == null) {
        break missingId;
      }

      id = R.id.cl_split_spin_off_divide;
      ConstraintLayout clSplitSpinOffDivide = rootView.findViewById(id);
      if (clSplitSpinOffDivide == null) {
        break missingId;
      }

      id = R.id.cost_line;
      // Typed as View, so this check can fail only when the id is absent, never on the view's
      // class.
      View costLine = rootView.findViewById(id);
      if (costLine == null) {
        break missingId;
      }

      id = R.id.current_price_dash_line;
      DashedLineView currentPriceDashLine = rootView.findViewById(id);
      if (currentPriceDashLine == null) {
        break missingId;
      }

      id = R.id.current_price_line;
      TextView currentPriceLine = rootView.findViewById(id);
      if (currentPriceLine == null) {
        break missingId;
      }

      id = R.id.current_price_line_divider;
      View currentPriceLineDivider = rootView.findViewById(id);
      if (currentPriceLineDivider == null) {
        break missingId;
      }

      id = R.id.current_price_line_switch;
      WVBSwitchView currentPriceLineSwitch = rootView.findViewById(id);
      if (currentPriceLineSwitch == null) {
        break missingId;
      }

      id = R.id.event_buy_img;
      AppCompatImageView eventBuyImg = rootView.findViewById(id);
      if (eventBuyImg == null) {
        break missingId;
      }

      id = R.id.event_d_img;
      AppCompatImageView eventDImg = rootView.findViewById(id);
      if (eventDImg == null) {
        break missingId;
      }

      id = R.id.event_flash_img;
      AppCompatImageView eventFlashImg = rootView.findViewById(id);
      if (eventFlashImg == null) {
        break missingId;
      }

      id = R.id.event_frame_layout;
      FrameLayout eventFrameLayout = rootView.findViewById(id);
      if (eventFrameLayout == null) {
        break missingId;
      }

      id = R.id.event_s_img;
      AppCompatImageView eventSImg = rootView.findViewById(id);
      if (eventSImg == null) {
        break missingId;
      }

      id = R.id.event_sell_img;
      AppCompatImageView eventSellImg = rootView.findViewById(id);
      if (eventSellImg == null) {
        break missingId;
      }

      id = R.id.forward;
      TextView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      // The custom scroll view type follows the same pattern; on a miss the message shows the
      // resource name hx_vertical_scrollview.
      id = R.id.hx_vertical_scrollview;
      HXVerticalScrollView hxVerticalScrollview = rootView.findViewById(id);
      if (hxVerticalScrollview == null) {
        break missingId;
      }

      id = R.id.last_line;
      DashedLineView lastLine = rootView.findViewById(id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.ll_cost_line;
      LinearLayout llCostLine = rootView.findViewById(id);
      if (llCostLine == null) {
        break missingId;
      }

      id = R.id.ll_event_imgs;
      LinearLayout llEventImgs = rootView.findViewById(id);
      if (llEventImgs == null) {
        break missingId;
      }

      id = R.id.ll_last_line;
      LinearLayout llLastLine = rootView.findViewById(id);
      if (llLastLine == null) {
        break missingId;
      }

      id = R.id.ll_pos1_line;
      LinearLayout llPos1Line = rootView.findViewById(id);
      if (llPos1Line == null) {
        break missingId;
      }

      id = R.id.pos1_line;
      View pos1Line = rootView.findViewById(id);
      if (pos1Line == null) {
        break missingId;
      }

      id = R.id.split;
      TextView split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      // The container is required by id like any other view; whether a fragment has been added to
      // it is not checked here.
      id = R.id.split_choose;
      FragmentContainerView splitChoose = rootView.findViewById(id);
      if (splitChoose == null) {
        break missingId;
      }

      id = R.id.split_divider;
      View splitDivider = rootView.findViewById(id);
      if (splitDivider == null) {
        break missingId;
      }

      id = R.id.split_spin_off;
      TextView splitSpinOff = rootView.findViewById(id);
      if (splitSpinOff == null) {
        break missingId;
      }

      id = R.id.split_spin_off_choose;
      FragmentContainerView splitSpinOffChoose = rootView.findViewById(id);
      if (splitSpinOffChoose == null) {
        break missingId;
      }

      id = R.id.split_spin_off_divide;
      TextView splitSpinOffDivide = rootView.findViewById(id);
      if (splitSpinOffDivide == null) {
        break missingId;
      }

      id = R.id.split_spin_off_divide_choose;
      FragmentContainerView splitSpinOffDivideChoose = rootView.findViewById(id);
      if (splitSpinOffDivideChoose == null) {
        break missingId;
      }

      id = R.id.split_spin_off_divider;
      View splitSpinOffDivider = rootView.findViewById(id);
      if (splitSpinOffDivider == null) {
        break missingId;
      }

      // tv_title is the final check; only when it passes does control reach the constructor call.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups; a root of any other class
      // throws ClassCastException even though every child was found.
      return new FragmentQuoteSettingChartEventBinding((LinearLayout) rootView, actual,
          buttonBack, chartAnnotationBuySellPoint, chartAnnotationBuySellPointDivider,
          chartAnnotationBuySellPointSwitch, chartAnnotationCostBasisLine,
          chartAnnotationCostBasisLineDivider, chartAnnotationCostBasisLineSwitch,
          chartAnnotationEvent, chartAnnotationEventDivider, chartAnnotationEventSwitch,
          chartAnnotationPendingOrders, chartAnnotationPendingOrdersSwitch,
          chartAnnotationPrevCloseLine, chartAnnotationPrevCloseLineDivider,
          chartAnnotationPrevCloseLineSwitch, chartEventImg, clChartAnnotationBuySellPoint,
          clChartAnnotationCostBasisLine, clChartAnnotationEvent, clChartAnnotationPendingOrders,
          clChartAnnotationPrevCloseLine, clCurrentPriceLine, clSplit, clSplitSpinOff,
          clSplitSpinOffDivide, costLine, currentPriceDashLine, currentPriceLine,
          currentPriceLineDivider, currentPriceLineSwitch, eventBuyImg, eventDImg, eventFlashImg,
          eventFrameLayout, eventSImg, eventSellImg, forward, hxVerticalScrollview, lastLine,
          llCostLine, llEventImgs, llLastLine, llPos1Line, pos1Line, split, splitChoose,
          splitDivider, splitSpinOff, splitSpinOffChoose, splitSpinOffDivide,
          splitSpinOffDivideChoose, splitSpinOffDivider, tvTitle);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName returns the
    // full name in package:type/entry form, e.g. with entry id/tv_title when the last check fails,
    // and throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate do not have to declare or
    // catch it; the message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
