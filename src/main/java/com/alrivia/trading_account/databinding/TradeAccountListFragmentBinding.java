/*
 * Holds a SmartRefreshLayout root for a view binding, and getRoot returns whatever view is
 * currently stored in the public rootView field.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TradeAccountListFragmentBinding implements ViewBinding {
  @NonNull
  public SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
