/*
 * Binds a LinearLayout block and three text views to final typed fields. inflate creates the view
 * unattached, optionally adds it to the parent, then runs bind on the new root. bind checks the
 * three children in order and throws, naming the first ID it could not find. The container field
 * and rootView both refer to the same LinearLayout.
 */
package com.alrivia.trading_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ResourceIds4;
import unnamed.ViewIdConstants;

public final class TradeAccountTotalPlViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView profitLossTime;

  @NonNull
  public final TextView profitLossValue;

  @NonNull
  public final LinearLayout container;

  /**
   * Stores the given views as they are; bind is the path that verifies the children exist.
   */
  public TradeAccountTotalPlViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalMoney, @NonNull TextView profitLossTime,
      @NonNull TextView profitLossValue, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.totalMoney = totalMoney;
    this.profitLossTime = profitLossTime;
    this.profitLossValue = profitLossValue;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeAccountTotalPlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflated layout's own root the returned view,
    // so bind runs on it. parent may be null only when attachToParent is false, because addView is
    // called on it otherwise.
    View root = inflater.inflate(ResourceIds4.trade_account_total_pl_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since both the root field and container are cast from it.
   */
  @NonNull
  public static TradeAccountTotalPlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = ViewIdConstants.account_total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = ViewIdConstants.account_total_profit_loss_time;
      TextView profitLossTime = ViewBindings.findChildViewById(rootView, id);
      if (profitLossTime == null) {
        break missingId;
      }

      id = ViewIdConstants.account_total_profit_loss_value;
      TextView profitLossValue = ViewBindings.findChildViewById(rootView, id);
      if (profitLossValue == null) {
        break missingId;
      }

      // container is the root itself, cast again, so both fields point to one object. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new TradeAccountTotalPlViewBinding((LinearLayout) rootView, totalMoney,
          profitLossTime, profitLossValue, container);
    }
    // id holds the last ID tried, which is the first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
