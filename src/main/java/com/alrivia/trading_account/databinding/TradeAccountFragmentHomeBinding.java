/*
 * Holds a NestedScrollView root for a view binding, and getRoot returns whatever view is currently
 * stored in the public rootView field.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class TradeAccountFragmentHomeBinding implements ViewBinding {
  @NonNull
  public NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
