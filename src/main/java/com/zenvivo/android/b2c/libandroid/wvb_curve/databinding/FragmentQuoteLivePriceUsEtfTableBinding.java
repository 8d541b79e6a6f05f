/*
 * Wraps an inflated fragment_quote_live_price_us_etf_table tree so callers reach its fourteen
 * id-bearing child views through final fields instead of repeated lookups. An instance comes
 * either from inflate, which builds the tree from the layout and hands it to bind, or from bind
 * called directly on a tree inflated elsewhere. bind looks up every id in a fixed order and
 * constructs the object only when all are found, so a finished instance never holds a null field.
 * getRoot returns the same ConstraintLayout that was passed to bind.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Holds typed references to the views of fragment_quote_live_price_us_etf_table: the open, volume, high and low cells (frames and value/key text pairs), the high/low guideline and the table arrow. bind fills every field or throws.
 */
public final class FragmentQuoteLivePriceUsEtfTableBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View, so callers can use ConstraintLayout methods on it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHighPrice;

  @NonNull
  public final FrameLayout flLowPrice;

  @NonNull
  public final FrameLayout flOpenPrice;

  @NonNull
  public final FrameLayout flTurnover;

  @NonNull
  public final ImageView ivTableArrow;

  /**
   * A Guideline is a ConstraintLayout helper that other views are constrained to; it takes part in
   * layout but draws nothing itself.
   */
  @NonNull
  public final Guideline lineHighLow;

  @NonNull
  public final AppCompatTextView tvHighPrice;

  @NonNull
  public final AppCompatTextView tvHighPriceKey;

  @NonNull
  public final AppCompatTextView tvLowPrice;

  @NonNull
  public final AppCompatTextView tvLowPriceKey;

  @NonNull
  public final AppCompatTextView tvOpenPrice;

  @NonNull
  public final AppCompatTextView tvOpenPriceKey;

  @NonNull
  public final AppCompatTextView tvTurnover;

  @NonNull
  public final AppCompatTextView tvTurnoverKey;

  /**
   * Private so that only bind can create an instance, and only after it has checked every argument
   * for null; the fields are assigned once here and never change.
   */
  private FragmentQuoteLivePriceUsEtfTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHighPrice,
      @NonNull FrameLayout flLowPrice,
      @NonNull FrameLayout flOpenPrice,
      @NonNull FrameLayout flTurnover,
      @NonNull ImageView ivTableArrow,
      @NonNull Guideline lineHighLow,
      @NonNull AppCompatTextView tvHighPrice,
      @NonNull AppCompatTextView tvHighPriceKey,
      @NonNull AppCompatTextView tvLowPrice,
      @NonNull AppCompatTextView tvLowPriceKey,
      @NonNull AppCompatTextView tvOpenPrice,
      @NonNull AppCompatTextView tvOpenPriceKey,
      @NonNull AppCompatTextView tvTurnover,
      @NonNull AppCompatTextView tvTurnoverKey) {
    this.rootView = rootView;
    this.flHighPrice = flHighPrice;
    this.flLowPrice = flLowPrice;
    this.flOpenPrice = flOpenPrice;
    this.flTurnover = flTurnover;
    this.ivTableArrow = ivTableArrow;
    this.lineHighLow = lineHighLow;
    this.tvHighPrice = tvHighPrice;
    this.tvHighPriceKey = tvHighPriceKey;
    this.tvLowPrice = tvLowPrice;
    this.tvLowPriceKey = tvLowPriceKey;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOpenPriceKey = tvOpenPriceKey;
    this.tvTurnover = tvTurnover;
    this.tvTurnoverKey = tvTurnoverKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater makes no LayoutParams from the root's layout_ attributes, and the
   * tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentQuoteLivePriceUsEtfTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLivePriceUsEtfTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent while leaving the attach to the step below, so both paths hand the same detached root
    // to bind.
    View root = inflater.inflate(R.layout.fragment_quote_live_price_us_etf_table, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLivePriceUsEtfTableBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below it; the return
    // inside is reached only when all fourteen lookups succeed. Lookups run in alphabetical id
    // order, so if both fl_open_price and tv_turnover are absent, fl_open_price is the one
    // reported.
    missingId: {
      id = R.id.fl_high_price;
      // findViewById searches rootView itself and all its descendants and returns null when no
      // view carries the id.
      FrameLayout flHighPrice = rootView.findViewById(id);
      if (flHighPrice == null) {
        break missingId;
      }

      id = R.id.fl_low_price;
      FrameLayout flLowPrice = rootView.findViewById(id);
      if (flLowPrice == null) {
        break missingId;
      }

      id = R.id.fl_open_price;
      FrameLayout flOpenPrice = rootView.findViewById(id);
      if (flOpenPrice == null) {
        break missingId;
      }

      id = R.id.fl_turnover;
      FrameLayout flTurnover = rootView.findViewById(id);
      if (flTurnover == null) {
        break missingId;
      }

      id = R.id.iv_table_arrow;
      ImageView ivTableArrow = rootView.findViewById(id);
      if (ivTableArrow == null) {
        break missingId;
      }

      id = R.id.line_high_low;
      Guideline lineHighLow = rootView.findViewById(id);
      if (lineHighLow == null) {
        break missingId;
      }

      id = R.id.tv_high_price;
      AppCompatTextView tvHighPrice = rootView.findViewById(id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tv_high_price_key;
      AppCompatTextView tvHighPriceKey = rootView.findViewById(id);
      if (tvHighPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      AppCompatTextView tvLowPrice = rootView.findViewById(id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_low_price_key;
      AppCompatTextView tvLowPriceKey = rootView.findViewById(id);
      if (tvLowPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      AppCompatTextView tvOpenPrice = rootView.findViewById(id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_price_key;
      AppCompatTextView tvOpenPriceKey = rootView.findViewById(id);
      if (tvOpenPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      AppCompatTextView tvTurnover = rootView.findViewById(id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.tv_turnover_key;
      AppCompatTextView tvTurnoverKey = rootView.findViewById(id);
      if (tvTurnoverKey == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentQuoteLivePriceUsEtfTableBinding((ConstraintLayout) rootView, flHighPrice, flLowPrice, flOpenPrice, flTurnover, ivTableArrow, lineHighLow, tvHighPrice, tvHighPriceKey, tvLowPrice, tvLowPriceKey, tvOpenPrice, tvOpenPriceKey, tvTurnover, tvTurnoverKey);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
