/*
 * Holds a SkinLinearLayout root for a view binding, and getRoot returns whatever view is currently
 * stored in the public rootView field.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landevex.skinwidget.base.SkinLinearLayout;

public final class TradeAccountManagerViewBinding implements ViewBinding {
  @NonNull
  public SkinLinearLayout rootView;

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }
}
