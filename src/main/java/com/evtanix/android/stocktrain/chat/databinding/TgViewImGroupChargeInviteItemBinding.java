/*
 * Gives ViewBinding access to an IMChatGroupChargeInviteItemView root.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatGroupChargeInviteItemView;

/** A view binding for the tg_view_im_group_charge_invite_item.xml layout. */
public final class TgViewImGroupChargeInviteItemBinding implements ViewBinding {
  /**
   * Mutable and never assigned in this class, so getRoot returns null until a caller sets it.
   */
  @NonNull
  public IMChatGroupChargeInviteItemView rootView;

  @Override
  @NonNull
  public IMChatGroupChargeInviteItemView getRoot() {
    return rootView;
  }
}
