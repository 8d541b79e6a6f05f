/*
 * Wraps an IMGroupMemberAddDelItemView for ViewBinding. rootView is the only state; this class
 * leaves it unassigned, and getRoot reads it back unchanged.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMGroupMemberAddDelItemView;

/** A view binding for the tg_view_im_group_member_add_del_item.xml layout. */
public final class TgViewImGroupMemberAddDelItemBinding implements ViewBinding {
  @NonNull
  public IMGroupMemberAddDelItemView rootView;

  @Override
  @NonNull
  public IMGroupMemberAddDelItemView getRoot() {
    return rootView;
  }
}
