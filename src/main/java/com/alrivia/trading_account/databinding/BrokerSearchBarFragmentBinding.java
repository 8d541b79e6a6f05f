/*
 * Binding with a LinearLayout root. getRoot returns the public, mutable rootView field with no
 * lookups.
 */
package com.alrivia.trading_account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrokerSearchBarFragmentBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
