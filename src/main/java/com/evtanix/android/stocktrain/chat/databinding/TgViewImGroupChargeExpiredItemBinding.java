/*
 * Wraps an IMChatGroupExpiredItemView as a ViewBinding. The class declares no constructor or bind
 * method, so rootView stays null until a caller assigns it.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatGroupExpiredItemView;

/** A view binding for the tg_view_im_group_charge_expired_item.xml layout. */
public final class TgViewImGroupChargeExpiredItemBinding implements ViewBinding {
  @NonNull
  public IMChatGroupExpiredItemView rootView;

  @Override
  @NonNull
  public IMChatGroupExpiredItemView getRoot() {
    return rootView;
  }
}
