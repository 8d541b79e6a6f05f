/*
 * Binding whose root is a SkinRelativeLayout held in a public non-final field, returned as it is
 * by getRoot.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landevex.skinwidget.base.SkinRelativeLayout;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  @NonNull
  public SkinRelativeLayout rootView;

  @Override
  @NonNull
  public SkinRelativeLayout getRoot() {
    return rootView;
  }

}
