/*
 * Holds a plain View root for a view binding, and getRoot returns whatever view is currently
 * stored in rootView.
 */
package com.alrivia.trading_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TradeRecommendCardViewBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
