/*
 * The root is a single TextView with no children. getRoot returns the public rootView field, which
 * is null until a caller assigns it.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabTextviewBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
