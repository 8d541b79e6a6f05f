/*
 * Binding whose root is a ShapeRelativeLayout. getRoot narrows ViewBinding's View return type and
 * returns the public rootView field unchanged.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landevex.skinshapewidget.layout.ShapeRelativeLayout;

public final class BottomDialogOpenAccountBinding implements ViewBinding {
  @NonNull
  public ShapeRelativeLayout rootView;

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

}
