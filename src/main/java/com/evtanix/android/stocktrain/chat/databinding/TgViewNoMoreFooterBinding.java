/*
 * Wraps a LinearLayout as a ViewBinding; getRoot returns the current value of the public,
 * non-final root field.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TgViewNoMoreFooterBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
