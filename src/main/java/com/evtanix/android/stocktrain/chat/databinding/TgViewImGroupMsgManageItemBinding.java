/*
 * Exposes an IMGroupMsgManageItemView through ViewBinding. The public rootView field is the sole
 * state and must be set by the caller before getRoot is used.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMGroupMsgManageItemView;

/** A view binding for the tg_view_im_group_msg_manage_item.xml layout. */
public final class TgViewImGroupMsgManageItemBinding implements ViewBinding {
  @NonNull
  public IMGroupMsgManageItemView rootView;

  @Override
  @NonNull
  public IMGroupMsgManageItemView getRoot() {
    return rootView;
  }
}
