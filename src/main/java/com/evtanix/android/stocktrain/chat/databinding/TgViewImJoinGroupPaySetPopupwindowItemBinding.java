/*
 * Exposes a RelativeLayout root through ViewBinding.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_join_group_pay_set_popupwindow_item.xml layout. */
public final class TgViewImJoinGroupPaySetPopupwindowItemBinding implements ViewBinding {
  /**
   * No code in this class writes this field, so a caller must assign it before getRoot returns a
   * view.
   */
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
