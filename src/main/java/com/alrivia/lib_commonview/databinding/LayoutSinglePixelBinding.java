/*
 * getRoot returns whatever view was assigned to the public rootView field; no child views are
 * bound.
 */
package com.alrivia.lib_commonview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSinglePixelBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
