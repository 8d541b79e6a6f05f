/*
 * Exposes a RelativeLayout root through getRoot, which returns the public, reassignable rootView
 * field as it stands.
 */
package com.alrivia.trading_account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AddAccountInfoFragmentBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
