/*
 * FrameLayout root held in a public field; getRoot returns it unchanged with its narrowed type.
 */
package com.alrivia.trading_account.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrokerTopAdvertiseBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
