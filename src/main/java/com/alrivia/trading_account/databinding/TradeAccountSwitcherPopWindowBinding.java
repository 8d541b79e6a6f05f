/*
 * Holds a SkinRelativeLayout root for a view binding, and getRoot returns whatever view is
 * currently stored in the public rootView field.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landevex.skinwidget.base.SkinRelativeLayout;

public final class TradeAccountSwitcherPopWindowBinding implements ViewBinding {
  @NonNull
  public SkinRelativeLayout rootView;

  @Override
  @NonNull
  public SkinRelativeLayout getRoot() {
    return rootView;
  }
}
