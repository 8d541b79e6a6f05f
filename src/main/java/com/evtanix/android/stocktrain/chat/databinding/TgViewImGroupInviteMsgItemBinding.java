/*
 * Binds an IMChatGroupInviteMsgItemView root through the ViewBinding interface.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatGroupInviteMsgItemView;

/** A view binding for the tg_view_im_group_invite_msg_item.xml layout. */
public final class TgViewImGroupInviteMsgItemBinding implements ViewBinding {
  /**
   * Not final and set by no code here, so it keeps its default null until assigned.
   */
  @NonNull
  public IMChatGroupInviteMsgItemView rootView;

  @Override
  @NonNull
  public IMChatGroupInviteMsgItemView getRoot() {
    return rootView;
  }
}
