/*
 * Holds an IMChatGroupInviteItemView root for ViewBinding. There is no bind method here, so
 * callers must write the public rootView field themselves.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatGroupInviteItemView;

/** A view binding for the tg_view_im_group_invite_item.xml layout. */
public final class TgViewImGroupInviteItemBinding implements ViewBinding {
  @NonNull
  public IMChatGroupInviteItemView rootView;

  @Override
  @NonNull
  public IMChatGroupInviteItemView getRoot() {
    return rootView;
  }
}
