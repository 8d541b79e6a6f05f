/*
 * Binds the fragment_quote_landscape_live_price layout: a ConstraintLayout root and eighteen child
 * views, among them frame and image views, linear layouts, text views, two FragmentContainerView
 * slots and two QuoteLandscapeLivePriceView instances. Callers use inflate, which inflates the
 * layout and passes its root to bind, or call bind on a root they already hold. bind searches the
 * root's subtree once per child, in the same alphabetical order the fields are declared, and stops
 * at the first id it cannot find. Only a fully resolved set of eighteen views reaches the private
 * constructor, so no child field is ever null.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.view.QuoteLandscapeLivePriceView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * 行情详情横屏版 - 图表顶部控件
 */
public final class FragmentQuoteLandscapeLivePriceBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeadBack;

  @NonNull
  public final FrameLayout flHeadWatchlist;

  @NonNull
  public final FragmentContainerView fragmentLandscapeLivePriceTable;

  @NonNull
  public final AppCompatImageView ivHeadBack;

  @NonNull
  public final AppCompatImageView ivHeadWatchlist;

  /**
   * Shares its type with landscapeLivePriceView; only the id lookup in bind tells them apart, so
   * swapping the two ids or arguments compiles and silently exchanges the views.
   */
  @NonNull
  public final QuoteLandscapeLivePriceView landscapeLiveOptionPriceView;

  @NonNull
  public final QuoteLandscapeLivePriceView landscapeLivePriceView;

  @NonNull
  public final LinearLayout llCodeAndStatus;

  @NonNull
  public final LinearLayout llPriceAndChange;

  @NonNull
  public final FragmentContainerView pinToTopCrossBoardLandscapeFragment;

  /**
   * rangeGainChange, rangeGainChangeRate and rangeGainDate are separate text views looked up by
   * their own ids; they are bound independently of rangeGainLl and nothing here checks that they
   * sit inside it.
   */
  @NonNull
  public final AppCompatTextView rangeGainChange;

  @NonNull
  public final AppCompatTextView rangeGainChangeRate;

  @NonNull
  public final AppCompatTextView rangeGainDate;

  @NonNull
  public final LinearLayout rangeGainLl;

  @NonNull
  public final AppCompatTextView tmp;

  @NonNull
  public final AppCompatTextView tvStockCode;

  @NonNull
  public final AppCompatTextView tvTradeStatus;

  @NonNull
  public final View viewBottomLine;

  /**
   * Several parameters share a type, with seven AppCompatTextView and three LinearLayout, so
   * argument order must match the call in bind exactly; a misplaced argument compiles and binds
   * the wrong view to a field.
   */
  private FragmentQuoteLandscapeLivePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeadBack, @NonNull FrameLayout flHeadWatchlist,
      @NonNull FragmentContainerView fragmentLandscapeLivePriceTable,
      @NonNull AppCompatImageView ivHeadBack, @NonNull AppCompatImageView ivHeadWatchlist,
      @NonNull QuoteLandscapeLivePriceView landscapeLiveOptionPriceView,
      @NonNull QuoteLandscapeLivePriceView landscapeLivePriceView,
      @NonNull LinearLayout llCodeAndStatus, @NonNull LinearLayout llPriceAndChange,
      @NonNull FragmentContainerView pinToTopCrossBoardLandscapeFragment,
      @NonNull AppCompatTextView rangeGainChange,
      @NonNull AppCompatTextView rangeGainChangeRate, @NonNull AppCompatTextView rangeGainDate,
      @NonNull LinearLayout rangeGainLl, @NonNull AppCompatTextView tmp,
      @NonNull AppCompatTextView tvStockCode, @NonNull AppCompatTextView tvTradeStatus,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.flHeadBack = flHeadBack;
    this.flHeadWatchlist = flHeadWatchlist;
    this.fragmentLandscapeLivePriceTable = fragmentLandscapeLivePriceTable;
    this.ivHeadBack = ivHeadBack;
    this.ivHeadWatchlist = ivHeadWatchlist;
    this.landscapeLiveOptionPriceView = landscapeLiveOptionPriceView;
    this.landscapeLivePriceView = landscapeLivePriceView;
    this.llCodeAndStatus = llCodeAndStatus;
    this.llPriceAndChange = llPriceAndChange;
    this.pinToTopCrossBoardLandscapeFragment = pinToTopCrossBoardLandscapeFragment;
    this.rangeGainChange = rangeGainChange;
    this.rangeGainChangeRate = rangeGainChangeRate;
    this.rangeGainDate = rangeGainDate;
    this.rangeGainLl = rangeGainLl;
    this.tmp = tmp;
    this.tvStockCode = tvStockCode;
    this.tvTradeStatus = tvTradeStatus;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLandscapeLivePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLandscapeLivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for LayoutParams because attachToRoot is false; a requested attach
    // is done by the addView that follows.
    View root = inflater.inflate(R.layout.fragment_quote_landscape_live_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLandscapeLivePriceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup stores its id before searching, so a break carries the failing id out of the
    // block; if tv_stock_code is missing, the fifteen earlier lookups succeed, tv_trade_status and
    // view_bottom_line are never searched, and the error names tv_stock_code.
    missingId: {
      id = R.id.fl_head_back;
      // findViewById infers its return type from this assignment, so a view with this id but a
      // different class throws ClassCastException here rather than the missing-view error.
      FrameLayout flHeadBack = rootView.findViewById(id);
      if (flHeadBack == null) {
        break missingId;
      }

      id = R.id.fl_head_watchlist;
      FrameLayout flHeadWatchlist = rootView.findViewById(id);
      if (flHeadWatchlist == null) {
        break missingId;
      }

      id = R.id.fragment_landscape_live_price_table;
      FragmentContainerView fragmentLandscapeLivePriceTable = rootView.findViewById(id);
      if (fragmentLandscapeLivePriceTable == null) {
        break missingId;
      }

      id = R.id.iv_head_back;
      AppCompatImageView ivHeadBack = rootView.findViewById(id);
      if (ivHeadBack == null) {
        break missingId;
      }

      id = R.id.iv_head_watchlist;
      AppCompatImageView ivHeadWatchlist = rootView.findViewById(id);
      if (ivHeadWatchlist == null) {
        break missingId;
      }

      // Both QuoteLandscapeLivePriceView lookups must succeed; the option view is not treated as
      // optional, so a layout without it fails binding entirely.
      id = R.id.landscape_live_option_price_view;
      QuoteLandscapeLivePriceView landscapeLiveOptionPriceView = rootView.findViewById(id);
      if (landscapeLiveOptionPriceView == null) {
        break missingId;
      }

      id = R.id.landscape_live_price_view;
      QuoteLandscapeLivePriceView landscapeLivePriceView = rootView.findViewById(id);
      if (landscapeLivePriceView == null) {
        break missingId;
      }

      id = R.id.ll_code_and_status;
      LinearLayout llCodeAndStatus = rootView.findViewById(id);
      if (llCodeAndStatus == null) {
        break missingId;
      }

      id = R.id.ll_price_and_change;
      LinearLayout llPriceAndChange = rootView.findViewById(id);
      if (llPriceAndChange == null) {
        break missingId;
      }

      id = R.id.pin_to_top_cross_board_landscape_fragment;
      FragmentContainerView pinToTopCrossBoardLandscapeFragment = rootView.findViewById(id);
      if (pinToTopCrossBoardLandscapeFragment == null) {
        break missingId;
      }

      id = R.id.range_gain_change;
      AppCompatTextView rangeGainChange = rootView.findViewById(id);
      if (rangeGainChange == null) {
        break missingId;
      }

      id = R.id.range_gain_change_rate;
      AppCompatTextView rangeGainChangeRate = rootView.findViewById(id);
      if (rangeGainChangeRate == null) {
        break missingId;
      }

      id = R.id.range_gain_date;
      AppCompatTextView rangeGainDate = rootView.findViewById(id);
      if (rangeGainDate == null) {
        break missingId;
      }

      id = R.id.range_gain_ll;
      LinearLayout rangeGainLl = rootView.findViewById(id);
      if (rangeGainLl == null) {
        break missingId;
      }

      // The tmp view is required like every other child, so removing it from the layout makes bind
      // throw even though nothing else here uses it.
      id = R.id.tmp;
      AppCompatTextView tmp = rootView.findViewById(id);
      if (tmp == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      AppCompatTextView tvStockCode = rootView.findViewById(id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      AppCompatTextView tvTradeStatus = rootView.findViewById(id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      // Typed as plain View, so view_bottom_line may be any widget class without causing a cast
      // failure.
      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; the arguments follow the
      // constructor's parameter order, which is the same as the lookup order above.
      return new FragmentQuoteLandscapeLivePriceBinding((ConstraintLayout) rootView, flHeadBack,
          flHeadWatchlist, fragmentLandscapeLivePriceTable, ivHeadBack, ivHeadWatchlist,
          landscapeLiveOptionPriceView, landscapeLivePriceView, llCodeAndStatus, llPriceAndChange,
          pinToTopCrossBoardLandscapeFragment, rangeGainChange, rangeGainChangeRate, rangeGainDate,
          rangeGainLl, tmp, tvStockCode, tvTradeStatus, viewBottomLine);
    }
    // Reached only by a break; getResourceName gives the id's full package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
