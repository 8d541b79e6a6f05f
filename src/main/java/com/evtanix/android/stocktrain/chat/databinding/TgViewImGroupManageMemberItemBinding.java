/*
 * Exposes an IMChatGroupManageMemberItemView as a ViewBinding root.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatGroupManageMemberItemView;

/** A view binding for the tg_view_im_group_manage_member_item.xml layout. */
public final class TgViewImGroupManageMemberItemBinding implements ViewBinding {
  /**
   * Public and mutable, and the class never writes it, so whoever creates the binding must assign
   * it before calling getRoot.
   */
  @NonNull
  public IMChatGroupManageMemberItemView rootView;

  @Override
  @NonNull
  public IMChatGroupManageMemberItemView getRoot() {
    return rootView;
  }
}
