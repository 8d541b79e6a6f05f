/*
 * Binding with a RelativeLayout root. getRoot returns the public, mutable rootView field with no
 * view lookups.
 */
package com.alrivia.trading_account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 引导开启生物认证
 */
public final class GuideToSetBiometricRomptFragmentBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
