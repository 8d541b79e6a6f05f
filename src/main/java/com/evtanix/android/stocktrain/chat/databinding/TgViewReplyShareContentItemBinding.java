/*
 * Wraps a RelativeLayout as a ViewBinding; getRoot returns whatever the public, non-final root
 * field currently holds.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TgViewReplyShareContentItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
