/*
 * Exposes an IMTitleBar as the ViewBinding root; getRoot returns the public, non-final rootView
 * field exactly as it stands.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMTitleBar;

public final class TgImTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  public IMTitleBar rootView;

  @Override
  @NonNull
  public IMTitleBar getRoot() {
    return rootView;
  }
}
