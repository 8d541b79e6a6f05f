/*
 * Holds a FrameLayout root for a view binding, and getRoot returns whatever view is currently
 * stored in rootView.
 */
package com.alrivia.trading_account.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TradeKamisTodoViewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
