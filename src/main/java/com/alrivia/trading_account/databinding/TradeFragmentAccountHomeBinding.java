/*
 * Holds a FragmentContainerView root for a view binding, and getRoot returns whatever view is
 * currently stored in the public rootView field.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class TradeFragmentAccountHomeBinding implements ViewBinding {
  @NonNull
  public FragmentContainerView rootView;

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
