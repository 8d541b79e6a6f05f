/*
 * Exposes a SlidingPaneLayout as the ViewBinding root; getRoot returns the current value of the
 * public, non-final rootView field, unchanged.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewbinding.ViewBinding;

public final class TgFragmentTransparentBrowserBinding implements ViewBinding {
  @NonNull
  public SlidingPaneLayout rootView;

  @Override
  @NonNull
  public SlidingPaneLayout getRoot() {
    return rootView;
  }
}
