/*
 * Exposes a LinearLayout root through ViewBinding. rootView is public and mutable, and getRoot
 * returns null until a caller assigns it.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_loading_header.xml layout. */
public final class TgViewImLoadingHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
