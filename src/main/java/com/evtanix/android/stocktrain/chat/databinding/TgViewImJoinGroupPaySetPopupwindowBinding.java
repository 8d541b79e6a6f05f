/*
 * Holds a RelativeLayout root for ViewBinding. getRoot returns the public, non-final rootView
 * exactly as a caller left it, or null if it was never set.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for the tg_view_im_join_group_pay_set_popupwindow.xml layout. */
public final class TgViewImJoinGroupPaySetPopupwindowBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
