/*
 * Binding whose root is a SkinTextView. getRoot returns the public rootView field typed as that
 * class.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landevex.skinwidget.base.SkinTextView;

public final class HeaderRightTextViewBinding implements ViewBinding {
  @NonNull
  public SkinTextView rootView;

  @Override
  @NonNull
  public SkinTextView getRoot() {
    return rootView;
  }

}
