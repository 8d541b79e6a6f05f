/*
 * Holds a RelativeLayout root for ViewBinding. The class never assigns the public rootView, so
 * getRoot returns null until a caller does.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_func_emoticon.xml layout. */
public final class TgViewImFuncEmoticonBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
