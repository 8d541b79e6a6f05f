/*
 * LinearLayout-rooted binding whose getRoot simply returns the public rootView field, typed as
 * LinearLayout.
 */
package com.alrivia.trading_account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 搜索父容器
 */
public final class BrokerSearchFragmentBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
