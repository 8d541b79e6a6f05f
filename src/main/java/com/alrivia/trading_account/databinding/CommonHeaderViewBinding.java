/*
 * Binding whose root is a TitleView, so getRoot gives callers that type without a cast.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alrivia.trading_account.views.TitleView;

public final class CommonHeaderViewBinding implements ViewBinding {
  @NonNull
  public TitleView rootView;

  @Override
  @NonNull
  public TitleView getRoot() {
    return rootView;
  }

}
