/*
 * Root is typed only as View, so getRoot offers nothing narrower than ViewBinding already does.
 */
package com.alrivia.trading_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrokerSloganItemViewBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
