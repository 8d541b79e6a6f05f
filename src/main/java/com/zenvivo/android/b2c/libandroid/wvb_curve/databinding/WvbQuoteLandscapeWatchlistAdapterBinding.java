/*
 * Binds the wvb_quote_landscape_watchlist_adapter layout: a ConstraintLayout root with five
 * AppCompatTextView children for stock name, code, code status, last price and change rate,
 * exposed as final fields. inflate produces the tree and bind resolves each child once, so holders
 * of this binding can set text repeatedly without new lookups.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class WvbQuoteLandscapeWatchlistAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCodeStatus;

  @NonNull
  public final AppCompatTextView tvLastPrice;

  @NonNull
  public final AppCompatTextView tvPriceChangeRate;

  @NonNull
  public final AppCompatTextView tvStockCode;

  @NonNull
  public final AppCompatTextView tvStockName;

  /**
   * Every text field shares the AppCompatTextView type, so the compiler cannot catch a swapped
   * argument; bind passes them in declaration order.
   */
  private WvbQuoteLandscapeWatchlistAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCodeStatus, @NonNull AppCompatTextView tvLastPrice,
      @NonNull AppCompatTextView tvPriceChangeRate, @NonNull AppCompatTextView tvStockCode,
      @NonNull AppCompatTextView tvStockName) {
    this.rootView = rootView;
    this.tvCodeStatus = tvCodeStatus;
    this.tvLastPrice = tvLastPrice;
    this.tvPriceChangeRate = tvPriceChangeRate;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvbQuoteLandscapeWatchlistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvbQuoteLandscapeWatchlistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent, if any, only shapes the root's layout parameters
    // and the caller must add the view itself; true requires a non-null parent.
    View root = inflater.inflate(R.layout.wvb_quote_landscape_watchlist_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvbQuoteLandscapeWatchlistAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, tv_code_status first; a break on any of them leaves id naming
    // that view and skips construction.
    missingId: {
      id = R.id.tv_code_status;
      AppCompatTextView tvCodeStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      AppCompatTextView tvLastPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_change_rate;
      // A view with this ID that is a plain TextView rather than an AppCompatTextView would fail
      // this cast with ClassCastException.
      AppCompatTextView tvPriceChangeRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvPriceChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      AppCompatTextView tvStockCode = (AppCompatTextView) rootView.findViewById(id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      AppCompatTextView tvStockName = (AppCompatTextView) rootView.findViewById(id);
      if (tvStockName == null) {
        break missingId;
      }

      return new WvbQuoteLandscapeWatchlistAdapterBinding((ConstraintLayout) rootView, tvCodeStatus,
          tvLastPrice, tvPriceChangeRate, tvStockCode, tvStockName);
    }
    // For example, a layout lacking tv_stock_name passes all four earlier checks and ends here
    // with a message ending in id/tv_stock_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
