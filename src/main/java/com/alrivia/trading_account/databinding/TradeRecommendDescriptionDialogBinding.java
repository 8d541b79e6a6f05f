/*
 * Holds a LinearLayout root for a view binding, and getRoot returns whatever view is currently
 * stored in the public rootView field.
 */
package com.alrivia.trading_account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TradeRecommendDescriptionDialogBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
