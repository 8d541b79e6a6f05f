/*
 * Wraps a fragment container as a binding root: callers assign the mutable rootView field, and
 * getRoot returns whatever it currently holds.
 */
package com.zenvivo.android.dslcard.option.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityOptionSettingBinding implements ViewBinding {
  @NonNull
  public FragmentContainerView rootView;

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
