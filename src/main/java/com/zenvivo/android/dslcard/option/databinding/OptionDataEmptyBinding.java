/*
 * getRoot returns the public, non-final LinearLayout field rootView. No member here sets it, so it
 * is null until assigned from outside.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OptionDataEmptyBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
