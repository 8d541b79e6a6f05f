/*
 * Holds a ConstraintLayout root in a public non-final field that getRoot returns. Nothing here
 * assigns it, so it stays null until set from outside.
 */
package com.zenvivo.android.dslcard.option.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemOptionPeriodBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
