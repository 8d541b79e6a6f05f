/*
 * Binding whose root is itself a TextView; getRoot returns the public rootView field typed as
 * TextView.
 */
package com.alrivia.trading_account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrokerTitleFragmentBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
