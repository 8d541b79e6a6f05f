/*
 * Wraps an IMChatGroupManageAdminItemView as a ViewBinding root. There is no child lookup, and
 * getRoot simply returns the public field, which is null until a caller assigns it.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatGroupManageAdminItemView;

/** A view binding for the tg_view_im_group_manage_admin_item.xml layout. */
public final class TgViewImGroupManageAdminItemBinding implements ViewBinding {
  @NonNull
  public IMChatGroupManageAdminItemView rootView;

  @Override
  @NonNull
  public IMChatGroupManageAdminItemView getRoot() {
    return rootView;
  }
}
