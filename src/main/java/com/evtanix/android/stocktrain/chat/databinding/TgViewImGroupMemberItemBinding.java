/*
 * Holds an IMGroupMemberItemView as the ViewBinding root.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMGroupMemberItemView;

/** A view binding for the tg_view_im_group_member_item.xml layout. */
public final class TgViewImGroupMemberItemBinding implements ViewBinding {
  @NonNull
  public IMGroupMemberItemView rootView;

  /**
   * Reads the field directly; since no constructor sets it, the result is null until it is
   * assigned.
   */
  @Override
  @NonNull
  public IMGroupMemberItemView getRoot() {
    return rootView;
  }
}
