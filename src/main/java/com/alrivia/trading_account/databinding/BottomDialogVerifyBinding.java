/*
 * Holds a ShapeLinearLayout root in a public field; getRoot returns it typed as that class rather
 * than as View.
 */
package com.alrivia.trading_account.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landevex.skinshapewidget.layout.ShapeLinearLayout;

public final class BottomDialogVerifyBinding implements ViewBinding {
  @NonNull
  public ShapeLinearLayout rootView;

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
