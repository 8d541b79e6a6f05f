/*
 * Holds a ShapeLinearLayout root for a view binding, and getRoot returns whatever view is
 * currently stored in the public rootView field.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landevex.skinshapewidget.layout.ShapeLinearLayout;

public final class TradeAccountFragmentBrochureBinding implements ViewBinding {
  @NonNull
  public ShapeLinearLayout rootView;

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
