/*
 * Exposes a FrameLayout as the ViewBinding root; getRoot returns the public, non-final rootView
 * field exactly as it is.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TgFragmentMsgReplyBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
