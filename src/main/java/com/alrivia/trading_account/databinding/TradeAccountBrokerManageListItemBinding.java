/*
 * Holds the root RelativeLayout of a view binding, and getRoot returns the view currently stored
 * in the public rootView field.
 */
package com.alrivia.trading_account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TradeAccountBrokerManageListItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
