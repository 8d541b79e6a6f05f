/*
 * Holds an IMMsgReplyItemView root for ViewBinding.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMMsgReplyItemView;

/** A view binding for the tg_view_im_msg_reply_item.xml layout. */
public final class TgViewImMsgReplyItemBinding implements ViewBinding {
  /**
   * Never written in this class, so it stays null until a caller assigns it.
   */
  @NonNull
  public IMMsgReplyItemView rootView;

  @Override
  @NonNull
  public IMMsgReplyItemView getRoot() {
    return rootView;
  }
}
