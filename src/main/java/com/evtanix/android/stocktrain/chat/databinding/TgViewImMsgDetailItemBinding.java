/*
 * Wraps an IMChatTextItemView as a ViewBinding root. Nothing in the class sets rootView, so
 * callers must assign it before calling getRoot.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMChatTextItemView;

/** A view binding for the tg_view_im_msg_detail_item.xml layout. */
public final class TgViewImMsgDetailItemBinding implements ViewBinding {
  @NonNull
  public IMChatTextItemView rootView;

  @Override
  @NonNull
  public IMChatTextItemView getRoot() {
    return rootView;
  }
}
