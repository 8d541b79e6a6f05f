/*
 * getRoot returns the public rootView field, typed as OptionErrorEmptyView. The class neither
 * inflates nor binds a layout, so the field must be assigned before getRoot is used.
 */
package com.zenvivo.android.dslcard.option.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.dslcard.option.ui.views.OptionErrorEmptyView;

public final class OptionErrorEmptyViewBinding implements ViewBinding {
  @NonNull
  public OptionErrorEmptyView rootView;

  @Override
  @NonNull
  public OptionErrorEmptyView getRoot() {
    return rootView;
  }
}
