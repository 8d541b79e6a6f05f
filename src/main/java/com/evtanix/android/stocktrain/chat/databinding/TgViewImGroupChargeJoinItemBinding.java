/*
 * Presents an IMChatGroupJoinApplyResultItemView as the root of a ViewBinding. getRoot only reads
 * the public field, which callers fill in after construction.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatGroupJoinApplyResultItemView;

/** A view binding for the tg_view_im_group_charge_join_item.xml layout. */
public final class TgViewImGroupChargeJoinItemBinding implements ViewBinding {
  @NonNull
  public IMChatGroupJoinApplyResultItemView rootView;

  @Override
  @NonNull
  public IMChatGroupJoinApplyResultItemView getRoot() {
    return rootView;
  }
}
