/*
 * LinearLayout-rooted binding. getRoot's covariant return exposes the public rootView field as
 * LinearLayout, not View.
 */
package com.alrivia.trading_account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 更多券商接入敬请期待
 */
public final class BrokerWaitIntegratedViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
