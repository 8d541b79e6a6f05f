/*
 * Exposes a FrameLayout root through ViewBinding. The class has no bind method or constructor, so
 * the public field must be assigned before getRoot is called.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_group_select_silent_group_dialog_item.xml layout. */
public final class TgViewImGroupSelectSilentGroupDialogItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
